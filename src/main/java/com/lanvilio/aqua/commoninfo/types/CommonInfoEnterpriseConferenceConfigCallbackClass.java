/*
 * Java side of a native callback object that delivers an enterprise conference config together
 * with a business code and message. The default constructor allocates the native object, owns it
 * and connects it back to this instance so native calls can reach Java overrides. Ownership can
 * then be handed to native code or taken back, and delete frees the native object only while this
 * wrapper owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoEnterpriseConferenceConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoEnterpriseConferenceConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoEnterpriseConferenceConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoEnterpriseConferenceConfigCallback(int bizCode, String message, EnterpriseConferenceConfig data) {
    // An instance of exactly this class goes to the first native entry point. Any subclass
    // instance, including a super call from an override, goes to the explicit one. A null data
    // argument is passed as address 0.
    if (getClass() == CommonInfoEnterpriseConferenceConfigCallbackClass.class) commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallback(swigCPtr, this, bizCode, message, EnterpriseConferenceConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallbackSwigExplicitCommonInfoEnterpriseConferenceConfigCallbackClass(swigCPtr, this, bizCode, message, EnterpriseConferenceConfig.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoEnterpriseConferenceConfigCallbackClass(swigCPtr);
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
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoEnterpriseConferenceConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoEnterpriseConferenceConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
