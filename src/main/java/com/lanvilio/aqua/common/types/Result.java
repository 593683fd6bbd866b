/*
 * Wraps a native result object, held by its address, and reads or writes its business code and
 * message through JNI. The wrapper frees the native object only while it owns it.
 */
package com.lanvilio.aqua.common.types;

public class Result {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Result(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Result obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized against finalize. Ownership is cleared before the native free and the address is
   * zeroed afterwards, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_Result(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return commonJNI.Result_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return commonJNI.Result_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    commonJNI.Result_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    commonJNI.Result_message_set(swigCPtr, this, value);
  }

  public Result() {
    // Allocates a new native object and takes ownership of it.
    this(commonJNI.new_Result(), true);
  }

}
