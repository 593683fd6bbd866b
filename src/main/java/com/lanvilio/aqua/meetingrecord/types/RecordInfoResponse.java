/*
 * Java handle for a native response carrying a business code, a message and a RecordInfo payload.
 * meetingrecord.meetingrecord_getCloudRecordInfo returns it owning its native memory, so its
 * delete or finalize frees that memory once.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class RecordInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_RecordInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingrecordJNI.RecordInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A native address of 0 gives null. Any other address gives a borrowing RecordInfo whose delete
   * leaves the payload in place, since it never owns it.
   */
  public RecordInfo getData() {
    long cPtr = meetingrecordJNI.RecordInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingrecordJNI.RecordInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingrecordJNI.RecordInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * null is sent as address 0 through RecordInfo.getCPtr.
   */
  public void setData(RecordInfo value) {
    meetingrecordJNI.RecordInfoResponse_data_set(swigCPtr, this, RecordInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingrecordJNI.RecordInfoResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native response that this wrapper owns.
   */
  public RecordInfoResponse() {
    this(meetingrecordJNI.new_RecordInfoResponse(), true);
  }

}
