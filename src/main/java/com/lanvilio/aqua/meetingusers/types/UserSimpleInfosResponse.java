/*
 * Wraps a native reply whose data is a list of UserSimpleInfo, alongside an int bizCode and a
 * String message. All state lives natively behind swigCPtr, which every accessor passes together
 * with the wrapper. Ownership is decided at construction and dropped in delete before the native
 * release.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserSimpleInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserSimpleInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserSimpleInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserSimpleInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.UserSimpleInfosResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null when the native side yields address 0. Otherwise it returns a non-owning list
   * wrapper, whose delete only zeroes its own pointer.
   */
  public ListUserSimpleInfo getData() {
    long cPtr = meetingusersJNI.UserSimpleInfosResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListUserSimpleInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.UserSimpleInfosResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserSimpleInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value maps to address 0 through ListUserSimpleInfo.getCPtr.
   */
  public void setData(ListUserSimpleInfo value) {
    meetingusersJNI.UserSimpleInfosResponse_data_set(swigCPtr, this, ListUserSimpleInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserSimpleInfosResponse_message_set(swigCPtr, this, value);
  }

  public UserSimpleInfosResponse() {
    this(meetingusersJNI.new_UserSimpleInfosResponse(), true);
  }

}
