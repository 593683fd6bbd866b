/*
 * Base class for the native biz-code callback. Its constructor connects it to a native
 * counterpart, so native code can call the Java method, which subclasses may override. Ownership
 * can be moved between Java and native through swigReleaseOwnership and swigTakeOwnership, which
 * update the flag on both sides.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NetCheckBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_NetCheckBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnNetCheckBizCodeCallback(int bizCode, String message) {
    // When called on the exact base class, this invokes the native implementation. For subclasses
    // it calls the explicit base version, so the native side does not call back into the Java
    // override again.
    if (getClass() == NetCheckBizCodeCallbackClass.class) netcheckJNI.NetCheckBizCodeCallbackClass_OnNetCheckBizCodeCallback(swigCPtr, this, bizCode, message); else netcheckJNI.NetCheckBizCodeCallbackClass_OnNetCheckBizCodeCallbackSwigExplicitNetCheckBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero the address and skip the native free.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Tells the native side it now owns the object, and Java stops freeing it.
    netcheckJNI.NetCheckBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    netcheckJNI.NetCheckBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public NetCheckBizCodeCallbackClass() {
    this(netcheckJNI.new_NetCheckBizCodeCallbackClass(), true);
    // Connects this object to its native counterpart so that native calls reach the Java override.
    netcheckJNI.NetCheckBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
