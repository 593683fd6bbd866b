/*
 * Extends the types-package MeetingStateObserver so that each of its six connection and finish
 * events reaches a lowercase hook. The uppercase overrides are final and pass their arguments
 * straight through, so subclasses can change behavior only by overriding the on-methods.
 */
package com.lanvilio.aqua.meeting.delegates;

import com.lanvilio.aqua.meeting.types.MediaServerChannelStatus;

public class MeetingStateObserver extends com.lanvilio.aqua.meeting.types.MeetingStateObserver {
  @Override
  final public void OnConnected(int meetingId) {
    onConnected(meetingId);
  }

  @Override
  final public void OnConnecting(int meetingId) {
    onConnecting(meetingId);
  }

  @Override
  final public void OnFinished(int meetingId, int reason, String message) {
    onFinished(meetingId, reason, message);
  }

  /**
   * Forwards maxWaitSeconds unchanged; this class does no waiting itself.
   */
  @Override
  final public void OnFinishedByBeforeHost(int meetingId, int errorId, String message, int maxWaitSeconds) {
    onFinishedByBeforeHost(meetingId, errorId, message, maxWaitSeconds);
  }

  @Override
  final public void OnFinishedByConflict(int meetingId, int errorId, String message, String currentJoinUrl) {
    onFinishedByConflict(meetingId, errorId, message, currentJoinUrl);
  }

  @Override
  final public void OnMediaServerChannelStatusChanged(int meetingId, int channelId, MediaServerChannelStatus status) {
    onMediaServerChannelStatusChanged(meetingId, channelId, status);
  }


  /**
   * Empty defaults let a subclass override only the events it needs; any event left unhandled is
   * silently dropped.
   */
  public void onConnected(int meetingId) {}
  public void onConnecting(int meetingId) {}
  public void onFinished(int meetingId, int reason, String message) {}
  public void onFinishedByBeforeHost(int meetingId, int errorId, String message, int maxWaitSeconds) {}
  public void onFinishedByConflict(int meetingId, int errorId, String message, String currentJoinUrl) {}
  public void onMediaServerChannelStatusChanged(int meetingId, int channelId, MediaServerChannelStatus status) {}
}
