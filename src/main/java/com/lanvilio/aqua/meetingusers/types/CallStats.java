/*
 * Holds a native call-statistics object by pointer, owned or not. Apart from creation and release
 * it exposes no fields, so MeetingUsersCallStatsCallback receives it as an opaque handle.
 */
package com.lanvilio.aqua.meetingusers.types;

public class CallStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_CallStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public CallStats() {
    this(meetingusersJNI.new_CallStats(), true);
  }

}
