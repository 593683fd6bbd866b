/*
 * Wraps a native response carrying a biz code, a message string and an AutoPollUsers payload. The
 * plain fields go straight through meetingviewJNI, and the payload comes back as an AutoPollUsers
 * wrapper that is not marked as owner.
 */
package com.lanvilio.aqua.meetingview.types;

public class AutoPollUsersResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AutoPollUsersResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AutoPollUsersResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native response only when this wrapper owns it, and zeroes the pointer either way,
   * so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_AutoPollUsersResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingviewJNI.AutoPollUsersResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Gives null when the native payload pointer is 0.
   */
  public AutoPollUsers getData() {
    long cPtr = meetingviewJNI.AutoPollUsersResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoPollUsers(cPtr, false);
  }

  public String getMessage() {
    return meetingviewJNI.AutoPollUsersResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingviewJNI.AutoPollUsersResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(AutoPollUsers value) {
    meetingviewJNI.AutoPollUsersResponse_data_set(swigCPtr, this, AutoPollUsers.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingviewJNI.AutoPollUsersResponse_message_set(swigCPtr, this, value);
  }

  public AutoPollUsersResponse() {
    this(meetingviewJNI.new_AutoPollUsersResponse(), true);
  }

}
