/*
 * Receives a business code and a message through OnGrandAccountBizCodeCallback, for a Java object
 * tied to an object behind a long handle. The no-argument constructor creates and owns that object
 * and calls director_connect with this instance. The ownership and disconnect methods set the flag
 * that decides whether delete() frees the object or only drops the handle.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountBizCodeCallback(int bizCode, String message) {
    // An instance of exactly this class calls the plain entry; a subclass calls the SwigExplicit
    // entry. Both pass the handle together with this object.
    if (getClass() == GrandAccountBizCodeCallbackClass.class) grandaccountJNI.GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallbackSwigExplicitGrandAccountBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared first, delete() skips delete_GrandAccountBizCodeCallbackClass and
    // only zeroes the handle.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Updates the Java flag and grandaccountJNI together, so the two sides agree on who frees the
    // object.
    grandaccountJNI.GrandAccountBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountBizCodeCallbackClass() {
    this(grandaccountJNI.new_GrandAccountBizCodeCallbackClass(), true);
    // Needs the handle set by this(...), so it must stay after that call.
    grandaccountJNI.GrandAccountBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
