/*
 * Java side of a native callback object that carries a personal IM config with a business code and
 * message. The default constructor allocates and owns the native object, then connects it to this
 * instance. Releasing ownership hands freeing to native code, and taking it back makes delete free
 * it again.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoImPersonalConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoImPersonalConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoImPersonalConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoImPersonalConfigCallback(int bizCode, String message, ImPersonalConfig data) {
    // A subclass instance uses the explicit entry point rather than the plain one. The data's
    // address is taken through ImPersonalConfig.getCPtr, which gives 0 for null.
    if (getClass() == CommonInfoImPersonalConfigCallbackClass.class) commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallback(swigCPtr, this, bizCode, message, ImPersonalConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallbackSwigExplicitCommonInfoImPersonalConfigCallbackClass(swigCPtr, this, bizCode, message, ImPersonalConfig.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoImPersonalConfigCallbackClass(swigCPtr);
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

  /**
   * Once the flag is false, delete and finalize only zero the address.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoImPersonalConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoImPersonalConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
