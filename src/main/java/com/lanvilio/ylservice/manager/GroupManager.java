/*
 * Each public call except the search stop and the notice call starts an EngineJob whose call runs
 * a Group request on a worker and ends in succeed, fail or neither; EngineJob.finish then calls
 * onFailure when fail ran, otherwise onSuccess with the stored result, which stays null for the
 * join, invite and hand-over calls. Engine group and member data become GroupData and GroupMember
 * through toMember and toGroups, and fetchMembers is shared by the member list, the manager check
 * and the member search. The only shared state is the last public search task, kept so
 * stopSearchPublicGroup can cancel it.
 */
package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.group.Group;
import com.lanvilio.group.types.FetchGroupDataResult;
import com.lanvilio.group.types.SearchGroupResult;
import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.group.types.GroupInfo;
import com.lanvilio.group.types.GroupMemberInfo;
import com.lanvilio.group.types.GroupOperationResult;
import com.lanvilio.group.types.GroupSummaryData;
import com.lanvilio.ylservice.chat.data.GroupAnnouncement;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.contact.data.UserData;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Group chats of the user: their data and members, joining, inviting, searching and handing over,
 * through the chat engine's group service (com.lanvilio.group.Group).
 */
public class GroupManager {
    private static final String TAG = "GroupManager";
    /**
     * Member levels from the engine: 2 is the owner, 1 a manager, anything else an ordinary
     * member.
     */
    private static final int LEVEL_MANAGER = 1;
    private static final int LEVEL_OWNER = 2;
    /**
     * Holds only the newest searchPublicGroup task; a new search replaces the reference without
     * cancelling the older one.
     */
    private static AsyncTask sPublicSearch;

    public static void getGroupData(final String groupId, boolean fromServer, ResultCallback<GroupData, Void> callback) {
        new EngineJob<GroupData, Void>(TAG + "-getGroupData", callback) {
            @Override
            void call() {
                FetchGroupDataResult answer = Group.fetchGroupData(groupId);
                if (answer == null || answer.getReasonCode() != 0) {
                    // The error type is Void, so every failure, including a nonzero code, reaches
                    // onFailure as null.
                    fail(null);
                    return;
                }
                GroupInfo info = answer.getGroupInfo();
                // The summary takes id and name from the full info, with the member count taken
                // from the member list size; number and announcement are added after.
                GroupData group = GroupData.covertGetGroupSummaryDataResult(
                        new GroupSummaryData(info.getGroupId(), info.getGroupName(), info.getMemberList().size()));
                group.setNumber(info.getGroupNumber());
                GroupAnnouncement announcement = new GroupAnnouncement();
                announcement.setContent(info.getAnnouncement());
                group.setAnnouncement(announcement);
                // A second engine call; if it fails the limit is left unset and the group data
                // still succeeds.
                FetchMemberNumLimitResult limit = Group.fetchMemberNumLimit();
                if (limit != null && limit.getReasonCode() == 0) {
                    group.setMemberCountLimit(limit.getMemberNumLimit());
                }
                for (GroupMemberInfo memberInfo : info.getMemberList()) {
                    GroupMember member = toMember(memberInfo);
                    // Members are split by level: a level-2 member becomes the owner (the last one
                    // wins if there are several), level 1 goes to managers, the rest to ordinary
                    // users.
                    if (member.getGroupLevel() == LEVEL_OWNER) {
                        group.setOwner(member);
                    } else if (member.getGroupLevel() == LEVEL_MANAGER) {
                        group.getManagerDatas().add(member);
                    } else {
                        group.getUserDatas().add(member);
                    }
                }
                succeed(group);
            }
        }.start();
    }

