/*
 * Adapts the native callback that carries a bizCode, a message and an int value: the final
 * override passes all three to an empty handler that subclasses override.
 */
package com.lanvilio.aqua.meetingsubtitle.callbacks;

import com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleIntCallbackClass;

public class MeetingSubtitleIntCallback extends MeetingSubtitleIntCallbackClass {
  @Override
  final public void OnMeetingSubtitleIntCallback(int bizCode, String message, int data) {
    onMeetingSubtitleIntCallback(bizCode, message, data);
  }


  public void onMeetingSubtitleIntCallback(int bizCode, String message, int data) {}
}
