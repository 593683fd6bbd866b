/*
 * Wraps a native participant record of subject id, display name and role, with each field read and
 * written by address through meetingJNI. The role crosses the boundary as its
 * MeetingParticipantRole integer.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingParticipant {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingJNI.MeetingParticipant_displayName_get(swigCPtr, this);
  }

  /**
   * A stored role integer outside 0 to 4 makes swigToEnum throw IllegalArgumentException.
   */
  public MeetingParticipantRole getRole() {
    return MeetingParticipantRole.swigToEnum(meetingJNI.MeetingParticipant_role_get(swigCPtr, this));
  }

  public String getSubjectId() {
    return meetingJNI.MeetingParticipant_subjectId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingJNI.MeetingParticipant_displayName_set(swigCPtr, this, value);
  }

  /**
   * A null role throws NullPointerException; Invalid is stored as 4, like any other constant.
   */
  public void setRole(MeetingParticipantRole value) {
    meetingJNI.MeetingParticipant_role_set(swigCPtr, this, value.swigValue());
  }

  public void setSubjectId(String value) {
    meetingJNI.MeetingParticipant_subjectId_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native participant and owns it.
   */
  public MeetingParticipant() {
    this(meetingJNI.new_MeetingParticipant(), true);
  }

}
