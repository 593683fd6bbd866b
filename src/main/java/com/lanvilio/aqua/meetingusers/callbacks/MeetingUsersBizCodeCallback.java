/*
 * Seals the native-facing upper-case callback and forwards it to a lower-case method that
 * subclasses override; by default the call is ignored.
 */
package com.lanvilio.aqua.meetingusers.callbacks;

import com.lanvilio.aqua.meetingusers.types.MeetingUsersBizCodeCallbackClass;

public class MeetingUsersBizCodeCallback extends MeetingUsersBizCodeCallbackClass {
  @Override
  final public void OnMeetingUsersBizCodeCallback(int bizCode, String message) {
    onMeetingUsersBizCodeCallback(bizCode, message);
  }


  public void onMeetingUsersBizCodeCallback(int bizCode, String message) {}
}
