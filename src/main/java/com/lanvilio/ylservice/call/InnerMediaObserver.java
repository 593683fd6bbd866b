package com.lanvilio.ylservice.call;

import java.util.List;

/**
 * Relays the media handler's events to the dispatcher, tagged with mCid.
 */
public class InnerMediaObserver extends BaseInnerObserver {

    public void onVideoStart() {
        mMsgDispatcher.onVideoStart(mCid);
    }

    public void onVideoBroken() {
        mMsgDispatcher.onVideoBroken(mCid);
    }

    public void onAudioStart() {
        mMsgDispatcher.onAudioStart(mCid);
    }

    public void onAudioBroken() {
        mMsgDispatcher.onAudioBroken(mCid);
    }

    public void onMuteDetection() {
        mMsgDispatcher.onMuteDetection();
    }

    /**
     * The speaker whose audio is now the one to show.
     */
    public void onIncentiveId(int speakerId) {
        mMsgDispatcher.onGetAvailableIncentiveId(speakerId);
    }

    public void onAudioSpeakerId(List<Integer> speakerIds) {
        mMsgDispatcher.onAudioSpeakerId(mCid, speakerIds);
    }

    /**
     * The engine reports the volume first and the channel second; listeners get (channel, volume).
     */
    public void onDecoderVolumeChange(int volume, int channel) {
        mMsgDispatcher.onDecoderVolumeChange(channel, volume);
    }

    public void onSetRecvChannelFailed(int channel) {
        mMsgDispatcher.onSetRecvChannelFailed(channel);
    }

    public void onMediaTypeChange(int mediaType) {
        mMsgDispatcher.onMediaTypeChange(mediaType);
    }
}
