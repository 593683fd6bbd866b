/*
 * Wraps a native record whose one exposed field, status, is read and written through
 * meetingusersJNI as a RecordState integer code. The handle and ownership follow the same
 * free-once pattern as the list wrappers.
 */
package com.lanvilio.aqua.meetingusers.types;

public class LocalRecord {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LocalRecord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalRecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_LocalRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.meetingusers.types.RecordState getStatus() {
    return com.lanvilio.aqua.meetingusers.types.RecordState.swigToEnum(meetingusersJNI.LocalRecord_status_get(swigCPtr, this));
  }

  public void setStatus(com.lanvilio.aqua.meetingusers.types.RecordState value) {
    meetingusersJNI.LocalRecord_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a new native record that this wrapper owns and frees on delete() or finalization.
   */
  public LocalRecord() {
    this(meetingusersJNI.new_LocalRecord(), true);
  }

}
