/*
 * Java side of a native callback object for biz-code results. Native code calls
 * OnCallHistoryBizCodeCallback through the director connected in the no-arg constructor. Ownership
 * of the native object moves between Java and native code through swigReleaseOwnership and
 * swigTakeOwnership, and delete frees it only while Java owns it.
 */
package com.lanvilio.aqua.callhistory.types;

public class CallHistoryBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallHistoryBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallHistoryBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallHistoryBizCodeCallback(int bizCode, String message) {
    // Only an exact instance takes the virtual native path. A subclass goes to the SwigExplicit
    // entry, which runs the base behaviour without dispatching back into the Java override.
    if (getClass() == CallHistoryBizCodeCallbackClass.class) callhistoryJNI.CallHistoryBizCodeCallbackClass_OnCallHistoryBizCodeCallback(swigCPtr, this, bizCode, message); else callhistoryJNI.CallHistoryBizCodeCallbackClass_OnCallHistoryBizCodeCallbackSwigExplicitCallHistoryBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_CallHistoryBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag first makes delete only zero the pointer, leaving the native object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // false hands ownership to native code; from then on, delete and finalize on this wrapper no
    // longer free the native object.
    callhistoryJNI.CallHistoryBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callhistoryJNI.CallHistoryBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CallHistoryBizCodeCallbackClass() {
    this(callhistoryJNI.new_CallHistoryBizCodeCallbackClass(), true);
    // Connects the director with Java as owner and a weak global reference, so native events reach
    // this object.
    callhistoryJNI.CallHistoryBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
