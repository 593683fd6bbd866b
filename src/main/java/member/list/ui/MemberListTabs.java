/*
 * Controls the member list screen's tabs: a participant or panelist fragment and an audience
 * fragment, shown through a ViewPager and a sliding tab layout. init must run first. It stores the
 * views, creates both fragments, builds the tabs and registers a meeting listener that rebuilds
 * them on role, lobby and audience-setting changes; release undoes that registration. refreshTabs
 * uses the meeting type, the viewer's role and the audience setting to decide which fragments and
 * tabs exist. The data setters push member lists into the fragments and write counts into the
 * header and tab titles.
 */
package member.list.ui;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.meetingcontrol.memberlist.MemberListFragment;
import com.lanvilio.module.common.view.tablayout.SlidingTabLayout;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.yltalk.R;

import app.annotate.MeetingHostControl;
import app.log.Logger;
import app.common.module.ui.view.tab.TabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MemberListTabs {

    public FragmentActivity activity;
    public MemberListFragment participantFragment;
    public MemberListFragment audienceFragment;
    public ArrayList<Fragment> fragments;
    public SlidingTabLayout tabLayout;
    public View tabContainer;
    public ViewPager viewPager;
    public String[] titles;
    public TextView titleView;

    public void init(SlidingTabLayout tabLayout, View tabContainer, ViewPager viewPager,
                     TextView titleView, FragmentActivity activity) {
        this.activity = activity;
        participantFragment = new MemberListFragment();
        audienceFragment = new MemberListFragment();
        fragments = new ArrayList<>();
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
        // Titles for both tabs are fixed here and passed to every rebuild, even when only one
        // fragment is shown.
        titles = new String[] {activity.getResources().getString(R.string.tk_member_list_participant),
            activity.getResources().getString(R.string.tk_member_list_audience)};
        this.titleView = titleView;

        // All fields must be set before this call, because refreshTabs reads the tab views, the
        // fragments and the activity.
        refreshTabs();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    /**
     * Cuts titles longer than 15 characters down to 15 plus an ellipsis, then appends the count. A
     * 17-character title with 3 gives its first 15 characters followed by "...(3)". A null title
     * becomes just "(3)".
     */
    public final String formatTitle(String title, int num) {
        if (title == null) {
            return "(" + num + ")";
        }
        if (title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        return title + "(" + num + ")";
    }

    public void release() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        fragments.clear();
        // With the fragments cleared, the data setters log an error and return instead of
        // updating.
        participantFragment = null;
        audienceFragment = null;
    }

    public final void clearFragments() {
        fragments.clear();
        // Removes every fragment the activity's manager holds, not only this class's two, before
        // the tabs are rebuilt.
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        if (!fragmentList.isEmpty()) {
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                t.remove(fragment);
            }
            // commitNow applies the removals synchronously, before the method returns.
            t.commitNow();
        }
    }

    public void setItemListener(MemberItemListener listener) {
        participantFragment.setOnMemberClickListener(listener);
        audienceFragment.setOnMemberClickListener(listener);
    }

    public void setMeetingData(List<MeetingSimpleMemberInfo> participantList, List<MeetingSimpleMemberInfo> audienceList,
                               int audienceNum) {
        // Guards against calls before init or after release. Apart from the log entry, nothing is
        // shown on failure.
        if (participantFragment == null || activity == null || participantList == null || audienceList == null) {
            Logger.log("MeetingControlMember", "setMeetingData error");
            return;
        }

        // The non-webinar header shows the list label with the participant count only.
        String title = activity.getResources().getString(R.string.tk_member_list) + "(" + participantList.size() + ")";
        titleView.setText(title);

        participantFragment.setParticipantList(participantList, audienceList);
    }

    public void setWebinarData(List<MeetingSimpleMemberInfo> panelists, List<MeetingSimpleMemberInfo> participants,
                               List<MeetingSimpleMemberInfo> audienceList, int hands) {
        if (participantFragment == null || audienceFragment == null || tabLayout == null || activity == null || panelists == null
                || participants == null || audienceList == null) {
            Logger.log("MeetingControlMember", "setWebinarData error");
            return;
        }
        // The panelist tab counts panelists and participants together.
        int panelistNum = panelists.size() + participants.size();
        int audienceNum = audienceList.size();
        Resources res = activity.getResources();
        String panelistTitle = formatTitle(res.getString(R.string.tk_member_list_panelists), panelistNum);
        String audienceTitle = formatTitle(res.getString(R.string.tk_member_list_audience), audienceNum);
        String titleString = null;
        AudienceSettingEntity setting = ServiceManager.getActiveCall().getMeeting().getAudienceSetting();
        boolean isAudience = ServiceManager.getActiveCall().getMeeting().selfGetRole().equals(MeetingMemberRole.AUDIENCE);
        boolean allowViewPanelist = setting.isAllowViewPanelist();
        boolean allowViewNum = setting.isAllowViewParticipantCount();
        String listTitle = activity.getResources().getString(R.string.tk_member_list);
        // An audience viewer sees counts shaped by the audience settings. Other viewers see
        // panelists plus the audience list size in the header.
        if (isAudience) {
            int realAudience = ServiceManager.getActiveCall().getMeeting().getParticipantCountInfo().getAudienceCount();
            Logger.log("MeetingControlMember", "getAudienceCount: " + realAudience);
            // With neither permission, the viewer counts only as 1. With panelists visible but
            // counts hidden, the header adds 1 to the panelists.
            if (!allowViewPanelist && !allowViewNum) {
                titleString = listTitle + "(" + 1 + ")";
                audienceTitle = formatTitle(res.getString(R.string.tk_member_list_audience), 1);

            } else if (allowViewPanelist && !allowViewNum) {
                titleString = listTitle + "(" + (panelists.size() + 1) + ")";
                audienceTitle = formatTitle(res.getString(R.string.tk_member_list_audience), 1 );
            } else {
                // Once counts are allowed, the meeting's reported audience count is used, so 3
                // panelists and 40 reported give a header of (43).
                titleString = listTitle + "(" + (panelists.size() + realAudience) + ")";
                audienceTitle = formatTitle(res.getString(R.string.tk_member_list_audience), realAudience);
            }
        } else {
            // Participants are not added to the header here, though the panelist tab includes
            // them.
            titleString = listTitle + "(" + (panelists.size() + audienceNum) + ")";
        }


        // Both tab titles are written even when the tab strip is hidden.
        tabLayout.getTitleView(0).setText(panelistTitle);
        tabLayout.getTitleView(1).setText(audienceTitle);

        titleView.setText(titleString);

        // Panelists and participants go to the first fragment, and the audience list goes to the
        // second.
        participantFragment.setParticipantList(panelists, participants);
        audienceFragment.setAudienceList(audienceList);
    }

    /**
     * Rebuilds the tabs only for events that change which tabs exist. These are becoming or leaving audience,
     * a lobby change, or, for an audience member, a change to whether panelists are viewable.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfRoleChange(int reason, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isSilent) {
            // The constant is compared against oldRole so that a null old role does not throw.
            if (newRole.equals(MeetingMemberRole.AUDIENCE) || MeetingMemberRole.AUDIENCE.equals(oldRole)) {
                refreshTabs();
            }
        }

        @Override
        public void onSelfLobbyChange(int reason, boolean isInLobby) {
            refreshTabs();
        }

        @Override
        public void onAudienceSettingChanged(int reason, AudienceSettingEntity oldSetting, AudienceSettingEntity newSetting) {
            // Only audience viewers depend on the panelist setting for their tab set. A change in
            // count visibility alone does not trigger a rebuild.
            if (ServiceManager.getActiveCall().getMeeting().selfGetRole().equals(MeetingMemberRole.AUDIENCE)) {
                if (oldSetting.isAllowViewPanelist() != newSetting.isAllowViewPanelist()) {
                    refreshTabs();
                }
            }
        }
    };

    public void refreshTabs() {
        MeetingHostControl hostControl = new MeetingHostControl();
        // Webinars get the tab layout. Other meetings show the participant fragment alone, with
        // the tabs hidden.
        if (hostControl.isWebinar()) {
            boolean allowViewPanelist = ServiceManager.getActiveCall().getMeeting().getAudienceSetting().isAllowViewPanelist();
            boolean isAudience = ServiceManager.getActiveCall().getMeeting().selfGetRole().equals(MeetingMemberRole.AUDIENCE);
            clearFragments();
            // An audience viewer who may not see panelists gets only the audience fragment, with
            // the tabs hidden.
            if (isAudience && !allowViewPanelist) {
                tabLayout.setVisibility(View.GONE);
                tabContainer.setVisibility(View.GONE);
            } else {
                fragments.add(participantFragment);
                tabLayout.setVisibility(View.VISIBLE);
                tabContainer.setVisibility(View.VISIBLE);
            }
            // The current tab index is read before setViewPager rebuilds the pages and is restored
            // afterwards.
            int tabPosition = tabLayout.getCurrentTab();
            fragments.add(audienceFragment);
            tabLayout.setViewPager(viewPager, titles, activity, fragments, null, null);
            tabLayout.setCurrentTab(tabPosition);
        } else {
            clearFragments();
            fragments.add(participantFragment);
            tabLayout.setViewPager(viewPager, titles, activity, fragments, null, null);
            tabLayout.setVisibility(View.GONE);
            tabContainer.setVisibility(View.GONE);
        }
        // Requires the activity to be a MemberListActivity. A fresh click listener is attached to
        // both fragments on each rebuild.
        setItemListener(((MemberListActivity) activity).createItemClickListener());
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        tabLayout.setOnTabSelectListener(listener);
    }
}
