/*
 * Wraps a native response record holding a business code, a string payload and a message. Every
 * accessor passes the raw pointer and this object to annotationJNI, and delete releases the record
 * only while this wrapper owns it. Strings cross the boundary by value through the JNI calls, so
 * getData and getMessage return Java strings, not views into the record.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationStringResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AnnotationStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A wrapper built with ownership false still clears its pointer here but frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationStringResponse(swigCPtr);
      }
      // A zero pointer makes every later delete, including the call from finalize, a no-op.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationStringResponse_bizCode_get(swigCPtr, this);
  }

  public String getData() {
    return annotationJNI.AnnotationStringResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.AnnotationStringResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(String value) {
    annotationJNI.AnnotationStringResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationStringResponse_message_set(swigCPtr, this, value);
  }

  public AnnotationStringResponse() {
    this(annotationJNI.new_AnnotationStringResponse(), true);
  }

}
