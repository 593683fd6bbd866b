/*
 * Wraps a native VoteSetting by a long handle, with no field accessors. The ownership flag decides
 * whether delete or the finalizer frees the native object, and delete zeroes the handle so the
 * free happens at most once.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class VoteSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_VoteSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public VoteSetting() {
    this(meetingsettingJNI.new_VoteSetting(), true);
  }

}
