/*
 * Base for a native biz-code callback that carries an extra string beside the code and message.
 * Java subclasses receive native calls through OnMeetingMultiStreamBizCodeCallbackEx once the
 * no-argument constructor has created an owned native object and connected it. swigCMemOwn decides
 * whether delete frees that object, and the ownership methods flip it on both sides.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMultiStreamBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMultiStreamBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMultiStreamBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingMultiStreamBizCodeCallbackEx(int bizCode, String message, String extra) {
    // Only an exact instance of this class takes the plain native call. For any subclass the
    // explicit base variant is used, so super calls do not loop back into the Java override.
    if (getClass() == MeetingMultiStreamBizCodeCallbackExClass.class) meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(swigCPtr, this, bizCode, message, extra); else meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackExSwigExplicitMeetingMultiStreamBizCodeCallbackExClass(swigCPtr, this, bizCode, message, extra);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMultiStreamBizCodeCallbackExClass(swigCPtr);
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
   * The flag is cleared before the native call, so this wrapper's delete and finalize will no
   * longer free the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingMultiStreamBizCodeCallbackExClass() {
    this(meetingmultistreamJNI.new_MeetingMultiStreamBizCodeCallbackExClass(), true);
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
