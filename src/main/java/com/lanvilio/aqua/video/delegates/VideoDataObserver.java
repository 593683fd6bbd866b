/*
 * Adapts the base video data observer so that subclasses override lower-camel-case hooks: each
 * final upper-case override passes its arguments unchanged to the matching hook and returns that
 * hook's result. The default hooks do nothing, and getVideoStats returns null, so an observer that
 * leaves it alone reports no stats for any video.
 */
package com.lanvilio.aqua.video.delegates;

import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.video.types.VideoStreamStatsResponse;
import com.lanvilio.aqua.video.types.VideoType;

public class VideoDataObserver extends com.lanvilio.aqua.video.types.VideoDataObserver {
  @Override
  final public VideoStreamStatsResponse GetVideoStats(int videoId, VideoType videoType) {
    return getVideoStats(videoId, videoType);
  }

  @Override
  final public void OnRecvData(int id, VideoType videoType, int id2, long value, ListUnsignedChar listUnsignedChar) {
    onRecvData(id, videoType, id2, value, listUnsignedChar);
  }

  @Override
  final public void OnRecvSignal(int id, VideoType videoType, ListUnsignedChar listUnsignedChar) {
    onRecvSignal(id, videoType, listUnsignedChar);
  }


  public VideoStreamStatsResponse getVideoStats(int videoId, VideoType videoType) { return null; }
  public void onRecvData(int id, VideoType videoType, int id2, long value, ListUnsignedChar listUnsignedChar) {}
  public void onRecvSignal(int id, VideoType videoType, ListUnsignedChar listUnsignedChar) {}
}
