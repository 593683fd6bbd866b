/*
 * Static entry points for the two history operations; each sends the callback's native address
 * together with the Java object, so a null callback goes out as address 0.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class meetinghistory {
  public static void meetinghistory_clearMeetingRecords(MeetingHistoryBizCodeCallbackClass callback) {
    meetinghistoryJNI.meetinghistory_clearMeetingRecords(MeetingHistoryBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetinghistory_getMeetingRecords(MeetingHistoryVectorMeetingRecordInfoCallbackClass callback) {
    meetinghistoryJNI.meetinghistory_getMeetingRecords(MeetingHistoryVectorMeetingRecordInfoCallbackClass.getCPtr(callback), callback);
  }
}
