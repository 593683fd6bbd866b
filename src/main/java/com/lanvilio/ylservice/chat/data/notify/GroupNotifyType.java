/*
 * Names each kind of group notice; NONE is the value AbsGroupNotifyData starts with before a kind
 * is set.
 */
package com.lanvilio.ylservice.chat.data.notify;

/**
 * The kind of a group notice.
 */
public enum GroupNotifyType {
    NONE,
    GroupQuit,
    GroupInvited,
    GroupApplyAccept,
    GroupApply,
    GroupInfoChange,
    GroupCreate,
    GroupBeKicked,
    GroupApplyReject,
    GroupBeOwner,
    GroupBeDissolve,
    GroupInvitedWithdraw;
}
