/*
 * Java handle for a native record-state structure reached through three accessor pairs:
 * allowOperate, state and type. Each getter and setter goes straight to the native field through
 * meetingrecordJNI, so nothing is cached in Java. Enum fields cross as ints by way of swigValue
 * and swigToEnum.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class PolymericRecordState {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PolymericRecordState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolymericRecordState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when owned. Wrappers from PolymericRecordStateResponse.getData or
   * observer callbacks are non-owning, so for them this only zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_PolymericRecordState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowOperate() {
    return meetingrecordJNI.PolymericRecordState_allowOperate_get(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException if the native int matches no RecordState constant.
   */
  public com.lanvilio.aqua.meetingrecord.types.RecordState getState() {
    return com.lanvilio.aqua.meetingrecord.types.RecordState.swigToEnum(meetingrecordJNI.PolymericRecordState_state_get(swigCPtr, this));
  }

  public RecordType getType() {
    return RecordType.swigToEnum(meetingrecordJNI.PolymericRecordState_type_get(swigCPtr, this));
  }

  public void setAllowOperate(boolean value) {
    meetingrecordJNI.PolymericRecordState_allowOperate_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException at swigValue() before anything reaches native code.
   */
  public void setState(com.lanvilio.aqua.meetingrecord.types.RecordState value) {
    meetingrecordJNI.PolymericRecordState_state_set(swigCPtr, this, value.swigValue());
  }

  public void setType(RecordType value) {
    meetingrecordJNI.PolymericRecordState_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a fresh native structure that this wrapper owns.
   */
  public PolymericRecordState() {
    this(meetingrecordJNI.new_PolymericRecordState(), true);
  }

}
