/*
 * Displays and manages a meeting's member lists. On create it builds the member action dialog and
 * registers a meeting listener, and on destroy it unregisters the listener and releases both
 * controllers. The listener turns meeting events into calls to the empty hooks
 * refreshInteractiveList, refreshMemberList and updateRollcallLayout, which subclasses override,
 * or finishes the activity when the meeting ends or the local user is sent to the lobby. Row
 * clicks either go straight to memberController or open memberDialog, whose actions forward to
 * memberController or headerHelper. An invite made through request code 201 comes back in
 * onActivityResult and is passed to the active meeting.
 */
package com.lanvilio.call.meetingcontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.yltalk.R;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.meeting.control.items.MemberControl;
import app.member.list.Member;
import app.member.list.MemberItemBase;
import member.list.ui.MemberItemListener;
import app.biz.BizCodeMessages;

import java.util.List;

/**
 * Subclasses supply the list UI by overriding the refresh hooks and may set footerView; this class
 * owns listener registration, dialog wiring and controller cleanup.
 */
public class BaseMemberListActivity extends YlTitleBarActivity {
    /**
     * Every member operation started from the dialog or a row click goes through this controller;
     * it is released in onDestroy.
     */
    public final MeetingMemberControl memberController = new MeetingMemberControl();
    /**
     * Used only for unlocking the meeting and released in onDestroy alongside memberController.
     */
    public final MeetingHostControl headerHelper = new MeetingHostControl();
    /**
     * Null until initMemberDialog runs inside onCreateDelegate; the click listener from
     * createItemClickListener calls it directly, so it relies on onCreateDelegate having run
     * first.
     */
    public MemberControl memberDialog;
    /**
     * Never assigned here; when a subclass sets it, role changes hide it for audience members and
     * show it for other roles.
     */
    public View footerView;
    /**
     * Added to the call service in onCreateDelegate and removed in onDestroy with the same
     * instance, so the reference must not change. Roll call and interactive-user events refresh
     * both lists, while broadcast, lobby, media and self-state events refresh only the member
     * list.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onPrepareRollcallStatusChanged(int callId, boolean prepareStatus) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onParticipantCountChanged(int callId, ParticipantCountEntity entity) {
            // Participant count changes refresh the list only when the local user's current role
            // is audience; other roles ignore the event.
            if (ServiceManager.getActiveCall().getMeeting().selfGetRole().equals(MeetingMemberRole.AUDIENCE)) {
                refreshMemberList();
            }
        }

        @Override
        public void onAudienceSettingChanged(int callId, AudienceSettingEntity oldSettingEntity, AudienceSettingEntity newSettingEntity) {
            // Follows the same rule as participant count changes: only an audience member
            // refreshes when the audience settings change.
            if (ServiceManager.getActiveCall().getMeeting().selfGetRole().equals(MeetingMemberRole.AUDIENCE)) {
                refreshMemberList();
            }
        }

        @Override
        public void onRollcallUserChanged(int callId, int orderType) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onRollcallLayoutChanged(int callId, boolean isRollcalling, MeetingLayoutRollCallEntity layoutRollCallEntit) {
            // The layout hook receives only the roll call flag; the layout entity is not passed to
            // subclasses.
            updateRollcallLayout(isRollcalling);
        }

        @Override
        public void onSelfFocusChange(int callId, boolean isFocus) {
            refreshMemberList();
        }

        @Override
        public void onSelfUnMute(int callId, int shutupType, String msg) {
            refreshMemberList();
        }

        @Override
        public void onSelfUnMute2(int callId, int shutupType, String msg, String userId) {
            refreshMemberList();
        }

        @Override
        public void onSelfSetAudio(int callId, String userId, boolean on, int errorCode) {
            refreshMemberList();
        }

        @Override
        public void onSelfSetAudio2(int callId, String userId, boolean on, int errorCode, String msg) {
            refreshMemberList();
        }

        @Override
        public void onSelfMute(int callId, int shutupType, String msg) {
            refreshMemberList();

        }

        @Override
        public void onSelfSetVideo(int callId, String userId, boolean on, int errorCode) {
            refreshMemberList();
        }

        @Override
        public void onSelfHandUp(int callId, int shutupType, String msg) {
            refreshMemberList();
        }

        @Override
        public void onSelfCancelHandUp(int callId, int shutupType, String msg) {
            refreshMemberList();
        }

        @Override
        public void onSelfRoleChange(int callId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isChanged) {
            // This is the only role-change reaction here. The lists are not refreshed, and the
            // footer is only toggled when a subclass has set it.
            if (footerView != null) {
                footerView.setVisibility(newRole.equals(MeetingMemberRole.AUDIENCE) ? View.GONE : View.VISIBLE);
            }
        }


        @Override
        public void onBroadcastUserUpdated(int callId, List<MeetingMemberInfo> added, List<MeetingMemberInfo> oldMemberInfoList) {
            refreshMemberList();
        }

        @Override
        public void onBroadcastUserOrderChanged(int callId) {
            refreshMemberList();
        }

        @Override
        public void onBroadcastUserAdded(int callId, List<MeetingMemberInfo> added) {
            refreshMemberList();
        }

        @Override
        public void onBroadcastUserDeleted(int callId, List<MeetingDeletedMember> deleted) {
            refreshMemberList();
        }

        @Override
        public void onInteractiveUserDeleted(int callId, List<MeetingDeletedMember> deleted) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onInteractiveUserOrderChanged(int callId) {
            refreshInteractiveList();
            refreshMemberList();
        }

        // An interactive user being added, updated, deleted or reordered refreshes both lists.
        @Override
        public void onInteractiveUserAdded(int callId, List<MeetingMemberInfo> added) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onInteractiveUserUpdated(int callId, List<MeetingMemberInfo> added, List<MeetingMemberInfo> oldMemberList) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onLobbyUserDeleted(int callId, List<MeetingDeletedMember> deleted) {
            refreshMemberList();
        }

        @Override
        public void onLobbyUserOrderChanged(int callId) {
            refreshMemberList();
        }

        @Override
        public void onLobbyUserUpdated(int callId, List<MeetingMemberInfo> added, List<MeetingMemberInfo> oldMemberInfoList) {
            refreshMemberList();
        }

        @Override
        public void onLobbyUserAdded(int callId, List<MeetingMemberInfo> added) {
            refreshMemberList();
        }

        @Override
        public void onRollcallStatusChanged(int callId, boolean rollcall) {
            refreshInteractiveList();
            refreshMemberList();
        }

        @Override
        public void onSelfInfoChange(int callId, MeetingMemberInfo oldSelfMemberInfo, MeetingMemberInfo newSelfMemberInfo) {
            // A self-info update that puts the local user in the lobby closes the list instead of
            // refreshing it, because a lobby user no longer sees the meeting's members.
            if (newSelfMemberInfo.getInLobby()) {
                finish();
            } else {
                refreshInteractiveList();
                refreshMemberList();
            }
        }

        @Override
        public void onSelfLobbyChange(int callId, boolean inLobby) {
            // Only entering the lobby is handled; leaving it (inLobby false) does nothing here.
            if (inLobby) {
                finish();
            }
        }

        @Override
        public void onNotifyInterpretersInfoChange(int callId) {
            refreshMemberList();
        }

        @Override
        public void onInteractiveUserFullyChanged(int callId) {
            refreshMemberList();
        }

        @Override
        public void onBroadcastUserFullyChanged(int callId) {
            refreshMemberList();
        }

        @Override
        public void onLobbyUserFullyChanged(int callId) {
            refreshMemberList();
        }

        @Override
        public void onMediaSettingChanged(int callId, MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting) {
            refreshMemberList();
        }

        // Every meeting-finished variant (normal, by the previous host, or by conflict) just
        // finishes the activity, and the cause and message are ignored.
        @Override
        public void onMeetingFinished(int callId, int type, String msg, MeetingFinishEntity leaveEntity) {
            finish();
        }

        @Override
        public void onMeetingFinishedByBeforeHost(int callId, int type, String msg, int userId) {
            finish();
        }

        @Override
        public void onMeetingFinishedByConflict(int callId, int type, String msg, String reqId) {
            finish();
        }
    };

    /**
     * Builds a fresh listener on each call and dispatches on the clicked view's id: the more
     * button opens a dialog type, the lobby allow and refuse buttons act directly on the member,
     * and any other view may open the per-member dialog.
     */
    public MemberItemListener createItemClickListener() {
        return new MemberItemListener() {
            @Override
            public void onItemClick(@NonNull MemberItemBase itemBase, View view) {
                int id = view.getId();
                // Items that are not a Member, such as headers, leave member null. The lobby
                // actions and the member dialog are then skipped, but the more button still works.
                Member member = itemBase instanceof Member ? (Member) itemBase : null;
                Logger.error("MeetingControlMember", "[onItemClick]" + (member == null ? " null" : " name:" + member.getDisplayName() + ", id:" + member.getUserId()));
                if (id == R.id.more) {
                    Logger.error("MeetingControlMember", "[onItemClick] more");
                    // Does not use the clicked item, so it behaves the same for any row that
                    // exposes this button.
                    memberDialog.showDialogType(4);
                } else if (id == R.id.tv_lobbyAllow) {
                    Logger.error("MeetingControlMember", "[onItemClick] tv_lobbyAllow");
                    //申请进来的用户
                    if (member != null) {
                        // Admits the lobby user with the user id from its member info; the refuse
                        // branch below uses the same id source.
                        memberController.allowLobbyToParticipant(member.getMemberInfo().getUserId());
                    }
                } else if (id == R.id.tv_lobbyRefuse) {
                    Logger.error("MeetingControlMember", "[onItemClick] tv_lobbyRefuse");
                    if (member != null) {
                        memberController.denyLobbyUser(member.getMemberInfo().getUserId());
                    }
                } else {
                    // Only item types 1, 2 and 3 that are backed by a Member open the member
                    // dialog with mode 8. Clicks on other types are logged and ignored.
                    int type = itemBase.getType();
                    Logger.error("MeetingControlMember", "[onItemClick] want to show item Dialog, itemType:" + type);
                    if ((type == 1 || type == 2 || type == 3)
                            && member != null) {
                        memberDialog.showDialog(8, member);
                    }
                }

            }
        };
    }

