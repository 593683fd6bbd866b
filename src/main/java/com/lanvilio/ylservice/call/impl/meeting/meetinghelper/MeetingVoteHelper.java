/*
 * Serves the meeting's votes. It reads the active vote and the items of a vote synchronously from
 * MeetingVote, and sends submit and refresh requests whose engine results come back through
 * MeetingVoteBizCodeCallback. The three request methods share booleanCallback, which turns the
 * engine's bizCode into a boolean result for the caller, with only 900200 counted as success. The
 * wrapper from getListenerWrapper registers an observer that forwards each vote event, with its
 * vote id, through mWrapperHelper to the dispatcher. Unlike the other helpers, these methods take
 * the call id as a parameter rather than using the helper's own.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.meetingvote.MeetingVote;
import com.lanvilio.aqua.meetingvote.callbacks.MeetingVoteBizCodeCallback;
import com.lanvilio.aqua.meetingvote.delegates.MeetingVoteObserver;
import com.lanvilio.aqua.meetingvote.types.ListVoteItem;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.aqua.meetingvote.types.VoteItem;
import com.lanvilio.aqua.meetingvote.types.VoteItemListResponse;
import com.lanvilio.aqua.meetingvote.types.VoteMainInfoResponse;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Votes of the meeting: the active vote, its items, submitting and refreshing, and the engine's
 * vote events passed on to the dispatcher.
 */
public class MeetingVoteHelper extends BaseMeetingHelper<MeetingVoteObserver> {

