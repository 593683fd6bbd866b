/*
 * Callback object registered through director_connect at construction so that
 * OnVideoBizCodeCallback(bizCode, message) can be overridden in a subclass. Ownership of the
 * handle can be handed over or taken back, and disconnecting drops the handle without freeing it.
 */
package com.lanvilio.aqua.video.types;

public class VideoBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnVideoBizCodeCallback(int bizCode, String message) {
    // An exact VideoBizCodeCallbackClass instance calls the plain entry; a subclass, whether
    // overriding or calling super, goes through the SwigExplicit entry instead.
    if (getClass() == VideoBizCodeCallbackClass.class) videoJNI.VideoBizCodeCallbackClass_OnVideoBizCodeCallback(swigCPtr, this, bizCode, message); else videoJNI.VideoBizCodeCallbackClass_OnVideoBizCodeCallbackSwigExplicitVideoBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    videoJNI.VideoBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public VideoBizCodeCallbackClass() {
    this(videoJNI.new_VideoBizCodeCallbackClass(), true);
    // Runs after the handle exists, since director_connect needs both swigCPtr and this.
    videoJNI.VideoBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
