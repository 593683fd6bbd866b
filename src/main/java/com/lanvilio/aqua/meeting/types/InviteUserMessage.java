/*
 * Holds a handle to a native invite notification with seven string fields: credential, credential
 * query, invite transaction id, inviter name, location, meeting number and title. Accessors go
 * through meetingJNI with the held pointer, and the MeetingObserver delegate hands these objects
 * to onInviteUser.
 */
package com.lanvilio.aqua.meeting.types;

public class InviteUserMessage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps a native record allocated elsewhere; cMemoryOwn decides whether delete and finalize will
   * free it.
   */
  public InviteUserMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to pointer 0 so it can be passed to native calls.
   */
  public static long getCPtr(InviteUserMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free and the pointer is
   * zeroed afterwards. A second delete, whether explicit or from finalize, therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_InviteUserMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getCredential() {
    return meetingJNI.InviteUserMessage_credential_get(swigCPtr, this);
  }

  public String getCredentialQuery() {
    return meetingJNI.InviteUserMessage_credentialQuery_get(swigCPtr, this);
  }

  public String getInviteTransId() {
    return meetingJNI.InviteUserMessage_inviteTransId_get(swigCPtr, this);
  }

  public String getInviterName() {
    return meetingJNI.InviteUserMessage_inviterName_get(swigCPtr, this);
  }

  public String getLocation() {
    return meetingJNI.InviteUserMessage_location_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetingJNI.InviteUserMessage_meetingNumber_get(swigCPtr, this);
  }

  public String getTitle() {
    return meetingJNI.InviteUserMessage_title_get(swigCPtr, this);
  }

  public void setCredential(String value) {
    meetingJNI.InviteUserMessage_credential_set(swigCPtr, this, value);
  }

  public void setCredentialQuery(String value) {
    meetingJNI.InviteUserMessage_credentialQuery_set(swigCPtr, this, value);
  }

  public void setInviteTransId(String value) {
    meetingJNI.InviteUserMessage_inviteTransId_set(swigCPtr, this, value);
  }

  public void setInviterName(String value) {
    meetingJNI.InviteUserMessage_inviterName_set(swigCPtr, this, value);
  }

  public void setLocation(String value) {
    meetingJNI.InviteUserMessage_location_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetingJNI.InviteUserMessage_meetingNumber_set(swigCPtr, this, value);
  }

  public void setTitle(String value) {
    meetingJNI.InviteUserMessage_title_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and owns it, so delete or finalization frees it.
   */
  public InviteUserMessage() {
    this(meetingJNI.new_InviteUserMessage(), true);
  }

}
