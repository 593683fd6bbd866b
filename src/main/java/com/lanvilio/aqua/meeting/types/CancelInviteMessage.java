/*
 * Holds a handle to a native cancel-invite record carrying a biz code, invite transaction id,
 * meeting number and message. Accessors read and write those fields through meetingJNI using the
 * held pointer.
 */
package com.lanvilio.aqua.meeting.types;

public class CancelInviteMessage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native record; pass cMemoryOwn true only if this object should free it in
   * delete or finalize.
   */
  public CancelInviteMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so native calls receive a zero pointer instead of a
   * NullPointerException.
   */
  public static long getCPtr(CancelInviteMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so an explicit call and finalize cannot both reach the native free. Ownership is
   * dropped before freeing, and the pointer is zeroed even for unowned records.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_CancelInviteMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.CancelInviteMessage_bizCode_get(swigCPtr, this);
  }

  public String getInviteTransId() {
    return meetingJNI.CancelInviteMessage_inviteTransId_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetingJNI.CancelInviteMessage_meetingNumber_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingJNI.CancelInviteMessage_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.CancelInviteMessage_bizCode_set(swigCPtr, this, value);
  }

  public void setInviteTransId(String value) {
    meetingJNI.CancelInviteMessage_inviteTransId_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetingJNI.CancelInviteMessage_meetingNumber_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingJNI.CancelInviteMessage_message_set(swigCPtr, this, value);
  }

  public CancelInviteMessage() {
    this(meetingJNI.new_CancelInviteMessage(), true);
  }

}
