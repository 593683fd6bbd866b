/*
 * An opaque handle to a native current-meeting record with no Java accessors: it is created,
 * passed on by address through getCPtr, and freed through delete.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingCurrentInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingCurrentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingCurrentInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingCurrentInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  /**
   * Owns what it allocates; a wrapper built with cMemoryOwn set to false never frees.
   */
  public MeetingCurrentInfo() {
    this(meetingJNI.new_MeetingCurrentInfo(), true);
  }

}
