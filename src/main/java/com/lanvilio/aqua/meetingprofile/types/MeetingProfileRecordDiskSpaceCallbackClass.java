/*
 * Java handle for a native callback object that reports a disk-space result as a bizCode, a
 * message and a RecordDiskSpace. The no-argument constructor allocates the native object and then
 * connects it to this instance, which lets native code reach a subclass's
 * OnMeetingProfileRecordDiskSpaceCallback override. delete() and finalize() free the native object
 * only while swigCMemOwn is still true.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class MeetingProfileRecordDiskSpaceCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordDiskSpaceCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordDiskSpaceCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingProfileRecordDiskSpaceCallback(int bizCode, String message, RecordDiskSpace data) {
    // Only an instance of exactly this class dispatches virtually. For a subclass, the explicit
    // variant runs the native base behaviour, so a super call cannot loop back into the Java
    // override.
    if (getClass() == MeetingProfileRecordDiskSpaceCallbackClass.class) meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallback(swigCPtr, this, bizCode, message, RecordDiskSpace.getCPtr(data), data); else meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallbackSwigExplicitMeetingProfileRecordDiskSpaceCallbackClass(swigCPtr, this, bizCode, message, RecordDiskSpace.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordDiskSpaceCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete() just forgets the pointer and frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordDiskSpaceCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordDiskSpaceCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
