/*
 * Lets Java code receive recording events from native code. The no-argument constructor allocates
 * a native observer and connects it to this instance, and after that meetingrecordJNI's
 * SwigDirector methods call the On... handlers here. delete frees the native side only while Java
 * owns it, and the ownership methods pass that duty between Java and native code.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class MeetingRecordObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecordObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Picks the native entry by runtime class. An exact MeetingRecordObserver uses the plain entry
   * and a subclass uses the SwigExplicit one, so a subclass calling super reaches the base native
   * handler rather than being sent back into its own override.
   */
  public void OnCloudRecordStateChanged(int meetingId, RecordInfo info) {
    if (getClass() == MeetingRecordObserver.class) meetingrecordJNI.MeetingRecordObserver_OnCloudRecordStateChanged(swigCPtr, this, meetingId, RecordInfo.getCPtr(info), info); else meetingrecordJNI.MeetingRecordObserver_OnCloudRecordStateChangedSwigExplicitMeetingRecordObserver(swigCPtr, this, meetingId, RecordInfo.getCPtr(info), info);
  }

  public void OnPolymericRecordStateChanged(int meetingId, PolymericRecordState state) {
    if (getClass() == MeetingRecordObserver.class) meetingrecordJNI.MeetingRecordObserver_OnPolymericRecordStateChanged(swigCPtr, this, meetingId, PolymericRecordState.getCPtr(state), state); else meetingrecordJNI.MeetingRecordObserver_OnPolymericRecordStateChangedSwigExplicitMeetingRecordObserver(swigCPtr, this, meetingId, PolymericRecordState.getCPtr(state), state);
  }

  public void OnRecordSettingChanged(int meetingId) {
    if (getClass() == MeetingRecordObserver.class) meetingrecordJNI.MeetingRecordObserver_OnRecordSettingChanged(swigCPtr, this, meetingId); else meetingrecordJNI.MeetingRecordObserver_OnRecordSettingChangedSwigExplicitMeetingRecordObserver(swigCPtr, this, meetingId);
  }

  /**
   * Runs its effect at most once, because swigCPtr becomes 0 and the flag is cleared before the
   * native delete. A finalize after an explicit delete therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_MeetingRecordObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so the delete below only zeroes the address and leaves the native
   * observer alone.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native observer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingrecordJNI.MeetingRecordObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingrecordJNI.MeetingRecordObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingRecordObserver() {
    this(meetingrecordJNI.new_MeetingRecordObserver(), true);
    // Binds the new native object to this instance, passing true for both mem_own and weak_global.
    meetingrecordJNI.MeetingRecordObserver_director_connect(this, swigCPtr, true, true);
  }

}
