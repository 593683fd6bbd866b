/*
 * Holds only the address and ownership of a native object and has no field accessors, so Java code
 * can create one, pass it by address through getCPtr, and free it.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingCreateType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingCreateType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingCreateType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it, and only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingCreateType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public MeetingCreateType() {
    this(meetingJNI.new_MeetingCreateType(), true);
  }

}
