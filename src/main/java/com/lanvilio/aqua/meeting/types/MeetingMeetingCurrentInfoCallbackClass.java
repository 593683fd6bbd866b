/*
 * Delivers current meeting info from native code to Java: a subclass overrides
 * OnMeetingMeetingCurrentInfoCallback to get a business code, a message and a MeetingCurrentInfo.
 * Construction allocates a native counterpart and connects this object to it. The ownership
 * methods decide which side frees that counterpart.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingMeetingCurrentInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMeetingCurrentInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMeetingCurrentInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingMeetingCurrentInfoCallback(int bizCode, String message, MeetingCurrentInfo data) {
    // The runtime class is compared exactly, so any subclass, even one that does not override this
    // method, goes through the SwigExplicit entry. The data is sent as its address, 0 for null,
    // and as the object.
    if (getClass() == MeetingMeetingCurrentInfoCallbackClass.class) meetingJNI.MeetingMeetingCurrentInfoCallbackClass_OnMeetingMeetingCurrentInfoCallback(swigCPtr, this, bizCode, message, MeetingCurrentInfo.getCPtr(data), data); else meetingJNI.MeetingMeetingCurrentInfoCallbackClass_OnMeetingMeetingCurrentInfoCallbackSwigExplicitMeetingMeetingCurrentInfoCallbackClass(swigCPtr, this, bizCode, message, MeetingCurrentInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingMeetingCurrentInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so the delete call zeroes the address without freeing.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingMeetingCurrentInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingMeetingCurrentInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingMeetingCurrentInfoCallbackClass() {
    this(meetingJNI.new_MeetingMeetingCurrentInfoCallbackClass(), true);
    meetingJNI.MeetingMeetingCurrentInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
