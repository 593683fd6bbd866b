/*
 * Wraps a native meeting view record holding three UserRoleLayout entries, one each for attendee,
 * audience and host. Every field is read or written through meetingviewJNI using the stored
 * pointer. The no-argument constructor allocates the native record and owns it. Getters hand back
 * layout wrappers that do not own their memory. delete, called directly or from finalize, frees
 * the record only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingViewData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Safe to call more than once: the first call zeroes the pointer, so later calls, including the
   * one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public UserRoleLayout getAttendeeLayout() {
    // The layout is built with ownership false, so its delete never frees the native layout; a 0
    // pointer comes back as null rather than an empty layout.
    long cPtr = meetingviewJNI.MeetingViewData_attendeeLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UserRoleLayout(cPtr, false);
  }

  public UserRoleLayout getAudienceLayout() {
    long cPtr = meetingviewJNI.MeetingViewData_audienceLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UserRoleLayout(cPtr, false);
  }

  public UserRoleLayout getHostLayout() {
    long cPtr = meetingviewJNI.MeetingViewData_hostLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UserRoleLayout(cPtr, false);
  }

  public void setAttendeeLayout(UserRoleLayout value) {
    // A null value reaches native code as pointer 0, because getCPtr maps null to 0.
    meetingviewJNI.MeetingViewData_attendeeLayout_set(swigCPtr, this, UserRoleLayout.getCPtr(value), value);
  }

  public void setAudienceLayout(UserRoleLayout value) {
    meetingviewJNI.MeetingViewData_audienceLayout_set(swigCPtr, this, UserRoleLayout.getCPtr(value), value);
  }

  public void setHostLayout(UserRoleLayout value) {
    meetingviewJNI.MeetingViewData_hostLayout_set(swigCPtr, this, UserRoleLayout.getCPtr(value), value);
  }

  public MeetingViewData() {
    this(meetingviewJNI.new_MeetingViewData(), true);
  }

}
