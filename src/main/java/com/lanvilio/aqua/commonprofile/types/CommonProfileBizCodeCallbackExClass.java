/*
 * Lets native code report a business code, a message and an extra data string through
 * OnCommonProfileBizCodeCallbackEx on a Java object. The no-argument constructor allocates the
 * native object and then links it to this instance. delete() frees the native object only while
 * this wrapper owns it, and the two ownership methods move that duty between Java and native code.
 */
package com.lanvilio.aqua.commonprofile.types;

public class CommonProfileBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonProfileBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonProfileBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * getClass() equality sends exact instances to the ordinary native entry and subclasses to the
   * separately named one. This keeps a subclass that does not override this method from looping
   * back into itself.
   */
  public void OnCommonProfileBizCodeCallbackEx(int bizCode, String message, String data) {
    if (getClass() == CommonProfileBizCodeCallbackExClass.class) commonprofileJNI.CommonProfileBizCodeCallbackExClass_OnCommonProfileBizCodeCallbackEx(swigCPtr, this, bizCode, message, data); else commonprofileJNI.CommonProfileBizCodeCallbackExClass_OnCommonProfileBizCodeCallbackExSwigExplicitCommonProfileBizCodeCallbackExClass(swigCPtr, this, bizCode, message, data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonprofileJNI.delete_CommonProfileBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership before delete(), so the native object stays alive and only the Java pointer is
   * cleared.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commonprofileJNI.CommonProfileBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the Java flag and tells the native side, after which delete() frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commonprofileJNI.CommonProfileBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public CommonProfileBizCodeCallbackExClass() {
    this(commonprofileJNI.new_CommonProfileBizCodeCallbackExClass(), true);
    commonprofileJNI.CommonProfileBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
