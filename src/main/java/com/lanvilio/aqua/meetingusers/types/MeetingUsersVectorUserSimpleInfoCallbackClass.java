/*
 * Carries a callback whose payload is a ListUserSimpleInfo. Calls to
 * OnMeetingUsersVectorUserSimpleInfoCallback go to native code, through a separate entry point
 * when this is a subclass instance. The constructor creates and owns a native object and connects
 * this Java instance to it. delete(), finalize and swigDirectorDisconnect then release the handle
 * according to swigCMemOwn.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUsersVectorUserSimpleInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersVectorUserSimpleInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersVectorUserSimpleInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null list becomes handle 0 through ListUserSimpleInfo.getCPtr, while bizCode and message
   * pass unchanged.
   */
  public void OnMeetingUsersVectorUserSimpleInfoCallback(int bizCode, String message, ListUserSimpleInfo list) {
    if (getClass() == MeetingUsersVectorUserSimpleInfoCallbackClass.class) meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(swigCPtr, this, bizCode, message, ListUserSimpleInfo.getCPtr(list), list); else meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallbackSwigExplicitMeetingUsersVectorUserSimpleInfoCallbackClass(swigCPtr, this, bizCode, message, ListUserSimpleInfo.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersVectorUserSimpleInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Leaves the native object allocated: ownership is dropped before delete(), so only the Java
   * handle is cleared.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this side as owner again and tells native code, so a later delete() frees the native
   * object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect must follow the this(...) call because it needs swigCPtr, which that call
   * sets.
   */
  public MeetingUsersVectorUserSimpleInfoCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersVectorUserSimpleInfoCallbackClass(), true);
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
