/*
 * Holds a result made of a business code, a boolean data value and a message, each read and
 * written through annotationJNI on the handle swigCPtr. The no-argument constructor makes an owned
 * record; the handle constructor adopts one and frees it in delete only when cMemoryOwn was true.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeatable: after the first call the handle is 0, so later calls, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return annotationJNI.AnnotationBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.AnnotationBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    annotationJNI.AnnotationBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationBoolResponse_message_set(swigCPtr, this, value);
  }

  public AnnotationBoolResponse() {
    this(annotationJNI.new_AnnotationBoolResponse(), true);
  }

}
