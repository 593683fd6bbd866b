/*
 * Holds the full form of a group from Group.fetchGroupData, including every member, which
 * GroupSummaryData does not list. The fields are final, but getMemberList returns the list itself,
 * so a change to it is seen by every holder.
 */
package com.lanvilio.group.types;

import java.util.ArrayList;

/**
 * A group as the engine gives it: its summary fields, every member (owner and managers too) and its notice.
 */
public final class GroupInfo {
    public final String groupId;
    public final String groupName;
    public final String groupNumber;
    /**
     * Each member's level gives his rank: 0 member, 1 manager, 2 owner.
     */
    public final ArrayList<GroupMemberInfo> memberList;
    public final String announcement;

    public GroupInfo(String groupId, String groupName, String groupNumber, ArrayList<GroupMemberInfo> memberList, String announcement) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupNumber = groupNumber;
        this.memberList = memberList;
        this.announcement = announcement;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public ArrayList<GroupMemberInfo> getMemberList() {
        return memberList;
    }

    public String getAnnouncement() {
        return announcement;
    }
}
