/*
 * Wraps a native organizer record holding a display name and a subject id, both read and written
 * through meetinginfoJNI. Instances from MeetingInfoData.getOrganizer do not own their native
 * object, while the no-arg constructor creates one that does.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class OrganizerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public OrganizerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OrganizerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls the native delete only when owned, then zeroes swigCPtr so repeat calls and the
   * finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_OrganizerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetinginfoJNI.OrganizerInfo_displayName_get(swigCPtr, this);
  }

  public String getSubjectId() {
    return meetinginfoJNI.OrganizerInfo_subjectId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetinginfoJNI.OrganizerInfo_displayName_set(swigCPtr, this, value);
  }

  public void setSubjectId(String value) {
    meetinginfoJNI.OrganizerInfo_subjectId_set(swigCPtr, this, value);
  }

  public OrganizerInfo() {
    this(meetinginfoJNI.new_OrganizerInfo(), true);
  }

}
