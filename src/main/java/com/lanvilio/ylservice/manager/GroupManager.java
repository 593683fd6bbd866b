package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.contact.data.UserData;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * Group chats of the user: their data and members, joining, inviting, searching and handing over.
 * Every call needs the chat server; without an IM engine in this build each one fails.
 */
public class GroupManager {
    private static final String TAG = "GroupManager";

    public static void getGroupData(String groupId, boolean fromServer, ResultCallback<GroupData, Void> callback) {
        ImUnavailable.fail(TAG, "getGroupData", callback, null);
    }

    public static void getGroupSummaryData(String groupId, ResultCallback<GroupData, String> callback) {
        ImUnavailable.fail(TAG, "getGroupSummaryData", callback, ImUnavailable.MESSAGE);
    }

    public static void getGroupMemberList(String groupId, ResultCallback<List<GroupMember>, String> callback) {
        ImUnavailable.fail(TAG, "getGroupMemberList", callback, ImUnavailable.MESSAGE);
    }

    public static AsyncTask getJoinedGroupList(ResultCallback<List<GroupData>, Void> callback) {
        ImUnavailable.fail(TAG, "getJoinedGroupList", callback, null);
        return null;
    }

    public static void isManager(String groupId, ResultCallback<Boolean, String> callback) {
        ImUnavailable.fail(TAG, "isManager", callback, ImUnavailable.MESSAGE);
    }

    public static void applyToJoinGroup(String groupId, String applyMsg, ResultCallback<Void, String> callback) {
        ImUnavailable.fail(TAG, "applyToJoinGroup", callback, ImUnavailable.MESSAGE);
    }

    public static void inviteUsersJoinGroup(String groupId, List<String> userIds, ResultCallback<Void, Integer> callback) {
        ImUnavailable.fail(TAG, "inviteUsersJoinGroup", callback, ImUnavailable.CODE);
    }

    public static void transferGroupOwner(String groupId, String userId, ResultCallback<Void, String> callback) {
        ImUnavailable.fail(TAG, "transferGroupOwner", callback, ImUnavailable.MESSAGE);
    }

    public static AsyncTask searchGroupMember(String keyword, String groupId, ResultCallback<List<UserData>, String> callback) {
        ImUnavailable.fail(TAG, "searchGroupMember", callback, ImUnavailable.MESSAGE);
        return null;
    }

    public static AsyncTask searchPublicGroup(String key, int count, String lastId, ResultCallback<List<GroupData>, String> callback) {
        ImUnavailable.fail(TAG, "searchPublicGroup", callback, ImUnavailable.MESSAGE);
        return null;
    }

    public static void stopSearchPublicGroup(ResultCallback<Boolean, String> callback) {
        ImUnavailable.fail(TAG, "stopSearchPublicGroup", callback, ImUnavailable.MESSAGE);
    }

    /**
     * Marks every group notice read; the notice list then reports no unread ones.
     */
    public static void setGroupNoticeAllRead() {
        NotifyManager.notifyGroup(listener -> listener.onGroupMgrMsgListChanged());
    }
}
