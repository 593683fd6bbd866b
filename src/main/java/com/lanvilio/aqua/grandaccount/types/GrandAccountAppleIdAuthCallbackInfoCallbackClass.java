/*
 * Receives a business code, a message and an AppleIdAuthCallbackInfo through
 * OnGrandAccountAppleIdAuthCallbackInfoCallback, and ties this Java object to an object behind a
 * long handle. The no-argument constructor creates and owns that object, then calls
 * director_connect with this instance and the handle. Ownership moves with swigReleaseOwnership or
 * swigTakeOwnership, each of which updates both the Java flag and grandaccountJNI.
 * swigDirectorDisconnect clears the handle without freeing it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountAppleIdAuthCallbackInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountAppleIdAuthCallbackInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountAppleIdAuthCallbackInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountAppleIdAuthCallbackInfoCallback(int bizCode, String message, AppleIdAuthCallbackInfo data) {
    // Chooses the entry by exact class. This class itself uses the plain call, while every
    // subclass uses the SwigExplicit call. A null data object is sent as handle 0.
    if (getClass() == GrandAccountAppleIdAuthCallbackInfoCallbackClass.class) grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallback(swigCPtr, this, bizCode, message, AppleIdAuthCallbackInfo.getCPtr(data), data); else grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallbackSwigExplicitGrandAccountAppleIdAuthCallbackInfoCallbackClass(swigCPtr, this, bizCode, message, AppleIdAuthCallbackInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountAppleIdAuthCallbackInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete() that follows only zeroes the handle and never
    // calls delete_GrandAccountAppleIdAuthCallbackInfoCallbackClass.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Passing false tells grandaccountJNI that this wrapper no longer owns the object. A later
   * delete() then just drops the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Passing true makes this wrapper the owner again, so delete() or finalize() will free the
   * object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountAppleIdAuthCallbackInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountAppleIdAuthCallbackInfoCallbackClass(), true);
    // Runs only after the this(...) call has set swigCPtr, so the new handle is the one connected
    // to this instance.
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
