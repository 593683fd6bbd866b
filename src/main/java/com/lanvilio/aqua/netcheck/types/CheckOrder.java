/*
 * Holds a native CheckOrder object with only allocation and release; it exposes no fields to Java.
 */
package com.lanvilio.aqua.netcheck.types;

public class CheckOrder {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CheckOrder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CheckOrder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees only an owned object, and at most once, because the address is reset to zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_CheckOrder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CheckOrder() {
    this(netcheckJNI.new_CheckOrder(), true);
  }

}
