/*
 * Java receiver for a native callback that returns a business code, a message and a
 * ThirdPartyInfo. A subclass handles the call by overriding OnGrandAccountThirdPartyInfoCallback.
 * The default constructor creates, owns and connects the native object behind swigCPtr, and delete
 * frees it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountThirdPartyInfoCallbackClass {
  /**
   * transient keeps the raw address out of Java serialization.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountThirdPartyInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountThirdPartyInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountThirdPartyInfoCallback(int bizCode, String message, ThirdPartyInfo data) {
    // A subclass takes the explicit native entry, so calling super from an override runs the
    // native base body instead of dispatching back to Java.
    if (getClass() == GrandAccountThirdPartyInfoCallbackClass.class) grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallback(swigCPtr, this, bizCode, message, ThirdPartyInfo.getCPtr(data), data); else grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallbackSwigExplicitGrandAccountThirdPartyInfoCallbackClass(swigCPtr, this, bizCode, message, ThirdPartyInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountThirdPartyInfoCallbackClass(swigCPtr);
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
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Sets the local flag first, then informs the native side, so a later delete frees the object.
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountThirdPartyInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountThirdPartyInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
