/*
 * Java side of a native callback object that reports free conference ability info with a business
 * code and message. Construction allocates, owns and connects the native object so native calls
 * can reach this instance. The ownership methods decide whether delete or finalize on this wrapper
 * actually frees the native memory.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoFreeConferenceAbilityInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoFreeConferenceAbilityInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoFreeConferenceAbilityInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoFreeConferenceAbilityInfoCallback(int bizCode, String message, FreeConferenceAbilityInfo data) {
    // The route depends on the runtime class: the base class calls the plain native method, and a
    // subclass calls the explicit variant.
    if (getClass() == CommonInfoFreeConferenceAbilityInfoCallbackClass.class) commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallback(swigCPtr, this, bizCode, message, FreeConferenceAbilityInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallbackSwigExplicitCommonInfoFreeConferenceAbilityInfoCallbackClass(swigCPtr, this, bizCode, message, FreeConferenceAbilityInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoFreeConferenceAbilityInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before delete, so only the address is dropped and the native object stays
   * alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoFreeConferenceAbilityInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoFreeConferenceAbilityInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
