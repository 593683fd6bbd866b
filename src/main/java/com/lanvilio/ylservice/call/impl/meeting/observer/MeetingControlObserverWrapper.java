/*
 * Bridges the engine's meeting-control events to abstract hooks that a subclass implements. Live
 * stream states for RTMP and YouTube are mapped by the two static methods here. Third-party live
 * states and record notices are converted through ModelUtil. Each conversion happens on the
 * engine's callback, and the result is passed through mWrapperHelper.executeNotice. The notice
 * helper then calls the hook with the room id and the converted value. initialize and unInitialize
 * add and remove the same observer instance with MeetingControl.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingcontrol.MeetingControl;
import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamState;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.utils.ModelUtil;

/**
 * Adapts the native MeetingControlObserver: live stream states are converted to the status of
 * each platform, and every event reaches its hook on the main thread.
 */
public abstract class MeetingControlObserverWrapper extends AbsMeetingObserverWrapper<MeetingControlObserver> {

    @Override
    public void initialize() {
        MeetingControl.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingControl.removeObserver(mNativeObserver);
    }

    /**
     * Maps four engine states one to one. Any other state gives INVALID, and so does null, because
     * each test calls equals on the constant rather than on state.
     */
    static MeetingRtmpStatus toRtmpStatus(LiveStreamState state) {
        if (LiveStreamState.Started.equals(state)) {
            return MeetingRtmpStatus.START;
        } else if (LiveStreamState.Stopped.equals(state)) {
            return MeetingRtmpStatus.STOP;
        } else if (LiveStreamState.Paused.equals(state)) {
            return MeetingRtmpStatus.PAUSE;
        } else if (LiveStreamState.Starting.equals(state)) {
            return MeetingRtmpStatus.STARTING;
        }
        return MeetingRtmpStatus.INVALID;
    }

    /**
     * The same mapping as toRtmpStatus, into the YouTube status type. For example, Paused gives
     * PAUSE and an unlisted state gives INVALID.
     */
    static YoutubeLiveStatus toYoutubeStatus(LiveStreamState state) {
        if (LiveStreamState.Started.equals(state)) {
            return YoutubeLiveStatus.START;
        } else if (LiveStreamState.Stopped.equals(state)) {
            return YoutubeLiveStatus.STOP;
        } else if (LiveStreamState.Paused.equals(state)) {
            return YoutubeLiveStatus.PAUSE;
        } else if (LiveStreamState.Starting.equals(state)) {
            return YoutubeLiveStatus.STARTING;
        }
        return YoutubeLiveStatus.INVALID;
    }

    /**
     * Called from the base class constructor, so it runs before any subclass field is initialised.
     * It only builds the observer; the hooks are reached later, when events arrive.
     */
    @Override
    public MeetingControlObserver getNativeObserver() {
        return new MeetingControlObserver() {
            @Override
            public void onLiveStreamStateChanged(int roomId, LiveStreamState state) {
                MeetingRtmpStatus status = toRtmpStatus(state);
                mWrapperHelper.executeNotice(roomId, "onLiveStreamStateChanged", status,
                        () -> MeetingControlObserverWrapper.this.onLiveStreamStateChanged(roomId, status));
            }

            @Override
            public void onYoutubeLiveStreamStateChanged(int roomId, LiveStreamState state) {
                YoutubeLiveStatus status = toYoutubeStatus(state);
                mWrapperHelper.executeNotice(roomId, "onYoutubeLiveStreamStateChanged", status,
                        () -> MeetingControlObserverWrapper.this.onYoutubeLiveStreamStateChanged(roomId, status));
            }

            @Override
            public void onThirdPartyLiveStreamStateChanged(int roomId, LiveStreamState state) {
                ThirdPartyLiveStatus status = ModelUtil.convert(state);
                mWrapperHelper.executeNotice(roomId, "onThirdPartyLiveStreamStateChanged", status,
                        () -> MeetingControlObserverWrapper.this.onThirdPartyLiveStreamStateChanged(roomId, status));
            }

            @Override
            public void onBarrageUpdated(int roomId) {
                // This event has no value, so the overload without one is used and only the event
                // name is logged.
                mWrapperHelper.executeNotice(roomId, "onBarrageUpdated",
                        () -> MeetingControlObserverWrapper.this.onBarrageUpdated(roomId));
            }

            @Override
            public void onRecordNotifyChanged(int roomId, RecordNotifyState state) {
                // Converted before posting, so the hook gets the service's RecordTipNotifyState,
                // not the engine type.
                RecordTipNotifyState tipState = ModelUtil.convert(state);
                mWrapperHelper.executeNotice(roomId, "onRecordNotifyChanged", tipState,
                        () -> MeetingControlObserverWrapper.this.onRecordNotifyChanged(roomId, tipState));
            }
        };
    }

    public abstract void onLiveStreamStateChanged(int roomId, MeetingRtmpStatus state);

    public abstract void onBarrageUpdated(int roomId);

    public abstract void onRecordNotifyChanged(int roomId, RecordTipNotifyState state);

    public abstract void onYoutubeLiveStreamStateChanged(int roomId, YoutubeLiveStatus state);

    public abstract void onThirdPartyLiveStreamStateChanged(int roomId, ThirdPartyLiveStatus state);
}
