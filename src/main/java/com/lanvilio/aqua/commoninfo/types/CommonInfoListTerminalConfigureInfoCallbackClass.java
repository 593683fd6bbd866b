/*
 * Java side of a native callback object that delivers a terminal configuration list with a
 * business code and message. The no-argument constructor allocates, owns and connects the native
 * object. Queries release that ownership before the native side calls back, so a finalize on this
 * wrapper does not free the callback early.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoListTerminalConfigureInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoListTerminalConfigureInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoListTerminalConfigureInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) {
    // An instance of exactly this class calls the plain native method. Every subclass, including
    // the forwarding callback class, calls the explicit variant. A null list is passed as address
    // 0.
    if (getClass() == CommonInfoListTerminalConfigureInfoCallbackClass.class) commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallback(swigCPtr, this, bizCode, message, ListTerminalConfigureInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallbackSwigExplicitCommonInfoListTerminalConfigureInfoCallbackClass(swigCPtr, this, bizCode, message, ListTerminalConfigureInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoListTerminalConfigureInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Dropping ownership first means delete only clears the address.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoListTerminalConfigureInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoListTerminalConfigureInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
