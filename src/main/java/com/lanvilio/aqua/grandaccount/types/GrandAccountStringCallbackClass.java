/*
 * Receives a native callback carrying a business code, a message and a string result through an
 * overridable Java method. swigCMemOwn tracks ownership of the native object: the no-argument
 * constructor takes ownership, the (cPtr, cMemoryOwn) constructor is told it, and the two swig
 * ownership methods flip it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating anything; pass cMemoryOwn true only if
   * this wrapper should free it.
   */
  public GrandAccountStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnGrandAccountStringCallback(int bizCode, String message, String data) {
    if (getClass() == GrandAccountStringCallbackClass.class) grandaccountJNI.GrandAccountStringCallbackClass_OnGrandAccountStringCallback(swigCPtr, this, bizCode, message, data); else grandaccountJNI.GrandAccountStringCallbackClass_OnGrandAccountStringCallbackSwigExplicitGrandAccountStringCallbackClass(swigCPtr, this, bizCode, message, data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountStringCallbackClass(swigCPtr);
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
    // After release, delete in this wrapper no longer frees the native object.
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountStringCallbackClass() {
    this(grandaccountJNI.new_GrandAccountStringCallbackClass(), true);
    grandaccountJNI.GrandAccountStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
