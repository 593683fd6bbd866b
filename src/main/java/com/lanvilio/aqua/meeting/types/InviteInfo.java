/*
 * Holds a handle to a native invite record that pairs an InviteType with a ListString of contacts.
 * The type crosses the native boundary as its integer code, and the list as a pointer.
 */
package com.lanvilio.aqua.meeting.types;

public class InviteInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_InviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returns null when the native pointer is 0; otherwise returns a ListString wrapping that
   * pointer with the ownership argument false.
   */
  public com.lanvilio.aqua.common.types.ListString getContacts() {
    long cPtr = meetingJNI.InviteInfo_contacts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public com.lanvilio.aqua.meeting.types.InviteType getType() {
    // Decodes the stored code with InviteType.swigToEnum, which throws IllegalArgumentException
    // for codes outside 0 to 7.
    return com.lanvilio.aqua.meeting.types.InviteType.swigToEnum(meetingJNI.InviteInfo_type_get(swigCPtr, this));
  }

  public void setContacts(com.lanvilio.aqua.common.types.ListString value) {
    meetingJNI.InviteInfo_contacts_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  /**
   * Sends value.swigValue(), so a null type throws NullPointerException before any native call.
   */
  public void setType(com.lanvilio.aqua.meeting.types.InviteType value) {
    meetingJNI.InviteInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public InviteInfo() {
    this(meetingJNI.new_InviteInfo(), true);
  }

}
