/*
 * Shows meeting members in an expandable list whose groups come from MeetingSimpleMemberInfo
 * lists. Each setter converts its input with Member.fromSimpleList, fills a fresh MemberList and
 * hands it to submitData. submitData pushes the list into the adapter and expands every group the
 * adapter reports. initViews must run before data can be shown; until then, submitData reposts
 * itself on a handler bound to the creating thread's looper. A media listener registered in
 * initViews redraws rows on speaker-id updates, and onDestroy unregisters it, drops pending
 * retries and detaches the click listener.
 */
package com.lanvilio.call.meetingcontrol.memberlist;

import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.call.view.XExpandableListView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.member.list.Member;
import app.member.list.MemberList;
import member.list.ui.MemberExpandableAdapter;
import member.list.ui.MemberItemListener;

import java.util.List;

public class MemberListFragment extends YlCompatFragment implements ExpandableListView.OnChildClickListener {

    public XExpandableListView listView;
    /**
     * Both stay null until initViews runs, so submitData, onChildClick, clearList and the media
     * callback each check adapter for null before touching either.
     */
    public MemberExpandableAdapter adapter;

    /**
     * The adapter receives this value only once, in initViews, so a listener set later reaches
     * onChildClick but not the adapter.
     */
    public MemberItemListener listener;
    /**
     * Read only when setParticipantList or setSearchList builds a list; setAudienceList never
     * passes it on, and changing it does not rebuild a list already shown.
     */
    public boolean showGroupHeaders = true;

    /**
     * Holds submitData retries made before initViews; onDestroy empties it so none runs after the
     * fragment is gone.
     */
    public final Handler retryHandler = new Handler();

    /**
     * Static hop used by the posted retry; it calls submitData again, which posts once more if the
     * adapter is still null.
     */
    public static void applyListDelayed(MemberListFragment fragment, MemberList list) {
        fragment.submitData(list);
    }

    public void setAudienceList(List<MeetingSimpleMemberInfo> list) {
        Logger.e("MeetingControlMember", "setAudienceListData audiences.size:" + list.size());
        // The code 2 here is the same one setSearchList uses for its audience group.
        List<Member> audiences = Member.fromSimpleList(list, 2, System.currentTimeMillis());
        MemberList memberList = new MemberList();
        memberList.addCustomers(audiences);
        submitData(memberList);
    }

    public void setOnMemberClickListener(MemberItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.telecom_tk_fragment_member;
    }

    public void setParticipantList(List<MeetingSimpleMemberInfo> participantMember, List<MeetingSimpleMemberInfo> waitingMember) {
        Logger.e("MeetingControlMember", "setParticipantListData participants.size:" + participantMember.size() + " lobbys.size:" + waitingMember.size());
        // One timestamp is shared so participants and waiting members are both built against the
        // same instant.
        long calculateTime = System.currentTimeMillis();
        List<Member> organizers = Member.fromSimpleList(participantMember, 1, calculateTime);
        List<Member> waitings = Member.fromSimpleList(waitingMember, 0, calculateTime);
        MemberList memberList = new MemberList();
        // The header flag is fixed into this list at build time; later calls to
        // setShowGroupHeaders do not reach it.
        memberList.setShowOnline(showGroupHeaders);
        memberList.addOrganizers(organizers);
        memberList.addWaitingMembers(waitings);
        submitData(memberList);
    }

    @Override
    public void initViews(View view) {
        // Registered here and removed in onDestroy, so the callback only runs while views exist or
        // the adapter is still checked for null.
        ServiceManager.getCallService().addMediaListener(mediaListener);
        listView = view.findViewById(R.id.member_list);
        adapter = new MemberExpandableAdapter();
        // Takes whatever listener is set at this moment; setOnMemberClickListener must be called
        // earlier for the adapter to see it.
        adapter.setListener(listener);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);
    }

    public final IMediaListener mediaListener = new MediaLsnAdapter() {

        @Override
        public void onAudioSpeakerId(int status, List<Integer> list) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    };

    public void setSearchList(List<MeetingSimpleMemberInfo> participantMember, List<MeetingSimpleMemberInfo> waitingMember, List<MeetingSimpleMemberInfo> audiencesMember) {
        Logger.e("MeetingControlMember", "setSearchListData participants.size:" + participantMember.size() + " lobbys.size:" + waitingMember.size() + " audiences.size:" + audiencesMember.size());
        // Shared timestamp, as in setParticipantList, now covering all three groups.
        long calculateTime = System.currentTimeMillis();
        List<Member> organizers = Member.fromSimpleList(participantMember, 1, calculateTime);
        List<Member> waitings = Member.fromSimpleList(waitingMember, 0, calculateTime);
        List<Member> audiences = Member.fromSimpleList(audiencesMember, 2, calculateTime);
        MemberList memberList = new MemberList();
        memberList.setShowOnline(showGroupHeaders);
        memberList.addOrganizers(organizers);
        memberList.addWaitingMembers(waitings);
        memberList.addCustomers(audiences);
        submitData(memberList);
    }

    public void setShowGroupHeaders(boolean show) {
        showGroupHeaders = show;
    }

    public final void submitData(MemberList memberList) {
        if (adapter == null) {
            // views not created yet, retry on the next loop
            retryHandler.post(new Runnable() {
                @Override
                public void run() {
                    applyListDelayed(MemberListFragment.this, memberList);
                }
            });
            return;
        }
        // setData returns the number of groups, and groups 0 to count-1 are expanded so rows show
        // without tapping headers; a return of 3 expands groups 0, 1 and 2.
        int count = adapter.setData(memberList);
        for (int i = 0; i < count; i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Returning false leaves the click to the list's default handling.
        if (adapter == null) {
            return false;
        }
        Member member = (Member) adapter.getChild(groupPosition, childPosition);
        // The click is consumed only when a member exists at that position and a listener is set.
        if (member != null && listener != null) {
            listener.onItemClick(member, view);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        // The null token removes every pending retry, so a list posted before initViews cannot
        // reach a destroyed view.
        retryHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.setListener(null);
        }
        listener = null;
    }

    public void clearList() {
        // Nothing to clear before initViews; a retry still pending from submitData will show its
        // list later regardless.
        if (adapter == null) {
            return;
        }
        adapter.clearAll();
    }
}
