/*
 * Wraps a native check result made of a CheckState and a ListDetailInfo of details. The state
 * crosses as its int value and is mapped back with CheckState.swigToEnum; the list is reached by
 * pointer.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckResult {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NetCheckResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckResult obj) {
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
        netcheckJNI.delete_NetCheckResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setState(CheckState value) {
    // A null value throws NullPointerException here, before any native call is made.
    netcheckJNI.NetCheckResult_state_set(swigCPtr, this, value.swigValue());
  }

  public CheckState getState() {
    return CheckState.swigToEnum(netcheckJNI.NetCheckResult_state_get(swigCPtr, this));
  }

  public void setInfos(ListDetailInfo value) {
    netcheckJNI.NetCheckResult_infos_set(swigCPtr, this, ListDetailInfo.getCPtr(value), value);
  }

  public ListDetailInfo getInfos() {
    long cPtr = netcheckJNI.NetCheckResult_infos_get(swigCPtr, this);
    // The list wrapper is not an owner, so deleting it leaves the native list in place.
    return (cPtr == 0) ? null : new ListDetailInfo(cPtr, false);
  }

  public NetCheckResult() {
    this(netcheckJNI.new_NetCheckResult(), true);
  }

}
