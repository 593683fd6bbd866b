/*
 * Java side of a native callback object that can call back into Java overrides. The constructor
 * creates the native object and connects it to this instance. Ownership methods move
 * responsibility for the native object between the Java wrapper and the native side.
 * OnAnnotationFileBizCodeCallback chooses which native entry to call based on the runtime class.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationFileBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class calls the native virtual method. For a subclass, the
    // explicit base-class variant runs instead, so that a super call does not route back into the
    // Java override and recurse.
    if (getClass() == AnnotationFileBizCodeCallbackClass.class) annotationfileJNI.AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(swigCPtr, this, bizCode, message); else annotationfileJNI.AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallbackSwigExplicitAnnotationFileBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership before delete only zeroes the address and leaves the native object alone.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Native side becomes responsible. The flag stops delete or finalize from releasing the
    // object, and change_ownership is told to release.
    swigCMemOwn = false;
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileBizCodeCallbackClass() {
    // Ownership starts with Java, so an unused callback is released when collected.
    this(annotationfileJNI.new_AnnotationFileBizCodeCallbackClass(), true);
    // Runs after the address is stored, because connecting needs the native object and links it to
    // this Java instance so native calls reach overrides.
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
