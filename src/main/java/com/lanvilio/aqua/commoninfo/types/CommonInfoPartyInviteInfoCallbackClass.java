/*
 * Java side of a native callback object that reports party invite info with a business code and
 * message. Construction allocates and owns a native object and connects it to this instance. The
 * ownership methods keep the Java flag and the native side in step, and delete frees memory only
 * while owned.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoPartyInviteInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoPartyInviteInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoPartyInviteInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoPartyInviteInfoCallback(int bizCode, String message, PartyInviteInfo data) {
    // Two native entry points: the plain one for an instance of exactly this class, and the
    // explicit one for any subclass. The data's address is 0 when data is null.
    if (getClass() == CommonInfoPartyInviteInfoCallbackClass.class) commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallback(swigCPtr, this, bizCode, message, PartyInviteInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallbackSwigExplicitCommonInfoPartyInviteInfoCallbackClass(swigCPtr, this, bizCode, message, PartyInviteInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoPartyInviteInfoCallbackClass(swigCPtr);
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
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes the wrapper responsible again, so a later delete frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoPartyInviteInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoPartyInviteInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
