/*
 * Lets Java code receive a native callback carrying a bizCode and a message. The constructor
 * allocates the native object and then connects it to this Java instance, so native calls of
 * OnMeetingVoteBizCodeCallback reach a Java override. swigReleaseOwnership and swigTakeOwnership
 * decide whether delete frees the native side. MeetingVote releases ownership before handing a
 * callback to a request.
 */
package com.lanvilio.aqua.meetingvote.types;

public class MeetingVoteBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingVoteBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingVoteBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingVoteBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class calls the native method normally. A subclass calls the
    // explicit base variant, so invoking base behaviour from an override does not dispatch back
    // into that override.
    if (getClass() == MeetingVoteBizCodeCallbackClass.class) meetingvoteJNI.MeetingVoteBizCodeCallbackClass_OnMeetingVoteBizCodeCallback(swigCPtr, this, bizCode, message); else meetingvoteJNI.MeetingVoteBizCodeCallbackClass_OnMeetingVoteBizCodeCallbackSwigExplicitMeetingVoteBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_MeetingVoteBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only zeroes the pointer and keeps the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Once released, neither delete nor finalize frees the native callback object.
    swigCMemOwn = false;
    meetingvoteJNI.MeetingVoteBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingvoteJNI.MeetingVoteBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingVoteBizCodeCallbackClass() {
    this(meetingvoteJNI.new_MeetingVoteBizCodeCallbackClass(), true);
    // The connect call needs the pointer stored by this(...), so it must follow allocation.
    meetingvoteJNI.MeetingVoteBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
