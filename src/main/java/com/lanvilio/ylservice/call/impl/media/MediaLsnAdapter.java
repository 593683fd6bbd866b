/*
 * Implements every IMediaListener callback, from audio and video start or broken notices to
 * incentive id, media type, bandwidth, decoder volume and receive-channel failures, as an empty
 * method. A listener can extend it and override only the events it needs; anything not overridden
 * is dropped.
 */
package com.lanvilio.ylservice.call.impl.media;

import java.util.List;

public class MediaLsnAdapter implements IMediaListener {

    /**
     * 音频拥塞
     *
     * @param cid
     */
    @Override
    public void onAudioBroken(int cid) {

    }

    /**
     * 获取主讲人id
     *
     * @param cid
     * @param speakerIds
     */
    @Override
    public void onAudioSpeakerId(int cid, List<Integer> speakerIds) {

    }

    /**
     * 音频播放
     *
     * @param cid
     */
    @Override
    public void onAudioStart(int cid) {

    }

    @Override
    public void onMuteDetection() {

    }


    /**
     * 视频拥塞
     *
     * @param cid
     */
    @Override
    public void onVideoBroken(int cid) {

    }

    /**
     * 视频播放
     *
     * @param cid
     */
    @Override
    public void onVideoStart(int cid) {

    }

    @Override
    public void onShareBroken(int cid) {

    }

    /**
     * 音频激励回调
     *
     * @param incitationId 新激励id
     */
    @Override
    public void onGetAvailableIncentiveId(int incitationId) {

    }

    @Override
    public void onMediaTypeChange(int type) {

    }

    @Override
    public void onVideoLackOfBandwidth() {

    }

    @Override
    public void onDecoderVolumeChange(int ssrc, int volume) {

    }

    @Override
    public void onSetRecvChannelFailed(int state) {

    }
}
