/*
 * Native-backed response envelope whose payload is a LoginUserInfos record, exposed alongside an
 * integer business code and a message string.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginUserInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer. Passing true makes this wrapper responsible for freeing it,
   * so at most one owning wrapper may exist per pointer, or the native delete would run twice.
   */
  public LoginUserInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.LoginUserInfosResponse_bizCode_get(swigCPtr, this);
  }

  public LoginUserInfos getData() {
    long cPtr = grandaccountJNI.LoginUserInfosResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginUserInfos(cPtr, false);
  }

  public String getMessage() {
    return grandaccountJNI.LoginUserInfosResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginUserInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(LoginUserInfos value) {
    // The payload's pointer is read through LoginUserInfos.getCPtr, so a null payload is sent as
    // 0. The payload object is also passed, which keeps it reachable during the native call.
    grandaccountJNI.LoginUserInfosResponse_data_set(swigCPtr, this, LoginUserInfos.getCPtr(value), value);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginUserInfosResponse_message_set(swigCPtr, this, value);
  }

  public LoginUserInfosResponse() {
    this(grandaccountJNI.new_LoginUserInfosResponse(), true);
  }

}
