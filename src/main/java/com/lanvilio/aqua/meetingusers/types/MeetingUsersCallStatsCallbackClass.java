/*
 * Wraps a native call-stats callback object that Java subclasses can override.
 * OnMeetingUsersCallStatsCallback passes bizCode and message directly, and the CallStats argument
 * as its handle plus the object. It chooses the native entry point by whether the runtime class is
 * exactly this class. Ownership of the native object moves between the two sides through
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUsersCallStatsCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersCallStatsCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersCallStatsCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null data argument reaches native code as handle 0, because getCPtr maps null to 0.
   */
  public void OnMeetingUsersCallStatsCallback(int bizCode, String message, CallStats data) {
    if (getClass() == MeetingUsersCallStatsCallbackClass.class) meetingusersJNI.MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(swigCPtr, this, bizCode, message, CallStats.getCPtr(data), data); else meetingusersJNI.MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallbackSwigExplicitMeetingUsersCallStatsCallbackClass(swigCPtr, this, bizCode, message, CallStats.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersCallStatsCallbackClass(swigCPtr);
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
   * After release, delete() and finalize() no longer free the native object, and the change is
   * also reported to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersCallStatsCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersCallStatsCallbackClass(), true);
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
