/*
 * Loads the aqua native library and offers two static calls that hand a callback to native
 * meeting-history functions.
 */
package com.lanvilio.aqua.meetinghistory;

import com.lanvilio.aqua.meetinghistory.callbacks.MeetingHistoryBizCodeCallback;
import com.lanvilio.aqua.meetinghistory.callbacks.MeetingHistoryVectorMeetingRecordInfoCallback;
import com.lanvilio.aqua.meetinghistory.types.meetinghistory;

public class MeetingHistory {
  static { System.loadLibrary("aqua"); }

  public static void clearMeetingRecords(MeetingHistoryBizCodeCallback callback) {
    // The callback gives up its ownership through swigReleaseOwnership before native code receives
    // it; a null callback throws NullPointerException here.
    callback.swigReleaseOwnership();
    meetinghistory.meetinghistory_clearMeetingRecords(callback);
  }

  public static void getMeetingRecords(MeetingHistoryVectorMeetingRecordInfoCallback callback) {
    callback.swigReleaseOwnership();
    meetinghistory.meetinghistory_getMeetingRecords(callback);
  }
}
