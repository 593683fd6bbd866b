/*
 * Wraps a native share-type struct that has no field accessors here. It only manages the pointer:
 * the no-argument constructor allocates an owned struct, and delete or finalize frees it once.
 */
package com.lanvilio.aqua.share.types;

public class ShareType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Stores the pointer as given. cMemoryOwn decides whether delete frees it.
   */
  public ShareType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public ShareType() {
    this(shareJNI.new_ShareType(), true);
  }

}
