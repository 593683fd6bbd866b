/*
 * Wraps a native response that holds an int business code, a boolean data value and a message
 * string, and each accessor reaches the native field at swigCPtr on every call. Only a wrapper
 * built by the no-argument constructor, or one given true for cMemoryOwn, frees the native object
 * in delete, and it does so once per address because delete then zeroes swigCPtr.
 */
package com.lanvilio.aqua.video.types;

public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    // A null wrapper maps to address 0, so callers can pass null straight through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return videoJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return videoJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    videoJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    videoJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  public BoolResponse() {
    this(videoJNI.new_BoolResponse(), true);
  }

}
