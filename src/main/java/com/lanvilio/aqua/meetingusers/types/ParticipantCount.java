/*
 * Wraps a native record holding two int counters, audienceCount and hostAttendeeCount, at
 * swigCPtr. The no-arg constructor allocates the record and owns it. The two-argument form adopts
 * an existing address and owns it only when cMemoryOwn is true.
 */
package com.lanvilio.aqua.meetingusers.types;

public class ParticipantCount {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ParticipantCount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantCount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper reaches delete_ParticipantCount; a non-owning one just zeroes its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ParticipantCount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAudienceCount() {
    return meetingusersJNI.ParticipantCount_audienceCount_get(swigCPtr, this);
  }

  public int getHostAttendeeCount() {
    return meetingusersJNI.ParticipantCount_hostAttendeeCount_get(swigCPtr, this);
  }

  public void setAudienceCount(int value) {
    meetingusersJNI.ParticipantCount_audienceCount_set(swigCPtr, this, value);
  }

  public void setHostAttendeeCount(int value) {
    meetingusersJNI.ParticipantCount_hostAttendeeCount_set(swigCPtr, this, value);
  }

  public ParticipantCount() {
    this(meetingusersJNI.new_ParticipantCount(), true);
  }

}
