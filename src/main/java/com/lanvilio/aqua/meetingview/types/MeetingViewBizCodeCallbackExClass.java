/*
 * Wraps a native callback object taking a biz code and two strings, and lets native code invoke
 * OnMeetingViewBizCodeCallbackEx on this Java object, overrides included, once the constructor has
 * connected the two. Ownership of the native object can be moved between Java and native code.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingViewBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingViewBizCodeCallbackEx(int bizCode, String str, String str_) {
    if (getClass() == MeetingViewBizCodeCallbackExClass.class) meetingviewJNI.MeetingViewBizCodeCallbackExClass_OnMeetingViewBizCodeCallbackEx(swigCPtr, this, bizCode, str, str_); else meetingviewJNI.MeetingViewBizCodeCallbackExClass_OnMeetingViewBizCodeCallbackExSwigExplicitMeetingViewBizCodeCallbackExClass(swigCPtr, this, bizCode, str, str_);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so the following delete() only zeroes the pointer and leaves the native
   * object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks the native object as no longer freed by this wrapper and tells the native side through
   * change_ownership; swigTakeOwnership reverses both.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingviewJNI.MeetingViewBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingviewJNI.MeetingViewBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingViewBizCodeCallbackExClass() {
    this(meetingviewJNI.new_MeetingViewBizCodeCallbackExClass(), true);
    meetingviewJNI.MeetingViewBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
