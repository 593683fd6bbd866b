/*
 * Java-side callback object for an int biz code and a message, tied to a native object by pointer.
 * An ownership flag decides whether delete releases that object. The no-argument constructor
 * creates the native object, owns it, and then passes this instance to director_connect, which
 * needs the pointer to be set first.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class MeetingSubtitleBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingSubtitleBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSubtitleBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingSubtitleBizCodeCallback(int bizCode, String message) {
    // The test compares the runtime class, so any subclass takes the Explicit entry point, even
    // one that does not override this method.
    if (getClass() == MeetingSubtitleBizCodeCallbackClass.class) meetingsubtitleJNI.MeetingSubtitleBizCodeCallbackClass_OnMeetingSubtitleBizCodeCallback(swigCPtr, this, bizCode, message); else meetingsubtitleJNI.MeetingSubtitleBizCodeCallbackClass_OnMeetingSubtitleBizCodeCallbackSwigExplicitMeetingSubtitleBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_MeetingSubtitleBizCodeCallbackClass(swigCPtr);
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
    meetingsubtitleJNI.MeetingSubtitleBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsubtitleJNI.MeetingSubtitleBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingSubtitleBizCodeCallbackClass() {
    this(meetingsubtitleJNI.new_MeetingSubtitleBizCodeCallbackClass(), true);
    meetingsubtitleJNI.MeetingSubtitleBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
