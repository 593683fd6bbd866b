/*
 * A static front for cloud recording: it loads the aqua library when the class initialises and
 * then delegates each call to the meetingrecord class. Callbacks passed to start, pause, resume
 * and stop have their Java-side ownership released first, while observers pass straight through.
 */
package com.lanvilio.aqua.meetingrecord;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingrecord.callbacks.MeetingRecordBizCodeCallback;
import com.lanvilio.aqua.meetingrecord.types.PolymericRecordStateResponse;
import com.lanvilio.aqua.meetingrecord.types.RecordInfoResponse;
import com.lanvilio.aqua.meetingrecord.types.meetingrecord;

/**
 * Calling any static method here initialises the class first, so the library is loaded before
 * meetingrecord reaches native code.
 */
public class MeetingRecord {
  static { System.loadLibrary("aqua"); }

  public static Result addObserver(com.lanvilio.aqua.meetingrecord.delegates.MeetingRecordObserver observer) {
    return meetingrecord.meetingrecord_addObserver(observer);
  }

  public static RecordInfoResponse getCloudRecordInfo(int cid) {
    return meetingrecord.meetingrecord_getCloudRecordInfo(cid);
  }

  public static PolymericRecordStateResponse getPolymericRecordState(int cid) {
    return meetingrecord.meetingrecord_getPolymericRecordState(cid);
  }

  public static void pauseCloudRecord(int cid, MeetingRecordBizCodeCallback callback) {
    // Releasing ownership clears swigCMemOwn and informs the native side, so a later delete or
    // finalize on this callback frees nothing unless ownership is taken back. A null callback
    // throws NullPointerException here, before any recording call.
    callback.swigReleaseOwnership();
    meetingrecord.meetingrecord_pauseCloudRecord(cid, callback);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingrecord.delegates.MeetingRecordObserver observer) {
    return meetingrecord.meetingrecord_removeObserver(observer);
  }

  public static void resumeCloudRecord(int cid, MeetingRecordBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingrecord.meetingrecord_resumeCloudRecord(cid, callback);
  }

  public static void startCloudRecord(int cid, MeetingRecordBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingrecord.meetingrecord_startCloudRecord(cid, callback);
  }

  public static void stopCloudRecord(int cid, MeetingRecordBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingrecord.meetingrecord_stopCloudRecord(cid, callback);
  }
}
