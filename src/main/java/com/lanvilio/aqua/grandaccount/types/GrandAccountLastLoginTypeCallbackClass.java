/*
 * Receives a native callback reporting a business code, a message and a LastLoginType value; the
 * enum crosses the boundary as the int from swigValue. Construction with no arguments makes an
 * owned native object and links it back to this Java instance so calls can be dispatched.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountLastLoginTypeCallbackClass {
  /**
   * Native address of the wrapped object; 0 means none or already deleted. transient keeps it out
   * of Java serialization.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountLastLoginTypeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountLastLoginTypeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountLastLoginTypeCallback(int bizCode, String message, LastLoginType data) {
    // data.swigValue() is evaluated before either native call, so a null data throws
    // NullPointerException in Java.
    if (getClass() == GrandAccountLastLoginTypeCallbackClass.class) grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallback(swigCPtr, this, bizCode, message, data.swigValue()); else grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallbackSwigExplicitGrandAccountLastLoginTypeCallbackClass(swigCPtr, this, bizCode, message, data.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountLastLoginTypeCallbackClass(swigCPtr);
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
    // Only the local flag and the native side change: swigCPtr stays valid, but delete will no
    // longer free the native object.
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountLastLoginTypeCallbackClass() {
    this(grandaccountJNI.new_GrandAccountLastLoginTypeCallbackClass(), true);
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
