/*
 * Wraps a native reply made of a business code, a message and a MeetingInfoData;
 * meetinginfo.meetinginfo_getMeetingInfo returns it as an owning instance.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class MeetingInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetinginfoJNI.MeetingInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null for address 0; otherwise it returns a new wrapper that does not own the data, so
   * delete on the returned object never calls delete_MeetingInfoData.
   */
  public MeetingInfoData getData() {
    long cPtr = meetinginfoJNI.MeetingInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingInfoData(cPtr, false);
  }

  public String getMessage() {
    return meetinginfoJNI.MeetingInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetinginfoJNI.MeetingInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Sends the data's address, or 0 for null, alongside the wrapper.
   */
  public void setData(MeetingInfoData value) {
    meetinginfoJNI.MeetingInfoResponse_data_set(swigCPtr, this, MeetingInfoData.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetinginfoJNI.MeetingInfoResponse_message_set(swigCPtr, this, value);
  }

  public MeetingInfoResponse() {
    this(meetinginfoJNI.new_MeetingInfoResponse(), true);
  }

}
