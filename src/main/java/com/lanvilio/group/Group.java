package com.lanvilio.group;

import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.group.types.SearchGroupParam;
import com.lanvilio.group.types.SearchGroupResult;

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
}
