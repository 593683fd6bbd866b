/*
 * Wraps a native callback that hands a business code, a message and a ListAccountHistoryParam to
 * Java, for subclasses to override. Each wrapper carries the native address and whether it owns
 * it. The default constructor creates an owned native object and connects this instance to it, and
 * delete frees that object once, only while owned.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountVectorAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Stores the given address and flag as they are; no native call happens here.
   */
  public GrandAccountVectorAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountVectorAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountVectorAccountHistoryParamCallback(int bizCode, String message, ListAccountHistoryParam list) {
    // list is passed both as ListAccountHistoryParam.getCPtr(list), which is 0 for null, and as
    // the Java list object.
    if (getClass() == GrandAccountVectorAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallback(swigCPtr, this, bizCode, message, ListAccountHistoryParam.getCPtr(list), list); else grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallbackSwigExplicitGrandAccountVectorAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, ListAccountHistoryParam.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountVectorAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Detaches the wrapper: the native object is left alone and only the address is dropped.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountVectorAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountVectorAccountHistoryParamCallbackClass(), true);
    // Runs after this(...), so swigCPtr already holds the address being connected.
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
