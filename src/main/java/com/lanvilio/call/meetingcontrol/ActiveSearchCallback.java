/*
 * Receives the result of the member search that the task starts with the flag true and no role
 * filter. It marks slot 1 of the shared loaded flags, appends the members to the active list, and
 * hands all three lists back to the owning task for its completion check.
 */
package com.lanvilio.call.meetingcontrol;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

public class ActiveSearchCallback extends ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> {


    public final MemberSearchTask task;
    public final boolean[] loaded;
    public final List activeList;
    public final List hostList;
    public final List audienceList;

    public ActiveSearchCallback(MemberSearchTask task, boolean[] loaded, List activeList, List hostList, List audienceList) {
        this.task = task;
        this.loaded = loaded;
        this.activeList = activeList;
        this.hostList = hostList;
        this.audienceList = audienceList;
    }

    @Override
    public void onSuccess(List<MeetingSimpleMemberInfo> meetingMemberInfoList) {
        loaded[1] = true;
        activeList.addAll(meetingMemberInfoList);
        MemberSearchTask.dispatchResults(task,loaded, hostList, activeList, audienceList);
    }

    @Override
    public void onFailure(BizCodeModel meetingException) {
        // Failure adds nothing and leaves slot 1 unset, so the task's all-loaded check cannot pass
        // for this run through this path.
        super.onFailure(meetingException);
    }
}
