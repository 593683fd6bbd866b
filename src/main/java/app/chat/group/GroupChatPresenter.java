/*
 * Drives the group chat screen on top of ChatPresenter. bindGroup registers groupListener and
 * fetches the group summary, and every later update goes through setGroupData, which stores the
 * group and redraws the title bar through refreshTitle. The listener callbacks move onto the UI
 * thread and act only when the event's group id matches the current group. Kick, dissolve and
 * self-exit events end in showKickedDialog, which closes the activity. The rest of the class
 * handles menu actions, group voice and video calls, group email, meeting member loading and
 * @-mention picking, and each of these does nothing useful until group has been loaded.
 */
package app.chat.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.message.setting.ChatGroupSettingActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.Meeting;
import com.lanvilio.ylservice.model.MeetingMember;

import app.core.base.callback.ResultCallback;
import lib.common.base.dialog.ConfirmDialog;
import app.log.Logger;
import app.core.base.util.InputMethodUtils;
import app.core.base.util.ToastUtil;
import app.chat.CallController;
import app.chat.GroupDataListener;
import app.common.core.util.EmailSender;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 *  处理群组聊天事件，group的更新，删除、群组成员更新，操作Activity设置界面来退出群组
 *
 */

public class GroupChatPresenter extends ChatPresenter {
    /**
     * Current group; null until the summary fetch in bindGroup succeeds, and replaced only through
     * setGroupData so the title stays in step with it.
     */
    public GroupData group;
    /**
     * Cleared in unbindGroup; not otherwise assigned in this class.
     */
    public GroupDataListener listener;
    /**
     * Read by dialMeeting; not assigned in this class.
     */
    public Meeting meeting;

    /**
     * Configures the shared input panel for group sessions as soon as the presenter is built,
     * before any group data exists.
     */
    public GroupChatPresenter(ChatActivity context) {
        super(context);
        context.getChatInputPanel().setSessionType(2);
        context.getChatInputPanel().setMoreEnabled(false);
    }

