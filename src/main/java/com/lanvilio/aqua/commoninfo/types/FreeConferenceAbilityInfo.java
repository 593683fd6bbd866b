/*
 * Wraps a native record holding two int limits, the maximum conference time and the maximum port
 * number, which are read and written through commoninfoJNI with the stored handle. Nothing is
 * range-checked in Java, so any int, including a negative one, reaches the native side.
 */
package com.lanvilio.aqua.commoninfo.types;

public class FreeConferenceAbilityInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FreeConferenceAbilityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FreeConferenceAbilityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Only an owning wrapper frees the native record; a borrowed one just forgets its handle, and
    // either way later accessors pass 0.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_FreeConferenceAbilityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getMaxConferenceTime() {
    return commoninfoJNI.FreeConferenceAbilityInfo_maxConferenceTime_get(swigCPtr, this);
  }

  public int getMaxPortNumber() {
    return commoninfoJNI.FreeConferenceAbilityInfo_maxPortNumber_get(swigCPtr, this);
  }

  public void setMaxConferenceTime(int value) {
    commoninfoJNI.FreeConferenceAbilityInfo_maxConferenceTime_set(swigCPtr, this, value);
  }

  public void setMaxPortNumber(int value) {
    commoninfoJNI.FreeConferenceAbilityInfo_maxPortNumber_set(swigCPtr, this, value);
  }

  public FreeConferenceAbilityInfo() {
    this(commoninfoJNI.new_FreeConferenceAbilityInfo(), true);
  }

}
