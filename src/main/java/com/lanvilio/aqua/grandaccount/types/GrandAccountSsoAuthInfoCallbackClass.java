/*
 * Java handler for a native callback that returns a business code, a message and an SsoAuthInfo;
 * subclass it and override OnGrandAccountSsoAuthInfoCallback. The default constructor creates and
 * owns the native object and links it back through director_connect. delete or finalize frees it
 * only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountSsoAuthInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountSsoAuthInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountSsoAuthInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountSsoAuthInfoCallback(int bizCode, String message, SsoAuthInfo data) {
    // data travels as SsoAuthInfo.getCPtr(data), which is 0 when null, plus the wrapper itself;
    // subclasses take the explicit entry.
    if (getClass() == GrandAccountSsoAuthInfoCallbackClass.class) grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallback(swigCPtr, this, bizCode, message, SsoAuthInfo.getCPtr(data), data); else grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallbackSwigExplicitGrandAccountSsoAuthInfoCallbackClass(swigCPtr, this, bizCode, message, SsoAuthInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a repeated call cannot free the object twice.
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountSsoAuthInfoCallbackClass(swigCPtr);
      }
      // Also zeroes non-owning wrappers, so they stop referring to memory they never owned.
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
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountSsoAuthInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountSsoAuthInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
