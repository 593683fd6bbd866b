/*
 * Wraps a native callback object that native code can call back into Java, holding an address and
 * an ownership flag, with the director link made in the no-argument constructor.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class MeetingRecordBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecordBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingRecordBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class runs the plain native entry; a subclass instance reaching
    // this body, for example through super, uses the explicit-base entry instead.
    if (getClass() == MeetingRecordBizCodeCallbackClass.class) meetingrecordJNI.MeetingRecordBizCodeCallbackClass_OnMeetingRecordBizCodeCallback(swigCPtr, this, bizCode, message); else meetingrecordJNI.MeetingRecordBizCodeCallbackClass_OnMeetingRecordBizCodeCallbackSwigExplicitMeetingRecordBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_MeetingRecordBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first reduces delete to zeroing the address, with no native free.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingrecordJNI.MeetingRecordBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingrecordJNI.MeetingRecordBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingRecordBizCodeCallbackClass() {
    this(meetingrecordJNI.new_MeetingRecordBizCodeCallbackClass(), true);
    // This runs after this(...) has stored the address, because it passes swigCPtr; mem_own and
    // weak_global are both true.
    meetingrecordJNI.MeetingRecordBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
