/*
 * Wraps a native response carrying a business code, a message and a nested MeetingStaticInfo
 * record, as returned by meeting.meeting_getStaticInfoEx. Code and message are copied on each get
 * or set, while getData hands out a non-owning view of the nested record. This wrapper frees the
 * native response only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingStaticInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingStaticInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingStaticInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native response only if owned; ownership is dropped before the free and the address
   * zeroed after, so repeated calls, including the one from finalize, do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStaticInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.MeetingStaticInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null when the native data address is 0. Otherwise the MeetingStaticInfo is built with
   * ownership false: it points into this response's native memory, and its own delete frees
   * nothing, so it depends on this response not having been deleted.
   */
  public MeetingStaticInfo getData() {
    long cPtr = meetingJNI.MeetingStaticInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingStaticInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingJNI.MeetingStaticInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.MeetingStaticInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Passes the record as address plus object; a null value becomes address 0 through getCPtr.
   */
  public void setData(MeetingStaticInfo value) {
    meetingJNI.MeetingStaticInfoResponse_data_set(swigCPtr, this, MeetingStaticInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingJNI.MeetingStaticInfoResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native response and owns it.
   */
  public MeetingStaticInfoResponse() {
    this(meetingJNI.new_MeetingStaticInfoResponse(), true);
  }

}
