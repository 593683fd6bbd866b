/*
 * Java handle to a native invite-users response that carries a numeric bizCode and a message
 * string. Each getter and setter forwards to meetingusersJNI with the stored address, so the
 * values are held on the native side and not in this object. delete frees the native object only
 * when this handle owns it and then zeroes the address; the finalizer calls delete as a fallback.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InviteUsersResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InviteUsersResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteUsersResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // After the first delete the address is zero, so a later explicit call or the finalizer does
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InviteUsersResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.InviteUsersResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingusersJNI.InviteUsersResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.InviteUsersResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingusersJNI.InviteUsersResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates a fresh native response and marks this handle as its owner.
   */
  public InviteUsersResponse() {
    this(meetingusersJNI.new_InviteUsersResponse(), true);
  }

}
