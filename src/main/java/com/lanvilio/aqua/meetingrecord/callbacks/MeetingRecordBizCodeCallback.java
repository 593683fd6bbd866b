/*
 * Lets callers handle the recording business-code callback by overriding a lowercase method
 * instead of the native-facing one.
 */
package com.lanvilio.aqua.meetingrecord.callbacks;

import com.lanvilio.aqua.meetingrecord.types.MeetingRecordBizCodeCallbackClass;

public class MeetingRecordBizCodeCallback extends MeetingRecordBizCodeCallbackClass {
  @Override
  final public void OnMeetingRecordBizCodeCallback(int bizCode, String message) {
    onMeetingRecordBizCodeCallback(bizCode, message);
  }


  public void onMeetingRecordBizCodeCallback(int bizCode, String message) {}
}