    /** Hook for subclasses to refresh the interactive member list. */
    public void refreshInteractiveList() {
    }

    /** Hook for subclasses to refresh the member list. */
    public void refreshMemberList() {
    }

    /**
     * Final, so subclasses cannot change the wiring. Each MemberActions callback maps one dialog
     * choice to a single memberController or headerHelper call, passing the member's user id or
     * full member info.
     */
    public final void initMemberDialog() {
        memberDialog = new MemberControl(this, new MemberControl.MemberActions() {
            @Override
            public void setHandDown(Member member, boolean isSelf) {
                // Lowering a hand has two paths: cancelling the local user's own raised hand, or
                // lowering another user's by user id.
                if (isSelf) {
                    memberController.cancelSelfHandUp();
                } else {
                    memberController.handDownUser(member.getMemberInfo().getUserId());
                }
            }

            @Override
            public void cameraOff(Member member, boolean isSelf) {
                // Self and remote camera-off share one call; the controller receives isSelf to
                // tell them apart, as it does for mute, unmute, camera-on and spotlight.
                memberController.stopUserVideo(member.getMemberInfo().getUserId(), isSelf);
            }

            @Override
            public void removeMember(Member member) {
                memberController.kickUser2(member.getMemberInfo().getUserId());
            }

            @Override
            public void toggleCamera(Member member, boolean isSelf) {
                memberController.requestCameraOn(member.getMemberInfo(), isSelf);
            }

            @Override
            public void setToHost(Member member) {
                memberController.setCoHostRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void setToAttender(Member member) {
                memberController.setAttendeeRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void setToAudience(Member member) {
                memberController.setAudienceRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void spotlightOn(Member member, boolean isSelf) {
                memberController.spotLightOn2(member.getMemberInfo(), isSelf);
            }

            @Override
            public void spotlightOff(Member member, boolean isSelf) {
                memberController.spotLightOff(member.getMemberInfo(), isSelf);
            }

            @Override
            public void setToLobby(Member member) {
                memberController.moveUserToLobby2(member.getMemberInfo().getUserId());
            }

            @Override
            public void modifyName(Member member) {
                // Sends the member's current nickname as the new name. The result is shown only as
                // a toast: a fixed success string, or the message BizCodeMessages maps from the
                // error.
                memberController.renameUser(member.getMemberInfo().getUserId(), member.getNickname(), new ResultCallback<Void, BizCodeModel>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(BaseMemberListActivity.this, getString(R.string.tk_member_list_modify_name_success));
                    }

                    @Override
                    public void onFailure(BizCodeModel error) {
                        ToastUtil.show(BaseMemberListActivity.this, BizCodeMessages.getMessage(error));
                    }
                });
            }

            @Override
            public void forbidRecord(Member member) {
                // Takes the user id from the Member itself, while granting recording below reads
                // it from the member info.
                memberController.revokeLocalRecord(member.getUserId());
            }

            @Override
            public void allowRecord(Member member) {
                memberController.grantLocalRecord(member.getMemberInfo().getUserId());
            }

            @Override
            public void privateChat(Member member) {
                // Opens a one-to-one chat with the member. Only the search screen closes itself
                // afterwards; other member lists stay open underneath the chat.
                BaseMemberListActivity activity = BaseMemberListActivity.this;
                ChatActivity.start(activity, 0, member.getUserId(), 0);
                if (activity instanceof SearchMemberActivity) {
                    finish();
                }
            }

            @Override
            public void allowSpeak(Member member) {
                memberController.allowHandUp2(member.getMemberInfo());
            }

            @Override
            public void muteMember(Member member, boolean isSelf) {
                memberController.muteUser(member.getMemberInfo().getUserId(), isSelf);
            }

            @Override
            public void unmuteMember(Member member, boolean isSelf) {
                memberController.unmuteUser(member.getMemberInfo(), isSelf);
            }

            @Override
            public void muteAll() {
                memberController.muteAll2();
            }

            @Override
            public void unMuteAll() {
                memberController.unmuteAll();
            }

            @Override
            public void cancelAllHandUp() {
                memberController.refuseAllHandUp2();
            }

            @Override
            public void refuseAllLobby() {
                memberController.refuseAllLobby();
            }

            @Override
            public void inviteContact() {
                memberController.openContacts(BaseMemberListActivity.this);
            }

            @Override
            public void copyMeetingInfo() {
                memberController.shareMeetingInfo(BaseMemberListActivity.this);
            }

            @Override
            public void inviteTerminal() {
                // Request code 201 has to match the check in onActivityResult; otherwise the
                // selected contacts are never invited.
                memberController.inviteThirdClient(BaseMemberListActivity.this, 201);
            }

            @Override
            public void allowAllLobby() {
                memberController.allowAllLobbyToParticipant();
            }

            @Override
            public void stopSharing(Member member) {
                memberController.stopMemberShare2(member.getUserId());
            }

            @Override
            public void unlockMeeting() {
                // The only dialog action routed to headerHelper instead of memberController.
                headerHelper.unlockConference();
            }
        });
    }

    /**
     * The dialog is built before the listener is registered, so no event or click callback can run
     * before memberDialog exists.
     */
    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        initMemberDialog();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    /** Hook for subclasses to react to roll call layout changes. */
    public void updateRollcallLayout(boolean isRollCall) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used when inviting third-party clients
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // A result without data is ignored, so cancelling or returning empty never reaches the
            // meeting.
            if (null != data) {
                // The contacts and the invite type both come from the InviteInfoModel stored under
                // "extra_arg1".
                InviteInfoModel inviteInfoModel = data.getParcelableExtra("extra_arg1");
                // Sends the invite to whichever call is active when the result arrives, with a
                // bare callback, so success or failure is not reported back to this screen.
                ServiceManager.getActiveCall().getMeeting().invite(inviteInfoModel.getContacts(),
                        inviteInfoModel.getInviteType(), new app.core.call.support.ResultCallback<Void>());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases both controllers and then unregisters the listener, the counterpart of the
        // registration in onCreateDelegate; without removal, later meeting events would still
        // target this destroyed activity.
        super.onDestroy();
        headerHelper.release();
        memberController.release();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }
}
