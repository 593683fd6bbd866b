/*
 * Java side of a native callback object that carries scheduler meta info with a business code and
 * message. The default constructor allocates, owns and connects the native object. Releasing
 * ownership leaves freeing to native code, and taking it back lets delete free the native object.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoSchedulerMetaInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoSchedulerMetaInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoSchedulerMetaInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoSchedulerMetaInfoCallback(int bizCode, String message, SchedulerMetaInfo data) {
    // Subclass instances use the explicit native variant, and only an instance of exactly this
    // class calls the plain one. SchedulerMetaInfo.getCPtr turns a null data argument into 0.
    if (getClass() == CommonInfoSchedulerMetaInfoCallbackClass.class) commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallback(swigCPtr, this, bizCode, message, SchedulerMetaInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallbackSwigExplicitCommonInfoSchedulerMetaInfoCallbackClass(swigCPtr, this, bizCode, message, SchedulerMetaInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoSchedulerMetaInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag first leaves the native object in place, and only the address is dropped.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoSchedulerMetaInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoSchedulerMetaInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
