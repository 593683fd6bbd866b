/*
 * Seals the inherited OnMeetingBizCodeCallback as final and routes it to onMeetingBizCodeCallback,
 * which subclasses override to receive the code and message; the default does nothing.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.MeetingBizCodeCallbackClass;

public class MeetingBizCodeCallback extends MeetingBizCodeCallbackClass {
  @Override
  final public void OnMeetingBizCodeCallback(int bizCode, String message) {
    onMeetingBizCodeCallback(bizCode, message);
  }


  public void onMeetingBizCodeCallback(int bizCode, String message) {}
}
