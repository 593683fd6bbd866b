/*
 * Wraps a native record holding one int visibility type, read and written through grandaccountJNI
 * by the stored address; the no-argument constructor allocates and owns it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class VisiblePermission {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VisiblePermission(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VisiblePermission obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeated calls are harmless: the first frees owned memory and zeroes the address, and later
   * calls see zero and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_VisiblePermission(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getVisibleType() {
    return grandaccountJNI.VisiblePermission_visibleType_get(swigCPtr, this);
  }

  public void setVisibleType(int value) {
    grandaccountJNI.VisiblePermission_visibleType_set(swigCPtr, this, value);
  }

  public VisiblePermission() {
    this(grandaccountJNI.new_VisiblePermission(), true);
  }

}
