/*
 * Holds a native parameter struct with a single waitCount field, which is read and written through
 * native accessors on the held pointer. The no-argument constructor allocates and owns it; delete
 * frees it once and then zeroes the pointer.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckParam {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NetCheckParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckParam obj) {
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
        netcheckJNI.delete_NetCheckParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWaitCount(int value) {
    // The value is stored natively, not in a Java field.
    netcheckJNI.NetCheckParam_waitCount_set(swigCPtr, this, value);
  }

  public int getWaitCount() {
    return netcheckJNI.NetCheckParam_waitCount_get(swigCPtr, this);
  }

  public NetCheckParam() {
    this(netcheckJNI.new_NetCheckParam(), true);
  }

}
