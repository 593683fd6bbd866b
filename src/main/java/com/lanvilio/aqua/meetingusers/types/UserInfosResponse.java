/*
 * Wraps a native reply whose data is a list of MeetingUserInfo, plus an int bizCode and a String
 * message. Each accessor delegates to meetingusersJNI with swigCPtr and the wrapper. delete
 * releases the native reply once, and only if this wrapper owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.UserInfosResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Address 0 gives null. Any other address is wrapped with ownership false, so neither delete nor
   * finalize on the list wrapper frees the native list.
   */
  public ListMeetingUserInfo getData() {
    long cPtr = meetingusersJNI.UserInfosResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListMeetingUserInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.UserInfosResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null list is sent as address 0 with a null wrapper.
   */
  public void setData(ListMeetingUserInfo value) {
    meetingusersJNI.UserInfosResponse_data_set(swigCPtr, this, ListMeetingUserInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserInfosResponse_message_set(swigCPtr, this, value);
  }

  public UserInfosResponse() {
    this(meetingusersJNI.new_UserInfosResponse(), true);
  }

}
