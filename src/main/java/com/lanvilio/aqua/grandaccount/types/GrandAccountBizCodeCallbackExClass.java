/*
 * Lets Java code receive a native callback carrying a business code, a message and an extra string
 * by subclassing this wrapper. The no-argument constructor creates an owned native object and
 * connects it to this instance. delete frees that object only while the wrapper still owns it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A subclass goes through the explicit variant, so an override that calls super reaches the
   * native base body rather than looping back into the Java override.
   */
  public void OnGrandAccountBizCodeCallbackEx(int bizCode, String message, String extra) {
    if (getClass() == GrandAccountBizCodeCallbackExClass.class) grandaccountJNI.GrandAccountBizCodeCallbackExClass_OnGrandAccountBizCodeCallbackEx(swigCPtr, this, bizCode, message, extra); else grandaccountJNI.GrandAccountBizCodeCallbackExClass_OnGrandAccountBizCodeCallbackExSwigExplicitGrandAccountBizCodeCallbackExClass(swigCPtr, this, bizCode, message, extra);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountBizCodeCallbackExClass(swigCPtr);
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
    grandaccountJNI.GrandAccountBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountBizCodeCallbackExClass() {
    this(grandaccountJNI.new_GrandAccountBizCodeCallbackExClass(), true);
    // Must follow this(...), which stores the new native address passed here.
    grandaccountJNI.GrandAccountBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
