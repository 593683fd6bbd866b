/*
 * Uses the same callback pattern as the business-code callback, but the native call also delivers
 * a ListMeetingRecordInfo, and meetinghistory.meetinghistory_getMeetingRecords is the operation
 * that takes it. Subclasses override OnMeetingHistoryVectorMeetingRecordInfoCallback, and native
 * calls arrive through meetinghistoryJNI, which wraps the incoming list without taking ownership.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class MeetingHistoryVectorMeetingRecordInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingHistoryVectorMeetingRecordInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingHistoryVectorMeetingRecordInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingHistoryVectorMeetingRecordInfoCallback(int bizCode, String message, ListMeetingRecordInfo list) {
    // The list goes to native code both as its address and as the wrapper itself, so a null list
    // becomes address 0; the branch on getClass picks the SwigExplicit entry point for any
    // subclass.
    if (getClass() == MeetingHistoryVectorMeetingRecordInfoCallbackClass.class) meetinghistoryJNI.MeetingHistoryVectorMeetingRecordInfoCallbackClass_OnMeetingHistoryVectorMeetingRecordInfoCallback(swigCPtr, this, bizCode, message, ListMeetingRecordInfo.getCPtr(list), list); else meetinghistoryJNI.MeetingHistoryVectorMeetingRecordInfoCallbackClass_OnMeetingHistoryVectorMeetingRecordInfoCallbackSwigExplicitMeetingHistoryVectorMeetingRecordInfoCallbackClass(swigCPtr, this, bizCode, message, ListMeetingRecordInfo.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingHistoryVectorMeetingRecordInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before delete runs, so delete only zeroes swigCPtr and never calls
   * delete_MeetingHistoryVectorMeetingRecordInfoCallbackClass.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetinghistoryJNI.MeetingHistoryVectorMeetingRecordInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetinghistoryJNI.MeetingHistoryVectorMeetingRecordInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingHistoryVectorMeetingRecordInfoCallbackClass() {
    this(meetinghistoryJNI.new_MeetingHistoryVectorMeetingRecordInfoCallbackClass(), true);
    meetinghistoryJNI.MeetingHistoryVectorMeetingRecordInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
