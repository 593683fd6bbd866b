/*
 * Holds a native response made of an int bizCode, a message string and a MeetingViewData payload,
 * each reached through meetingviewJNI on the stored pointer. Instances made with the no-argument
 * constructor own their native record and free it in delete. Instances built from a pointer with
 * cMemoryOwn false never free it.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingViewResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingviewJNI.MeetingViewResponse_bizCode_get(swigCPtr, this);
  }

  public MeetingViewData getData() {
    // The payload wrapper does not own its memory, and a 0 pointer yields null rather than an
    // empty MeetingViewData.
    long cPtr = meetingviewJNI.MeetingViewResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingViewData(cPtr, false);
  }

  public String getMessage() {
    return meetingviewJNI.MeetingViewResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingviewJNI.MeetingViewResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(MeetingViewData value) {
    // A null value is sent as pointer 0, since getCPtr maps null to 0.
    meetingviewJNI.MeetingViewResponse_data_set(swigCPtr, this, MeetingViewData.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingviewJNI.MeetingViewResponse_message_set(swigCPtr, this, value);
  }

  public MeetingViewResponse() {
    this(meetingviewJNI.new_MeetingViewResponse(), true);
  }

}
