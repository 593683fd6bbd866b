/*
 * Turns audio-engine callbacks into public no-op hooks that a subclass overrides. initialize
 * registers the inherited mNativeObserver with Audio and unInitialize removes it, so the two must
 * bracket the period in which callbacks are wanted. Each callback with a hook is passed to
 * mWrapperHelper along with a call id and a name string, and the helper is given a lambda that
 * runs the matching hook. Event callbacks go through onAudioEvent, which picks one hook per event
 * kind. Microphone and speaker open failures are only logged.
 */
package com.lanvilio.ylservice.call.impl.media;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.delegates.AudioObserver;
import com.lanvilio.aqua.audio.types.Event;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

import app.log.Logger;

/**
 * Every hook below has an empty body, so a callback does nothing beyond the helper's handling
 * until a subclass overrides its hook.
 */
public class AudioObserverWrapper extends AbsMeetingObserverWrapper<AudioObserver> {
    private static final String TAG = "AudioObserverWrapper";

    @Override
    public void initialize() {
        // The same field is passed to both add and remove, so removal only matches if the field
        // still holds the registered instance.
        Audio.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Audio.removeObserver(mNativeObserver);
    }

    @Override
    public AudioObserver getNativeObserver() {
        // A new anonymous instance is built on every call, so callers must keep the one they
        // register in order to remove it later.
        return new AudioObserver() {

            @Override
            public void onIncentiveId(int cid, int incentiveId) {
                // Only the incentive id reaches the hook, and the native cid is used just for the
                // helper.
                mWrapperHelper.executeNoticeSilent(cid, "onIncentiveId", () -> AudioObserverWrapper.this.onIncentiveId(incentiveId));
            }

            @Override
            public void onSpeakerIds(int cid, ListInt speakerIds) {
                // The speaker list is also passed to the helper, as the event is in onEvent, as
                // well as being captured by the hook lambda.
                mWrapperHelper.executeNotice(cid, "onSpeakerIds", speakerIds,
                        () -> AudioObserverWrapper.this.onSpeakerIds(speakerIds));
            }

            @Override
            public void onEvent(int cid, Event event) {
                mWrapperHelper.executeNoticeEvent(cid, "onAudioEvent", event, () -> AudioObserverWrapper.this.onAudioEvent(event));
            }

            @Override
            public void onMuteDetection() {
                // This callback has no cid, so the active call's cid is used, which needs an
                // active call to exist when it fires.
                mWrapperHelper.executeNotice(ServiceManager.getActiveCall().getCid(),
                        "onMuteDetection", () -> AudioObserverWrapper.this.onMuteDetection());
            }

            @Override
            public void onDecoderVolumeChange(int cid, int volume) {
                // The native cid reaches the hook, but the helper is keyed by the active call's
                // cid.
                mWrapperHelper.executeNotice(ServiceManager.getActiveCall().getCid(),
                        "onDecoderVolumeChange", () -> AudioObserverWrapper.this.onDecoderVolumeChange(cid, volume));
            }

            @Override
            public void onSetRecvChannelFailed(int bizcode) {
                mWrapperHelper.executeNotice(ServiceManager.getActiveCall().getCid(),
                        "onSetRecvChannelFailed", () -> AudioObserverWrapper.this.onSetRecvChannelFailed(bizcode));
            }

            @Override
            public void onMicDeviceOpenFailed(String s) {
                // The device string is ignored, and no hook is run for this failure.
                Logger.e(TAG, "MicDeviceOpenFailed");
            }

            @Override
            public void onSpkDeviceOpenFailed(String s) {
                Logger.e(TAG, "SpkDeviceOpenFailed");
            }
        };
    }

    private void onAudioEvent(Event event) {
        // Switching on a null event throws NullPointerException, and event kinds not listed fall
        // to the default case and are ignored.
        switch (event) {
            case Start:
                onAudioStart();
                break;
            case Stop:
                onAudioStop();
                break;
            case Broken:
                onAudioBroken();
                break;
            case ReConnecting:
                onAudioReConnecting();
                break;
            case ReConnectSucceed:
                onAudioReConnectSucceed();
                break;
            case ReConnectFailed:
                onAudioReConnectFailed();
                break;
            default:
                break;
        }
    }
    public void onAudioBroken() {

    }

    public void onAudioReConnectFailed() {

    }

    public void onAudioReConnectSucceed() {

    }

    public void onAudioReConnecting() {

    }

    public void onAudioStart() {

    }

    public void onAudioStop() {

    }
    public void onDecoderVolumeChange(int cid, int volumn) {

    }

    public void onIncentiveId(int incentiveId) {
    }

    public void onSpeakerIds(ListInt speakerIds) {

    }

    public void onMuteDetection() {
    }

    public void onSetRecvChannelFailed(int bizcode) {
    }
}
