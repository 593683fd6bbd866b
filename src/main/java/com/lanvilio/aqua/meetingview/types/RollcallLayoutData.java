/*
 * Wraps a native rollcall layout record with three RollcallLayout slots: common user, host and
 * rollcall user. Each slot is read and written through meetingviewJNI calls on the held native
 * address. A wrapper either owns its native record, and then frees it once in delete() or on
 * finalization, or only borrows it.
 */
package com.lanvilio.aqua.meetingview.types;

public class RollcallLayoutData {
  /**
   * Native address of the record; it is reset to zero by delete(), and any later accessor call
   * passes zero to the native side.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RollcallLayoutData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RollcallLayoutData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable. The native free happens only when this wrapper owns the record,
   * and the flag is cleared first so a second call cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_RollcallLayoutData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RollcallLayout getCommonUserLayout() {
    // A zero slot yields null; otherwise the wrapper is non-owning, so dropping it never frees
    // memory held inside this record.
    long cPtr = meetingviewJNI.RollcallLayoutData_commonUserLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RollcallLayout(cPtr, false);
  }

  public RollcallLayout getHostLayout() {
    long cPtr = meetingviewJNI.RollcallLayoutData_hostLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RollcallLayout(cPtr, false);
  }

  public RollcallLayout getRollcallUserLayout() {
    long cPtr = meetingviewJNI.RollcallLayoutData_rollcallUserLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RollcallLayout(cPtr, false);
  }

  public void setCommonUserLayout(RollcallLayout val) {
    meetingviewJNI.RollcallLayoutData_commonUserLayout_set(swigCPtr, this, RollcallLayout.getCPtr(val), val);
  }

  public void setHostLayout(RollcallLayout val) {
    meetingviewJNI.RollcallLayoutData_hostLayout_set(swigCPtr, this, RollcallLayout.getCPtr(val), val);
  }

  public void setRollcallUserLayout(RollcallLayout val) {
    meetingviewJNI.RollcallLayoutData_rollcallUserLayout_set(swigCPtr, this, RollcallLayout.getCPtr(val), val);
  }

  public RollcallLayoutData() {
    // Allocates a fresh native record and takes ownership of it.
    this(meetingviewJNI.new_RollcallLayoutData(), true);
  }

}
