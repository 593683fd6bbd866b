/*
 * Runs one member search for the activity's current key by starting up to three searches whose
 * callbacks share a fresh three-slot loaded array and three new result lists. Each callback marks
 * its slot and calls back into updateResults. That method ignores results from an older run,
 * meaning a different array or a changed key. Once all slots are true it either shows the no-data
 * text or hands the three lists to the list fragment. The volatile runKey and currentLoaded fields
 * identify the latest run.
 */
package com.lanvilio.call.meetingcontrol;

import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchTask implements Runnable {
    public final SearchMemberActivity searchActivity;
    private volatile boolean[] currentLoaded;
    private volatile String runKey;

    public MemberSearchTask(SearchMemberActivity searchMemberActivity) {
        this.searchActivity = searchMemberActivity;
    }

    public static void dispatchResults(MemberSearchTask task, boolean[] loaded, List hostList, List activeList, List audienceList) {
        task.updateResults(loaded, hostList, activeList, audienceList);
    }

    public final void updateResults(boolean[] loaded, List<MeetingSimpleMemberInfo> hostList, List<MeetingSimpleMemberInfo> activeList, List<MeetingSimpleMemberInfo> audienceList) {
        // The array is compared by identity to drop callbacks from an earlier run. For example, if
        // run A is still pending when run B starts, A's late callbacks carry A's array and return
        // here.
        if (loaded != currentLoaded || !runKey.equals(String.valueOf(searchActivity.searchKey))) {
            return;
        }
        if (loaded[0] && loaded[1] && loaded[2]) {
            if (hostList.size() == 0 && activeList.size() == 0 && audienceList.size() == 0) {
                searchActivity.mNoDataView.setText(searchActivity.getString(R.string.tk_member_list_search_no_data, searchActivity.searchKey));
                searchActivity.mNoDataView.setVisibility(View.VISIBLE);
            } else {
                searchActivity.mMemberListFragment.setSearchList(hostList, activeList, audienceList);
                searchActivity.mNoDataView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void run() {
        final boolean[] loaded = new boolean[3];
        final List hostList = new ArrayList();
        final List activeList = new ArrayList();
        final List audienceList = new ArrayList();
        runKey = String.valueOf(searchActivity.searchKey);
        currentLoaded = loaded;

        loaded[0] = false;
        // For audience users the active search is never started, so slot 1 starts true. Otherwise
        // it starts false and waits for ActiveSearchCallback.
        loaded[1] = searchActivity.memberController.isAudienceRole();
        loaded[2] = false;
        if (!searchActivity.memberController.isAudienceRole()) {
            ServiceManager.getActiveCall().getMeeting().searchSimpleMembers(searchActivity.searchKey, true,
                    new ActiveSearchCallback(this,loaded, activeList, hostList, audienceList));
        }
        ServiceManager.getActiveCall().getMeeting().searchSimpleMembers(searchActivity.searchKey, false,
                new AudienceSearchCallback(this,loaded, audienceList, hostList, activeList), MeetingMemberRole.AUDIENCE);
        ServiceManager.getActiveCall().getMeeting().searchSimpleMembers(searchActivity.searchKey, false,
                new HostSearchCallback(this,loaded, hostList, activeList, audienceList), MeetingMemberRole.CO_HOST, MeetingMemberRole.HOST,
                MeetingMemberRole.ATTENDEE);
    }
}
