/*
 * Java peer of a native callback object. The constructor creates the native object and registers
 * this instance through director_connect. The ownership methods keep swigCMemOwn and the native
 * side in step, which decides whether delete releases the native object.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class MeetingSettingBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingSettingBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSettingBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingSettingBizCodeCallback(int bizCode, String message) {
    // Exact-class check: a plain instance uses the ordinary native call, and any subclass, such as
    // MeetingSettingBizCodeCallback, uses the explicit entry point instead.
    if (getClass() == MeetingSettingBizCodeCallbackClass.class) meetingsettingJNI.MeetingSettingBizCodeCallbackClass_OnMeetingSettingBizCodeCallback(swigCPtr, this, bizCode, message); else meetingsettingJNI.MeetingSettingBizCodeCallbackClass_OnMeetingSettingBizCodeCallbackSwigExplicitMeetingSettingBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MeetingSettingBizCodeCallbackClass(swigCPtr);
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
    // Clears ownership first, so the delete call only zeroes the handle and never reaches
    // delete_MeetingSettingBizCodeCallbackClass.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete on this wrapper no longer releases the native object. swigTakeOwnership
    // reverses both the flag and the native side.
    meetingsettingJNI.MeetingSettingBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsettingJNI.MeetingSettingBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingSettingBizCodeCallbackClass() {
    this(meetingsettingJNI.new_MeetingSettingBizCodeCallbackClass(), true);
    // Must come after the this(...) call, because swigCPtr has to be set before it is passed.
    meetingsettingJNI.MeetingSettingBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
