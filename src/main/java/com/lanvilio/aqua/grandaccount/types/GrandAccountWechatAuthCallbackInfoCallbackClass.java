/*
 * Receives a native callback that returns a business code, a message and a WechatAuthCallbackInfo,
 * delivered to a Java subclass that overrides OnGrandAccountWechatAuthCallbackInfoCallback. The
 * default constructor makes an owned native object and connects this instance. The wrapper frees
 * that object through delete only while it still owns it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountWechatAuthCallbackInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountWechatAuthCallbackInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers need no separate null check.
   */
  public static long getCPtr(GrandAccountWechatAuthCallbackInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountWechatAuthCallbackInfoCallback(int bizCode, String message, WechatAuthCallbackInfo data) {
    // data crosses as WechatAuthCallbackInfo.getCPtr(data), which is 0 for null, plus the object.
    // Subclasses use the explicit entry so a super call does not loop back into Java.
    if (getClass() == GrandAccountWechatAuthCallbackInfoCallbackClass.class) grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallback(swigCPtr, this, bizCode, message, WechatAuthCallbackInfo.getCPtr(data), data); else grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallbackSwigExplicitGrandAccountWechatAuthCallbackInfoCallbackClass(swigCPtr, this, bizCode, message, WechatAuthCallbackInfo.getCPtr(data), data);
  }

  /**
   * Synchronized, so an explicit delete and a finalizer call on another thread cannot both free
   * the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountWechatAuthCallbackInfoCallbackClass(swigCPtr);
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
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountWechatAuthCallbackInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountWechatAuthCallbackInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
