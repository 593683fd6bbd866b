/*
 * Wraps a native record holding two integer lists, attendee poll users and host poll users, behind
 * a raw pointer and an ownership flag. The no-argument constructor allocates the record and owns
 * it, while the pointer constructor adopts one with whatever ownership the caller states.
 */
package com.lanvilio.aqua.meetingview.types;

import com.lanvilio.aqua.common.types.ListInt;

public class AutoPollUsers {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AutoPollUsers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AutoPollUsers obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_AutoPollUsers(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A zero native pointer gives null; otherwise the ListInt is built with the ownership flag
   * false.
   */
  public ListInt getAttendeePollUsers() {
    long cPtr = meetingviewJNI.AutoPollUsers_attendeePollUsers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public ListInt getHostPollUsers() {
    long cPtr = meetingviewJNI.AutoPollUsers_hostPollUsers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  /**
   * Passes value's pointer, or 0 when value is null, together with value itself, so the Java list
   * stays reachable during the native call.
   */
  public void setAttendeePollUsers(ListInt value) {
    meetingviewJNI.AutoPollUsers_attendeePollUsers_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setHostPollUsers(ListInt value) {
    meetingviewJNI.AutoPollUsers_hostPollUsers_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public AutoPollUsers() {
    this(meetingviewJNI.new_AutoPollUsers(), true);
  }

}
