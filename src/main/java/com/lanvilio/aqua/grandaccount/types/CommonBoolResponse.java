/*
 * Wraps a reply made of an int business code, a message and one boolean, behind a long handle.
 * Each accessor is a single grandaccountJNI call. The no-argument constructor creates an object
 * that this wrapper owns and frees on delete().
 */
package com.lanvilio.aqua.grandaccount.types;

public class CommonBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_CommonBoolResponse; a non-owning one just drops its
   * handle. Repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned object if delete() was never called; otherwise this does nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getEnable() {
    return grandaccountJNI.CommonBoolResponse_enable_get(swigCPtr, this);
  }

  public String getMessage() {
    return grandaccountJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setEnable(boolean value) {
    grandaccountJNI.CommonBoolResponse_enable_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    grandaccountJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new response object.
   */
  public CommonBoolResponse() {
    this(grandaccountJNI.new_CommonBoolResponse(), true);
  }

}
