/*
 * Wraps a native user-list response with a biz code, a message and a list of senders. Each
 * accessor passes this object's native pointer, together with the wrapper itself, to the matching
 * meetingsubtitleJNI call.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class UserListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_UserListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsubtitleJNI.UserListResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingsubtitleJNI.UserListResponse_message_get(swigCPtr, this);
  }

  public ListSender getUsers() {
    long cPtr = meetingsubtitleJNI.UserListResponse_users_get(swigCPtr, this);
    // Returns null when the native side gives pointer 0. A non-null result is a new non-owning
    // wrapper on every call, so two calls return two distinct objects.
    return (cPtr == 0) ? null : new ListSender(cPtr, false);
  }

  public void setBizCode(int value) {
    meetingsubtitleJNI.UserListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingsubtitleJNI.UserListResponse_message_set(swigCPtr, this, value);
  }

  public void setUsers(ListSender value) {
    meetingsubtitleJNI.UserListResponse_users_set(swigCPtr, this, ListSender.getCPtr(value), value);
  }

  public UserListResponse() {
    this(meetingsubtitleJNI.new_UserListResponse(), true);
  }

}
