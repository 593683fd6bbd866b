package com.lanvilio.group.types;

/**
 * A group's summary as the engine gives it; a group found by a search also has its number, its
 * owner and the user's join state (201 joined, 202 may apply).
 */
public final class GroupSummaryData {
    public final String groupId;
    public final String groupName;
    public final int memberCount;
    public final String groupNumber;
    public final GroupMemberInfo owner;
    public final int joinState;

    public GroupSummaryData(String groupId, String groupName, int memberCount) {
        this(groupId, groupName, memberCount, null, null, 0);
    }

    public GroupSummaryData(String groupId, String groupName, int memberCount, String groupNumber, GroupMemberInfo owner, int joinState) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberCount = memberCount;
        this.groupNumber = groupNumber;
        this.owner = owner;
        this.joinState = joinState;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public GroupMemberInfo getOwner() {
        return owner;
    }

    public int getJoinState() {
        return joinState;
    }
}
