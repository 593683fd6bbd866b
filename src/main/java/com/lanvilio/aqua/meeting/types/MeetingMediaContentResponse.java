/*
 * Wraps a native response carrying only a business code and a message, both stored on the native
 * side and reached through meetingJNI by address.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingMediaContentResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMediaContentResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMediaContentResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared first and the method is synchronized, so repeated or concurrent
        // deletes free the object at most once.
        meetingJNI.delete_MeetingMediaContentResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.MeetingMediaContentResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingJNI.MeetingMediaContentResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.MeetingMediaContentResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingJNI.MeetingMediaContentResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Owns the allocation, so the first delete or finalize frees it.
   */
  public MeetingMediaContentResponse() {
    this(meetingJNI.new_MeetingMediaContentResponse(), true);
  }

}
