/*
 * Receives a business code, a message and an AccountHistoryParam through
 * OnGrandAccountAccountHistoryParamCallback, and links this Java object to an object behind a long
 * handle. The no-argument constructor creates that object, owns it, and passes this instance and
 * the handle to director_connect. Ownership can be moved either way with swigReleaseOwnership and
 * swigTakeOwnership. swigDirectorDisconnect drops the handle without freeing it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountAccountHistoryParamCallback(int bizCode, String message, AccountHistoryParam data) {
    // An exact instance of this class calls the plain grandaccountJNI entry. Any subclass,
    // including one that calls super, takes the SwigExplicit entry instead. A null data object is
    // sent as handle 0.
    if (getClass() == GrandAccountAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallback(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallbackSwigExplicitGrandAccountAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete() zero the handle without calling
    // delete_GrandAccountAccountHistoryParamCallbackClass.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the grandaccountJNI side in step. The handle itself is left unchanged.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountAccountHistoryParamCallbackClass(), true);
    // Must run after the handle exists, since it passes swigCPtr. A wrapper built with the
    // two-argument constructor skips this step.
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
