/*
 * Callback base that annotationJNI can call back into. The constructor creates a handle and
 * connects this Java object to it, so a subclass's OnAnnotationBizCodeCallback override receives
 * each business code and message. Ownership of the handle moves with swigReleaseOwnership and
 * swigTakeOwnership.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationBizCodeCallback(int bizCode, String message) {
    // A plain instance calls the ordinary entry; a subclass calls the explicit entry, which runs
    // the base behaviour directly, so a subclass calling super does not loop back into its own
    // override.
    if (getClass() == AnnotationBizCodeCallbackClass.class) annotationJNI.AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(swigCPtr, this, bizCode, message); else annotationJNI.AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallbackSwigExplicitAnnotationBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete that follows only zeroes the handle without
    // freeing it.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationJNI.AnnotationBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationJNI.AnnotationBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationBizCodeCallbackClass() {
    this(annotationJNI.new_AnnotationBizCodeCallbackClass(), true);
    annotationJNI.AnnotationBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
