/*
 * Forwards invitation events from native code to Java: a subclass overrides OnInviteUser and
 * OnCancelInvite to get an InviteUserMessage or a CancelInviteMessage. The constructor allocates a
 * native observer and connects this object to it. The ownership methods decide which side frees
 * it.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCancelInvite(CancelInviteMessage message) {
    // Each handler checks the exact runtime class. It calls the ordinary entry for MeetingObserver
    // itself and the SwigExplicit entry for a subclass, and it passes the message as its address,
    // 0 for null, and as the object.
    if (getClass() == MeetingObserver.class) meetingJNI.MeetingObserver_OnCancelInvite(swigCPtr, this, CancelInviteMessage.getCPtr(message), message); else meetingJNI.MeetingObserver_OnCancelInviteSwigExplicitMeetingObserver(swigCPtr, this, CancelInviteMessage.getCPtr(message), message);
  }

  public void OnInviteUser(InviteUserMessage message) {
    if (getClass() == MeetingObserver.class) meetingJNI.MeetingObserver_OnInviteUser(swigCPtr, this, InviteUserMessage.getCPtr(message), message); else meetingJNI.MeetingObserver_OnInviteUserSwigExplicitMeetingObserver(swigCPtr, this, InviteUserMessage.getCPtr(message), message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership before delete, so the address is zeroed without freeing.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingObserver() {
    this(meetingJNI.new_MeetingObserver(), true);
    meetingJNI.MeetingObserver_director_connect(this, swigCPtr, true, true);
  }

}
