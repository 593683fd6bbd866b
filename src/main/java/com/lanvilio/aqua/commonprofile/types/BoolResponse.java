/*
 * Wraps a native record holding an int business code, a boolean data value and a message string.
 * Each getter and setter passes the stored native address and this wrapper to commonprofileJNI, so
 * no field value is cached in Java. The native record is freed at most once, by delete() or
 * finalize(), and only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.commonprofile.types;

public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing swigCPtr makes repeated calls no-ops, and synchronized stops two threads from freeing
   * the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonprofileJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return commonprofileJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return commonprofileJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return commonprofileJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    commonprofileJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    commonprofileJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    commonprofileJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates a fresh native record that this wrapper owns.
   */
  public BoolResponse() {
    this(commonprofileJNI.new_BoolResponse(), true);
  }

}
