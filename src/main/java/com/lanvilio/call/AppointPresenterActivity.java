/*
 * Screen that lets the user pick one other meeting member to become co-host, then leave the
 * meeting. launch hands the member list over through the ObjectCodec store under key_member_list,
 * and onCreateDelegate reads it back. showMembers turns members into checkable models, with the
 * first one pre-selected. Item clicks keep only the clicked model checked, and the appoint button
 * sends a role change for the checked member, leaving the meeting on success. A meeting listener,
 * registered on create and removed on destroy, reloads the list without the user whenever
 * interactive members are added, deleted or updated.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.adapter.AppointPresenterAdapter;
import com.lanvilio.call.model.AppointPersenterModel;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingMemberControl;
import app.biz.BizCodeMessages;
import app.lib.module.core.page.CallPageInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppointPresenterActivity extends YlTitleBarActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemHolderClickListener, CallPageInterface {
    public TextView appointButton;
    public RecyclerView recyclerView;
    public AppointPresenterAdapter adapter;

    /**
     * The list travels through the shared ObjectCodec store rather than intent extras. The key
     * must match the one read in onCreateDelegate.
     */
    public static void launch(Activity act, List<MeetingMemberInfo> memberList) {
        Intent intent = new Intent(act, AppointPresenterActivity.class);
        ObjectCodec.getInstance().put("key_member_list", memberList);
        act.startActivity(intent);
    }

    /**
     * Closes the screen first, then asks the active meeting to leave. Only a failure is reported,
     * as a toast with the message for its error code.
     */
    public final void leaveMeeting() {
        finish();

        ServiceManager.getActiveCall().getMeeting().leave(new ResultCallback<Void, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onFailure(BizCodeModel errorCode) {
                ToastUtil.toast(AppContext.getContext(), BizCodeMessages.getMessage(errorCode));
            }
        });
    }

    public final void loadMembers() {
        List<MeetingMemberInfo> members = new MeetingMemberControl().getActiveMembers();
        // A null member list is treated as an error and shown as a toast instead of clearing the
        // list.
        if (members != null) {
            MeetingMemberInfo selfInfo = ServiceManager.getCallService().getActiveCall().getMeeting().selfGetInfo();
            // An explicit iterator is used so entries can be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<MeetingMemberInfo> iterator = members.iterator();
            while (iterator.hasNext()) {
                MeetingMemberInfo member = iterator.next();
                // Drops the user's own entry by user id, so only other members can be appointed.
                if (member.getUserId() == selfInfo.getUserId()) {
                    iterator.remove();
                }
            }
            showMembers(members);
        } else {
            ToastUtil.toastRes(AppContext.getContext(), R.string.unknown_error);
        }
    }

    public final void showMembers(List<MeetingMemberInfo> mRoomMemberList) {
        if (mRoomMemberList == null) {
            return;
        }

        List<AppointPersenterModel> memberModelList = new ArrayList<>();

        for (int i = 0; i < mRoomMemberList.size(); i++) {
            MeetingMemberInfo meetingMemberInfo = mRoomMemberList.get(i);
            AppointPersenterModel model = new AppointPersenterModel(meetingMemberInfo);
            // Pre-selects the first entry so the button has a target right away. With an empty
            // list nothing is checked and the button is disabled.
            if (i == 0) {
                model.setChecked(true);
            }
            memberModelList.add(model);
        }
        appointButton.setEnabled(memberModelList.size() > 0);
        adapter.setData(memberModelList);
    }


    public final void appointPresenter() {
        showLoading();
        // Sends one request, for the first checked model, then stops looping.
        for (AppointPersenterModel model : adapter.getData()) {
            if (model.isChecked()) {
                // On success, loading is dismissed and the user leaves the meeting, which also
                // finishes this screen. On failure, loading is dismissed and a toast is shown,
                // keeping the screen open.
                ServiceManager.getActiveCall().getMeeting().setUserRole(model.getmRoomMember().getUserId(), MeetingMemberRole.CO_HOST, new ResultCallback<Void, BizCodeModel>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        super.onSuccess(aVoid);
                        dismissLoading();
                        leaveMeeting();

                    }

                    @Override
                    public void onFailure(BizCodeModel errorCode) {
                        super.onFailure(errorCode);
                        dismissLoading();
                        ToastUtil.toastRes(AppContext.getContext(), R.string.tk_member_more_set_present_failed);
                    }
                });
                break;
            }
        }
    }

    /**
     * Each member event rebuilds the whole list from MeetingMemberControl, which resets the
     * selection to the first remaining member.
     */
    public IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onInteractiveUserAdded(int infoNum, List<MeetingMemberInfo> infoList) {
            super.onInteractiveUserAdded(infoNum, infoList);
            loadMembers();
        }

        @Override
        public void onInteractiveUserDeleted(int infoNum, List<MeetingDeletedMember> infoList) {
            super.onInteractiveUserDeleted(infoNum, infoList);
            loadMembers();
        }

        @Override
        public void onInteractiveUserUpdated(int infoNum, List<MeetingMemberInfo> infoList, List<MeetingMemberInfo> attendeesList) {
            super.onInteractiveUserUpdated(infoNum, infoList, attendeesList);
            loadMembers();
        }
    };

    @Override
    public void onItemHolderClick(BaseViewHolder baseViewHolder, Object item, View view, int position) {
        // Single selection: every model is unchecked except the clicked one, matched by reference,
        // and then the whole list is redrawn.
        for (AppointPersenterModel model : adapter.getData()) {
            model.setChecked(model == item);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_appoint_persenter);

        appointButton = findViewById(R.id.tv_appoint_and_leave);
        recyclerView = findViewById(R.id.recycler_view);

        appointButton.setOnClickListener(this);

        // Registered before the list is first shown; onDestroy removes it.
        ServiceManager.getCallService().addMeetingListener(meetingListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity2()));
        adapter = new AppointPresenterAdapter();
        adapter.setOnItemHolderClickListener(this);
        recyclerView.setAdapter(adapter);

        setTitle(R.string.tk_appoint_presenter_title);

        List<MeetingMemberInfo> memberInfoList = (List<MeetingMemberInfo>) ObjectCodec.getInstance().get("key_member_list");
        // With no members handed over, there is nobody to appoint, so the screen leaves the
        // meeting at once.
        if (memberInfoList == null || memberInfoList.size() == 0) {
            leaveMeeting();
        } else {
            showMembers(memberInfoList);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_appoint_and_leave) {
            appointPresenter();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so member events no longer reach this
        // screen.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.onDestroy();
    }
}
