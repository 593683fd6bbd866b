/*
 * Generated base for receiving meeting view events from native code through a SWIG director. The
 * no-argument constructor creates a native observer and connects it to this Java object, so native
 * events arrive as calls to the On* methods. The ownership methods decide whether Java or native
 * code frees the native observer, and delete honours that choice.
 */
package com.lanvilio.aqua.meetingview.types;

public class MeetingViewObserver {
  private transient long swigCPtr;
  /**
   * Private here, unlike the other wrappers, so it changes only through swigSetCMemOwn and the
   * ownership methods.
   */
  private transient boolean swigCMemOwn;

  public MeetingViewObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingViewObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The exact base class calls the plain native entry. A subclass calls the SwigExplicit entry,
   * which runs the native base implementation directly instead of dispatching back into the Java
   * override and looping. The four On* methods below choose the same way.
   */
  public void OnAutoPollUsersChanged(int meetingId, AutoPollUsers before, AutoPollUsers after) {
    if (getClass() == MeetingViewObserver.class) meetingviewJNI.MeetingViewObserver_OnAutoPollUsersChanged(swigCPtr, this, meetingId, AutoPollUsers.getCPtr(before), before, AutoPollUsers.getCPtr(after), after); else meetingviewJNI.MeetingViewObserver_OnAutoPollUsersChangedSwigExplicitMeetingViewObserver(swigCPtr, this, meetingId, AutoPollUsers.getCPtr(before), before, AutoPollUsers.getCPtr(after), after);
  }

  public void OnMeetingViewChanged(int meetingId, MeetingViewData before, MeetingViewData after) {
    if (getClass() == MeetingViewObserver.class) meetingviewJNI.MeetingViewObserver_OnMeetingViewChanged(swigCPtr, this, meetingId, MeetingViewData.getCPtr(before), before, MeetingViewData.getCPtr(after), after); else meetingviewJNI.MeetingViewObserver_OnMeetingViewChangedSwigExplicitMeetingViewObserver(swigCPtr, this, meetingId, MeetingViewData.getCPtr(before), before, MeetingViewData.getCPtr(after), after);
  }

  public void OnPersonalLayoutChanged(int meetingId, PersonalLayout before, PersonalLayout after) {
    if (getClass() == MeetingViewObserver.class) meetingviewJNI.MeetingViewObserver_OnPersonalLayoutChanged(swigCPtr, this, meetingId, PersonalLayout.getCPtr(before), before, PersonalLayout.getCPtr(after), after); else meetingviewJNI.MeetingViewObserver_OnPersonalLayoutChangedSwigExplicitMeetingViewObserver(swigCPtr, this, meetingId, PersonalLayout.getCPtr(before), before, PersonalLayout.getCPtr(after), after);
  }

  public void OnRollcallLayoutChanged(int meetingId, boolean isStart, RollcallLayout rollcallLayout) {
    if (getClass() == MeetingViewObserver.class) meetingviewJNI.MeetingViewObserver_OnRollcallLayoutChanged(swigCPtr, this, meetingId, isStart, RollcallLayout.getCPtr(rollcallLayout), rollcallLayout); else meetingviewJNI.MeetingViewObserver_OnRollcallLayoutChangedSwigExplicitMeetingViewObserver(swigCPtr, this, meetingId, isStart, RollcallLayout.getCPtr(rollcallLayout), rollcallLayout);
  }

  public void OnVideoSpotlightChanged(int meetingId, VideoSpotlight before, VideoSpotlight after) {
    if (getClass() == MeetingViewObserver.class) meetingviewJNI.MeetingViewObserver_OnVideoSpotlightChanged(swigCPtr, this, meetingId, VideoSpotlight.getCPtr(before), before, VideoSpotlight.getCPtr(after), after); else meetingviewJNI.MeetingViewObserver_OnVideoSpotlightChangedSwigExplicitMeetingViewObserver(swigCPtr, this, meetingId, VideoSpotlight.getCPtr(before), before, VideoSpotlight.getCPtr(after), after);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_MeetingViewObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public MeetingViewObserver() {
    this(meetingviewJNI.new_MeetingViewObserver(), true);
    // Links the new native object to this Java object so native virtual calls reach the Java
    // overrides.
    meetingviewJNI.MeetingViewObserver_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the address and never frees the native
    // object.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    // Java stops freeing the native object and the native side is told it now owns it; MeetingView
    // makes this same call on callbacks.
    swigSetCMemOwn(false);
    meetingviewJNI.MeetingViewObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    meetingviewJNI.MeetingViewObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
