/*
 * Lets Java code receive a native callback that carries a business code and a message. A Java
 * subclass overrides OnMeetingHistoryBizCodeCallback, and native code reaches that override
 * through the SwigDirector forwarding method in meetinghistoryJNI. The no-arg constructor creates
 * a native object, owns it and connects it to this instance.
 * meetinghistory.meetinghistory_clearMeetingRecords takes such an object, and swigCPtr and
 * swigCMemOwn together decide whether delete releases the native side.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class MeetingHistoryBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingHistoryBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingHistoryBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingHistoryBizCodeCallback(int bizCode, String message) {
    // Chooses by exact runtime class: a plain instance takes the ordinary native entry point,
    // while any subclass takes the SwigExplicit one, for example when an override calls super.
    if (getClass() == MeetingHistoryBizCodeCallbackClass.class) meetinghistoryJNI.MeetingHistoryBizCodeCallbackClass_OnMeetingHistoryBizCodeCallback(swigCPtr, this, bizCode, message); else meetinghistoryJNI.MeetingHistoryBizCodeCallbackClass_OnMeetingHistoryBizCodeCallbackSwigExplicitMeetingHistoryBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingHistoryBizCodeCallbackClass(swigCPtr);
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
    meetinghistoryJNI.MeetingHistoryBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetinghistoryJNI.MeetingHistoryBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingHistoryBizCodeCallbackClass() {
    this(meetinghistoryJNI.new_MeetingHistoryBizCodeCallbackClass(), true);
    meetinghistoryJNI.MeetingHistoryBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
