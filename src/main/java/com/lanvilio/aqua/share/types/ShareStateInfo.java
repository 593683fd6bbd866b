/*
 * Wraps a native struct that holds one share state, stored natively as an int and exposed as the
 * ShareState enum. It is freed under the same ownership rule through delete or finalize.
 */
package com.lanvilio.aqua.share.types;

public class ShareStateInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ShareState getShareState() {
    // Converts through ShareState.swigToEnum, so a native value with no matching constant
    // (anything but 0) throws IllegalArgumentException.
    return ShareState.swigToEnum(shareJNI.ShareStateInfo_shareState_get(swigCPtr, this));
  }

  public void setShareState(ShareState value) {
    // A null value throws NullPointerException before any native call.
    shareJNI.ShareStateInfo_shareState_set(swigCPtr, this, value.swigValue());
  }

  public ShareStateInfo() {
    this(shareJNI.new_ShareStateInfo(), true);
  }

}
