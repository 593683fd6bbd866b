/*
 * Wraps a native callback that delivers a business code, a message and a
 * ThirdPartyAccountHistoryParam, so a Java subclass can handle the result. A wrapper stores the
 * native address and an ownership flag. The default constructor allocates and owns a fresh native
 * object and registers this instance with it. delete, finalize and swigDirectorDisconnect either
 * release the object or forget it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountThirdPartyAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountThirdPartyAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that it also accepts null, returning address 0.
   */
  public static long getCPtr(GrandAccountThirdPartyAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountThirdPartyAccountHistoryParamCallback(int bizCode, String message, ThirdPartyAccountHistoryParam data) {
    // The result crosses as its native address (0 for null) together with its wrapper. An exact
    // base instance uses the plain entry; a subclass uses the explicit one.
    if (getClass() == GrandAccountThirdPartyAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallback(swigCPtr, this, bizCode, message, ThirdPartyAccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountThirdPartyAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, ThirdPartyAccountHistoryParam.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountThirdPartyAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Covers wrappers that were never deleted explicitly. delete ignores a zeroed pointer, so
   * running this after an explicit delete does nothing.
   */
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
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountThirdPartyAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountThirdPartyAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
