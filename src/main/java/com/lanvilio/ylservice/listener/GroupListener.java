/*
 * Lists group chat callbacks with empty default bodies, so an implementer overrides only the ones
 * it handles. All but onGroupMgrMsgListChanged carry a group id or a GroupData, plus the user ids
 * or names involved.
 */
package com.lanvilio.ylservice.listener;

import com.lanvilio.ylservice.chat.data.GroupData;

import java.util.ArrayList;

/**
 * Group chat events, delivered on the main thread; each has an empty default so a listener takes
 * only the ones it needs.
 */
public interface GroupListener {
    default void onGroupCreated(String groupId, String reason, boolean isAutoApproval, String inviter) {
    }

    default void onGroupInfoChange(GroupData group) {
    }

    default void onBeInvitedJoinGroup(String groupId, String inviterId, String inviterName, String inviteMsg) {
    }

    default void onInviteBeReject(GroupData group, String userId) {
    }

    default void onApplyJoinGroup(GroupData group, String groupId, String userName, String applyMsg) {
    }

    default void onApplyBeReject(String groupId, String userName, String msgId) {
    }

    default void onMemberAddByApply(GroupData group, String groupId, String userId) {
    }

    default void onMemberAddByInvited(GroupData group, String groupId, String userName) {
    }

    /**
     * One event can name several users, since the kicked ids arrive as a list.
     */
    default void onGroupMemberKick(String groupId, ArrayList<String> userIdList, String operatorId) {
    }

    default void onExitGroup(GroupData group, String groupId, String fromUserId) {
    }

    default void onDissolve(String groupId, String byUserId, String fromUserId) {
    }

    default void onTranferGroup(GroupData group, String fromUserId, String toUserId) {
    }

    default void onAccreditManager(GroupData group, String byUserId, String managerUserId) {
    }

    default void onCancelManger(GroupData group, String byUserId, String managerUserId) {
    }

    /**
     * Carries no data, so a listener has to read the group management message list itself.
     */
    default void onGroupMgrMsgListChanged() {
    }
}
