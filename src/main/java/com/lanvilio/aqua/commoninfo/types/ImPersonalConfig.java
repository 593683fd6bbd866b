/*
 * Holds a long handle to a native object and has no accessors in Java. The no-argument constructor
 * creates and owns the object, and delete frees it only when owned, then sets the handle to 0.
 */
package com.lanvilio.aqua.commoninfo.types;

public class ImPersonalConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ImPersonalConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImPersonalConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ImPersonalConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public ImPersonalConfig() {
    this(commoninfoJNI.new_ImPersonalConfig(), true);
  }

}
