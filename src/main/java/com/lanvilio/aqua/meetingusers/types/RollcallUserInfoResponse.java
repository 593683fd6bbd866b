/*
 * Wraps a native roll-call response that holds a business code, a message and an embedded
 * roll-call user record. meetingusers_getRollcallUserInfo returns it with ownership of its native
 * memory.
 */
package com.lanvilio.aqua.meetingusers.types;

/**
 * 签到用户信息响应
 */
public class RollcallUserInfoResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public RollcallUserInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RollcallUserInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only the first call can free anything, because it zeroes the pointer and clears ownership.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_RollcallUserInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.RollcallUserInfoResponse_bizCode_get(swigCPtr, this);
  }

  public RollcallUserInfo getData() {
    // A zero native pointer maps to null. Otherwise the RollcallUserInfo is built without
    // ownership, so calling delete() on it frees nothing.
    long cPtr = meetingusersJNI.RollcallUserInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RollcallUserInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.RollcallUserInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.RollcallUserInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RollcallUserInfo value) {
    meetingusersJNI.RollcallUserInfoResponse_data_set(swigCPtr, this, RollcallUserInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.RollcallUserInfoResponse_message_set(swigCPtr, this, value);
  }

  public RollcallUserInfoResponse() {
    this(meetingusersJNI.new_RollcallUserInfoResponse(), true);
  }

}
