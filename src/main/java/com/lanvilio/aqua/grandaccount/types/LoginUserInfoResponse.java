/*
 * Native-backed response envelope that pairs an integer business code and a message with a
 * LoginUserInfo payload. Its pointer and ownership fields follow the same scheme as the record
 * wrappers, and delete() releases the native response once, and only when owned.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginUserInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.LoginUserInfoResponse_bizCode_get(swigCPtr, this);
  }

  public LoginUserInfo getData() {
    long cPtr = grandaccountJNI.LoginUserInfoResponse_data_get(swigCPtr, this);
    // The payload wrapper is built with ownership false, so calling delete() on it only zeroes its
    // own pointer and never reaches grandaccountJNI.delete_LoginUserInfo.
    return (cPtr == 0) ? null : new LoginUserInfo(cPtr, false);
  }

  public String getMessage() {
    return grandaccountJNI.LoginUserInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginUserInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(LoginUserInfo value) {
    // LoginUserInfo.getCPtr maps a null payload to 0, and the payload object is passed as well,
    // which keeps it reachable for the length of the native call.
    grandaccountJNI.LoginUserInfoResponse_data_set(swigCPtr, this, LoginUserInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginUserInfoResponse_message_set(swigCPtr, this, value);
  }

  public LoginUserInfoResponse() {
    this(grandaccountJNI.new_LoginUserInfoResponse(), true);
  }

}
