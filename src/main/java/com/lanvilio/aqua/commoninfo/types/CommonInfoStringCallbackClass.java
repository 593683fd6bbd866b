/*
 * Java side of a native callback object whose result is a plain string with a business code and
 * message. Construction allocates and owns the native object, then connects it to this instance.
 * Queries release ownership before calling native code, so a later delete or finalize only clears
 * the address.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoStringCallback(int bizCode, String message, String value) {
    // The string value goes to native code directly, with no address. Instances of exactly this
    // class use the plain entry point, and subclasses use the explicit variant.
    if (getClass() == CommonInfoStringCallbackClass.class) commoninfoJNI.CommonInfoStringCallbackClass_OnCommonInfoStringCallback(swigCPtr, this, bizCode, message, value); else commoninfoJNI.CommonInfoStringCallbackClass_OnCommonInfoStringCallbackSwigExplicitCommonInfoStringCallbackClass(swigCPtr, this, bizCode, message, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears the flag before delete, so no native free happens.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoStringCallbackClass() {
    this(commoninfoJNI.new_CommonInfoStringCallbackClass(), true);
    commoninfoJNI.CommonInfoStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
