/*
 * Reads and writes a native response object holding two integers and a message string through
 * grandaccountJNI accessors keyed by swigCPtr. Nothing is stored on the Java side. The no-argument
 * constructor owns the native object it allocates, and delete() frees it once, with finalize() as
 * a fallback.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Resets ownership before freeing and zeroes the handle, so repeat calls and finalize() do
   * nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.LoginStateResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return grandaccountJNI.LoginStateResponse_message_get(swigCPtr, this);
  }

  public int getState() {
    return grandaccountJNI.LoginStateResponse_state_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginStateResponse_message_set(swigCPtr, this, value);
  }

  public void setState(int value) {
    grandaccountJNI.LoginStateResponse_state_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native object and marks this wrapper as its owner.
   */
  public LoginStateResponse() {
    this(grandaccountJNI.new_LoginStateResponse(), true);
  }

}
