/*
 * Holds the pointer to a native share-user struct that has no field accessors here. It is the
 * element type of the ListShareUserInfo calls in shareJNI and frees its struct only when it owns
 * it.
 */
package com.lanvilio.aqua.share.types;

public class ShareUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  /**
   * Allocates a native struct and takes ownership of it.
   */
  public ShareUserInfo() {
    this(shareJNI.new_ShareUserInfo(), true);
  }

}
