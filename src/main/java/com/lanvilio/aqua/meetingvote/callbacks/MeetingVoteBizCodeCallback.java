/*
 * Forwards the native bizCode callback to an overridable onMeetingVoteBizCodeCallback hook, which
 * does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingvote.callbacks;

import com.lanvilio.aqua.meetingvote.types.MeetingVoteBizCodeCallbackClass;

public class MeetingVoteBizCodeCallback extends MeetingVoteBizCodeCallbackClass {
  @Override
  final public void OnMeetingVoteBizCodeCallback(int bizCode, String message) {
    onMeetingVoteBizCodeCallback(bizCode, message);
  }


  public void onMeetingVoteBizCodeCallback(int bizCode, String message) {}
}
