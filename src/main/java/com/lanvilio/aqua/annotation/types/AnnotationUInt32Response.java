/*
 * Wraps a native response record holding a business code, a message and a data value carried in a
 * Java long. Accessors forward the raw pointer and this object to annotationJNI. delete frees the
 * record only while this wrapper owns it and always leaves the pointer at 0.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationUInt32Response {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AnnotationUInt32Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationUInt32Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native free means a second call can never free the same
      // record again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationUInt32Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.AnnotationUInt32Response_bizCode_get(swigCPtr, this);
  }

  /**
   * The value is returned as a long, so the full range passes to and from the native field without
   * an int narrowing.
   */
  public long getData() {
    return annotationJNI.AnnotationUInt32Response_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.AnnotationUInt32Response_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationUInt32Response_bizCode_set(swigCPtr, this, value);
  }

  public void setData(long value) {
    annotationJNI.AnnotationUInt32Response_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationUInt32Response_message_set(swigCPtr, this, value);
  }

  public AnnotationUInt32Response() {
    this(annotationJNI.new_AnnotationUInt32Response(), true);
  }

}
