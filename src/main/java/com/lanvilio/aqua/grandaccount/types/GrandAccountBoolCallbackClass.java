/*
 * Java side of a native callback that delivers a business code, a message and a boolean flag;
 * subclass it and override OnGrandAccountBoolCallback to receive results. The wrapper holds the
 * native address and an ownership flag, which delete, finalize and the ownership methods consult.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountBoolCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountBoolCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountBoolCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountBoolCallback(int bizCode, String message, boolean enable) {
    if (getClass() == GrandAccountBoolCallbackClass.class) grandaccountJNI.GrandAccountBoolCallbackClass_OnGrandAccountBoolCallback(swigCPtr, this, bizCode, message, enable); else grandaccountJNI.GrandAccountBoolCallbackClass_OnGrandAccountBoolCallbackSwigExplicitGrandAccountBoolCallbackClass(swigCPtr, this, bizCode, message, enable);
  }

  /**
   * Calling this twice does nothing the second time, because the pointer is zeroed after the first
   * call. The owned flag is cleared before the native free, so this wrapper releases the object at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountBoolCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only drops the address and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountBoolCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountBoolCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountBoolCallbackClass() {
    this(grandaccountJNI.new_GrandAccountBoolCallbackClass(), true);
    grandaccountJNI.GrandAccountBoolCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
