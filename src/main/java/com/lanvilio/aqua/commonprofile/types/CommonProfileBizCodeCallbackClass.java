/*
 * Lets native code report a business code and message by calling OnCommonProfileBizCodeCallback on
 * a Java object. The no-argument constructor creates the native object and then links it back to
 * this Java instance. A subclass overrides the callback to receive the reports. The
 * swigReleaseOwnership and swigTakeOwnership methods move responsibility for freeing the native
 * object between Java and native code.
 */
package com.lanvilio.aqua.commonprofile.types;

public class CommonProfileBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonProfileBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonProfileBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the object is exactly this class, the plain native entry runs. For a subclass, the
   * separately named native entry runs instead, so a subclass that does not override still gets
   * the native behaviour.
   */
  public void OnCommonProfileBizCodeCallback(int bizCode, String message) {
    if (getClass() == CommonProfileBizCodeCallbackClass.class) commonprofileJNI.CommonProfileBizCodeCallbackClass_OnCommonProfileBizCodeCallback(swigCPtr, this, bizCode, message); else commonprofileJNI.CommonProfileBizCodeCallbackClass_OnCommonProfileBizCodeCallbackSwigExplicitCommonProfileBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonprofileJNI.delete_CommonProfileBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first means delete() only zeroes the pointer and never frees the native
   * object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native side together, so that delete() and finalize() stop
   * freeing the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commonprofileJNI.CommonProfileBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commonprofileJNI.CommonProfileBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The connect call must come after this(...), because it needs the swigCPtr that call sets.
   */
  public CommonProfileBizCodeCallbackClass() {
    this(commonprofileJNI.new_CommonProfileBizCodeCallbackClass(), true);
    commonprofileJNI.CommonProfileBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
