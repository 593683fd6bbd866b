/*
 * Wraps a native response made of a bizCode, an enable flag and a message string, and each getter
 * and setter forwards to the matching talkhubJNI field accessor. delete hands the address to
 * delete_CommonBoolResponse only when this wrapper owns it, as it does after the no-argument
 * constructor or when cMemoryOwn is true.
 */
package com.lanvilio.aqua.talkhub.types;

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
   * Runs the native delete at most once per address; the address is zeroed at the end, so a
   * finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return talkhubJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getEnable() {
    return talkhubJNI.CommonBoolResponse_enable_get(swigCPtr, this);
  }

  public String getMessage() {
    return talkhubJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    talkhubJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setEnable(boolean value) {
    talkhubJNI.CommonBoolResponse_enable_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    talkhubJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  public CommonBoolResponse() {
    this(talkhubJNI.new_CommonBoolResponse(), true);
  }

}
