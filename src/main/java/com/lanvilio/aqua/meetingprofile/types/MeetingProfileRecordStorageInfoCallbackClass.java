/*
 * Wraps a native callback object whose result is a RecordStorageInfo from the commoninfo package,
 * alongside a bizCode and a message. A subclass can override
 * OnMeetingProfileRecordStorageInfoCallback, and construction connects the native object to the
 * Java instance. The ownership methods move the duty to free that object between Java and native
 * code.
 */
package com.lanvilio.aqua.meetingprofile.types;

import com.lanvilio.aqua.commoninfo.types.RecordStorageInfo;

public class MeetingProfileRecordStorageInfoCallbackClass {
  /**
   * Native address of the callback object; it is 0 once delete() has run, so later delete() calls
   * do nothing.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordStorageInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordStorageInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingProfileRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) {
    if (getClass() == MeetingProfileRecordStorageInfoCallbackClass.class) meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallback(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data); else meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallbackSwigExplicitMeetingProfileRecordStorageInfoCallbackClass(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, and the method is synchronized, so repeated
        // or concurrent calls free the object at most once.
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordStorageInfoCallbackClass(swigCPtr);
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

  public void swigReleaseOwnership() {
    // After release, this wrapper's delete() and finalize() no longer free the native object, and
    // native code is told it now owns it.
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordStorageInfoCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordStorageInfoCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
