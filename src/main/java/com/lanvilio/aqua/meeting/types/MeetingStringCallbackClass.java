/*
 * Java side of a native string callback that meeting.meeting_getMailTemplateInfo receives. The
 * no-argument constructor allocates the native object and connects it to this Java instance, so a
 * native invocation reaches
 * meetingJNI.SwigDirector_MeetingStringCallbackClass_OnMeetingStringCallback, and from there this
 * object's OnMeetingStringCallback, including a subclass override. Ownership can be moved between
 * the two sides at run time, and delete frees the native object only while this side holds it.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the object is exactly this class, the call dispatches normally. A subclass that calls
   * super reaches the explicit variant instead, which runs the native base behaviour directly
   * rather than dispatching back into the Java override, which would loop.
   */
  public void OnMeetingStringCallback(int bizCode, String message, String value) {
    if (getClass() == MeetingStringCallbackClass.class) meetingJNI.MeetingStringCallbackClass_OnMeetingStringCallback(swigCPtr, this, bizCode, message, value); else meetingJNI.MeetingStringCallbackClass_OnMeetingStringCallbackSwigExplicitMeetingStringCallbackClass(swigCPtr, this, bizCode, message, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so the delete that follows only zeroes the address and leaves the
   * native object in place.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks the native object as owned by native code on both sides, so a later delete or finalize
   * here will not free it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this Java object responsible for freeing the native object again, on both sides.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object must exist before director_connect can link it to this instance, hence the
   * order. mem_own and weak_global are both passed as true.
   */
  public MeetingStringCallbackClass() {
    this(meetingJNI.new_MeetingStringCallbackClass(), true);
    meetingJNI.MeetingStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
