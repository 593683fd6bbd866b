/*
 * Lets Java code receive a business code and message from native code: a subclass overrides
 * OnMeetingBizCodeCallback. The constructor allocates a native counterpart and links it to this
 * object, and ownership can later be handed to the native side or taken back.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingBizCodeCallback(int bizCode, String message) {
    // Dispatch depends on the exact runtime class. A plain instance calls the ordinary entry,
    // while a subclass, for example when its override calls super, goes through the SwigExplicit
    // entry.
    if (getClass() == MeetingBizCodeCallbackClass.class) meetingJNI.MeetingBizCodeCallbackClass_OnMeetingBizCodeCallback(swigCPtr, this, bizCode, message); else meetingJNI.MeetingBizCodeCallbackClass_OnMeetingBizCodeCallbackSwigExplicitMeetingBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingBizCodeCallbackClass(swigCPtr);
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

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingBizCodeCallbackClass() {
    this(meetingJNI.new_MeetingBizCodeCallbackClass(), true);
    // Must follow this(...) because it needs swigCPtr already set.
    meetingJNI.MeetingBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
