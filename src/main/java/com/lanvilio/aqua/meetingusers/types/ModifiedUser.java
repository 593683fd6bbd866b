/*
 * Wraps a native record that pairs a user's current info with its previous info, reached through
 * the raw address swigCPtr. The getters return non-owning MeetingUserInfo wrappers, or null for
 * address 0. The setters pass both the address and the wrapper to meetingusersJNI.
 */
package com.lanvilio.aqua.meetingusers.types;

public class ModifiedUser {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ModifiedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModifiedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call, or finalize after an
   * explicit call, finds swigCPtr already zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ModifiedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public MeetingUserInfo getData() {
    long cPtr = meetingusersJNI.ModifiedUser_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public MeetingUserInfo getOld() {
    long cPtr = meetingusersJNI.ModifiedUser_old_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public void setData(MeetingUserInfo value) {
    meetingusersJNI.ModifiedUser_data_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public void setOld(MeetingUserInfo value) {
    meetingusersJNI.ModifiedUser_old_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public ModifiedUser() {
    this(meetingusersJNI.new_ModifiedUser(), true);
  }

}
