/*
 * Java side of the native meeting-control observer. The no-argument constructor allocates a native
 * observer owned by this instance and connects it, so native events reach the five On... methods.
 * Each event method converts its LiveStreamState or RecordNotifyState to an int with swigValue()
 * and calls meetingcontrolJNI with the stored pointer. The delegates MeetingControlObserver
 * subclass overrides all five and is the type that MeetingControl.addObserver and removeObserver
 * accept. swigCMemOwn tracks ownership, and swigReleaseOwnership and swigTakeOwnership move it.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class MeetingControlObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingControlObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingControlObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An instance of exactly this class calls the plain native method. A subclass instance that
   * reaches this body calls the explicit variant instead, which runs the base implementation
   * without dispatching back into Java, so an override that calls super does not loop.
   */
  public void OnBarrageUpdated(int roomId) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnBarrageUpdated(swigCPtr, this, roomId); else meetingcontrolJNI.MeetingControlObserver_OnBarrageUpdatedSwigExplicitMeetingControlObserver(swigCPtr, this, roomId);
  }

  /**
   * A null state throws NullPointerException before the native call; the same holds for the other
   * three state events.
   */
  public void OnLiveStreamStateChanged(int roomId, LiveStreamState state) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChanged(swigCPtr, this, roomId, state.swigValue()); else meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, roomId, state.swigValue());
  }

  public void OnRecordNotifyChanged(int roomId, RecordNotifyState state) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnRecordNotifyChanged(swigCPtr, this, roomId, state.swigValue()); else meetingcontrolJNI.MeetingControlObserver_OnRecordNotifyChangedSwigExplicitMeetingControlObserver(swigCPtr, this, roomId, state.swigValue());
  }

  public void OnThirdPartyLiveStreamStateChanged(int roomId, LiveStreamState state) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChanged(swigCPtr, this, roomId, state.swigValue()); else meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, roomId, state.swigValue());
  }

  public void OnYoutubeLiveStreamStateChanged(int roomId, LiveStreamState state) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChanged(swigCPtr, this, roomId, state.swigValue()); else meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, roomId, state.swigValue());
  }

  /**
   * The owned flag is cleared before the native free and the pointer is zeroed after it, so later
   * calls, including finalize, skip the free; an observer whose ownership was released is never
   * freed here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingControlObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so delete only zeroes the pointer and frees nothing.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both this and swigTakeOwnership flip the Java flag and tell the native layer who the new owner
   * is; after a release, delete and finalize only zero the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingcontrolJNI.MeetingControlObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingcontrolJNI.MeetingControlObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingControlObserver() {
    this(meetingcontrolJNI.new_MeetingControlObserver(), true);
    // director_connect must follow this(...) because it needs the freshly stored pointer; the
    // native observer stays owned by this wrapper until ownership is released.
    meetingcontrolJNI.MeetingControlObserver_director_connect(this, swigCPtr, true, true);
  }

}
