/*
 * Exposes one native call record as a Java object. Every getter and setter reads or writes the
 * native fields through callhistoryJNI, so the Java side holds only the native address and an
 * ownership flag. The direction and status enums cross as integer codes converted by CallDirection
 * and CallStatus. A wrapper made by the no-argument constructor owns its record. A wrapper made
 * from a pointer owns it only if told so, and delete frees the record only in that case.
 */
package com.lanvilio.aqua.callhistory.types;

import com.lanvilio.aqua.common.types.CallDirection;

public class CallRecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native record without allocating one. List getters and observer upcalls in
   * this package pass false here, so those wrappers never free the record.
   */
  public CallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_CallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each getter goes to native code on every call and nothing is cached in Java, so a value read
   * twice can differ if the native record changed in between.
   */
  public long getBeginTime() {
    return callhistoryJNI.CallRecordInfo_beginTime_get(swigCPtr, this);
  }

  /**
   * The stored integer code is mapped back to a CallDirection constant on each read.
   */
  public CallDirection getDirection() {
    return CallDirection.swigToEnum(callhistoryJNI.CallRecordInfo_direction_get(swigCPtr, this));
  }

  public String getDomain() {
    return callhistoryJNI.CallRecordInfo_domain_get(swigCPtr, this);
  }

  public long getEndTime() {
    return callhistoryJNI.CallRecordInfo_endTime_get(swigCPtr, this);
  }

  public long getEstablishedTime() {
    return callhistoryJNI.CallRecordInfo_establishedTime_get(swigCPtr, this);
  }

  public String getInviteUri() {
    return callhistoryJNI.CallRecordInfo_inviteUri_get(swigCPtr, this);
  }

  public int getRecordId() {
    return callhistoryJNI.CallRecordInfo_recordId_get(swigCPtr, this);
  }

  public String getRemoteDisplayName() {
    return callhistoryJNI.CallRecordInfo_remoteDisplayName_get(swigCPtr, this);
  }

  public String getRemoteNumber() {
    return callhistoryJNI.CallRecordInfo_remoteNumber_get(swigCPtr, this);
  }

  /**
   * A code with no matching constant makes CallStatus.swigToEnum throw IllegalArgumentException;
   * for example 5 throws, since only 0 to 4 are defined.
   */
  public CallStatus getStatus() {
    return CallStatus.swigToEnum(callhistoryJNI.CallRecordInfo_status_get(swigCPtr, this));
  }

  public void setBeginTime(long value) {
    callhistoryJNI.CallRecordInfo_beginTime_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException at swigValue() before any native call; setStatus
   * behaves the same.
   */
  public void setDirection(CallDirection value) {
    callhistoryJNI.CallRecordInfo_direction_set(swigCPtr, this, value.swigValue());
  }

  public void setDomain(String value) {
    callhistoryJNI.CallRecordInfo_domain_set(swigCPtr, this, value);
  }

  public void setEndTime(long value) {
    callhistoryJNI.CallRecordInfo_endTime_set(swigCPtr, this, value);
  }

  public void setEstablishedTime(long value) {
    callhistoryJNI.CallRecordInfo_establishedTime_set(swigCPtr, this, value);
  }

  public void setInviteUri(String value) {
    callhistoryJNI.CallRecordInfo_inviteUri_set(swigCPtr, this, value);
  }

  public void setRecordId(int value) {
    callhistoryJNI.CallRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public void setRemoteDisplayName(String value) {
    callhistoryJNI.CallRecordInfo_remoteDisplayName_set(swigCPtr, this, value);
  }

  public void setRemoteNumber(String value) {
    callhistoryJNI.CallRecordInfo_remoteNumber_set(swigCPtr, this, value);
  }

  public void setStatus(CallStatus value) {
    callhistoryJNI.CallRecordInfo_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a fresh native record that this wrapper owns and frees in delete or finalize.
   */
  public CallRecordInfo() {
    this(callhistoryJNI.new_CallRecordInfo(), true);
  }

}
