/*
 * Static entry points of the meeting vote module that turn Java wrappers into native addresses.
 * The queries hand back Result, VoteMainInfoResponse or VoteItemListResponse objects that own
 * their native memory, freed by delete() or the finalizer. The submit and update calls return
 * nothing and take a MeetingVoteBizCodeCallbackClass instead.
 */
package com.lanvilio.aqua.meetingvote.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingvote {
  public static Result meetingvote_addObserver(com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver observer) {
    // The returned Result owns the native result (flag true). A null observer reaches native code
    // as address 0.
    return new Result(meetingvoteJNI.meetingvote_addObserver(com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver.getCPtr(observer), observer), true);
  }

  public static VoteMainInfoResponse meetingvote_getCurrentActiveVote(int cid) {
    return new VoteMainInfoResponse(meetingvoteJNI.meetingvote_getCurrentActiveVote(cid), true);
  }

  public static VoteItemListResponse meetingvote_getVoteItems(int cid, String voteId) {
    return new VoteItemListResponse(meetingvoteJNI.meetingvote_getVoteItems(cid, voteId), true);
  }

  public static Result meetingvote_removeObserver(com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver observer) {
    return new Result(meetingvoteJNI.meetingvote_removeObserver(com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver.getCPtr(observer), observer), true);
  }

  public static void meetingvote_submitVote(int cid, String voteId, SubmitData data, MeetingVoteBizCodeCallbackClass callback) {
    // Both data and callback go across as an address plus the object. A null for either becomes
    // address 0 through getCPtr.
    meetingvoteJNI.meetingvote_submitVote(cid, voteId, SubmitData.getCPtr(data), data, MeetingVoteBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingvote_updateVoteInfo(int cid, String voteId, MeetingVoteBizCodeCallbackClass callback) {
    meetingvoteJNI.meetingvote_updateVoteInfo(cid, voteId, MeetingVoteBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingvote_updateVoteStatistics(int cid, String voteId, MeetingVoteBizCodeCallbackClass callback) {
    meetingvoteJNI.meetingvote_updateVoteStatistics(cid, voteId, MeetingVoteBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
