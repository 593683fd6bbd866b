/*
 * Wraps a native response of a business code, a message and a 32-bit integer result. Each field is
 * fetched and stored through meetingJNI by address rather than kept in Java.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingI32Response {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Pass cMemoryOwn as true only when this wrapper should free the native object; with false,
   * delete just forgets the address.
   */
  public MeetingI32Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingI32Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingI32Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.MeetingI32Response_bizCode_get(swigCPtr, this);
  }

  /**
   * Reads the native field on each call; nothing is cached.
   */
  public int getData() {
    return meetingJNI.MeetingI32Response_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingJNI.MeetingI32Response_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.MeetingI32Response_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    meetingJNI.MeetingI32Response_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingJNI.MeetingI32Response_message_set(swigCPtr, this, value);
  }

  public MeetingI32Response() {
    this(meetingJNI.new_MeetingI32Response(), true);
  }

}
