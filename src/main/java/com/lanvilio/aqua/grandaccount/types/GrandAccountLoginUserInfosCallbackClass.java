/*
 * Wraps a native callback that hands back a business code, a message and a LoginUserInfos result,
 * letting a Java subclass handle it. Each wrapper pairs a native address with a flag saying
 * whether this instance must free it. The default constructor creates, owns and connects a new
 * native object.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountLoginUserInfosCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountLoginUserInfosCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountLoginUserInfosCallbackClass obj) {
    // Null maps to address 0, so callers can pass an absent wrapper without a null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountLoginUserInfosCallback(int bizCode, String message, LoginUserInfos data) {
    // The data is sent both as its native address, which LoginUserInfos.getCPtr turns into 0 for
    // null, and as the Java object itself.
    if (getClass() == GrandAccountLoginUserInfosCallbackClass.class) grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallback(swigCPtr, this, bizCode, message, LoginUserInfos.getCPtr(data), data); else grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallbackSwigExplicitGrandAccountLoginUserInfosCallbackClass(swigCPtr, this, bizCode, message, LoginUserInfos.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountLoginUserInfosCallbackClass(swigCPtr);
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
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountLoginUserInfosCallbackClass() {
    this(grandaccountJNI.new_GrandAccountLoginUserInfosCallbackClass(), true);
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
