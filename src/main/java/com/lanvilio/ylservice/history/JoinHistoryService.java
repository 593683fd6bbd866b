/*
 * Wraps the MeetingHistory and CallHistory libraries: two reads, one for meeting records and one
 * for Teams call records, and two clears. Each call passes an anonymous library callback that
 * hands the biz code, message and data to handleCallback along with the method's name. Callers
 * therefore receive results through BizCodeCallback or VoidCallback instead of the library's
 * types. No state is kept here; every call goes straight to the library.
 */
package com.lanvilio.ylservice.history;

import com.lanvilio.aqua.callhistory.CallHistory;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryBizCodeCallback;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryVectorTeamsCallRecordInfoCallback;
import com.lanvilio.aqua.callhistory.types.ListTeamsCallRecordInfo;
import com.lanvilio.aqua.meetinghistory.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.callbacks.MeetingHistoryBizCodeCallback;
import com.lanvilio.aqua.meetinghistory.callbacks.MeetingHistoryVectorMeetingRecordInfoCallback;
import com.lanvilio.aqua.meetinghistory.types.ListMeetingRecordInfo;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

/**
 * The meetings this app joined, and its Teams calls, newest first, as offered on the join page.
 */
public class JoinHistoryService extends AbsService {
    private static final String TAG = "JoinHistoryService";

    @Override
    public String getTag() {
        return TAG;
    }

    public void getMeetingHistory(final BizCodeCallback<List<MeetingRecordEntity>> callback) {
        MeetingHistory.getMeetingRecords(new MeetingHistoryVectorMeetingRecordInfoCallback() {
            @Override
            public void onMeetingHistoryVectorMeetingRecordInfoCallback(int bizCode, String message, ListMeetingRecordInfo data) {
                // Converts the library list to MeetingRecordEntity items only on success. On a
                // failing code the callback gets null data, so callers must check the code before
                // using the list.
                handleCallback("getMeetingHistory", callback, bizCode, message, isReqSucc(bizCode) ? ModelUtil.convert(data) : null);
            }
        });
    }

    public void clearMeetingHistory(final VoidCallback callback) {
        MeetingHistory.clearMeetingRecords(new MeetingHistoryBizCodeCallback() {
            @Override
            public void onMeetingHistoryBizCodeCallback(int bizCode, String message) {
                // Clears report only a code and a message, so null is passed as the data.
                handleCallback("clearMeetingHistory", callback, bizCode, message, null);
            }
        });
    }

    /**
     * Teams records come from CallHistory, not MeetingHistory, so clearing one list leaves the
     * other untouched.
     */
    public void getTeamsHistory(final BizCodeCallback<List<TeamsCallRecordEntity>> callback) {
        CallHistory.getTeamsCallRecords(new CallHistoryVectorTeamsCallRecordInfoCallback() {
            @Override
            public void onCallHistoryVectorTeamsCallRecordInfoCallback(int bizCode, String message, ListTeamsCallRecordInfo data) {
                // Same rule as the meeting read: the list is converted only on success and is null
                // otherwise.
                handleCallback("getTeamsHistory", callback, bizCode, message, isReqSucc(bizCode) ? ModelUtil.convert(data) : null);
            }
        });
    }

    public void clearTeamsHistory(final VoidCallback callback) {
        CallHistory.clearTeamsCallRecords(new CallHistoryBizCodeCallback() {
            @Override
            public void onCallHistoryBizCodeCallback(int bizCode, String message) {
                handleCallback("clearTeamsHistory", callback, bizCode, message, null);
            }
        });
    }
}
