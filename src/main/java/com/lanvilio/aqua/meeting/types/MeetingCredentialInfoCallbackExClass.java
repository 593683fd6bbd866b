/*
 * Has the same shape as the non-Ex credential callback but uses its own native type and the
 * OnMeetingCredentialInfoCallbackEx method. A subclass overrides that method to receive a business
 * code, a message and a CredentialInfo from native code.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingCredentialInfoCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingCredentialInfoCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingCredentialInfoCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingCredentialInfoCallbackEx(int bizCode, String message, CredentialInfo data) {
    if (getClass() == MeetingCredentialInfoCallbackExClass.class) meetingJNI.MeetingCredentialInfoCallbackExClass_OnMeetingCredentialInfoCallbackEx(swigCPtr, this, bizCode, message, CredentialInfo.getCPtr(data), data); else meetingJNI.MeetingCredentialInfoCallbackExClass_OnMeetingCredentialInfoCallbackExSwigExplicitMeetingCredentialInfoCallbackExClass(swigCPtr, this, bizCode, message, CredentialInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingCredentialInfoCallbackExClass(swigCPtr);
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
   * Stops this wrapper from freeing the native object and tells meetingJNI to change ownership, so
   * a later delete only zeroes the address.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingCredentialInfoCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Reverses swigReleaseOwnership, so delete will free the native object again.
    swigCMemOwn = true;
    meetingJNI.MeetingCredentialInfoCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingCredentialInfoCallbackExClass() {
    this(meetingJNI.new_MeetingCredentialInfoCallbackExClass(), true);
    // Runs after this(...) has set the address; connecting before that would pass 0.
    meetingJNI.MeetingCredentialInfoCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
