/*
 * Declares the callbacks a media listener receives: video, share and audio start or break per sid,
 * bandwidth shortage, decoder volume, mute detection, receive-channel failure, speaker ids,
 * incentive ids and media-type changes.
 */
package com.lanvilio.ylservice.call.impl.media;

import java.util.List;

public interface IMediaListener {

    void onVideoStart(int sid);

    void onVideoBroken(int sid);

    void onVideoLackOfBandwidth();

    void onShareBroken(int sid);

    void onAudioStart(int sid);

    void onAudioBroken(int sid);

    void onDecoderVolumeChange(int sid, int volumn);

    void onMuteDetection();

    void onSetRecvChannelFailed(int bizcode);

    void onAudioSpeakerId(int sid, List<Integer> speakerIds);

    void onGetAvailableIncentiveId(int speakerId);

    void onMediaTypeChange(int oldType);
}
