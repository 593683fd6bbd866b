/*
 * Wraps a native response holding an int business code, a 64-bit data value carried as a Java
 * long, and a message string; each accessor reaches the native field every time. swigCMemOwn, set
 * to true by the no-argument constructor, decides whether delete frees the native object.
 */
package com.lanvilio.aqua.video.types;

public class Int64Response {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Int64Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Int64Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // After delete, swigCPtr is 0, and any accessor called later passes 0 as the address to
    // videoJNI.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_Int64Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.Int64Response_bizCode_get(swigCPtr, this);
  }

  public long getData() {
    return videoJNI.Int64Response_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return videoJNI.Int64Response_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.Int64Response_bizCode_set(swigCPtr, this, value);
  }

  public void setData(long value) {
    videoJNI.Int64Response_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    videoJNI.Int64Response_message_set(swigCPtr, this, value);
  }

  public Int64Response() {
    this(videoJNI.new_Int64Response(), true);
  }

}
