/*
 * Wraps a native response record whose payload is an AnnotationInfo, beside a business code and a
 * message. Accessors pass the raw pointer and this object to annotationJNI. The wrapper frees the
 * record on delete or finalize only while it owns it.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationInfoResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AnnotationInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationInfoResponse_bizCode_get(swigCPtr, this);
  }

  public AnnotationInfo getData() {
    // Reads the address of the embedded info record rather than a copy of its fields.
    long cPtr = annotationJNI.AnnotationInfoResponse_data_get(swigCPtr, this);
    // The result is built with ownership false, so deleting or finalizing it never frees memory
    // that belongs to this response; a zero address gives null.
    return (cPtr == 0) ? null : new AnnotationInfo(cPtr, false);
  }

  public String getMessage() {
    return annotationJNI.AnnotationInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(AnnotationInfo value) {
    // The value's pointer and the value itself are both passed; a null value becomes pointer 0
    // through getCPtr.
    annotationJNI.AnnotationInfoResponse_data_set(swigCPtr, this, AnnotationInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationInfoResponse_message_set(swigCPtr, this, value);
  }

  public AnnotationInfoResponse() {
    this(annotationJNI.new_AnnotationInfoResponse(), true);
  }

}
