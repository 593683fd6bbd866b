/*
 * A base for share-module callbacks that native code can invoke. The no-arg constructor allocates
 * a native peer and connects it to this Java object, and OnShareBizCodeCallback carries an int
 * code and a message. The ownership flag decides whether delete frees the peer. Share releases
 * ownership before passing a callback into the module.
 */
package com.lanvilio.aqua.share.types;

public class ShareBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnShareBizCodeCallback(int bizCode, String message) {
    // Exact base-class instances take the virtual native call. Subclasses take the explicit one,
    // so the base behaviour runs without re-dispatching into their own override.
    if (getClass() == ShareBizCodeCallbackClass.class) shareJNI.ShareBizCodeCallbackClass_OnShareBizCodeCallback(swigCPtr, this, bizCode, message); else shareJNI.ShareBizCodeCallbackClass_OnShareBizCodeCallbackSwigExplicitShareBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareBizCodeCallbackClass(swigCPtr);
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

  /**
   * After this call, delete and finalize only zero the Java pointer. Freeing the native peer is
   * then left to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    shareJNI.ShareBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public ShareBizCodeCallbackClass() {
    this(shareJNI.new_ShareBizCodeCallbackClass(), true);
    shareJNI.ShareBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
