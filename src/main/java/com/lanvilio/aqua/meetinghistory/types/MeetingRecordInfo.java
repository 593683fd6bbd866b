/*
 * Exposes the fields of a native meeting record through get and set calls that each go straight to
 * native code with swigCPtr. Nothing is cached in Java, so every read sees the current native
 * value. A wrapper built by the no-arg constructor owns its native record, while one obtained from
 * MeetingRecordInfoResponse.getData does not, and deleting that one only detaches it.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class MeetingRecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and guarded by the zero check, so a second call, or finalize after an explicit
   * delete, does nothing; ownership is cleared before the native delete, so that delete runs at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * After delete, swigCPtr is 0, and this accessor and every other one pass 0 to native code.
   */
  public long getJoinTime() {
    return meetinghistoryJNI.MeetingRecordInfo_joinTime_get(swigCPtr, this);
  }

  public long getLeaveTime() {
    return meetinghistoryJNI.MeetingRecordInfo_leaveTime_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return meetinghistoryJNI.MeetingRecordInfo_meetingId_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetinghistoryJNI.MeetingRecordInfo_meetingNumber_get(swigCPtr, this);
  }

  public String getPassword() {
    return meetinghistoryJNI.MeetingRecordInfo_password_get(swigCPtr, this);
  }

  public int getRecordId() {
    return meetinghistoryJNI.MeetingRecordInfo_recordId_get(swigCPtr, this);
  }

  public String getTitle() {
    return meetinghistoryJNI.MeetingRecordInfo_title_get(swigCPtr, this);
  }

  public void setJoinTime(long value) {
    meetinghistoryJNI.MeetingRecordInfo_joinTime_set(swigCPtr, this, value);
  }

  public void setLeaveTime(long value) {
    meetinghistoryJNI.MeetingRecordInfo_leaveTime_set(swigCPtr, this, value);
  }

  public void setMeetingId(String value) {
    meetinghistoryJNI.MeetingRecordInfo_meetingId_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetinghistoryJNI.MeetingRecordInfo_meetingNumber_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    meetinghistoryJNI.MeetingRecordInfo_password_set(swigCPtr, this, value);
  }

  public void setRecordId(int value) {
    meetinghistoryJNI.MeetingRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public void setTitle(String value) {
    meetinghistoryJNI.MeetingRecordInfo_title_set(swigCPtr, this, value);
  }

  public MeetingRecordInfo() {
    this(meetinghistoryJNI.new_MeetingRecordInfo(), true);
  }

}
