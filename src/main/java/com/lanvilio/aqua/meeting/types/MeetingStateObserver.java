/*
 * Reports meeting connection state from native code to Java. A subclass overrides the On methods
 * to learn when a meeting is connecting or connected, when it finishes for a general reason,
 * before the host or by a conflict, and when a media server channel changes status. Each handler
 * passes the meeting id and its other arguments to meetingJNI. The constructor creates and
 * connects a native counterpart, and the ownership methods choose which side frees it.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingStateObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingStateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingStateObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnConnected(int meetingId) {
    // The exact class comparison sends a plain MeetingStateObserver through the ordinary entry and
    // any subclass through the SwigExplicit entry; every handler below follows the same rule.
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnConnected(swigCPtr, this, meetingId); else meetingJNI.MeetingStateObserver_OnConnectedSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId);
  }

  public void OnConnecting(int meetingId) {
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnConnecting(swigCPtr, this, meetingId); else meetingJNI.MeetingStateObserver_OnConnectingSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId);
  }

  public void OnFinished(int meetingId, int reason, String message) {
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnFinished(swigCPtr, this, meetingId, reason, message); else meetingJNI.MeetingStateObserver_OnFinishedSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId, reason, message);
  }

  public void OnFinishedByBeforeHost(int meetingId, int errorId, String message, int maxWaitSeconds) {
    // All four values go to native code unchanged; Java checks no range.
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnFinishedByBeforeHost(swigCPtr, this, meetingId, errorId, message, maxWaitSeconds); else meetingJNI.MeetingStateObserver_OnFinishedByBeforeHostSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId, errorId, message, maxWaitSeconds);
  }

  public void OnFinishedByConflict(int meetingId, int errorId, String message, String currentJoinUrl) {
    // The conflict variant adds the join URL as a string; nothing is validated in Java.
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnFinishedByConflict(swigCPtr, this, meetingId, errorId, message, currentJoinUrl); else meetingJNI.MeetingStateObserver_OnFinishedByConflictSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId, errorId, message, currentJoinUrl);
  }

  public void OnMediaServerChannelStatusChanged(int meetingId, int channelId, MediaServerChannelStatus status) {
    // The status is sent as its integer, for example 1 for ReconnectTrying. A null status throws
    // NullPointerException before any native call.
    if (getClass() == MeetingStateObserver.class) meetingJNI.MeetingStateObserver_OnMediaServerChannelStatusChanged(swigCPtr, this, meetingId, channelId, status.swigValue()); else meetingJNI.MeetingStateObserver_OnMediaServerChannelStatusChangedSwigExplicitMeetingStateObserver(swigCPtr, this, meetingId, channelId, status.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so delete only zeroes the address.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingJNI.MeetingStateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingJNI.MeetingStateObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingStateObserver() {
    this(meetingJNI.new_MeetingStateObserver(), true);
    // Runs after this(...) because it needs the newly set swigCPtr.
    meetingJNI.MeetingStateObserver_director_connect(this, swigCPtr, true, true);
  }

}
