/*
 * Java side of a native callback object that reports a personal conference config with a business
 * code and message. The default constructor allocates, owns and connects the native object so
 * native calls reach Java overrides. Ownership is released before a query runs, so delete and
 * finalize then only zero the address instead of freeing native memory.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoPersonalConferenceConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoPersonalConferenceConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoPersonalConferenceConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) {
    // Only an instance of exactly this class calls the plain native method. A subclass, including
    // a super call from an override, uses the explicit variant. A null data argument becomes
    // address 0.
    if (getClass() == CommonInfoPersonalConferenceConfigCallbackClass.class) commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallback(swigCPtr, this, bizCode, message, PersonalConferenceConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallbackSwigExplicitCommonInfoPersonalConferenceConfigCallbackClass(swigCPtr, this, bizCode, message, PersonalConferenceConfig.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoPersonalConferenceConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete, so the native object is not freed here.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoPersonalConferenceConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoPersonalConferenceConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
