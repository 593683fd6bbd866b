/*
 * Wraps a native AsrSetting handle that exposes no fields. The no-argument constructor gets a
 * fresh handle and marks it owned, so delete or finalize passes it once to
 * meetingsettingJNI.delete_AsrSetting.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class AsrSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AsrSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AsrSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: after the first call the handle is 0, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AsrSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public AsrSetting() {
    this(meetingsettingJNI.new_AsrSetting(), true);
  }

}
