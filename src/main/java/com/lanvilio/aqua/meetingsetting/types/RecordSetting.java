/*
 * Wraps a native RecordSetting with one permission field, stored as a RecordPermission code.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class RecordSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_RecordSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public RecordPermission getRecordPermission() {
    // The stored integer goes through swigToEnum; 2 becomes Host, and an unknown code throws
    // IllegalArgumentException.
    return RecordPermission.swigToEnum(meetingsettingJNI.RecordSetting_recordPermission_get(swigCPtr, this));
  }

  public void setRecordPermission(RecordPermission value) {
    // Sends value.swigValue(), so Assigned goes down as 3; null throws NullPointerException.
    meetingsettingJNI.RecordSetting_recordPermission_set(swigCPtr, this, value.swigValue());
  }

  public RecordSetting() {
    this(meetingsettingJNI.new_RecordSetting(), true);
  }

}
