/*
 * Wraps a native reply holding a business code, a message and a MeetingRecordInfo, with each
 * accessor forwarding to native code.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class MeetingRecordInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecordInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingRecordInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetinghistoryJNI.MeetingRecordInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null when the native address is 0; otherwise it returns a new non-owning wrapper on
   * each call, so delete on the result never calls delete_MeetingRecordInfo.
   */
  public MeetingRecordInfo getData() {
    long cPtr = meetinghistoryJNI.MeetingRecordInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingRecordInfo(cPtr, false);
  }

  public String getMessage() {
    return meetinghistoryJNI.MeetingRecordInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Passes the record's address, or 0 for null, together with the wrapper; the ownership flag of
   * the passed wrapper is left unchanged.
   */
  public void setData(MeetingRecordInfo value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_data_set(swigCPtr, this, MeetingRecordInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_message_set(swigCPtr, this, value);
  }

  public MeetingRecordInfoResponse() {
    this(meetinghistoryJNI.new_MeetingRecordInfoResponse(), true);
  }

}
