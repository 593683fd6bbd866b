/*
 * A callback for network utility results that Java code can override, backed by a native object
 * that the no-argument constructor creates and connects. Ownership of that native object moves
 * between Java and native code through swigReleaseOwnership and swigTakeOwnership.
 */
package com.lanvilio.aqua.networkutility.types;

public class NetworkUtilityBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NetworkUtilityBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetworkUtilityBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnNetworkUtilityBizCodeCallback(int bizCode, String message) {
    // A plain instance calls the plain native handler. Any subclass, such as
    // NetworkUtilityBizCodeCallback, uses the SwigExplicit entry instead.
    if (getClass() == NetworkUtilityBizCodeCallbackClass.class) networkutilityJNI.NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(swigCPtr, this, bizCode, message); else networkutilityJNI.NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallbackSwigExplicitNetworkUtilityBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_NetworkUtilityBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so delete() only zeroes the address and does not free the native
   * object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public NetworkUtilityBizCodeCallbackClass() {
    this(networkutilityJNI.new_NetworkUtilityBizCodeCallbackClass(), true);
    // Binds this Java object to the new native object right after allocation, passing true for
    // both the own flag and the weak_global flag.
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
