/*
 * Wraps a native response record holding an int result, a biz code and a message. Each getter and
 * setter reads or writes the native field through callJNI, passing the stored pointer and the
 * wrapper itself. The native record is freed only by a wrapper that owns it, in delete or
 * finalize.
 */
package com.lanvilio.aqua.call.types;

public class CallI32Response {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallI32Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallI32Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the owner flag before the native free and then zeroes the pointer, so a second call, or
   * finalize after delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callJNI.delete_CallI32Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return callJNI.CallI32Response_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return callJNI.CallI32Response_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return callJNI.CallI32Response_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    callJNI.CallI32Response_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    callJNI.CallI32Response_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    callJNI.CallI32Response_message_set(swigCPtr, this, value);
  }

  public CallI32Response() {
    // Allocates a fresh native record and owns it, so delete or finalize will free it.
    this(callJNI.new_CallI32Response(), true);
  }

}
