/*
 * Wraps a native response with an int business code, a boolean data value and a message string,
 * accessed through deviceJNI using the stored address. delete(), or finalize() when garbage
 * collected, frees the native response only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.device.types;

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
   * Ownership is turned off before the native delete and the address is then zeroed. A repeated
   * call sees zero and skips everything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return deviceJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return deviceJNI.CommonBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return deviceJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    deviceJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    deviceJNI.CommonBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    deviceJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native response owned by this wrapper.
   */
  public CommonBoolResponse() {
    this(deviceJNI.new_CommonBoolResponse(), true);
  }

}
