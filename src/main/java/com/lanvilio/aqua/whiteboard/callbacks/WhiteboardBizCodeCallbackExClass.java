/*
 * Java peer of a native callback that carries a business code, a message and an extra string
 * value. Construction allocates an owned native object and connects this instance so that native
 * calls reach overridden Java methods. The release and take methods hand ownership across, and
 * delete() frees the native side only while Java owns it.
 */
package com.lanvilio.aqua.whiteboard.callbacks;

import com.lanvilio.aqua.whiteboard.types.whiteboardJNI;

public class WhiteboardBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WhiteboardBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WhiteboardBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnWhiteboardBizCodeCallbackEx(int bizCode, String message, String value) {
    // A plain instance makes the normal native call. Subclasses use the explicit variant, which
    // runs the native base method directly rather than looping back into their Java override.
    if (getClass() == WhiteboardBizCodeCallbackExClass.class) whiteboardJNI.WhiteboardBizCodeCallbackExClass_OnWhiteboardBizCodeCallbackEx(swigCPtr, this, bizCode, message, value); else whiteboardJNI.WhiteboardBizCodeCallbackExClass_OnWhiteboardBizCodeCallbackExSwigExplicitWhiteboardBizCodeCallbackExClass(swigCPtr, this, bizCode, message, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        whiteboardJNI.delete_WhiteboardBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clears ownership before delete(), so the native object survives and only this wrapper's
    // pointer is zeroed.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Tells the native side it now manages the object, and drops the Java flag so finalize will
    // not free it.
    whiteboardJNI.WhiteboardBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    whiteboardJNI.WhiteboardBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public WhiteboardBizCodeCallbackExClass() {
    this(whiteboardJNI.new_WhiteboardBizCodeCallbackExClass(), true);
    // Must follow the delegating constructor, because the connect call uses the pointer it just
    // stored.
    whiteboardJNI.WhiteboardBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
