/*
 * Delivers static meeting info from native code to Java: a subclass overrides
 * OnMeetingMeetingStaticInfoCallback to get a business code, a message and a MeetingStaticInfo.
 * The constructor creates and connects a native counterpart, which this wrapper owns until
 * swigReleaseOwnership hands it over.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingMeetingStaticInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMeetingStaticInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMeetingStaticInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingMeetingStaticInfoCallback(int bizCode, String message, MeetingStaticInfo data) {
    // Uses the ordinary entry for a plain instance and the SwigExplicit entry for a subclass. The
    // MeetingStaticInfo is sent both as its address, 0 when null, and as the object.
    if (getClass() == MeetingMeetingStaticInfoCallbackClass.class) meetingJNI.MeetingMeetingStaticInfoCallbackClass_OnMeetingMeetingStaticInfoCallback(swigCPtr, this, bizCode, message, MeetingStaticInfo.getCPtr(data), data); else meetingJNI.MeetingMeetingStaticInfoCallbackClass_OnMeetingMeetingStaticInfoCallbackSwigExplicitMeetingMeetingStaticInfoCallbackClass(swigCPtr, this, bizCode, message, MeetingStaticInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingMeetingStaticInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete and finalize no longer free the native callback; swigTakeOwnership
   * reverses that.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingMeetingStaticInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingMeetingStaticInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingMeetingStaticInfoCallbackClass() {
    this(meetingJNI.new_MeetingMeetingStaticInfoCallbackClass(), true);
    // Connecting needs swigCPtr, so this runs after this(...).
    meetingJNI.MeetingMeetingStaticInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
