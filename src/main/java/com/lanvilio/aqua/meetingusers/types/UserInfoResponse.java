/*
 * Wraps a native reply holding one user's MeetingUserInfo beside an int bizCode and a String
 * message. The address in swigCPtr is passed, with the wrapper, to every meetingusersJNI accessor.
 * The object is released through delete_UserInfoResponse only when swigCMemOwn is set.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.UserInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A zero address becomes null. Otherwise the result is a non-owning MeetingUserInfo that holds
   * no reference to this response.
   */
  public MeetingUserInfo getData() {
    long cPtr = meetingusersJNI.UserInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.UserInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * MeetingUserInfo.getCPtr turns a null value into address 0 before the native call.
   */
  public void setData(MeetingUserInfo value) {
    meetingusersJNI.UserInfoResponse_data_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserInfoResponse_message_set(swigCPtr, this, value);
  }

  public UserInfoResponse() {
    this(meetingusersJNI.new_UserInfoResponse(), true);
  }

}
