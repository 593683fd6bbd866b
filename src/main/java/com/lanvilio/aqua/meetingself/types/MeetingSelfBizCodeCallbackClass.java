/*
 * Wraps a native callback object with one handler that receives a business code and a message. The
 * no-argument constructor allocates it and connects it to this instance. MeetingSelf releases
 * Java's ownership before each command. MeetingSelfBizCodeCallback subclasses it and reroutes the
 * handler, and delete frees native memory only while Java owns it.
 */
package com.lanvilio.aqua.meetingself.types;

public class MeetingSelfBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingSelfBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSelfBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An exact instance of this class uses the plain native entry. A subclass uses the SwigExplicit
   * entry, so a super call does not loop back into the override.
   */
  public void OnMeetingSelfBizCodeCallback(int bizCode, String message) {
    if (getClass() == MeetingSelfBizCodeCallbackClass.class) meetingselfJNI.MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(swigCPtr, this, bizCode, message); else meetingselfJNI.MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallbackSwigExplicitMeetingSelfBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * The first call zeroes swigCPtr, so later calls and finalize do nothing. Memory is freed only
   * if still owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_MeetingSelfBizCodeCallbackClass(swigCPtr);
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
   * After this, delete and finalize leave the native callback in place.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingSelfBizCodeCallbackClass() {
    this(meetingselfJNI.new_MeetingSelfBizCodeCallbackClass(), true);
    // Binds the native object to this instance, with true for mem_own and weak_global.
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
