/*
 * Java side of the native vote observer, with seven event methods: votes added, deleted, modified,
 * shared, status changed and statistics updated, plus the vote list updated. The constructor
 * allocates the native object and connects it to this instance, so native events reach Java
 * overrides. The ownership methods decide whether delete frees the native observer. The delegates
 * subclass of the same name is what callers extend.
 */
package com.lanvilio.aqua.meetingvote.types;

public class MeetingVoteObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingVoteObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingVoteObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnVoteAdd(int meetingId, String voteId) {
    // An exact MeetingVoteObserver calls the native method. A subclass calls the explicit base
    // variant, so calling the base behaviour from an override does not dispatch back into it. The
    // same test guards every On method below.
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteAdd(swigCPtr, this, meetingId, voteId); else meetingvoteJNI.MeetingVoteObserver_OnVoteAddSwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId);
  }

  public void OnVoteDelete(int meetingId, String voteId) {
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteDelete(swigCPtr, this, meetingId, voteId); else meetingvoteJNI.MeetingVoteObserver_OnVoteDeleteSwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId);
  }

  public void OnVoteListUpdate(int meetingId) {
    // This is the only event without a vote id; it carries just the meeting id.
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteListUpdate(swigCPtr, this, meetingId); else meetingvoteJNI.MeetingVoteObserver_OnVoteListUpdateSwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId);
  }

  public void OnVoteModify(int meetingId, String voteId) {
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteModify(swigCPtr, this, meetingId, voteId); else meetingvoteJNI.MeetingVoteObserver_OnVoteModifySwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId);
  }

  public void OnVoteSharingNotify(int meetingId, String voteId, boolean sharing) {
    // The sharing flag is passed through unchanged alongside the vote id.
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteSharingNotify(swigCPtr, this, meetingId, voteId, sharing); else meetingvoteJNI.MeetingVoteObserver_OnVoteSharingNotifySwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId, sharing);
  }

  public void OnVoteStatisticsUpdate(int meetingId, String voteId) {
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteStatisticsUpdate(swigCPtr, this, meetingId, voteId); else meetingvoteJNI.MeetingVoteObserver_OnVoteStatisticsUpdateSwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId);
  }

  public void OnVoteStatusUpdate(int meetingId, String voteId, VoteStatus status) {
    // status is sent as its int swigValue, so a null status throws NullPointerException before
    // either native call.
    if (getClass() == MeetingVoteObserver.class) meetingvoteJNI.MeetingVoteObserver_OnVoteStatusUpdate(swigCPtr, this, meetingId, voteId, status.swigValue()); else meetingvoteJNI.MeetingVoteObserver_OnVoteStatusUpdateSwigExplicitMeetingVoteObserver(swigCPtr, this, meetingId, voteId, status.swigValue());
  }

  /**
   * Only an owning wrapper frees the native observer. The pointer is zeroed either way, so repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_MeetingVoteObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first means delete only zeroes the pointer and leaves the native observer
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After release, neither delete nor finalize frees the native observer; swigTakeOwnership
    // below reverses this.
    swigCMemOwn = false;
    meetingvoteJNI.MeetingVoteObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // The Java flag and the native side are switched to owned together, so delete frees the
    // observer again.
    swigCMemOwn = true;
    meetingvoteJNI.MeetingVoteObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingVoteObserver() {
    this(meetingvoteJNI.new_MeetingVoteObserver(), true);
    // The connect call needs the pointer that this(...) has just stored, so it has to come second.
    meetingvoteJNI.MeetingVoteObserver_director_connect(this, swigCPtr, true, true);
  }

}
