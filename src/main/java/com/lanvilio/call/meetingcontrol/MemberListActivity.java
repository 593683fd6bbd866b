/*
 * Shows the meeting member list screen, made of a tab controller, a bottom action bar and a
 * roll-call banner, all looked up again by initViews on create and on every configuration change.
 * Refresh requests go through two DebounceTask wrappers. One reads the roll-call user from the
 * member controller. The other, once onResume has set uiRefreshAvailable, hands a MemberFetchJob
 * to JobExecutor; the job's run builds the sorted and nested member lists, and its finish passes
 * them to the tabs, updates the bottom bar and writes the roll-call tip. Clicks from the bar and
 * the search footer, and tab changes, all go to one MemberListEventHandler, which opens dialogs or
 * calls member controller actions depending on the user's role and the meeting lock.
 */
package com.lanvilio.call.meetingcontrol;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.thread.Job;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.module.common.view.tablayout.SlidingTabLayout;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.task.DebounceTask;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ToastUtil;
import member.list.ui.MemberListTabs;
import app.common.module.ui.layout.LayoutCenter;
import app.lib.module.core.page.CallPageInterface;
import app.common.module.ui.view.tab.TabSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MemberListActivity extends BaseMemberListActivity implements CallPageInterface {
    public MemberListBottomBar bottomBar;
    public MemberListTabs tabController;
    public TextView titleView;
    /**
     * Set just before the search screen starts, so that the next onPause keeps blankView visible;
     * onPause then clears it again.
     */
    public boolean searchOpened = false;
    /**
     * Stays false until the first onResume post runs; MemberRefreshRunnable returns early while it
     * is false, so member refreshes scheduled before that fetch nothing.
     */
    public boolean uiRefreshAvailable;
    /**
     * onConfigurationChanged removes this view from the content layout and adds a freshly inflated
     * copy in its place.
     */
    public View container; //横竖屏切换时，需要重新加载
    public final MemberListEventHandler eventHandler = new MemberListEventHandler();
    public View blankView;

    /**
     * True when tab index 0 is selected; it is passed to bottomBar.updateButtons both on tab
     * changes and after each member refresh, so the bar keeps matching the visible tab.
     */
    public boolean inMemberTab;

    public TextView rollCallTitleView;
    public View rollCallLayout;
    /**
     * Filled by refreshTask; markRollCalling and MemberFetchJob.finish skip all roll-call work
     * while it is still null.
     */
    public MeetingRollCallUserInfoEntity mRollCallUserInfo;

    public MemberListActivity() {
        // Takes the title view from the title bar helper; initViews later replaces it with either
        // the landscape in-layout title or the helper's view again.
        titleView = getTitleBarHelper().getTitleView();
    }

    /**
     * Orders members from earliest to latest join time; Long.compare avoids the overflow that
     * subtracting two long timestamps could cause.
     */
    public Comparator<MeetingMemberInfo> mJoinTimeComparator = new Comparator<MeetingMemberInfo>() {
        @Override
        public int compare(MeetingMemberInfo lhs, MeetingMemberInfo rhs) {
            return Long.compare(lhs.getJoinTime(), rhs.getJoinTime());
        }
    };

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one; the result returns to the caller under requestCode.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, MemberListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateRollcallLayout(boolean isVisible) {
        rollCallLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshMemberList() {
        // After the base refresh, the member fetch is scheduled through simpleMembersTask, whose
        // run does nothing until uiRefreshAvailable is set.
        super.refreshMemberList();
        simpleMembersTask.schedule();
    }

    @Override
    public void refreshInteractiveList() {
        // Only the roll-call state is reloaded here; the member lists come from refreshMemberList.
        refreshTask.schedule();
    }

    /**
     * One listener object shared by the bottom bar buttons, the search footer and the tab layout.
     */
    public class MemberListEventHandler implements View.OnClickListener, TabSelectListener {


        @Override
        public void onTabSelected(int index) {
            // Index 0 is the member tab; any other index counts as the second tab, where hosts see
            // only the cancel-all-hand-up button.
            inMemberTab = index == 0;
            bottomBar.updateButtons(inMemberTab);
        }

        @Override
        public void onTabUnselected(int index) {
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Both invite buttons lead here. A host first sets the inviting flag. If the meeting
            // is locked, host or co-host get dialog type 11 and everyone else gets a toast; if it
            // is unlocked, dialog type 2 opens for anyone.
            if (viewId == R.id.tv_botInvite || viewId == R.id.tv_botLeftInvite) {
                if (MeetingMemberRole.HOST.equals(memberController.getSelfRole())) {
                    LayoutCenter.getInstance().setInviting(true);
                }
                if (ServiceManager.getActiveCall().getMeeting().getLock()) {
                    if (memberController.isSelfHostOrCoHost()) {
                        memberDialog.showDialogType(11);
                    } else {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_is_locked);
                    }
                } else {
                    memberDialog.showDialogType(2);
                }
            } else if (viewId == R.id.muteAll) {
                memberDialog.showDialogType(3);
            } else if (viewId == R.id.operation_more) {
                memberDialog.showDialogType(1);
            } else if (viewId == R.id.tv_botRightMute) {
                // Follows the same order of checks that the bottom bar uses for this button's
                // label. If audio is on, the user mutes themselves; otherwise, in hand-up mode or
                // as audience, the raised hand toggles; only in the remaining case is the user
                // unmuted.
                MeetingMemberInfo selfInfo = memberController.getSelfInfo();
                if (selfInfo.getAudioSendOn()) {
                    memberController.muteUser(selfInfo.getUserId(), true);
                } else {
                    if (headerHelper.isHandUpMode() || memberController.isAudienceRole()) {
                        if (memberController.getSelfInfo().getHandingUp()) {
                            memberController.cancelSelfHandUp();
                        } else {
                            memberController.selfHandUp2();
                        }
                    } else {
                        memberController.unmuteUser(selfInfo, true);
                    }
                }
            } else if (viewId == R.id.tv_cancelAllHandUp) {
                memberController.refuseAllHandUp2();
            } else if (viewId == R.id.search) {
                // Set before starting the search screen so that the onPause it triggers leaves
                // blankView visible.
                searchOpened = true;
                SearchMemberActivity.start(MemberListActivity.this);
            } else if (viewId == R.id.tv_debug) {
                memberDialog.showDialogType(-1);
            }
        }
    }

    public final DebounceTask refreshTask = new DebounceTask<>(new Runnable() {
        @Override
        public void run() {
            // This task only ever shows the roll-call layout; a user id of zero or below leaves
            // its visibility unchanged.
            mRollCallUserInfo = memberController.getRollCallUserInfo();
            if (mRollCallUserInfo.getUserId() > 0) {
                updateRollcallLayout(true);
            }
        }
    });

    public final DebounceTask simpleMembersTask = new DebounceTask<>(new MemberRefreshRunnable(this));

    public final void initViews() {
        // In landscape, the title and status bars are hidden, the title lives inside the layout,
        // and tapping the blank area returns to the call screen. Must run after setContentView and
        // after tabController is created, because it calls tabController.init.
        if (getActivity2().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getTitleBarHelper().getBarView().setVisibility(View.GONE);
            getStatusBarView().setVisibility(View.GONE);
            titleView = (TextView) findViewById(R.id.tv_title_member_list);
            blankView = findViewById(R.id.bg_blank);
            blankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CLEAR_TOP closes the activities above an existing MeetingCallActivity in the
                    // task, which includes this list.
                    Intent intent = new Intent(getActivity2(), MeetingCallActivity.class).setFlags(Intent
                            .FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivity(intent);
                }
            });
        } else {
            getStatusBarView().setVisibility(View.VISIBLE);
            getTitleBarHelper().getBarView().setVisibility(View.VISIBLE);
            titleView = getTitleBarHelper().getTitleView();
        }
        findViewById(R.id.tv_debug).setVisibility(View.GONE);

        rollCallTitleView = (TextView) findViewById(R.id.tk_member_list_roll_call_title);
        rollCallLayout = findViewById(R.id.layout_roll_call);

        footerView = findViewById(R.id.search);
        footerView.setOnClickListener(eventHandler);
        container = findViewById(R.id.container);

        bottomBar = (MemberListBottomBar) findViewById(R.id.botActionBar);
        bottomBar.setButtonClickEvent(eventHandler);

        // The views were just looked up again, so the bar restarts on the member tab.
        inMemberTab = true;
        bottomBar.updateButtons(true);


        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.bottom_tab_layout);
        View divider = findViewById(R.id.tabs_divider);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);

        tabController.init(slidingTabLayout, divider, viewPager, titleView, this);
        tabController.setItemListener(createItemClickListener());
        tabController.setOnTabSelectListener(eventHandler);
        // The search footer is hidden for audience members.
        footerView.setVisibility(memberController.isAudienceRole() ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the current-user text and the next-user text into one string. The next part is added
     * only for a non-null, non-empty name, and finish passes an empty string when the next member
     * is not found, so the tip then shows only the current part.
     */
    public final synchronized void updateRollCallTip(String currentUserName, String nextUserName) {
        Logger.e("MeetingControlMember","refreshRollCallTip currentUserName:"+currentUserName);
        String rollCallCurrentTip = "";
        if (currentUserName != null && currentUserName.isEmpty()) {
            rollCallCurrentTip = String.format(getString(R.string.tk_meeting_roll_call_member_list_off_line),
                    currentUserName);
        } else {
            rollCallCurrentTip = String.format(getString(R.string.tk_meeting_roll_call_member_list_current),
                    currentUserName);
        }
        String rollCallNextTip = "";
        if(nextUserName != null && !nextUserName.isEmpty()){
            rollCallNextTip = String.format(getString(R.string.tk_meeting_roll_call_member_list_next), nextUserName);
        }
        rollCallTitleView.setText(rollCallCurrentTip + rollCallNextTip);
        Logger.e("MeetingControlMember","refreshRollCallTip currentUserName:"+currentUserName);
    }

    /**
     * Marks, in place, every entry whose user id equals the roll-call user id and skips null
     * entries; entries that do not match are left as they are. Example: roll-call id 42 and a list
     * of ids [7, null, 42] means only the third entry is marked.
     */
    public final void markRollCalling(List<MeetingSimpleMemberInfo> members) {
        if (null == members || null == mRollCallUserInfo) {
            return;
        }
        for (int i = 0; i < members.size(); i++) {
            if (null == members.get(i)) {
                continue;
            }
            if (mRollCallUserInfo == null) {
                return;
            }
            if (members.get(i).getUserId() == mRollCallUserInfo.getUserId()) {
                members.get(i).setRollCalling(true);
            }
        }
    }

    public class MemberRefreshRunnable implements Runnable {
        private final MemberListActivity activity;

        public MemberRefreshRunnable(MemberListActivity activity) {
            this.activity = activity;
        }

        /**
         * Host and co-host get the list that includes lobby members; everyone else gets an empty
         * list for that tab slot.
         */
        public final List<MeetingSimpleMemberInfo> fetchSimpleMembers() {
            if (memberController.isSelfHostOrCoHost()) {
                return memberController.getSimpleMembersIncludingLobby();
            }
            return new ArrayList<>();
        }

        @Override
        public void run() {
            if (!MemberListActivity.this.uiRefreshAvailable) {
                Logger.e("MeetingControlMember", "mUiRefreshAvailable = false, not allow refresh ui");
                return;
            }
            // The fetch and list building run inside MemberFetchJob, and its finish then applies
            // the result to the views.
            JobExecutor.execute(new MemberFetchJob(this, "MeetingControlMember-mGetSimpleMembersTask"));
        }
    }

    /**
     * Result shape: the join-time-sorted full members, paired with the nested simple list and the
     * roll-call/audience list.
     */
    public class MemberFetchJob extends Job<Pair<List<MeetingMemberInfo>,
            Pair<List<MeetingSimpleMemberInfo>, List<MeetingSimpleMemberInfo>>>> {
        private final MemberRefreshRunnable runnable;

        public MemberFetchJob(MemberRefreshRunnable runnable, String threadName) {
            super(threadName);
            this.runnable = runnable;
        }

        @Override
        public Pair<List<MeetingMemberInfo>, Pair<List<MeetingSimpleMemberInfo>, List<MeetingSimpleMemberInfo>>> run() {
            List<MeetingMemberInfo> members = memberController.getActiveMembersFiltered(false, true);
            List<MeetingSimpleMemberInfo> simpleMembers = memberController.getActiveSimpleMembersFiltered(true, false);
            Logger.e("MeetingControlMember", members.size() + "-" + simpleMembers.size());
            //按入会时间排序
            Collections.sort(members, mJoinTimeComparator);

            //插入到所属父会场之后
            List<MeetingSimpleMemberInfo> tempSimpleList = new ArrayList<>();
            // Copies only id, parent id and name, so the nested entries carry no other member
            // state.
            for (int i = 0; i < members.size(); i++) {
                MeetingSimpleMemberInfo temp = new MeetingSimpleMemberInfo();
                temp.setUserId(members.get(i).getUserId());
                temp.setParentUserId(members.get(i).getParentUserId());
                temp.setDisplayName(members.get(i).getDisplayName());
                tempSimpleList.add(temp);
            }
            // Walks backwards so that children sharing a parent end up in join order right after
            // it. Example: parent P at index 0 and sorted children [A, B]: B goes in at index 1
            // giving [P, B], then A goes in at index 1 giving [P, A, B]. A child whose parent id
            // matches no entry is not added, and each child is inserted only after the first
            // match.
            for (int i = tempSimpleList.size() - 1; i >= 0; i--) {
                for (int j = 0; j < simpleMembers.size(); j++) {
                    if (tempSimpleList.get(i).getParentUserId() == simpleMembers.get(j).getUserId()) {
                        simpleMembers.add(j + 1, tempSimpleList.get(i));
                        break;
                    }
                }
            }


            // Stays empty unless the meeting is a webinar.
            List<MeetingSimpleMemberInfo> roleCallSimpleList = new ArrayList<>();
            markRollCalling(simpleMembers);
            if (runnable.activity.headerHelper.isWebinar()) {
                roleCallSimpleList = memberController.getAudienceSimpleMembers();
                markRollCalling(roleCallSimpleList);
                //观众中有自己
                if (memberController.isAudienceRole()) {
                    roleCallSimpleList.clear();
                    MeetingSimpleMemberInfo roleMember = ModelUtil.convert(memberController.getSelfInfo());
                    roleCallSimpleList.add(roleMember);
                }
            }
            return new Pair<>(members, new Pair<>(simpleMembers, roleCallSimpleList));
        }

        @Override
        public void finish(Pair<List<MeetingMemberInfo>, Pair<List<MeetingSimpleMemberInfo>,
                List<MeetingSimpleMemberInfo>>> result) {
            // Reads the three lists back out of the nested Pair that run returned.
            List<MeetingMemberInfo> members = result.first;
            List<MeetingSimpleMemberInfo> simpleMembers = result.second.first;
            List<MeetingSimpleMemberInfo> roleCallSimpleMembers = result.second.second;
            if (runnable.activity.headerHelper.isWebinar()) {
                // members.size() is passed as the count, so it counts the full members and not the
                // nested simple entries.
                tabController.setWebinarData(simpleMembers, runnable.fetchSimpleMembers(),
                        roleCallSimpleMembers, members.size());
            } else {
                tabController.setMeetingData(simpleMembers, runnable.fetchSimpleMembers(), members.size());
            }
            bottomBar.updateButtons(inMemberTab);

            //处理点名
            if (mRollCallUserInfo != null && mRollCallUserInfo.getUserId() > 0) {
                MeetingMemberInfo currentMemberInfo = memberController
                        .findMember(mRollCallUserInfo.getUserId());
                MeetingMemberInfo nextMemberInfo = memberController
                        .findMember(mRollCallUserInfo.getNextUserId());
                String currentName = currentMemberInfo != null ? currentMemberInfo.getDisplayName() : "";
                String nextName = nextMemberInfo != null ? nextMemberInfo.getDisplayName() : "";
                updateRollCallTip(currentName, nextName);
            }
        }
    }

    /**
     * tabController is created before initViews because initViews calls its init.
     */
    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_attendee_activity);
        // Fills title bar slots 1 and 2; the left slot's text is set to the close label.
        View titleContent1 = LayoutInflater.from(this).inflate(R.layout.tk_member_title_left_bar, null, false);
        TextView cancelTitleContent = (TextView) titleContent1.findViewById(R.id.add_contact);
        cancelTitleContent.setText(R.string.tk_member_list_close);

        View titleContent2 = LayoutInflater.from(this).inflate(R.layout.tk_member_title_right_bar, null, false);
        setTitle(R.string.tk_member_title);
        setTitleBarView(1, titleContent1);
        setTitleBarView(2, titleContent2);
        tabController = new MemberListTabs();
        initViews();
    }

    /**
     * initViews looks up every view again inside the new container, and both refreshes then fill
     * those new views.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getContentLayout().removeView(container);
        container = LayoutInflater.from(this).inflate(R.layout.tk_attendee_activity, null);
        getContentLayout().addView(container);
        initViews();
        refreshInteractiveList();
        refreshMemberList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dialog and tab controller; the null checks cover their being absent when
        // onDestroy runs.
        if (memberDialog != null) {
            memberDialog.release();
        }
        if (tabController != null) {
            tabController.release();
        }
    }

    /**
     * blankView is hidden on pause unless search was just opened; clearing the flag means the
     * following pause hides it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!searchOpened && blankView != null) {
            blankView.setVisibility(View.GONE);
        }
        searchOpened = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The post runs after the current main-thread message. Only the first resume enables
        // refreshing and starts the initial loads; later resumes only show blankView again.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (!MemberListActivity.this.uiRefreshAvailable) {
                    MemberListActivity.this.uiRefreshAvailable = true;
                    refreshInteractiveList();
                    simpleMembersTask.schedule();
                }
            }
        });
        // blankView is assigned only in the landscape branch of initViews, so it is null until a
        // landscape layout has been set up.
        if (blankView != null) {
            blankView.setVisibility(View.VISIBLE);
        }
    }
}
