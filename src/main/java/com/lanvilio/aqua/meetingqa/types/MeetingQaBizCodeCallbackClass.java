/*
 * Wraps a native callback object that native code can call back into Java through
 * OnMeetingQaBizCodeCallback. The no-argument constructor allocates a native object owned by this
 * wrapper, then connects it to this Java instance so native calls reach a Java override. The
 * ownership methods set swigCMemOwn and inform native code, and that flag decides whether delete
 * frees the native object.
 */
package com.lanvilio.aqua.meetingqa.types;

public class MeetingQaBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingQaBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingQaBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingQaBizCodeCallback(int bizCode, String message) {
    // On exactly this class the native virtual method is called; for a subclass the explicit base
    // implementation is called instead, so the call does not dispatch back into the Java override.
    if (getClass() == MeetingQaBizCodeCallbackClass.class) meetingqaJNI.MeetingQaBizCodeCallbackClass_OnMeetingQaBizCodeCallback(swigCPtr, this, bizCode, message); else meetingqaJNI.MeetingQaBizCodeCallbackClass_OnMeetingQaBizCodeCallbackSwigExplicitMeetingQaBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_MeetingQaBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before delete, so disconnecting zeroes the pointer without freeing native
   * memory.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * MeetingQa calls this before handing the callback to native code, so the Java wrapper's delete
   * and finalize leave the native object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingqaJNI.MeetingQaBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingqaJNI.MeetingQaBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingQaBizCodeCallbackClass() {
    this(meetingqaJNI.new_MeetingQaBizCodeCallbackClass(), true);
    // Connecting needs the pointer that this(...) stored, so it must come after allocation.
    meetingqaJNI.MeetingQaBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
