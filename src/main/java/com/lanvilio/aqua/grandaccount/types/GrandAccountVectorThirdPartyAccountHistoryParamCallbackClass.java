/*
 * Lets Java code receive a native callback delivering a business code, a message and a
 * ListThirdPartyAccountHistoryParam by subclassing this wrapper. The wrapper keeps the native
 * address in swigCPtr and an ownership flag in swigCMemOwn. The default constructor creates and
 * owns a native object and connects this instance. delete, finalize and the ownership methods
 * decide whether that object is freed.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(int bizCode, String message, ListThirdPartyAccountHistoryParam list) {
    // The exact-class test sends a plain instance to the normal native entry and any subclass to
    // the explicit one. The list crosses as its native address (0 for null) plus the object.
    if (getClass() == GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(swigCPtr, this, bizCode, message, ListThirdPartyAccountHistoryParam.getCPtr(list), list); else grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, ListThirdPartyAccountHistoryParam.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Reached only for an owning wrapper whose pointer is still nonzero.
        grandaccountJNI.delete_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(swigCPtr);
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
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Marks this wrapper as owner and tells the native side, so delete will free the native
    // object.
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
