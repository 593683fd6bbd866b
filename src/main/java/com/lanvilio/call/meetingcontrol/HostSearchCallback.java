/*
 * Receives the result of the search filtered to co-host, host and attendee roles, sets slot 0 of
 * the shared flags and appends those members to the host list. It then hands all three lists to
 * the task, which shows them only once every slot is set.
 */
package com.lanvilio.call.meetingcontrol;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * 处理主持人相关 包括联席主持人
 */
public class HostSearchCallback extends ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> {

    public final MemberSearchTask task;
    public final boolean[] loaded;
    public final List hostList;
    public final List activeList;
    public final List audienceList;

    public HostSearchCallback(MemberSearchTask task, boolean[] loaded, List hostList, List activeList, List audienceList) {
        this.task = task;
        this.loaded = loaded;
        this.hostList = hostList;
        this.activeList = activeList;
        this.audienceList = audienceList;
    }

    @Override
    public void onSuccess(List<MeetingSimpleMemberInfo> meetingMemberInfoList) {
        // The flag is set before dispatching, so this search already counts as done when the task
        // checks the slots.
        loaded[0] = true;
        hostList.addAll(meetingMemberInfoList);
        MemberSearchTask.dispatchResults(task,loaded, hostList, activeList, audienceList);
    }

    @Override
    public void onFailure(BizCodeModel meetingException) {
        super.onFailure(meetingException);
    }
}
