/*
 * Static entry points that turn Java objects into native addresses, call meetingrecordJNI and wrap
 * any returned address. Observer registration returns a Result, and the two queries return
 * response objects that own their native memory. The start, pause, resume and stop commands return
 * nothing and hand a MeetingRecordBizCodeCallbackClass to native code.
 */
package com.lanvilio.aqua.meetingrecord.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingrecord {
  /**
   * A null observer is sent as address 0 by getCPtr. The Java object itself is passed too.
   */
  public static Result meetingrecord_addObserver(com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver observer) {
    return new Result(meetingrecordJNI.meetingrecord_addObserver(com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver.getCPtr(observer), observer), true);
  }

  /**
   * The response owns its native memory, so the caller's delete, or finalize, frees it.
   */
  public static RecordInfoResponse meetingrecord_getCloudRecordInfo(int cid) {
    return new RecordInfoResponse(meetingrecordJNI.meetingrecord_getCloudRecordInfo(cid), true);
  }

  public static PolymericRecordStateResponse meetingrecord_getPolymericRecordState(int cid) {
    return new PolymericRecordStateResponse(meetingrecordJNI.meetingrecord_getPolymericRecordState(cid), true);
  }

  /**
   * Nothing comes back here. The callback is passed as both its native address and its Java
   * object, so any outcome arrives only through that callback.
   */
  public static void meetingrecord_pauseCloudRecord(int cid, MeetingRecordBizCodeCallbackClass callback) {
    meetingrecordJNI.meetingrecord_pauseCloudRecord(cid, MeetingRecordBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Converts the observer to its address the same way addObserver does.
   */
  public static Result meetingrecord_removeObserver(com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver observer) {
    return new Result(meetingrecordJNI.meetingrecord_removeObserver(com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver.getCPtr(observer), observer), true);
  }

  public static void meetingrecord_resumeCloudRecord(int cid, MeetingRecordBizCodeCallbackClass callback) {
    meetingrecordJNI.meetingrecord_resumeCloudRecord(cid, MeetingRecordBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingrecord_startCloudRecord(int cid, MeetingRecordBizCodeCallbackClass callback) {
    meetingrecordJNI.meetingrecord_startCloudRecord(cid, MeetingRecordBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingrecord_stopCloudRecord(int cid, MeetingRecordBizCodeCallbackClass callback) {
    meetingrecordJNI.meetingrecord_stopCloudRecord(cid, MeetingRecordBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
