/*
 * Wraps one native meeting-state response, an integer business code plus a message, and reads or
 * writes both fields through meetingJNI using the native address in swigCPtr. The Java object
 * frees that native memory only when swigCMemOwn is true, either on an explicit delete or when
 * finalize runs.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingStateResponse {
  /**
   * Native address of the wrapped response; 0 means there is nothing to touch, either after delete
   * or when built around a null address.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both free the native object. Clearing the ownership flag
   * before the native free and zeroing the address afterwards makes a second call a no-op. A
   * non-owning wrapper only loses its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.MeetingStateResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingJNI.MeetingStateResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.MeetingStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingJNI.MeetingStateResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native response and takes ownership of it, so delete or finalize frees it.
   */
  public MeetingStateResponse() {
    this(meetingJNI.new_MeetingStateResponse(), true);
  }

}