    public MeetingVoteHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler meetingHandler) {
        super(dispatcher, tag, meetingHandler);
    }

    @Override
    public AbsMeetingObserverWrapper<MeetingVoteObserver> getListenerWrapper() {
        return new AbsMeetingObserverWrapper<MeetingVoteObserver>() {
            @Override
            public MeetingVoteObserver getNativeObserver() {
                return new MeetingVoteObserver() {
                    @Override
                    public void onVoteListUpdate(int meetingId) {
                        // Carries only the meeting id, so nothing but the event name is logged.
                        mWrapperHelper.executeNotice(meetingId, "onVoteListUpdate", () -> mDispatcher.onVoteListUpdate(meetingId));
                    }

                    @Override
                    public void onVoteAdd(int meetingId, String voteId) {
                        mWrapperHelper.executeNotice(meetingId, "onVoteAdd", voteId, () -> mDispatcher.onVoteAdd(meetingId, voteId));
                    }

                    @Override
                    public void onVoteDelete(int meetingId, String voteId) {
                        mWrapperHelper.executeNotice(meetingId, "onVoteDelete", voteId, () -> mDispatcher.onVoteDelete(meetingId, voteId));
                    }

                    @Override
                    public void onVoteModify(int meetingId, String voteId) {
                        mWrapperHelper.executeNotice(meetingId, "onVoteModify", voteId, () -> mDispatcher.onVoteModify(meetingId, voteId));
                    }

                    @Override
                    public void onVoteStatusUpdate(int meetingId, String voteId, VoteStatus status) {
                        // The logged value joins the vote id and status with a space, for example
                        // "v1 STARTED"; the dispatcher gets the two values separately.
                        mWrapperHelper.executeNotice(meetingId, "onVoteStatusUpdate", voteId + " " + status,
                                () -> mDispatcher.onVoteStatusUpdate(meetingId, voteId, status));
                    }

                    @Override
                    public void onVoteSharingNotify(int meetingId, String voteId, boolean sharing) {
                        // Logged the same way, for example "v1 true" when sharing starts.
                        mWrapperHelper.executeNotice(meetingId, "onVoteSharingNotify", voteId + " " + sharing,
                                () -> mDispatcher.onVoteSharingNotify(meetingId, voteId, sharing));
                    }

                    @Override
                    public void onVoteStatisticsUpdate(int meetingId, String voteId) {
                        mWrapperHelper.executeNotice(meetingId, "onVoteStatisticsUpdate", voteId,
                                () -> mDispatcher.onVoteStatisticsUpdate(meetingId, voteId));
                    }
                };
            }

            @Override
            public void initialize() {
                MeetingVote.addObserver(mNativeObserver);
            }

            @Override
            public void unInitialize() {
                MeetingVote.removeObserver(mNativeObserver);
            }
        };
    }

    /**
     * The vote now running, or null when there is none.
     */
    public VoteMainInfo getCurrentActiveVote(int cid) {
        // A synchronous query on the cid passed in.
        VoteMainInfoResponse result = MeetingVote.getCurrentActiveVote(cid);
        // A null response, any code other than 900200, and a success without data all give null.
        if (result == null || result.getBizCode() != 900200 || result.getData() == null) {
            return null;
        }
        // The whole response is handed to ModelUtil.convert, not just its data.
        return ModelUtil.convert(result);
    }

    /**
     * Shared by the three request methods below, and each of them passes the vote id as param. The
     * method string is built when the request is made, and the returned engine callback reports
     * success to the caller only for 900200.
     */
    private MeetingVoteBizCodeCallback booleanCallback(final String method, final Object param,
                                                      final ResultCallback<Boolean, BizCodeModel> callback) {
        final String methodName = getMethodStr(method, param, true, callback);
        return new MeetingVoteBizCodeCallback() {
            @Override
            public void onMeetingVoteBizCodeCallback(int bizCode, String detail) {
                mMeetingHandler.executeCallback(bizCode, detail, methodName, param, callback, bizCode == 900200);
            }
        };
    }

    public void submitVote(int cid, String voteId, SubmitData data, ResultCallback<Boolean, BizCodeModel> callback) {
        // Asynchronous: the result reaches the caller when the engine invokes the callback built
        // by booleanCallback.
        MeetingVote.submitVote(cid, voteId, data, booleanCallback("submitVote", voteId, callback));
    }

    public void updateVoteInfo(int cid, String voteId, ResultCallback<Boolean, BizCodeModel> callback) {
        // Asynchronous in the same way as submitVote, with "updateVoteInfo" as the logged method.
        MeetingVote.updateVoteInfo(cid, voteId, booleanCallback("updateVoteInfo", voteId, callback));
    }

    public void updateVoteStatistics(int cid, String voteId, ResultCallback<Boolean, BizCodeModel> callback) {
        // Asynchronous in the same way as submitVote, with "updateVoteStatistics" as the logged
        // method.
        MeetingVote.updateVoteStatistics(cid, voteId, booleanCallback("updateVoteStatistics", voteId, callback));
    }

    /**
     * The items of one vote. A failed query is reported through onFailure with no error value.
     */
    public void getVoteDetailInfo(int cid, String voteId, ResultCallback<List<BaseVoteItemEntity>, Void> callback) {
        // A synchronous engine query; the callback runs on the calling thread before this method
        // returns.
        VoteItemListResponse result = MeetingVote.getVoteItems(cid, voteId);
        // Logged before the callback check, so the query shows in the log even when the caller
        // passed no callback.
        logResponse("getVoteDetailInfo", voteId, result.getBizCode(), result.getMessage(), null);
        if (callback == null) {
            return;
        }
        // Both a code other than 900200 and a success without data take this path.
        if (result.getBizCode() != 900200 || result.getData() == null) {
            callback.onFailure(null);
            return;
        }
        // Each engine item is copied into a new entity, keeping its id, content and vote count and
        // the list order. An empty engine list gives onSuccess with an empty list, not a failure.
        List<BaseVoteItemEntity> items = new ArrayList<>();
        ListVoteItem list = result.getData();
        for (int i = 0; i < list.size(); i++) {
            VoteItem item = list.get(i);
            BaseVoteItemEntity entity = new BaseVoteItemEntity();
            entity.setItemId(item.getItemId());
            entity.setContent(item.getContent());
            entity.setVoteCount(item.getVoteCount());
            items.add(entity);
        }
        callback.onSuccess(items);
    }
}
