/*
 * Lets callers handle meeting-control events by overriding lowercase methods. Each of the five
 * uppercase event methods of the native-facing base observer is sealed as final here and passes
 * roomId and state unchanged to its lowercase twin. The lowercase methods have empty bodies, so an
 * event that is not overridden is ignored.
 */
package com.lanvilio.aqua.meetingcontrol.delegates;

import com.lanvilio.aqua.meetingcontrol.types.LiveStreamState;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState;

public class MeetingControlObserver extends com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver {
  /**
   * Because these forwarders are final, a subclass has to override the lowercase method rather
   * than the uppercase one.
   */
  @Override
  final public void OnBarrageUpdated(int roomId) {
    onBarrageUpdated(roomId);
  }

  @Override
  final public void OnLiveStreamStateChanged(int roomId, LiveStreamState state) {
    onLiveStreamStateChanged(roomId, state);
  }

  @Override
  final public void OnRecordNotifyChanged(int roomId, RecordNotifyState state) {
    onRecordNotifyChanged(roomId, state);
  }

  @Override
  final public void OnThirdPartyLiveStreamStateChanged(int roomId, LiveStreamState state) {
    onThirdPartyLiveStreamStateChanged(roomId, state);
  }

  @Override
  final public void OnYoutubeLiveStreamStateChanged(int roomId, LiveStreamState state) {
    onYoutubeLiveStreamStateChanged(roomId, state);
  }


  /**
   * Override only the events you need; each default body is empty.
   */
  public void onBarrageUpdated(int roomId) {}
  public void onLiveStreamStateChanged(int roomId, LiveStreamState state) {}
  public void onRecordNotifyChanged(int roomId, RecordNotifyState state) {}
  public void onThirdPartyLiveStreamStateChanged(int roomId, LiveStreamState state) {}
  public void onYoutubeLiveStreamStateChanged(int roomId, LiveStreamState state) {}
}
