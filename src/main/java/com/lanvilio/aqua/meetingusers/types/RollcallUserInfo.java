/*
 * Wraps a native roll-call user record. Each getter and setter forwards the stored native pointer
 * to a meetingusersJNI accessor, so the Java object keeps no field values of its own.
 */
package com.lanvilio.aqua.meetingusers.types;

/**
 * 签到用户信息
 */
public class RollcallUserInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete() frees the native record. Wrappers handed out by a parent's
   * getter are built with false.
   */
  public RollcallUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RollcallUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free and zeroes the pointer afterwards, so a second call,
   * or the later finalize(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_RollcallUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getNextUserId() {
    return meetingusersJNI.RollcallUserInfo_nextUserId_get(swigCPtr, this);
  }

  public RollcallType getRollcallType() {
    return RollcallType.swigToEnum(meetingusersJNI.RollcallUserInfo_rollcallType_get(swigCPtr, this));
  }

  public int getUserId() {
    return meetingusersJNI.RollcallUserInfo_userId_get(swigCPtr, this);
  }

  public void setNextUserId(int value) {
    meetingusersJNI.RollcallUserInfo_nextUserId_set(swigCPtr, this, value);
  }

  public void setRollcallType(RollcallType value) {
    meetingusersJNI.RollcallUserInfo_rollcallType_set(swigCPtr, this, value.swigValue());
  }

  public void setUserId(int value) {
    meetingusersJNI.RollcallUserInfo_userId_set(swigCPtr, this, value);
  }

  public RollcallUserInfo() {
    this(meetingusersJNI.new_RollcallUserInfo(), true);
  }

}
