/*
 * Has the same shape as CommonBoolResponse but with a string payload: business code, message and
 * data string behind a long handle, each read or written by one grandaccountJNI call. An owned
 * object is freed once, by delete() or finalize().
 */
package com.lanvilio.aqua.grandaccount.types;

public class CommonStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_CommonStringResponse. The handle is zeroed either way, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_CommonStringResponse(swigCPtr);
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
    return grandaccountJNI.CommonStringResponse_bizCode_get(swigCPtr, this);
  }

  public String getData() {
    return grandaccountJNI.CommonStringResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return grandaccountJNI.CommonStringResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.CommonStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(String value) {
    grandaccountJNI.CommonStringResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    grandaccountJNI.CommonStringResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new response object.
   */
  public CommonStringResponse() {
    this(grandaccountJNI.new_CommonStringResponse(), true);
  }

}
