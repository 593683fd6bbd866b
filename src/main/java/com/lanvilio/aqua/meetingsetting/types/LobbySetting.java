/*
 * Wraps a native LobbySetting holding an enabled flag and a nested AutoAdmitted. The nested part
 * is read as a borrowed view and written by passing its handle.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class LobbySetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LobbySetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LobbySetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_LobbySetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AutoAdmitted getAutoAdmitted() {
    long cPtr = meetingsettingJNI.LobbySetting_autoAdmitted_get(swigCPtr, this);
    // A zero handle becomes null. Otherwise the AutoAdmitted does not own its handle, so its
    // setters change this lobby's nested values and its delete frees nothing.
    return (cPtr == 0) ? null : new AutoAdmitted(cPtr, false);
  }

  public boolean getEnabled() {
    return meetingsettingJNI.LobbySetting_enabled_get(swigCPtr, this);
  }

  public void setAutoAdmitted(AutoAdmitted value) {
    // A null value is sent as handle 0 through AutoAdmitted.getCPtr.
    meetingsettingJNI.LobbySetting_autoAdmitted_set(swigCPtr, this, AutoAdmitted.getCPtr(value), value);
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.LobbySetting_enabled_set(swigCPtr, this, value);
  }

  public LobbySetting() {
    this(meetingsettingJNI.new_LobbySetting(), true);
  }

}
