/*
 * Java handle for a native record-info structure holding a RecordState and a nested ResultInfo,
 * read and written through native accessors. It reaches Java non-owning as
 * RecordInfoResponse.getData and as the info argument of OnCloudRecordStateChanged, or owning
 * through the no-argument constructor.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class RecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_RecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returns null for a native address of 0. Otherwise the ResultInfo wrapper is non-owning, so its
   * delete never frees memory inside this structure.
   */
  public ResultInfo getResultInfo() {
    long cPtr = meetingrecordJNI.RecordInfo_resultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  /**
   * Throws IllegalArgumentException when the native int has no RecordState match.
   */
  public com.lanvilio.aqua.meetingrecord.types.RecordState getState() {
    return com.lanvilio.aqua.meetingrecord.types.RecordState.swigToEnum(meetingrecordJNI.RecordInfo_state_get(swigCPtr, this));
  }

  public void setResultInfo(ResultInfo value) {
    meetingrecordJNI.RecordInfo_resultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  /**
   * A null state throws NullPointerException before the native call.
   */
  public void setState(com.lanvilio.aqua.meetingrecord.types.RecordState value) {
    meetingrecordJNI.RecordInfo_state_set(swigCPtr, this, value.swigValue());
  }

  public RecordInfo() {
    this(meetingrecordJNI.new_RecordInfo(), true);
  }

}
