/*
 * Base for a native callback that reports a biz code, a message and a RecordDirectorySize. Java
 * subclasses receive native calls through OnMeetingProfileRecordDirectorySizeCallback after the
 * no-argument constructor creates an owned native object and connects it. swigCPtr and swigCMemOwn
 * are shared by delete, finalize and the ownership methods: delete frees the object only while it
 * is owned, then zeroes the pointer.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class MeetingProfileRecordDirectorySizeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordDirectorySizeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordDirectorySizeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingProfileRecordDirectorySizeCallback(int bizCode, String message, RecordDirectorySize data) {
    // data becomes its native pointer, or 0 when null, before either call. An exact instance calls
    // the plain native method, while a subclass uses the explicit base variant, so super calls do
    // not re-enter the Java override.
    if (getClass() == MeetingProfileRecordDirectorySizeCallbackClass.class) meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallback(swigCPtr, this, bizCode, message, RecordDirectorySize.getCPtr(data), data); else meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallbackSwigExplicitMeetingProfileRecordDirectorySizeCallbackClass(swigCPtr, this, bizCode, message, RecordDirectorySize.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordDirectorySizeCallbackClass(swigCPtr);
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
   * Clearing the flag stops this wrapper from freeing the native object; the change_ownership call
   * tells the native side of the same hand-over.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordDirectorySizeCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordDirectorySizeCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
