/*
 * Same callback scheme as the plain business-code callback, with an extra data string.
 * Constructing connects the new handle to this object, and OnAnnotationBizCodeCallbackEx receives
 * bizCode, data and message.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationBizCodeCallbackEx(int bizCode, String data, String message) {
    // Dispatch depends on the exact class: a subclass goes through the explicit entry so that
    // calling super reaches the base behaviour instead of re-entering the override.
    if (getClass() == AnnotationBizCodeCallbackExClass.class) annotationJNI.AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(swigCPtr, this, bizCode, data, message); else annotationJNI.AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackExSwigExplicitAnnotationBizCodeCallbackExClass(swigCPtr, this, bizCode, data, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete zeroes the handle without freeing it.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Pairs the flag with change_ownership(false) so that both sides agree this wrapper no longer
    // frees the handle.
    swigCMemOwn = false;
    annotationJNI.AnnotationBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationJNI.AnnotationBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationBizCodeCallbackExClass() {
    this(annotationJNI.new_AnnotationBizCodeCallbackExClass(), true);
    annotationJNI.AnnotationBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
