/*
 * Exposes a native record holding an id, a remote number, a display name and an established time.
 * Values are read and written through callhistoryJNI on each call, with no Java-side copy. Only an
 * owning wrapper frees the native record, and it does so once, in delete or finalize.
 */
package com.lanvilio.aqua.callhistory.types;

public class TeamsCallRecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing record; list get and observer upcalls pass false, so those wrappers never
   * free it.
   */
  public TeamsCallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TeamsCallRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_TeamsCallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Read from native code each time, so nothing is cached here.
   */
  public long getEstablishedTime() {
    return callhistoryJNI.TeamsCallRecordInfo_establishedTime_get(swigCPtr, this);
  }

  public int getRecordId() {
    return callhistoryJNI.TeamsCallRecordInfo_recordId_get(swigCPtr, this);
  }

  public String getRemoteDisplayName() {
    return callhistoryJNI.TeamsCallRecordInfo_remoteDisplayName_get(swigCPtr, this);
  }

  public String getRemoteNumber() {
    return callhistoryJNI.TeamsCallRecordInfo_remoteNumber_get(swigCPtr, this);
  }

  public void setEstablishedTime(long value) {
    callhistoryJNI.TeamsCallRecordInfo_establishedTime_set(swigCPtr, this, value);
  }

  public void setRecordId(int value) {
    callhistoryJNI.TeamsCallRecordInfo_recordId_set(swigCPtr, this, value);
  }

  /**
   * Strings are handed straight to native code for storage in the record.
   */
  public void setRemoteDisplayName(String value) {
    callhistoryJNI.TeamsCallRecordInfo_remoteDisplayName_set(swigCPtr, this, value);
  }

  public void setRemoteNumber(String value) {
    callhistoryJNI.TeamsCallRecordInfo_remoteNumber_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public TeamsCallRecordInfo() {
    this(callhistoryJNI.new_TeamsCallRecordInfo(), true);
  }

}
