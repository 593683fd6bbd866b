package com.lanvilio.group;

import com.lanvilio.group.types.FetchGroupDataResult;
import com.lanvilio.group.types.SearchGroupResult;
import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.group.types.GroupOperationResult;
import com.lanvilio.group.types.SearchGroupParam;

import java.util.ArrayList;

/**
 * The native group service of the chat engine (the bridge is kept as in the engine's other faces;
 * under Robolectric the engine stand-in answers it). Each call is synchronous: call it off the
 * main thread.
 */
public final class Group {

    private Group() {
    }

    /**
     * The summary of a group (name, number, members) as the server knows it.
     */
    public static native FetchGroupSummaryDataResult fetchGroupSummaryData(String groupId);

    /**
     * The groups whose fields (param's field list) hold param's key, of param's type (joined,
     * left, all).
     */
    public static native SearchGroupResult searchGroup(SearchGroupParam param);

    /**
     * How many members a group may have on this server.
     */
    public static native FetchMemberNumLimitResult fetchMemberNumLimit();

    /**
     * A group with all its members (each with his rank) and its notice, as the server knows it.
     */
    public static native FetchGroupDataResult fetchGroupData(String groupId);

    /**
     * The groups the logged-in user is a member of.
     */
    public static native SearchGroupResult fetchJoinedGroupList();

    /**
     * At most count public groups whose name or number holds key, following the group lastId
     * ("" from the first).
     */
    public static native SearchGroupResult searchPublicGroup(String key, int count, String lastId);

    /**
     * Asks a public group's owner and managers to let the logged-in user in.
     */
    public static native GroupOperationResult applyToJoinGroup(String groupId, String applyMsg);

    /**
     * A member of the group brings these users into it.
     */
    public static native GroupOperationResult inviteUsersJoinGroup(String groupId, ArrayList<String> userIds);

    /**
     * The group's owner hands the group to one of its members.
     */
    public static native GroupOperationResult transferGroupOwner(String groupId, String userId);
}
