/*
 * Holds the address of a native MeetingInfo object and deletes it on delete or finalize only when
 * owned; no fields of that object are reached from Java. The no-arg constructor creates the native
 * object and owns it.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class MeetingInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public MeetingInfo() {
    this(meetinginfoJNI.new_MeetingInfo(), true);
  }

}
