/*
 * Base for a native biz-code callback that Java code can subclass. The no-argument constructor
 * creates a native object that this wrapper owns, then connects it so native calls reach
 * OnMeetingMultiStreamBizCodeCallback in Java. swigReleaseOwnership and swigTakeOwnership switch
 * swigCMemOwn and tell the native side of the change. delete frees the native object only while it
 * is owned, then zeroes swigCPtr.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMultiStreamBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMultiStreamBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMultiStreamBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingMultiStreamBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class calls the plain native method. Any subclass calls the
    // explicitly qualified base version instead, so a subclass calling super reaches the native
    // base behaviour rather than dispatching back to its own override.
    if (getClass() == MeetingMultiStreamBizCodeCallbackClass.class) meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(swigCPtr, this, bizCode, message); else meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallbackSwigExplicitMeetingMultiStreamBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMultiStreamBizCodeCallbackClass(swigCPtr);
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
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingMultiStreamBizCodeCallbackClass() {
    this(meetingmultistreamJNI.new_MeetingMultiStreamBizCodeCallbackClass(), true);
    // This call needs swigCPtr, so it must come after the delegating constructor has stored the
    // new native pointer.
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
