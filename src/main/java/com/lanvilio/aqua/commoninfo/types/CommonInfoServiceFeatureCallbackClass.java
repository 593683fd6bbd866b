/*
 * Java side of a native callback object that reports a service feature with a business code and
 * message. The no-argument constructor allocates and owns the native object and connects it to
 * this instance. Ownership moves with swigReleaseOwnership and swigTakeOwnership, and delete frees
 * memory only while owned.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoServiceFeatureCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoServiceFeatureCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoServiceFeatureCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoServiceFeatureCallback(int bizCode, String message, ServiceFeature data) {
    // Calls the plain native method for an instance of exactly this class and the explicit one for
    // any subclass. A null data argument is passed as address 0.
    if (getClass() == CommonInfoServiceFeatureCallbackClass.class) commoninfoJNI.CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallback(swigCPtr, this, bizCode, message, ServiceFeature.getCPtr(data), data); else commoninfoJNI.CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallbackSwigExplicitCommonInfoServiceFeatureCallbackClass(swigCPtr, this, bizCode, message, ServiceFeature.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoServiceFeatureCallbackClass(swigCPtr);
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
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this call, delete and finalize free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoServiceFeatureCallbackClass() {
    this(commoninfoJNI.new_CommonInfoServiceFeatureCallbackClass(), true);
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
