/*
 * Lets callers subclass the result callback by overriding the lower-case
 * onMeetingQaBizCodeCallback hook, which the final upper-case method forwards to with unchanged
 * arguments.
 */
package com.lanvilio.aqua.meetingqa.callbacks;

import com.lanvilio.aqua.meetingqa.types.MeetingQaBizCodeCallbackClass;

public class MeetingQaBizCodeCallback extends MeetingQaBizCodeCallbackClass {
  @Override
  final public void OnMeetingQaBizCodeCallback(int bizCode, String message) {
    onMeetingQaBizCodeCallback(bizCode, message);
  }


  public void onMeetingQaBizCodeCallback(int bizCode, String message) {}
}
