/*
 * Java handle for a native object made by the no-argument constructor and passed by pointer into
 * RenderEngine's coopshare methods; delete frees it once, and only when this handle owns it.
 */
package com.lanvilio.naface.jni;

public class CCoopshareSystem {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CCoopshareSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CCoopshareSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_CCoopshareSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public CCoopshareSystem() {
    this(nafaceJNI.new_CCoopshareSystem(), true);
  }

}
