/*
 * Java peer for the native identify-result callback. The constructor allocates a native object and
 * connects it back to this Java instance, so native code can invoke
 * OnMeetingIdentifyResultCallback on it. swigCMemOwn, together with swigReleaseOwnership and
 * swigTakeOwnership, decides which side frees the native object.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingIdentifyResultCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public MeetingIdentifyResultCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MeetingIdentifyResultCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void OnMeetingIdentifyResultCallback(int arg0, String arg1, IdentifyResult arg2) {
    // Picks the native entry point by exact runtime class: a plain instance takes the first one,
    // while any subclass, such as MeetingIdentifyResultCallback, takes the SwigExplicit one. The
    // IdentifyResult is passed as its address (0 for null) alongside the object.
    if (getClass() == MeetingIdentifyResultCallbackClass.class) meetingJNI.MeetingIdentifyResultCallbackClass_OnMeetingIdentifyResultCallback(swigCPtr, this, arg0, arg1, IdentifyResult.getCPtr(arg2), arg2); else meetingJNI.MeetingIdentifyResultCallbackClass_OnMeetingIdentifyResultCallbackSwigExplicitMeetingIdentifyResultCallbackClass(swigCPtr, this, arg0, arg1, IdentifyResult.getCPtr(arg2), arg2);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingIdentifyResultCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before delete(), so the pointer is dropped without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Clears swigCMemOwn and reports ownership false to native code; afterwards delete() and
   * finalize() only zero the pointer. swigTakeOwnership reverses both steps.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingIdentifyResultCallbackClass_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingIdentifyResultCallbackClass_change_ownership(this, swigCPtr, true);
  }
  
  public MeetingIdentifyResultCallbackClass() {
    this(meetingJNI.new_MeetingIdentifyResultCallbackClass(), true);
    meetingJNI.MeetingIdentifyResultCallbackClass_director_connect(this, swigCPtr, true, true);
  }
  
}
