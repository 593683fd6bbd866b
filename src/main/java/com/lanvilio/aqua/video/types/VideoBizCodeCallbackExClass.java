/*
 * Callback object like VideoBizCodeCallbackClass but with an extra string argument in
 * OnVideoBizCodeCallbackEx; the constructor allocates and registers it through director_connect,
 * and the ownership methods move the duty to free between this object and the videoJNI side.
 */
package com.lanvilio.aqua.video.types;

public class VideoBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnVideoBizCodeCallbackEx(int bizCode, String message, String extra) {
    if (getClass() == VideoBizCodeCallbackExClass.class) videoJNI.VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(swigCPtr, this, bizCode, message, extra); else videoJNI.VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackExSwigExplicitVideoBizCodeCallbackExClass(swigCPtr, this, bizCode, message, extra);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Sets ownership false before delete(), so the handle is only forgotten, not freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the local flag and reports the change through change_ownership; after release,
   * delete() and finalize() no longer free the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    videoJNI.VideoBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public VideoBizCodeCallbackExClass() {
    this(videoJNI.new_VideoBizCodeCallbackExClass(), true);
    videoJNI.VideoBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