    public static void getGroupSummaryData(final String groupId, ResultCallback<GroupData, String> callback) {
        new EngineJob<GroupData, String>(TAG + "-getGroupSummaryData", callback) {
            @Override
            void call() {
                FetchGroupSummaryDataResult answer = Group.fetchGroupSummaryData(groupId);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                } else {
                    succeed(GroupData.covertGetGroupSummaryDataResult(answer.getSummaryData()));
                }
            }
        }.start();
    }

    public static void getGroupMemberList(final String groupId, ResultCallback<List<GroupMember>, String> callback) {
        new EngineJob<List<GroupMember>, String>(TAG + "-getGroupMemberList", callback) {
            @Override
            void call() {
                // fetchMembers has already called fail when it returns null, so skipping succeed
                // leaves onFailure to EngineJob.finish; an empty group succeeds with an empty
                // list.
                List<GroupMember> members = fetchMembers(groupId, this);
                if (members != null) {
                    succeed(members);
                }
            }
        }.start();
    }

    /**
     * Returns the running task so the caller can cancel it.
     */
    public static AsyncTask getJoinedGroupList(ResultCallback<List<GroupData>, Void> callback) {
        return new EngineJob<List<GroupData>, Void>(TAG + "-getJoinedGroupList", callback) {
            @Override
            void call() {
                SearchGroupResult answer = Group.fetchJoinedGroupList();
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(null);
                } else {
                    succeed(toGroups(answer.getGroupSummaryDataList()));
                }
            }
        }.start();
    }

    /**
     * Whether the logged-in user is the group's owner or one of its managers.
     */
    public static void isManager(final String groupId, ResultCallback<Boolean, String> callback) {
        new EngineJob<Boolean, String>(TAG + "-isManager", callback) {
            @Override
            void call() {
                List<GroupMember> members = fetchMembers(groupId, this);
                if (members == null) {
                    return;
                }
                boolean manager = false;
                for (GroupMember member : members) {
                    // Level >= 1 covers owners as well as managers, and |= keeps a match once
                    // found; e.g. levels [0, 2] with the current user at level 2 give true, and
                    // with the user at level 0 give false.
                    manager |= member.getGroupLevel() >= LEVEL_MANAGER && TextUtils.equals(member.getId(), UserManager.getCurrentUserId());
                }
                succeed(manager);
            }
        }.start();
    }

    public static void applyToJoinGroup(final String groupId, final String applyMsg, ResultCallback<Void, String> callback) {
        new EngineJob<Void, String>(TAG + "-applyToJoinGroup", callback) {
            @Override
            void call() {
                // No succeed on success, so finish calls onSuccess(null).
                GroupOperationResult answer = Group.applyToJoinGroup(groupId, applyMsg);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                }
            }
        }.start();
    }

    public static void inviteUsersJoinGroup(final String groupId, final List<String> userIds, ResultCallback<Void, Integer> callback) {
        new EngineJob<Void, Integer>(TAG + "-inviteUsersJoinGroup", callback) {
            @Override
            void call() {
                // userIds is copied for the engine and must not be null; the error is the raw
                // Integer code, unlike the String codes elsewhere here.
                GroupOperationResult answer = Group.inviteUsersJoinGroup(groupId, new ArrayList<>(userIds));
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : answer.getReasonCode());
                }
            }
        }.start();
    }

    public static void transferGroupOwner(final String groupId, final String userId, ResultCallback<Void, String> callback) {
        new EngineJob<Void, String>(TAG + "-transferGroupOwner", callback) {
            @Override
            void call() {
                // As with the join request, success leaves the result null.
                GroupOperationResult answer = Group.transferGroupOwner(groupId, userId);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                }
            }
        }.start();
    }

    /**
     * The members of the group whose name (or its pinyin) holds the keyword, ignoring case.
     */
    public static AsyncTask searchGroupMember(final String keyword, final String groupId, ResultCallback<List<UserData>, String> callback) {
        return new EngineJob<List<UserData>, String>(TAG + "-searchGroupMember", callback) {
            @Override
            void call() {
                List<GroupMember> members = fetchMembers(groupId, this);
                if (members == null) {
                    return;
                }
                // Lower-cased with the default locale; a null or empty keyword makes contains true
                // for every member, so all of them are returned.
                String key = keyword == null ? "" : keyword.toLowerCase();
                List<UserData> found = new ArrayList<>();
                for (GroupMember member : members) {
                    String name = member.getUserName() == null ? "" : member.getUserName().toLowerCase();
                    String pinyin = member.getPinyin() == null ? "" : member.getPinyin().toLowerCase();
                    // A member matches on name or pinyin, each null treated as empty; owners and
                    // managers are searched too because fetchMembers returns every member.
                    if (name.contains(key) || pinyin.contains(key)) {
                        // GroupMember is stored as UserData, so callers get the member objects
                        // themselves.
                        found.add(member);
                    }
                }
                succeed(found);
            }
        }.start();
    }

    public static AsyncTask searchPublicGroup(final String key, final int count, final String lastId, ResultCallback<List<GroupData>, String> callback) {
        sPublicSearch = new EngineJob<List<GroupData>, String>(TAG + "-searchPublicGroup", callback) {
            @Override
            void call() {
                // key, count and lastId go to the engine unchanged.
                SearchGroupResult answer = Group.searchPublicGroup(key, count, lastId);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                } else {
                    succeed(toGroups(answer.getGroupSummaryDataList()));
                }
            }
        }.start();
        // The task is also returned so a caller can cancel it directly.
        return sPublicSearch;
    }

    /**
     * Cancels the public group search still running; true once none is.
     */
    public static void stopSearchPublicGroup(ResultCallback<Boolean, String> callback) {
        // Local copy so the null check and the cancel act on the same task.
        AsyncTask search = sPublicSearch;
        if (search != null) {
            // cancel(true) may interrupt the worker thread running the search.
            search.cancel(true);
        }
        sPublicSearch = null;
        // Answers at once on the caller's thread with true, whether or not a search was running,
        // and skips a callback whose owner is released, as EngineJob.finish does.
        if (callback != null && (callback.getReleasable() == null || !callback.getReleasable().isReleased())) {
            callback.onSuccess(true);
        }
    }

    /**
     * Marks every group notice read; the notice list then reports no unread ones.
     */
    public static void setGroupNoticeAllRead() {
        // No engine call is made here; it only asks NotifyManager to pass onGroupMgrMsgListChanged
        // to its group listeners.
        NotifyManager.notifyGroup(listener -> listener.onGroupMgrMsgListChanged());
    }

    /**
     * The group's members (owner and managers too), or null once job has failed with the code.
     */
    private static List<GroupMember> fetchMembers(String groupId, EngineJob<?, String> job) {
        // Error codes become strings so they fit any job whose error type is String.
        FetchGroupDataResult answer = Group.fetchGroupData(groupId);
        if (answer == null || answer.getReasonCode() != 0) {
            job.fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
            return null;
        }
        List<GroupMember> members = new ArrayList<>();
        for (GroupMemberInfo info : answer.getGroupInfo().getMemberList()) {
            members.add(toMember(info));
        }
        return members;
    }

    /**
     * Copies id, name and level only; other member fields keep their defaults, and the load status
     * is set to 1.
     */
    private static GroupMember toMember(GroupMemberInfo info) {
        GroupMember member = new GroupMember();
        member.setId(info.getUserId());
        member.setUserName(info.getUserName());
        member.setGroupLevel(info.getLevel());
        member.setDataLoadStatus(1);
        return member;
    }

    /**
     * Keeps engine order; an empty summary list gives an empty list.
     */
    private static List<GroupData> toGroups(List<GroupSummaryData> summaries) {
        List<GroupData> groups = new ArrayList<>();
        for (GroupSummaryData summary : summaries) {
            groups.add(GroupData.covertGetGroupSummaryDataResult(summary));
        }
        return groups;
    }
}
