/*
 * Holds a native participant record for a dialog (display name, subject id, user id, role,
 * endpoint type, lobby and leave flags) and reads or writes each field through meetingchatJNI
 * using the stored native address. Enum fields cross the boundary as ints: getters map them back
 * with swigToEnum and setters send swigValue().
 */
package com.lanvilio.aqua.meetingchat.types;

public class DialogInfo {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record. Wrappers returned by Dialog.getInfo carry false.
   */
  public transient boolean swigCMemOwn;

  public DialogInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DialogInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before the native free and zeroes the address after it, so a second
   * call, or the finalizer running after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_DialogInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingchatJNI.DialogInfo_displayName_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.meetingchat.types.UserEndpointType getEndpointType() {
    // An int with no matching UserEndpointType constant makes swigToEnum throw
    // IllegalArgumentException.
    return com.lanvilio.aqua.meetingchat.types.UserEndpointType.swigToEnum(meetingchatJNI.DialogInfo_endpointType_get(swigCPtr, this));
  }

  public boolean getIsInLobby() {
    return meetingchatJNI.DialogInfo_isInLobby_get(swigCPtr, this);
  }

  public boolean getIsLeave() {
    return meetingchatJNI.DialogInfo_isLeave_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.meetingchat.types.UserRole getRole() {
    return com.lanvilio.aqua.meetingchat.types.UserRole.swigToEnum(meetingchatJNI.DialogInfo_role_get(swigCPtr, this));
  }

  public String getSubjectId() {
    return meetingchatJNI.DialogInfo_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingchatJNI.DialogInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingchatJNI.DialogInfo_displayName_set(swigCPtr, this, value);
  }

  public void setEndpointType(com.lanvilio.aqua.meetingchat.types.UserEndpointType value) {
    // A null value throws NullPointerException at swigValue(), before native code is reached.
    meetingchatJNI.DialogInfo_endpointType_set(swigCPtr, this, value.swigValue());
  }

  public void setIsInLobby(boolean value) {
    meetingchatJNI.DialogInfo_isInLobby_set(swigCPtr, this, value);
  }

  public void setIsLeave(boolean value) {
    meetingchatJNI.DialogInfo_isLeave_set(swigCPtr, this, value);
  }

  public void setRole(com.lanvilio.aqua.meetingchat.types.UserRole value) {
    meetingchatJNI.DialogInfo_role_set(swigCPtr, this, value.swigValue());
  }

  public void setSubjectId(String value) {
    meetingchatJNI.DialogInfo_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingchatJNI.DialogInfo_userId_set(swigCPtr, this, value);
  }

  public DialogInfo() {
    this(meetingchatJNI.new_DialogInfo(), true);
  }

}
