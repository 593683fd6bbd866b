/*
 * Wraps the meeting SDK's static calls (MeetingControl, MeetingSetting, MeetingInfo, Meeting) for
 * the one meeting identified by the inherited mCid, and turns their bizCode-bearing responses into
 * the app's own entity types. Live-stream commands are asynchronous: they report to the caller
 * through a callback built by getControlCallback. The query methods are synchronous; each returns
 * a fixed fallback when the bizCode is not BIZCODE_SUCCESS and otherwise logs and converts the
 * data. SDK events arrive through the wrapper from getListenerWrapper and are forwarded to the
 * inherited mDispatcher, so state reads and event pushes reach the same dispatcher.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meeting.Meeting;
import com.lanvilio.aqua.meeting.types.MediaServerTypeResponse;
import com.lanvilio.aqua.meetingcontrol.MeetingControl;
import com.lanvilio.aqua.meetingcontrol.callbacks.MeetingControlBizCodeCallback;
import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingcontrol.types.BarrageInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamPlatform;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamPlatformsResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamState;
import com.lanvilio.aqua.meetingcontrol.types.Position;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.ThirdPartyStreamStateResponse;
import com.lanvilio.aqua.meetinginfo.MeetingInfo;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoResponse;
import com.lanvilio.aqua.meetingsetting.MeetingSetting;
import com.lanvilio.aqua.meetingsetting.callbacks.MeetingSettingBizCodeCallback;
import com.lanvilio.aqua.meetingsetting.types.AudienceSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSettingResponse;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingControlResponse;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.Receiver;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingControlObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The type argument ties this helper to MeetingControlObserver, which is the observer type the
 * wrapper returned by getListenerWrapper implements.
 */
public class MeetingControlHelper extends BaseMeetingHelper<MeetingControlObserver> {

    private static final String TAG = "MeetingControlHelper";

    /**
     * Adds no state of its own. The listener, meeting id and dispatcher are all handed to the base
     * class, and the methods below read mCid and mDispatcher from it.
     */
    public MeetingControlHelper(IMeetingHandlerListener impl, String cid, MeetingHandler dispatcher) {
        super(impl, cid, dispatcher);
    }

    /**
     * Only delegates to the base class. Keep the super call so that whatever setup the base
     * performs still runs.
     */
    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * Only delegates to the base class. Keep the super call so that the base teardown still runs.
     */
    @Override
    public void uninitialize() {
        super.uninitialize();
    }

    /**
     * Builds a new anonymous wrapper on each call. The three live-stream handlers drop roomId and
     * pass INVALID as the previous state and false as the last argument. The barrage and
     * record-notify handlers forward roomId unchanged.
     */
    @Override
    public AbsMeetingObserverWrapper<MeetingControlObserver> getListenerWrapper() {
        return new MeetingControlObserverWrapper() {
            @Override
            public void onLiveStreamStateChanged(int roomId, MeetingRtmpStatus state) {
                // The SDK event carries only the new state, so INVALID stands in for the old state
                // here.
                mDispatcher.onRtmpStatusChange(MeetingRtmpStatus.INVALID, state, false);
            }

            @Override
            public void onBarrageUpdated(int roomId) {
                mDispatcher.onBarrageUpdated(roomId);
            }

            @Override
            public void onRecordNotifyChanged(int roomId, RecordTipNotifyState state) {
                mDispatcher.onRecordNotifyChanged(roomId, state);
            }

            @Override
            public void onYoutubeLiveStreamStateChanged(int roomId, YoutubeLiveStatus state) {
                // Same pattern as the RTMP handler: the event has no previous state, so INVALID is
                // passed in its place.
                mDispatcher.onYoutubeLiveStreamStateChanged(YoutubeLiveStatus.INVALID, state, false);
            }

            @Override
            public void onThirdPartyLiveStreamStateChanged(int roomId, ThirdPartyLiveStatus state) {
                // Same pattern again: INVALID for the unknown previous state and false for the
                // flag.
                mDispatcher.onThirdPartyLiveStreamStateChanged(ThirdPartyLiveStatus.INVALID, state, false);
            }
        };
    }

