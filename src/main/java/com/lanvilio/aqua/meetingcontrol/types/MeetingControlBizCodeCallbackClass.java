/*
 * Java side of a native callback object. Constructing it allocates the native object and connects
 * it to this instance, so native code can call OnMeetingControlBizCodeCallback on Java.
 * swigCMemOwn tracks who owns the native object, swigReleaseOwnership and swigTakeOwnership move
 * that ownership, and delete frees the object only while it is owned.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class MeetingControlBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingControlBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingControlBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an instance of exactly this class uses the plain native entry point; a subclass calls the
   * explicit variant, which runs the base implementation without dispatching back into the Java
   * override.
   */
  public void OnMeetingControlBizCodeCallback(int bizCode, String message) {
    if (getClass() == MeetingControlBizCodeCallbackClass.class) meetingcontrolJNI.MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallback(swigCPtr, this, bizCode, message); else meetingcontrolJNI.MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallbackSwigExplicitMeetingControlBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingControlBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete, so the native object is not freed here; it is only
   * detached by zeroing the pointer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * MeetingControl calls this before each callback-taking operation; from then on, delete and
   * finalize on this wrapper leave the native object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingControlBizCodeCallbackClass() {
    this(meetingcontrolJNI.new_MeetingControlBizCodeCallbackClass(), true);
    // The connect call needs the pointer that this(...) has just stored, so it must come after it.
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
