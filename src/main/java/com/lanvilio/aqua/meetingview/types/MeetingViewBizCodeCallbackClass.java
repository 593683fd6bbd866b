/*
 * Java side of a native biz-code callback object that native code can call back into. The
 * no-argument constructor allocates the native object and connects it to this Java instance, so
 * native calls reach OnMeetingViewBizCodeCallback, including overrides in subclasses such as
 * MeetingViewBizCodeCallback in the callbacks package.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingViewBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An exact instance calls the native virtual method; a subclass instance calls the explicit base
   * version instead, because a virtual call from an overriding subclass would be routed back into
   * Java and loop.
   */
  public void OnMeetingViewBizCodeCallback(int bizCode, String str) {
    if (getClass() == MeetingViewBizCodeCallbackClass.class) meetingviewJNI.MeetingViewBizCodeCallbackClass_OnMeetingViewBizCodeCallback(swigCPtr, this, bizCode, str); else meetingviewJNI.MeetingViewBizCodeCallbackClass_OnMeetingViewBizCodeCallbackSwigExplicitMeetingViewBizCodeCallbackClass(swigCPtr, this, bizCode, str);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewBizCodeCallbackClass(swigCPtr);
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
    meetingviewJNI.MeetingViewBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingviewJNI.MeetingViewBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingViewBizCodeCallbackClass() {
    this(meetingviewJNI.new_MeetingViewBizCodeCallbackClass(), true);
    meetingviewJNI.MeetingViewBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
