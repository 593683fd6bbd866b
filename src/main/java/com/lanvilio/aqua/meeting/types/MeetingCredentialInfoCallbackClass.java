/*
 * Receives credential results from native code: a subclass overrides
 * OnMeetingCredentialInfoCallback to get a business code, a message and a CredentialInfo. The
 * constructor creates a native counterpart and connects it to this Java object. The ownership
 * methods move the duty of freeing it between the two sides.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingCredentialInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingCredentialInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingCredentialInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingCredentialInfoCallback(int bizCode, String message, CredentialInfo data) {
    // The CredentialInfo is passed both as its address, 0 when null, and as the object. The
    // exact-class check picks the ordinary entry for this class and the SwigExplicit entry for a
    // subclass.
    if (getClass() == MeetingCredentialInfoCallbackClass.class) meetingJNI.MeetingCredentialInfoCallbackClass_OnMeetingCredentialInfoCallback(swigCPtr, this, bizCode, message, CredentialInfo.getCPtr(data), data); else meetingJNI.MeetingCredentialInfoCallbackClass_OnMeetingCredentialInfoCallbackSwigExplicitMeetingCredentialInfoCallbackClass(swigCPtr, this, bizCode, message, CredentialInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingCredentialInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so the following delete only zeroes the address and does not free
   * anything.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingCredentialInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingCredentialInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingCredentialInfoCallbackClass() {
    this(meetingJNI.new_MeetingCredentialInfoCallbackClass(), true);
    meetingJNI.MeetingCredentialInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
