package com.lanvilio.group.types;

/**
 * A group's summary as the engine gives it.
 */
public final class GroupSummaryData {
    public final String groupId;
    public final String groupName;
    public final int memberCount;

    public GroupSummaryData(String groupId, String groupName, int memberCount) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberCount = memberCount;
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
}
