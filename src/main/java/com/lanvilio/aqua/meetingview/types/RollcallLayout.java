/*
 * Java wrapper around a native rollcall layout: a RollcallLayoutType code and a designated user.
 * The user comes back as a non-owning DesignatedUser view, or null for address zero. The type is
 * converted through RollcallLayoutType.swigToEnum. Ownership and delete follow the BackgroundFile
 * pattern.
 */
package com.lanvilio.aqua.meetingview.types;

public class RollcallLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RollcallLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RollcallLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_RollcallLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public DesignatedUser getDesignatedUser() {
    long cPtr = meetingviewJNI.RollcallLayout_designatedUser_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DesignatedUser(cPtr, false);
  }

  public RollcallLayoutType getRollcallLayoutType() {
    return RollcallLayoutType.swigToEnum(meetingviewJNI.RollcallLayout_rollcallLayoutType_get(swigCPtr, this));
  }

  /**
   * A null user is passed as address zero.
   */
  public void setDesignatedUser(DesignatedUser value) {
    meetingviewJNI.RollcallLayout_designatedUser_set(swigCPtr, this, DesignatedUser.getCPtr(value), value);
  }

  /**
   * A null value throws NullPointerException before the native call.
   */
  public void setRollcallLayoutType(RollcallLayoutType value) {
    meetingviewJNI.RollcallLayout_rollcallLayoutType_set(swigCPtr, this, value.swigValue());
  }

  public RollcallLayout() {
    this(meetingviewJNI.new_RollcallLayout(), true);
  }

}
