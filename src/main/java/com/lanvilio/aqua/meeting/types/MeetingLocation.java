/*
 * An opaque handle to a native location object with no exposed fields, so Java only creates it,
 * hands its address on through getCPtr, and frees it.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingLocation {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingLocation obj) {
    // A null location is passed on as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public MeetingLocation() {
    this(meetingJNI.new_MeetingLocation(), true);
  }

}
