/*
 * Wraps a native record that holds an int bizCode and a message string. The class keeps no Java
 * copies of these fields, so every getter and setter reads or writes the native record through
 * recordingJNI on each call.
 */
package com.lanvilio.aqua.recording.types;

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
   * The record is freed only if this wrapper owns it; the no-arg constructor sets ownership. The
   * pointer is then zeroed, so a later call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return recordingJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return recordingJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    recordingJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    recordingJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  public CommonBoolResponse() {
    this(recordingJNI.new_CommonBoolResponse(), true);
  }

}