    /**
     * Registered in bindGroup and unregistered in unbindGroup. Callbacks that touch group or views
     * post to the UI thread, and several first call the interface's default method.
     */
    public GroupListener groupListener = new GroupListener() {

        // The parameter shadows the field, so the field is read as GroupChatPresenter.this.group;
        // the new data replaces it only when both ids match.
        @Override
        public void onAccreditManager(final GroupData group, String byUserId, String fromUserId) {
            GroupListener.super.onAccreditManager(group, byUserId, fromUserId);
            if (group == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GroupChatPresenter.this.group != null && GroupChatPresenter.this.group.getId().equals(group.getId())) {
                        setGroupData(group);
                    }
                }
            });
        }

        @Override
        public void onBeInvitedJoinGroup(String groupID, String reason, String groupNickname, String inviter) {
            GroupListener.super.onBeInvitedJoinGroup(groupID, reason, groupNickname, inviter);
            if (!TextUtils.isEmpty(getSessionId()) && getSessionId().equals(groupID)) {
                bindGroup(groupID);
            }
        }

        @Override
        public void onCancelManger(final GroupData group, String byUserId, String fromUserId) {
            GroupListener.super.onCancelManger(group, byUserId, fromUserId);
            if (group == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GroupChatPresenter.this.group != null && GroupChatPresenter.this.group.getId().equals(group.getId())) {
                        setGroupData(group);
                    }
                }
            });
        }

        @Override
        public void onDissolve(final String groupID, String byUserId, String fromUserId) {
            GroupListener.super.onDissolve(groupID, byUserId, fromUserId);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (group != null && group.getId().equals(groupID)) {
                        CallController.getInstance().endGroupCall();
                        showKickedDialog();
                    }
                }
            });
        }

        @Override
        public void onExitGroup(final GroupData group, String byUserId, final String fromUserId) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GroupChatPresenter.this.group != null && GroupChatPresenter.this.group.getId().equals(group.getId()) && UserManager.getCurrentUserId().equals(fromUserId)) {
                        showKickedDialog();
                    }
                }
            });
        }

        @Override
        public void onGroupCreated(String groupID, String reason, boolean isAutoApproval, String inviter) {
            GroupListener.super.onGroupCreated(groupID, reason, isAutoApproval, inviter);
            if (!TextUtils.isEmpty(getSessionId()) && getSessionId().equals(groupID)) {
                bindGroup(groupID);
            }
        }

        @Override
        public void onGroupInfoChange(final GroupData groupData) {
            GroupListener.super.onGroupInfoChange(groupData);
            if (groupData == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (group != null && group.getId().equals(groupData.getId())) {
                        if (group.getAnnouncement() != null && groupData.getAnnouncement() != null &&
                                !TextUtils.isEmpty(groupData.getAnnouncement().getContent())) {
                            groupData.getAnnouncement().getContent().equals(group.getAnnouncement().getContent());
                        }
                        setGroupData(groupData);
                    }
                }
            });
        }

        @Override
        public void onGroupMemberKick(final String groupId, final ArrayList<String> userIdList, String operatorId) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (group != null && group.getId().equals(groupId)) {
                        for (String userId : userIdList) {
                            if (UserManager.getCurrentUserId().equals(userId)) {
                                CallController.getInstance().endGroupCall();
                                showKickedDialog();
                                break;
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onTranferGroup(final GroupData group, String byUserId, String fromUserId) {
            GroupListener.super.onTranferGroup(group, byUserId, fromUserId);
            if (group == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GroupChatPresenter.this.group != null && GroupChatPresenter.this.group.getId().equals(group.getId())) {
                        setGroupData(group);
                    }
                }
            });
        }


    };

    @Override
    public boolean onMenuItemSelected(int id) {
        if (id == R.id.action_publish) {
            callGroup();
        } else if (id == R.id.action_setting) {
            if (group != null) {
                ChatGroupSettingActivity.start(activity, group.getId());
            }
        }
        return super.onMenuItemSelected(id);
    }

    /**
     * Collects the owner's, then the managers', then the members' non-empty emails, skipping the
     * current user; for example an owner who is the current user, one manager and two members with
     * emails give three entries. Null data gives an empty list, and the same address appearing in
     * two lists is added twice.
     */
    public final List<String> buildEmailList(GroupData data) {
        ArrayList<String> emailList = new ArrayList<>();
        if (data == null) {
            return emailList;
        }
        if (data.getOwner() != null && !data.getOwner().getId().equals(UserManager.getCurrentUserId())) {
            if (!TextUtils.isEmpty(data.getOwner().getEmail())) {
                emailList.add(data.getOwner().getEmail());
            }
        }
        if (data.getManagerDatas() != null) {
            for (UserData item : data.getManagerDatas()) {
                if (!TextUtils.isEmpty(item.getEmail()) && !item.getId().equals(UserManager.getCurrentUserId())) {
                    emailList.add(item.getEmail());
                }
            }
        }
        if (data.getUserDatas() != null) {
            for (UserData item : data.getUserDatas()) {
                if (!TextUtils.isEmpty(item.getEmail()) && !item.getId().equals(UserManager.getCurrentUserId())) {
                    emailList.add(item.getEmail());
                }
            }
        }
        return emailList;
    }


    /**
     * Uses the group name, or the session id when the name is empty, hides the member count and
     * icon, and shows the left-group note with the edit bar and title action 2 hidden when isLeave
     * is true, or the reverse otherwise.
     */
    public void refreshTitle() {
        if (group == null) {
            return;
        }
        if (!TextUtils.isEmpty(group.getName())) {
            activity.getTitleTextView().setText(group.getName());
        } else {
            activity.getTitleTextView().setText(sessionId);
        }
        activity.findViewById(R.id.title_member_count).setVisibility(View.GONE);
        // The blank view is shown here and hidden again at the end of the method, so it ends up
        // gone whichever branch runs.
        activity.findViewById(R.id.blank).setVisibility(View.VISIBLE);
        activity.getTitleIconView().setVisibility(View.GONE);
        TextView subText = (TextView) activity.findViewById(R.id.title_member_count);
        subText.setVisibility(View.GONE);
        subText = (TextView) activity.findViewById(R.id.title_bar_sub_text);
        if (group.isLeave()) {
            subText.setVisibility(View.VISIBLE);
            subText.setText(R.string.you_had_leave_group);
            activity.findViewById(R.id.chat_edit_bar).setVisibility(View.GONE);
            activity.getTitleAction(2).setVisibility(View.INVISIBLE);
        } else {
            activity.findViewById(R.id.chat_edit_bar).setVisibility(View.VISIBLE);
            activity.getTitleAction(2).setVisibility(View.VISIBLE);
            subText.setVisibility(View.GONE);
        }
        activity.findViewById(R.id.blank).setVisibility(View.GONE);
        activity.getTitleTextView().requestLayout();
    }

    /**
     * With the cancel text null the dialog offers only confirm, and confirming finishes the
     * activity, so the user cannot stay in a group they no longer belong to.
     */
    public final void showKickedDialog(){
        ConfirmDialog dialog = new ConfirmDialog(activity,activity.getString(R.string.group_kick_me),null);
        dialog.setTitle(activity.getString(R.string.dialog_confirm_title));
        dialog.setCancelText(null);
        dialog.setOnConfirmListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onClick(View itemView, DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        dialog.showDialog(false);
    }

    /**
     * Dereferences g straight away, so callers must pass non-null data; every caller shown checks
     * for null first.
     */
    public final void setGroupData(GroupData g) {
        group = g;
        group.setDataLoadStatus(2);
        refreshTitle();
    }

    /**
     * The picker is started with request code 203, the code onActivityResult checks to insert the
     * chosen mentions.
     */
    @Override
    public void openMemberPicker() {
        super.openMemberPicker();
        IContactRouter router = ((IContactRouter) Router.getService("/ylcontacts/router"));
        if (router != null) {
            router.selectGroupMembers(activity,sessionId,203);
        }
    }

    /**
     * Fetches fresh group data, passing true, before building recipients; for example 500
     * addresses open the email sender and 501 show a limit tip instead. If the fetch fails it
     * builds the list from the group already held, and with no group it opens the sender with an
     * empty list.
     */
    @Override
    public void sendGroupEmail() {
        super.sendGroupEmail();
        if (group != null) {
            activity.showLoading();
            GroupManager.getGroupData(group.getId(), true, new ResultCallback<GroupData, Void>(activity.getAnalyzer()) {

                @Override
                public void onSuccess(GroupData groupData) {
                    List<String> emails = buildEmailList(groupData);
                    activity.dismissLoading();
                    if (emails.size() <= 500) {
                        EmailSender.send(activity, emails);
                    } else {
                        ConfirmDialog.showTip(activity, activity.getString(R.string.im_send_email_limit));
                    }
                }

                @Override
                public void onFailure(Void aVoid) {
                    activity.dismissLoading();
                    List<String> emails = buildEmailList(group);
                    EmailSender.send(activity, emails);
                }
            });
        } else {
            EmailSender.send(activity, new ArrayList<String>());
        }
    }

    /**
     * Same value as the session type set on the input panel in the constructor and passed to the
     * unread query.
     */
    @Override
    public int getChatType() {
        return 2;
    }

    /**
     * Fetches fresh group data and turns every visible member other than the current user into a
     * MeetingMember. Owner and managers are first appended into the fetched user list so one loop
     * covers everyone, which means they are skipped when that list is null. A failed fetch reports
     * an empty list.
     */
    @Override
    public void loadMeetingMembers() {
        super.loadMeetingMembers();
        if (group != null) {
            activity.showLoading();
            GroupManager.getGroupData(group.getId(), true, new ResultCallback<GroupData, Void>(activity.getAnalyzer()) {
                @Override
                public void onSuccess(GroupData groupData) {
                    activity.dismissLoading();
                    List<MeetingMember> memberList = new ArrayList<MeetingMember>();
                    if (groupData.getUserDatas() != null) {
                        String currentUserId = UserManager.getCurrentUserId();

                        if (groupData.getOwner() != null) {
                            groupData.getUserDatas().add(groupData.getOwner());
                        }
                        if (groupData.getManagerDatas() != null) {
                            groupData.getUserDatas().addAll(groupData.getManagerDatas());
                        }
                        for (UserData user : groupData.getUserDatas()) {
                            if (!currentUserId.equals(user.getId())) {
                                if (user.isVisible()) {
                                    MeetingMember member = new MeetingMember();
                                    // Each member gets a fresh UserData carrying copies of the id,
                                    // staff id, name, pinyin and Chinese flag, rather than the
                                    // fetched object.
                                    member.setRole(102);
                                    member.setId(user.getStaffId());
                                    member.setName(user.getUserName());
                                    member.setNumType(401);
                                    member.setUserData(new UserData());
                                    member.getUserData().setId(user.getId());
                                    member.getUserData().setStaffId(user.getStaffId());
                                    member.getUserData().setUserName(user.getUserName());
                                    member.getUserData().setPinyin(user.getPinyin());
                                    member.getUserData().setIsChinese(user.isChinese());
                                    memberList.add(member);
                                }
                            }
                        }
                    }
                    onMembersLoaded(memberList);
                }

                @Override
                public void onFailure(Void aVoid) {
                    activity.dismissLoading();
                    onMembersLoaded(new ArrayList<MeetingMember>());
                }
            });
        } else {
            Logger.warn("GroupMode", "group data null!");
        }
    }

    public final void onMembersLoaded(List<MeetingMember> memberList) {
    }

    /**
     * The passed count is not used; the count is queried again for sessions other than this one.
     * For example 57 shows "57", 100 shows "99+", and 0 or a negative value clears and hides the
     * badge.
     */
    @Override
    public void onUnreadChanged(int unreadCount) {
        MessageManager.getUnreadWithoutSessionId(sessionId, 2, new ResultCallback<Integer, String>(activity.getAnalyzer()) {
            @Override
            public void onSuccess(Integer count) {
                activity.getUnreadTextView().setVisibility(View.VISIBLE);
                if (count > 0 && count < 100) {
                    activity.getUnreadTextView().setText(String.valueOf(count));
                } else if (count > 99) {
                    activity.getUnreadTextView().setText("99+");
                } else {
                    activity.getUnreadTextView().setText("");
                    activity.getUnreadTextView().setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Checks the busy state first so no second call starts over an active one; this is the voice
     * path, passing true to startGroupCall.
     */
    @Override
    public void callGroup() {
        if (ServiceManager.getCallService().isBusy()) {
            ToastUtil.show(activity, R.string.talk_busy);
            return;
        }
        if (group != null) {
            IContactRouter router = ((IContactRouter) Router.getService("/ylcontacts/router"));
            if (router != null) {
                router.startGroupCall(activity, group.getId(), true);
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Same as callGroup except that false is passed to startGroupCall.
     */
    @Override
    public void callGroupWithVideo() {
        if (ServiceManager.getCallService().isBusy()) {
            ToastUtil.show(activity, R.string.talk_busy);
            return;
        }
        if (group != null) {
            IContactRouter router = ((IContactRouter) Router.getService("/ylcontacts/router"));
            if (router != null) {
                router.startGroupCall(activity, group.getId(), false);
            }
        }
    }

    @Override
    public boolean hasActiveGroup() {
        // False both before the group is loaded and after the user has left it.
        return group != null && !group.isLeave();
    }

    @Override
    public void onPause() {
    }

    /**
     * The listener is registered before the summary fetch, so group events that arrive while the
     * fetch is pending are still handled; a null summary leaves group unchanged.
     */
    @Override
    public void bindGroup(String sessionId) {
        super.bindGroup(sessionId);
        NotifyManager.registerGroupLsnr(groupListener);
        GroupManager.getGroupSummaryData(sessionId, new ResultCallback<GroupData, String>(activity.getAnalyzer()) {
            @Override
            public void onSuccess(GroupData groupData) {
                if (groupData != null) {
                    setGroupData(groupData);
                }
            }
        });
    }

    /**
     * Needs a meeting with a number and an idle call service; for example number 123 with attendee
     * pin 45 builds "123**45".
     */
    @Override
    public void dialMeeting() {
        super.dialMeeting();
        if (meeting != null && !TextUtils.isEmpty(meeting.getNumber())) {
            if (ServiceManager.getCallService().isBusy()) {
                ToastUtil.show(activity, R.string.talk_busy);
                return;
            }
            StringBuilder number = new StringBuilder(meeting.getNumber());
            if (!TextUtils.isEmpty(meeting.getAttendePin())) {
                number.append("**" + meeting.getAttendePin());
            }
        }
    }

    /**
     * For request code 203, a result of OK with data inserts the picked users as mentions and OK
     * without data cancels the pending mention. Any result for this code then reopens the keyboard
     * after 100 ms and scrolls to the bottom.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ArrayList selectedUsers = data.getParcelableArrayListExtra("key_selected_user_list");
                    activity.getChatInputPanel().getEditText().insertMentions(selectedUsers);
                } else {
                    activity.getChatInputPanel().getEditText().cancelMention();
                }
            }
            activity.getChatInputPanel().getEditText().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.showSoftInput(activity, activity.getChatInputPanel().getEditText());
                    activity.scrollToBottom();
                }
            }, 100);
        }
    }

    /**
     * Unregisters the same listener instance that bindGroup registered, so no further group events
     * reach this presenter.
     */
    @Override
    public void unbindGroup() {
        super.unbindGroup();
        NotifyManager.unRegisterGroupLsnr(groupListener);
        if (listener != null) {
            listener = null;
        }
    }
}
