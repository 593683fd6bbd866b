/*
 * Wraps a native response record that holds a business code, a float payload and a message,
 * reached only through the raw pointer in swigCPtr. Each getter and setter hands that pointer and
 * this object to annotationJNI. delete frees the native record only while this wrapper owns it,
 * then zeroes the pointer.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationFloatResponse {
  /**
   * Set by the constructor; when false, delete only drops the pointer and leaves the native record
   * to whoever owns it.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AnnotationFloatResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFloatResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Zeroing the pointer makes any later call, including the one from finalize, do nothing, and
    // synchronized stops two threads from both passing this check and freeing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationFloatResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationFloatResponse_bizCode_get(swigCPtr, this);
  }

  public float getData() {
    return annotationJNI.AnnotationFloatResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.AnnotationFloatResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationFloatResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(float value) {
    annotationJNI.AnnotationFloatResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationFloatResponse_message_set(swigCPtr, this, value);
  }

  public AnnotationFloatResponse() {
    this(annotationJNI.new_AnnotationFloatResponse(), true);
  }

}