    /**
     * Sends exactly one of four commands. Any other status, such as STARTING or INVALID, matches
     * no branch, so nothing is sent and the callback is never invoked. A null rtmpStatus throws at
     * the first equals, because the call is made on the argument.
     */
    public void setRtmp(ResultCallback<Boolean, BizCodeModel> callback, MeetingRtmpStatus rtmpStatus) {
        if (rtmpStatus.equals(MeetingRtmpStatus.START)) {
            startLiveStream(callback);
        } else if (rtmpStatus.equals(MeetingRtmpStatus.STOP)) {
            stopLiveStream(callback);
        } else if (rtmpStatus.equals(MeetingRtmpStatus.PAUSE)) {
            pauseLiveStream(callback);
        } else if (rtmpStatus.equals(MeetingRtmpStatus.RESUME)) {
            resumeLiveStream(callback);
        }
    }


    /**
     * The string passed first names the operation and matches the method name. getControlCallback
     * adapts the caller's ResultCallback into the SDK callback type that MeetingControl expects.
     */
    public void startLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        MeetingControlBizCodeCallback callback1 = getControlCallback("startLiveStream", "", callback);
        MeetingControl.startLiveStream(mCid, callback1);
    }

    /**
     * Same adapter pattern as startLiveStream, naming this operation for the callback.
     */
    public void stopLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        MeetingControlBizCodeCallback callback1 = getControlCallback("stopLiveStream", "", callback);
        MeetingControl.stopLiveStream(mCid, callback1);

    }

    /**
     * This is the YouTube-specific stop. setRtmp never routes here; its STOP case calls
     * stopLiveStream instead.
     */
    public void stopYoutubeLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        MeetingControlBizCodeCallback callback1 = getControlCallback("stopYoutubeLiveStream", "", callback);
        MeetingControl.stopYoutubeLiveStream(mCid, callback1);
    }

    /**
     * Reached from setRtmp for PAUSE. It follows the same callback-adapter pattern.
     */
    public void pauseLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        MeetingControlBizCodeCallback callback1 = getControlCallback("pauseLiveStream", "", callback);
        MeetingControl.pauseLiveStream(mCid, callback1);
    }

    /**
     * Reached from setRtmp for RESUME. It follows the same callback-adapter pattern.
     */
    public void resumeLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        MeetingControlBizCodeCallback callback1 = getControlCallback("resumeLiveStream", "", callback);
        MeetingControl.resumeLiveStream(mCid, callback1);
    }

    /**
     * Fire-and-forget. The caller gets no callback, and the bizCode and message are only written
     * to the log.
     */
    public void setWatermark(boolean enable) {
        MeetingSetting.setWatermark(mCid, enable, new MeetingSettingBizCodeCallback() {
            @Override
            public void onMeetingSettingBizCodeCallback(int bizCode, String message) {
                YLogHelper.logISet(TAG, "setWatermark ", " result: " + bizCode + ",msg " + message);
            }
        });
    }

    /**
     * A failed query returns Hidden, so the record tip stays hidden when its state cannot be read.
     * On success the SDK value goes through ModelUtil.convert.
     */
    public RecordTipNotifyState getRecordTipNotifyState() {
        RecordNotifyStateResponse result = MeetingControl.getRecordNotifyState(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return RecordTipNotifyState.Hidden;
        } else {
            YLogHelper.logIGet(TAG,"getRecordNotifyState ", " result: " + result.getData());
            return ModelUtil.convert(result.getData());
        }
    }

    /**
     * Each MeetingInfo getter here makes its own getMeetingInfo query and reads a single field
     * from it. A failed query yields false.
     */
    public boolean getAllowJoinBeforeHost() {
        MeetingInfoResponse result = MeetingInfo.getMeetingInfo(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return false;
        } else {
            YLogHelper.logIGet(TAG,"getAllowJoinBeforeHost ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getAllowJoinBeforeHost " + result.getData().getAllowJoinBeforeHost());
            return result.getData().getAllowJoinBeforeHost();
        }
    }

    /**
     * Unlike getAllowJoinBeforeHost, this method logs before the bizCode check, so the log line
     * reads getData() on every call. It returns false when the bizCode is not success.
     */
    public boolean getMobileShareDisabled() {
        MeetingInfoResponse result = MeetingInfo.getMeetingInfo(mCid);
        int bizCode = result.getBizCode();
        YLogHelper.logIGet(TAG,"getMobileShareDisabled ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getMobileShareDisabled " + result.getData().getMobileShareDisabled());
        if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
            return false;
        } else {

            return result.getData().getMobileShareDisabled();
        }
    }

    /**
     * Follows the same query-then-read pattern as getAllowJoinBeforeHost, with false on failure.
     */
    public boolean getPracticeSession() {
        MeetingInfoResponse result = MeetingInfo.getMeetingInfo(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return false;
        } else {
            YLogHelper.logIGet(TAG,"getPracticeSession ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getPracticeSession " + result.getData().getPracticeSession());
            return result.getData().getPracticeSession();
        }
    }

    /**
     * Reads the live-stream permission through getAllowLiveStream, despite the method's rtmp name.
     * It returns false when the query fails.
     */
    public boolean getRtmpEnable() {
        MeetingInfoResponse result = MeetingInfo.getMeetingInfo(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return false;
        } else {
            YLogHelper.logIGet(TAG,"getRtmpEnable ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getRtmpEnable " + result.getData().getAllowLiveStream());
            return result.getData().getAllowLiveStream();
        }
    }

    /**
     * On failure returns a default-constructed entity rather than null, so callers can always read
     * from the result. On success ModelUtil.convert is called twice, once for the log and once for
     * the return value.
     */
    public WatermarkSettingEntity getWatermarkSetting() {
        WatermarkSettingResponse result = MeetingSetting.getWatermarkSetting(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return new WatermarkSettingEntity();
        } else {
            YLogHelper.logIGet(TAG,"getWatermarkSetting ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getWatermarkSetting " + ModelUtil.convert(result.getData()));
            return ModelUtil.convert(result.getData());
        }
    }

    /**
     * Maps each SDK platform by comparing swigValue integers and keeps the SDK's order. For
     * example, data [Youtube, Aliyun] yields [Youtube, Aliyun]. A value matching none of the four
     * constants is skipped, so the list can be shorter than the input. A failed query returns the
     * empty list.
     */
    public ArrayList<LivePlatform> getLiveStreamPlatforms() {
        ArrayList<LivePlatform> livePlatforms = new ArrayList<>();
        LiveStreamPlatformsResponse result = MeetingControl.getLiveStreamPlatforms(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return livePlatforms;
        } else {
            for (LiveStreamPlatform liveStreamPlatform : result.getData()) {
                if (LiveStreamPlatform.Aliyun.swigValue() == liveStreamPlatform.swigValue()) {
                    livePlatforms.add(LivePlatform.Aliyun);
                } else if (LiveStreamPlatform.Youtube.swigValue() == liveStreamPlatform.swigValue()) {
                    livePlatforms.add(LivePlatform.Youtube);
                } else if (LiveStreamPlatform.ThirdParty.swigValue() == liveStreamPlatform.swigValue()) {
                    livePlatforms.add(LivePlatform.ThirdParty);
                } else if (LiveStreamPlatform.Invalid.swigValue() == liveStreamPlatform.swigValue()) {
                    livePlatforms.add(LivePlatform.Invalid);
                }
            }
            YLogHelper.logIGet(TAG,"getLiveStreamPlatforms ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getLiveStreamPlatforms " + Arrays.toString(livePlatforms.toArray()));
            return livePlatforms;
        }
    }

    /**
     * Each barrage getter makes its own getBarrage query, so reading several barrage fields costs
     * several SDK calls. This one returns 0 when the query fails.
     */
    public int getBarrageDuration() {
        BarrageInfoResponse result = MeetingControl.getBarrage(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return 0;
        } else {
            YLogHelper.logIGet(TAG,"getBarrageDuration ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",Duration " + result.getData());
            return result.getData().getDuration();
        }
    }

    /**
     * Returns the empty string when the query fails, so callers get a non-null string in both
     * branches.
     */
    public String getBarrageContent() {
        BarrageInfoResponse result = MeetingControl.getBarrage(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return "";
        } else {
            YLogHelper.logIGet(TAG,"getBarrageContent ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getBarrageContent " + result.getData().getContent());
            return result.getData().getContent();
        }
    }

    /**
     * Copies the audience, attendee and host receive flags into a new Receiver. A failed query
     * returns a default-constructed Receiver.
     */
    public Receiver getBarrageReceiver() {
        BarrageInfoResponse result = MeetingControl.getBarrage(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return new Receiver();
        } else {
            Receiver receiver = new Receiver();
            receiver.setAudienceReceive(result.getData().getReceiver().getAudience());
            receiver.setAttendeeReceive(result.getData().getReceiver().getAttendee());
            receiver.setHostReceive(result.getData().getReceiver().getHost());
            YLogHelper.logIGet(TAG,"getBarrageReceiver ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",receiver " + receiver);
            return receiver;
        }
    }

    /**
     * Starts at Invalid. It stays Invalid when the query fails, when the SDK reports Invalid, and
     * when the SDK position is none of Top, Medium or Bottom. Example: a successful response with
     * Medium yields BarrageModel.Position.Medium.
     */
    public BarrageModel.Position getBarragePosition() {
        BarrageModel.Position barragePosition = BarrageModel.Position.Invalid;
        BarrageInfoResponse result = MeetingControl.getBarrage(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return barragePosition;
        } else {
            if (!result.getData().getPosition().equals(Position.Invalid)) {
                if (result.getData().getPosition().equals(Position.Top)) {
                    barragePosition = BarrageModel.Position.Top;
                } else if (result.getData().getPosition().equals(Position.Medium)) {
                    barragePosition = BarrageModel.Position.Medium;
                } else if (result.getData().getPosition().equals(Position.Bottom)) {
                    barragePosition = BarrageModel.Position.Bottom;
                }
            }
            YLogHelper.logIGet(TAG,"getBarragePosition ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getBarragePosition " + barragePosition);
            return barragePosition;
        }
    }

    /**
     * Logs before checking the bizCode, so getData() is read on every call. It returns 0 when the
     * bizCode is not success.
     */
    public int getFontSize() {
        BarrageInfoResponse result = MeetingControl.getBarrage(mCid);
        int bizCode = result.getBizCode();
        YLogHelper.logIGet(TAG,"getFontSize ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getRtmpEnable " + result.getData().getFontSize());
        if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
            return 0;
        } else {
            return result.getData().getFontSize();
        }
    }

    /**
     * Both the response data and the response message are set to the YouTube watch URL. On failure
     * the freshly constructed response is returned with neither field set.
     */
    public MeetingControlResponse getStartYoutubeLiveStreamUrl() {
        LiveStreamInfoResponse result = MeetingControl.getYoutubeLiveStreamInfo(mCid);
        MeetingControlResponse controlResponse = new MeetingControlResponse();
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return controlResponse;
        } else {
            String watchUrl = result.getData().getWatchUrl();
            controlResponse.setResponseData(watchUrl);
            controlResponse.setResponseMessage(watchUrl);
            return controlResponse;
        }
    }

    /**
     * On failure returns a default-constructed entity. On success ModelUtil.convert is called once
     * for the log and once for the return value.
     */
    public AudienceSettingEntity getAudienceSetting(){
        AudienceSettingResponse result = MeetingSetting.getAudienceSetting(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return new AudienceSettingEntity();
        } else {
            YLogHelper.logIGet(TAG,"getAudienceSetting ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getAudienceSetting " + ModelUtil.convert(result.getData()));
            return ModelUtil.convert(result.getData());
        }
    }

    /**
     * Logs the converted data before checking the bizCode. It returns INVALID when the bizCode is
     * not success.
     */
    public MeetingMediaServerType getAttendMediaServerType(){
        MediaServerTypeResponse result = Meeting.getAttendMediaServerType(mCid);
        int bizCode = result.getBizCode();
        YLogHelper.logIGet(TAG,"getAttendMediaServerType ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",data " + ModelUtil.convert(result.getData()));
        if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
            return MeetingMediaServerType.INVALID;
        } else {
            return ModelUtil.convert(result.getData());
        }
    }

    /**
     * A failed query reports STOP rather than INVALID, so callers treat an unreadable stream as
     * stopped. A successful response whose state matches none of the four branches yields INVALID.
     * Example: Starting maps to STARTING.
     */
    public MeetingRtmpStatus getRtmpStatus() {
        LiveStreamInfoResponse result = MeetingControl.getLiveStreamInfo(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return MeetingRtmpStatus.STOP;
        } else {
            LiveStreamState liveStreamState = result.getData().getState();
            MeetingRtmpStatus rtmpStatus = MeetingRtmpStatus.INVALID;
            if (LiveStreamState.Started.equals(liveStreamState)) {
                rtmpStatus = MeetingRtmpStatus.START;
            } else if (LiveStreamState.Starting.equals(liveStreamState)) {
                rtmpStatus = MeetingRtmpStatus.STARTING;
            } else if (LiveStreamState.Stopped.equals(liveStreamState)) {
                rtmpStatus = MeetingRtmpStatus.STOP;
            } else if (LiveStreamState.Paused.equals(liveStreamState)) {
                rtmpStatus = MeetingRtmpStatus.PAUSE;
            }
            YLogHelper.logIGet(TAG,"getRtmpStatus ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getRtmpStatus " + rtmpStatus);
            return rtmpStatus;
        }
    }

    /**
     * Uses the same state mapping as getRtmpStatus but reads the YouTube stream info. Failure
     * reports STOP, and an unmatched state yields INVALID.
     */
    public YoutubeLiveStatus getYoutubeLiveStreamState() {
        LiveStreamInfoResponse result = MeetingControl.getYoutubeLiveStreamInfo(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return YoutubeLiveStatus.STOP;
        } else {
            LiveStreamState state = result.getData().getState();
            YoutubeLiveStatus status = YoutubeLiveStatus.INVALID;
            if (state.equals(LiveStreamState.Started)) {
                status = YoutubeLiveStatus.START;
            } else if (state.equals(LiveStreamState.Stopped)) {
                status = YoutubeLiveStatus.STOP;
            } else if (state.equals(LiveStreamState.Paused)) {
                status = YoutubeLiveStatus.PAUSE;
            } else if (state.equals(LiveStreamState.Starting)) {
                status = YoutubeLiveStatus.STARTING;
            }
            YLogHelper.logIGet(TAG,"getYoutubeLiveStreamState ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getYoutubeLiveStreamState " + status);
            return status;
        }
    }

    /**
     * Failure reports STOP. On success the SDK state is converted by ModelUtil.convert and logged.
     */
    public ThirdPartyLiveStatus getThirdPartyLiveStreamState() {
        ThirdPartyStreamStateResponse result = MeetingControl.getThirdPartyLiveStreamState(mCid);
        if (result.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            return ThirdPartyLiveStatus.STOP;
        } else {
            ThirdPartyLiveStatus state = ModelUtil.convert(result.getData());
            YLogHelper.logIGet(TAG,"getThirdPartyLiveStreamState ", " result: " + result.getBizCode() + ",msg " + result.getMessage() +",getThirdPartyLiveStreamState " + state);
            return state;
        }
    }

    /**
     * The result is only logged. The caller gets no return value and no callback, so a failed
     * close goes unnoticed outside the log.
     */
    public void closeRecordNotify() {
        Result result = MeetingControl.closeRecordNotify(mCid);
        YLogHelper.logIGet(TAG,"closeRecordNotify ", " result: " + result.getBizCode() + ",msg " + result.getMessage());
    }

}
