/*
 * Makes the inherited OnMeetingMeetingStaticInfoCallback final and forwards the code, message and
 * MeetingStaticInfo to onMeetingMeetingStaticInfoCallback, which subclasses override; the default
 * implementation is empty.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.MeetingMeetingStaticInfoCallbackClass;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfo;

public class MeetingMeetingStaticInfoCallback extends MeetingMeetingStaticInfoCallbackClass {
  @Override
  final public void OnMeetingMeetingStaticInfoCallback(int bizCode, String message, MeetingStaticInfo data) {
    onMeetingMeetingStaticInfoCallback(bizCode, message, data);
  }


  public void onMeetingMeetingStaticInfoCallback(int bizCode, String message, MeetingStaticInfo data) {}
}
