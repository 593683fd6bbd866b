/*
 * Adapts the native-facing callback to a lowercase method that subclasses override.
 */
package com.lanvilio.aqua.meetinghistory.callbacks;

import com.lanvilio.aqua.meetinghistory.types.MeetingHistoryBizCodeCallbackClass;

public class MeetingHistoryBizCodeCallback extends MeetingHistoryBizCodeCallbackClass {
  /**
   * Final, so subclasses cannot bypass the forward to onMeetingHistoryBizCodeCallback.
   */
  @Override
  final public void OnMeetingHistoryBizCodeCallback(int bizCode, String message) {
    onMeetingHistoryBizCodeCallback(bizCode, message);
  }


  public void onMeetingHistoryBizCodeCallback(int bizCode, String message) {}
}
