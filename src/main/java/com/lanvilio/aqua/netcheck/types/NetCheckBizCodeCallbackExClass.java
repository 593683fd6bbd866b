/*
 * Wraps a native call-back that carries a business code, a message and a data string, so that a
 * Java subclass can receive it. The no-argument constructor creates and owns the native object,
 * then connects this instance so native code can call back into it. delete frees native memory
 * only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckBizCodeCallbackExClass {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NetCheckBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_NetCheckBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnNetCheckBizCodeCallbackEx(int bizCode, String message, String data) {
    // An exact-class instance dispatches natively, while a subclass takes the explicit base path
    // so that a super call does not loop back into its own override.
    if (getClass() == NetCheckBizCodeCallbackExClass.class) netcheckJNI.NetCheckBizCodeCallbackExClass_OnNetCheckBizCodeCallbackEx(swigCPtr, this, bizCode, message, data); else netcheckJNI.NetCheckBizCodeCallbackExClass_OnNetCheckBizCodeCallbackExSwigExplicitNetCheckBizCodeCallbackExClass(swigCPtr, this, bizCode, message, data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    netcheckJNI.NetCheckBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    netcheckJNI.NetCheckBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public NetCheckBizCodeCallbackExClass() {
    this(netcheckJNI.new_NetCheckBizCodeCallbackExClass(), true);
    netcheckJNI.NetCheckBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
