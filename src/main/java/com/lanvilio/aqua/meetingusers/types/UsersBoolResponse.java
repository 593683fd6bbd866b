/*
 * Wraps a native reply whose data is a single boolean, next to an int bizCode and a String
 * message. Every accessor hands swigCPtr and the wrapper to meetingusersJNI. The native reply is
 * released only by an owning wrapper.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UsersBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UsersBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UsersBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UsersBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.UsersBoolResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The data is a plain boolean passed by value, so unlike the other response types there is no
   * nested wrapper and no null case.
   */
  public boolean getData() {
    return meetingusersJNI.UsersBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingusersJNI.UsersBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.UsersBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    meetingusersJNI.UsersBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingusersJNI.UsersBoolResponse_message_set(swigCPtr, this, value);
  }

  public UsersBoolResponse() {
    this(meetingusersJNI.new_UsersBoolResponse(), true);
  }

}
