/*
 * Forwards the native list-result callback to onMeetingHistoryVectorMeetingRecordInfoCallback,
 * which subclasses override to receive the business code, message and record list.
 */
package com.lanvilio.aqua.meetinghistory.callbacks;

import com.lanvilio.aqua.meetinghistory.types.ListMeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingHistoryVectorMeetingRecordInfoCallbackClass;

public class MeetingHistoryVectorMeetingRecordInfoCallback extends MeetingHistoryVectorMeetingRecordInfoCallbackClass {
  @Override
  final public void OnMeetingHistoryVectorMeetingRecordInfoCallback(int bizCode, String message, ListMeetingRecordInfo list) {
    onMeetingHistoryVectorMeetingRecordInfoCallback(bizCode, message, list);
  }


  /**
   * Empty by default, so an instance that does not override it ignores the result.
   */
  public void onMeetingHistoryVectorMeetingRecordInfoCallback(int bizCode, String message, ListMeetingRecordInfo list) {}
}
