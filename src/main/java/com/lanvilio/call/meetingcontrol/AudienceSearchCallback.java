/*
 * Receives the result of the search filtered to the audience role, sets slot 2 of the shared
 * loaded flags, appends the members to the audience list and passes all three lists back to the
 * task.
 */
package com.lanvilio.call.meetingcontrol;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * 处理观众数据
 */
public class AudienceSearchCallback extends ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> {

    public final MemberSearchTask task;
    public final boolean[] loaded;
    public final List audienceList;
    public final List hostList;
    public final List activeList;

    /**
     * The audience list comes first here, unlike the other callbacks, and the task passes its
     * arguments in that order. onSuccess still forwards the lists as host, active, audience.
     */
    public AudienceSearchCallback(MemberSearchTask task, boolean[] loaded, List audienceList, List hostList, List activeList) {
        this.task = task;
        this.loaded = loaded;
        this.audienceList = audienceList;
        this.hostList = hostList;
        this.activeList = activeList;
    }

    @Override
    public void onSuccess(List<MeetingSimpleMemberInfo> meetingMemberInfoList) {
        loaded[2] = true;
        audienceList.addAll(meetingMemberInfoList);
        MemberSearchTask.dispatchResults(task,loaded, hostList, activeList, audienceList);
    }

    @Override
    public void onFailure(BizCodeModel meetingException) {
        super.onFailure(meetingException);
    }


}
