/*
 * Wraps a native observer whose OnNetCheckResultUpdate receives a check id and a NetCheckResult;
 * subclasses override it and are registered through netcheck_addObserver. The no-argument
 * constructor creates and owns the native object and connects it for call-backs. Ownership changes
 * go through swigSetCMemOwn and the matching native call.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckObserver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public NetCheckObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckObserver obj) {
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
        netcheckJNI.delete_NetCheckObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnNetCheckResultUpdate(int checkId, NetCheckResult result) {
    // A null result passes pointer 0. The exact class dispatches natively, while a subclass takes
    // the explicit base path, which avoids a loop back into its own override.
    if (getClass() == NetCheckObserver.class) netcheckJNI.NetCheckObserver_OnNetCheckResultUpdate(swigCPtr, this, checkId, NetCheckResult.getCPtr(result), result); else netcheckJNI.NetCheckObserver_OnNetCheckResultUpdateSwigExplicitNetCheckObserver(swigCPtr, this, checkId, NetCheckResult.getCPtr(result), result);
  }

  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    netcheckJNI.NetCheckObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    netcheckJNI.NetCheckObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public NetCheckObserver() {
    this(netcheckJNI.new_NetCheckObserver(), true);
    netcheckJNI.NetCheckObserver_director_connect(this, swigCPtr, true, true);
  }

}
