/*
 * Adapts the native vote observer to Java. Each final On method, called through the base class,
 * passes its arguments unchanged to a lower-case on hook that does nothing by default. Subclasses
 * override only the hooks they need and pass the instance to MeetingVote.addObserver. The final
 * modifiers stop subclasses from bypassing this forwarding.
 */
package com.lanvilio.aqua.meetingvote.delegates;

import com.lanvilio.aqua.meetingvote.types.VoteStatus;

public class MeetingVoteObserver extends com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver {
  @Override
  final public void OnVoteAdd(int meetingId, String voteId) {
    onVoteAdd(meetingId, voteId);
  }

  @Override
  final public void OnVoteDelete(int meetingId, String voteId) {
    onVoteDelete(meetingId, voteId);
  }

  @Override
  final public void OnVoteListUpdate(int meetingId) {
    onVoteListUpdate(meetingId);
  }

  @Override
  final public void OnVoteModify(int meetingId, String voteId) {
    onVoteModify(meetingId, voteId);
  }

  @Override
  final public void OnVoteSharingNotify(int meetingId, String voteId, boolean sharing) {
    onVoteSharingNotify(meetingId, voteId, sharing);
  }

  @Override
  final public void OnVoteStatisticsUpdate(int meetingId, String voteId) {
    onVoteStatisticsUpdate(meetingId, voteId);
  }

  @Override
  final public void OnVoteStatusUpdate(int meetingId, String voteId, VoteStatus status) {
    // status arrives here already as a VoteStatus constant, not as its int value.
    onVoteStatusUpdate(meetingId, voteId, status);
  }


  public void onVoteAdd(int meetingId, String voteId) {}
  public void onVoteDelete(int meetingId, String voteId) {}
  public void onVoteListUpdate(int meetingId) {}
  public void onVoteModify(int meetingId, String voteId) {}
  public void onVoteSharingNotify(int meetingId, String voteId, boolean sharing) {}
  public void onVoteStatisticsUpdate(int meetingId, String voteId) {}
  public void onVoteStatusUpdate(int meetingId, String voteId, VoteStatus status) {}
}
