/*
 * Makes the inherited OnMeetingMeetingCurrentInfoCallback final and forwards the code, message and
 * MeetingCurrentInfo to onMeetingMeetingCurrentInfoCallback, which subclasses override; the
 * default implementation is empty.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.MeetingCurrentInfo;
import com.lanvilio.aqua.meeting.types.MeetingMeetingCurrentInfoCallbackClass;

public class MeetingMeetingCurrentInfoCallback extends MeetingMeetingCurrentInfoCallbackClass {
  @Override
  final public void OnMeetingMeetingCurrentInfoCallback(int bizCode, String message, MeetingCurrentInfo data) {
    onMeetingMeetingCurrentInfoCallback(bizCode, message, data);
  }


  public void onMeetingMeetingCurrentInfoCallback(int bizCode, String message, MeetingCurrentInfo data) {}
}
