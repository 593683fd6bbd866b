/*
 * Lets Java code receive a business-code callback from native code. The no-arg constructor creates
 * a native object and connects this instance to it. OnMeetingUsersBizCodeCallback forwards into
 * native code through one of two entry points, depending on whether the runtime class is this
 * class or a subclass. Ownership can be handed to or taken from the native side with the two
 * swig*Ownership methods.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUsersBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A subclass override that calls super lands in the else branch and its separate native entry
   * point.
   */
  public void OnMeetingUsersBizCodeCallback(int bizCode, String message) {
    if (getClass() == MeetingUsersBizCodeCallbackClass.class) meetingusersJNI.MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(swigCPtr, this, bizCode, message); else meetingusersJNI.MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallbackSwigExplicitMeetingUsersBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so the following delete() only zeroes the handle and leaves the
   * native object allocated.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersBizCodeCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersBizCodeCallbackClass(), true);
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
