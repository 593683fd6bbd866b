/*
 * Lets Java code receive a native string callback carrying a bizCode, a layout name and a value.
 * The constructor allocates the native object and then connects it to this Java instance, so
 * native invocations of OnMeetingViewStringCallback reach a Java override. The ownership methods
 * decide whether delete frees that native object.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingViewStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingViewStringCallback(int bizCode, String layoutName, String value) {
    // An exact instance of this class calls the native method normally. A subclass instead calls
    // the explicit base variant, so reaching the base behaviour from an override does not dispatch
    // back into the override.
    if (getClass() == MeetingViewStringCallbackClass.class) meetingviewJNI.MeetingViewStringCallbackClass_OnMeetingViewStringCallback(swigCPtr, this, bizCode, layoutName, value); else meetingviewJNI.MeetingViewStringCallbackClass_OnMeetingViewStringCallbackSwigExplicitMeetingViewStringCallbackClass(swigCPtr, this, bizCode, layoutName, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared before delete runs, so delete only zeroes the pointer and leaves the
    // native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Once ownership is cleared, neither delete nor finalize frees the native object;
    // swigTakeOwnership reverses this.
    swigCMemOwn = false;
    meetingviewJNI.MeetingViewStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingviewJNI.MeetingViewStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingViewStringCallbackClass() {
    this(meetingviewJNI.new_MeetingViewStringCallbackClass(), true);
    // The connect call needs the pointer that this(...) has just stored, so it must come after
    // allocation.
    meetingviewJNI.MeetingViewStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
