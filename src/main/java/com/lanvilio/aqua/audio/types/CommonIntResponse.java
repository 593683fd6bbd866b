/*
 * Wraps a native response record with an integer business code, an integer payload and a message.
 * Every getter and setter passes the stored native address to audioJNI. Whether delete frees the
 * record depends on the ownership flag given at construction.
 */
package com.lanvilio.aqua.audio.types;

public class CommonIntResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonIntResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonIntResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed afterwards, so a repeat
   * call (for instance from finalize) does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CommonIntResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.CommonIntResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return audioJNI.CommonIntResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return audioJNI.CommonIntResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.CommonIntResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    audioJNI.CommonIntResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    audioJNI.CommonIntResponse_message_set(swigCPtr, this, value);
  }

  public CommonIntResponse() {
    this(audioJNI.new_CommonIntResponse(), true);
  }

}
