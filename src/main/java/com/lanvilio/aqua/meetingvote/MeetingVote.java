/*
 * Static entry point for meeting votes. Loading the class loads the native aqua library, and each
 * method forwards to the matching meetingvote function. Observers are added and removed by
 * reference, and vote info and items come back directly as response objects. Submit and update
 * requests report back through a MeetingVoteBizCodeCallback.
 */
package com.lanvilio.aqua.meetingvote;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingvote.callbacks.MeetingVoteBizCodeCallback;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.aqua.meetingvote.types.VoteItemListResponse;
import com.lanvilio.aqua.meetingvote.types.VoteMainInfoResponse;
import com.lanvilio.aqua.meetingvote.types.meetingvote;

public class MeetingVote {
  static { System.loadLibrary("aqua"); }

  public static Result addObserver(com.lanvilio.aqua.meetingvote.delegates.MeetingVoteObserver observer) {
    return meetingvote.meetingvote_addObserver(observer);
  }

  public static VoteMainInfoResponse getCurrentActiveVote(int cid) {
    return meetingvote.meetingvote_getCurrentActiveVote(cid);
  }

  public static VoteItemListResponse getVoteItems(int cid, String voteId) {
    return meetingvote.meetingvote_getVoteItems(cid, voteId);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingvote.delegates.MeetingVoteObserver observer) {
    return meetingvote.meetingvote_removeObserver(observer);
  }

  public static void submitVote(int cid, String voteId, SubmitData data, MeetingVoteBizCodeCallback callback) {
    // Ownership of the callback's native object is released before the request is sent, so
    // collecting this Java wrapper does not free the native callback the request receives. A null
    // callback throws NullPointerException here, before anything is sent.
    callback.swigReleaseOwnership();
    meetingvote.meetingvote_submitVote(cid, voteId, data, callback);
  }

  public static void updateVoteInfo(int cid, String voteId, MeetingVoteBizCodeCallback callback) {
    // Releases callback ownership first, as submitVote does.
    callback.swigReleaseOwnership();
    meetingvote.meetingvote_updateVoteInfo(cid, voteId, callback);
  }

  public static void updateVoteStatistics(int cid, String voteId, MeetingVoteBizCodeCallback callback) {
    // Releases callback ownership first, as submitVote does.
    callback.swigReleaseOwnership();
    meetingvote.meetingvote_updateVoteStatistics(cid, voteId, callback);
  }
}
