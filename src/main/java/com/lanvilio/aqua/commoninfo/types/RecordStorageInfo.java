/*
 * Wraps a native record storage object that exposes no fields to Java, so this class only manages
 * its lifetime. The no-argument constructor allocates and owns the object, and delete or finalize
 * frees it once.
 */
package com.lanvilio.aqua.commoninfo.types;

public class RecordStorageInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordStorageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordStorageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_RecordStorageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RecordStorageInfo() {
    this(commoninfoJNI.new_RecordStorageInfo(), true);
  }

}
