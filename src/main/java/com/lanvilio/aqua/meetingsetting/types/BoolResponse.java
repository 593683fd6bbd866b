/*
 * Wraps a native response carrying a business code, a boolean result and a message. Every getter
 * and setter reads or writes the native fields directly through meetingsettingJNI, so two wrappers
 * of one handle see the same values.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object gives handle 0, so a missing response can be passed down as a null handle.
   */
  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return meetingsettingJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingsettingJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    meetingsettingJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Owns the new native object, so it is released by delete, or by finalize if delete was never
   * called.
   */
  public BoolResponse() {
    this(meetingsettingJNI.new_BoolResponse(), true);
  }

}
