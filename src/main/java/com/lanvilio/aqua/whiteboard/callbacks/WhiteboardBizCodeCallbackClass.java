/*
 * Java peer of a native business-code callback object. The constructor allocates the native
 * object, owns it, and connects this instance so that native calls reach Java overrides. Ownership
 * moves between Java and native through the release and take methods, and delete() frees the
 * native object only while Java holds ownership.
 */
package com.lanvilio.aqua.whiteboard.callbacks;

import com.lanvilio.aqua.whiteboard.types.whiteboardJNI;

public class WhiteboardBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WhiteboardBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WhiteboardBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnWhiteboardBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class calls the native method normally. A subclass calls the
    // explicit variant instead, so the native base behavior runs without dispatching back into the
    // Java override.
    if (getClass() == WhiteboardBizCodeCallbackClass.class) whiteboardJNI.WhiteboardBizCodeCallbackClass_OnWhiteboardBizCodeCallback(swigCPtr, this, bizCode, message); else whiteboardJNI.WhiteboardBizCodeCallbackClass_OnWhiteboardBizCodeCallbackSwigExplicitWhiteboardBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        whiteboardJNI.delete_WhiteboardBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete() only zeroes the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates both the Java flag and the native side, so a later finalize will not free an object
    // that native code now manages.
    swigCMemOwn = false;
    whiteboardJNI.WhiteboardBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    whiteboardJNI.WhiteboardBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public WhiteboardBizCodeCallbackClass() {
    this(whiteboardJNI.new_WhiteboardBizCodeCallbackClass(), true);
    // Runs after this(...) has stored swigCPtr, which the connect call needs.
    whiteboardJNI.WhiteboardBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
