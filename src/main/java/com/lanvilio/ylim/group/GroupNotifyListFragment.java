/*
 * Displays the group notification list and keeps it current. Once the view exists it fetches the
 * list, creates a Handler on this fragment and registers a group listener. Every listener callback
 * posts message 200, and handleMessage answers it by fetching the list again and rebinding the
 * adapter, footer and empty view. The handler must exist before the listener is registered,
 * because callbacks post to it. Notices are marked all read when the view is created and again on
 * destroy, and the listener is unregistered on destroy.
 */
package com.lanvilio.ylim.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.view.xlistview.XListView;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.notify.AbsGroupNotifyData;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.NotifyManager;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import lib.common.chat.adapter.GroupNotifyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Handler.Callback, so refresh requests raised by the listener are handled on the
 * thread that created the handler in onViewCreated.
 */
public class GroupNotifyListFragment extends YlCompatFragment implements Handler.Callback {
    public XListView listView;
    public View emptyView;
    public Handler handler;
    /**
     * Footer shown below a non-empty list; it is inflated once in initViews and then removed or
     * re-added on each load.
     */
    public View footerView;

    public GroupNotifyAdapter adapter;

    /**
     * Each callback, whatever the event, only asks for a full reload by sending message 200; none
     * of them edit the adapter directly, so the list is rebuilt from a fresh fetch.
     */
    public GroupListener groupListener = new GroupListener() {


        @Override
        public void onBeInvitedJoinGroup(String groupId, String inviterId, String inviterName, String inviteMsg) {
            Logger.info("GroupNotifyListFragment", "onBeInvitedJoinGroup : group " + groupId + " - " + inviterId + " - " + inviteMsg);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onGroupInfoChange(GroupData group) {
            // Keeps the interface's default handling for this event before requesting the reload.
            GroupListener.super.onGroupInfoChange(group);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onAccreditManager(GroupData groupData, String userName, String mgrUserName) {
            Logger.info("GroupNotifyListFragment", "onAccreditManager : group " + groupData.getId() + " - " + mgrUserName);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onCancelManger(GroupData groupData, String userName, String mgrUserName) {
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onExitGroup(GroupData groupData, String groupId, String fromName) {
            Logger.info("GroupNotifyListFragment", "onExitGroup : group " + groupData);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onGroupMgrMsgListChanged() {
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onDissolve(String groupId, String fromName, String msgId) {
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onApplyJoinGroup(GroupData groupData, String groupId, String userName, String applyMsg) {
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onMemberAddByApply(GroupData groupData, String groupId, String userId) {
            Logger.info("GroupNotifyListFragment", "onMemberAddByApply : group " + groupData.getId() + " - " + groupData.getName() +
                    groupId + " - " + userId);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onMemberAddByInvited(GroupData groupData, String groupId, String userName) {
            Logger.info("GroupNotifyListFragment", "onMemberAddByInvited : group " + groupData.getId() + " - " + groupData.getName() +
                    groupId + " - " + userName);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onGroupMemberKick(String groupId, ArrayList<String> userIdList, String inviterId) {
            Logger.info("GroupNotifyListFragment", "onGroupMemberKick : group " + groupId + " - " + userIdList + " - " + inviterId);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onInviteBeReject(GroupData group, String single) {
            Logger.info("GroupNotifyListFragment", "onCancelManger : group " + group.getId() + " - " + single);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onTranferGroup(GroupData group, String fromUserId, String toUserId) {
            Logger.info("GroupNotifyListFragment", "onTranferGroup : group " + group.getId() + " - " + fromUserId + " - " + toUserId);
            handler.sendEmptyMessage(200);
        }

        @Override
        public void onApplyBeReject(String groupId, String userName, String msgId) {
            GroupListener.super.onApplyBeReject(groupId, userName, msgId);
            handler.sendEmptyMessage(200);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_notify;
    }

    @Override
    public void initViews(View rootView) {
        listView = (XListView) rootView.findViewById(R.id.lv_notify);
        // Auto-load and pull gestures are both off, because the list comes in one fetch and is
        // refreshed only on group events.
        listView.setAutoLoadEnable(false);
        listView.setPullEnable(false);
        emptyView = rootView.findViewById(R.id.group_notify_empty_view);
        // Inflated without a parent so it can be attached to and detached from the list as a
        // footer later.
        footerView = View.inflate(activity, R.layout.item_notify_reminder, null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Message 200 is the refresh request sent by the groupListener callbacks.
            case 200:
                // 刷新界面
                MessageManager.getGroupNtfList(-50, "", new ResultCallback<List<AbsGroupNotifyData>, String>(getNavigator()) {
                    @Override
                    public void onSuccess(List<AbsGroupNotifyData> datas) {
                        adapter.setData(datas);
                        // The footer is removed before the size check, so repeated refreshes do
                        // not add it twice; it is re-added only when the list has entries,
                        // otherwise the empty view takes over.
                        listView.removeFooterView(footerView);
                        if (datas.size() > 0) {
                            listView.addFooterView(footerView);
                        } else {
                            listView.setEmptyView(emptyView);
                        }
                    }
                });
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onViewCreated, so this destroyed fragment stops receiving
        // group events.
        NotifyManager.unRegisterGroupLsnr(groupListener);
        // Marks all group notices read a second time, covering notices that arrived while the list
        // was open.
        GroupManager.setGroupNoticeAllRead();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first fetch, because the callback writes into it.
        adapter = new GroupNotifyAdapter(getActivity());
        listView.setAdapter(adapter);
        MessageManager.getGroupNtfList(-50, "", new ResultCallback<List<AbsGroupNotifyData>, String>(getNavigator()) {
            @Override
            public void onSuccess(List<AbsGroupNotifyData> datas) {
                // On the first load an empty result leaves the footer off and shows emptyView; a
                // non-empty one sets the data and adds the footer.
                if (datas.size() > 0) {
                    adapter.setData(datas);
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                    listView.setEmptyView(emptyView);
                }
            }
        });

        // Created before the listener is registered, since each listener callback posts to this
        // handler.
        handler = new Handler(this);
        NotifyManager.registerGroupLsnr(groupListener);
        // Opening the list counts as reading all group notices.
        GroupManager.setGroupNoticeAllRead();
    }
}
