/*
 * Response record that pairs a business code and a message with an int data value. All three live
 * behind the handle swigCPtr and are read and written only through annotationJNI, so the wrapper
 * keeps no copy of its own.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationIdResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationIdResponse obj) {
    // Null maps to 0, which delete treats as nothing to release.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned; the flag is cleared before the free and the handle zeroed after, so
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationIdResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return annotationJNI.AnnotationIdResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.AnnotationIdResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationIdResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    annotationJNI.AnnotationIdResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationIdResponse_message_set(swigCPtr, this, value);
  }

  public AnnotationIdResponse() {
    this(annotationJNI.new_AnnotationIdResponse(), true);
  }

}
