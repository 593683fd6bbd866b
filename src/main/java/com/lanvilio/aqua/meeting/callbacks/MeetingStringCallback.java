/*
 * Seals the inherited OnMeetingStringCallback as final and forwards the code, message and string
 * value to onMeetingStringCallback, whose default does nothing.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.MeetingStringCallbackClass;

public class MeetingStringCallback extends MeetingStringCallbackClass {
  @Override
  final public void OnMeetingStringCallback(int bizCode, String message, String value) {
    onMeetingStringCallback(bizCode, message, value);
  }


  public void onMeetingStringCallback(int bizCode, String message, String value) {}
}
