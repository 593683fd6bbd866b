/*
 * Mutable group chat bean built on SelectableModel, plus one static converter that builds it from
 * the IM engine's GroupSummaryData. The member and manager lists start empty, and the getters hand
 * back the live lists, so callers that edit them change the group. The converter fills only the
 * summary fields and marks the result as loaded; the announcement, the lists, the limit and count
 * keep their defaults.
 */
package com.lanvilio.ylservice.chat.data;

import java.util.ArrayList;
import com.lanvilio.ylservice.model.SelectableModel;
import java.util.List;

/**
 * A group chat: its name, number, owner, managers, members and limits.
 */
public class GroupData extends SelectableModel {
    private GroupAnnouncement announcement;
    private int count;
    /**
     * isLoadFinish and loadFinish are separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private boolean isLoadFinish;
    private int joinState;
    private boolean leave;
    private boolean loadFinish;
    /**
     * Starts as an empty ArrayList, so getManagerDatas is non-null until a setter passes null. The
     * setters keep the given list, not a copy.
     */
    private List<GroupMember> managerDatas = new ArrayList<>();
    /**
     * memberCount is the field the converter fills; count is a separate field it never touches.
     */
    private int memberCount;
    private int memberCountLimit;
    private String name;
    private String number;
    private GroupMember owner;
    private List<GroupMember> userDatas = new ArrayList<>();

    public GroupAnnouncement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(GroupAnnouncement announcement) {
        this.announcement = announcement;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getIsLoadFinish() {
        return isLoadFinish;
    }

    public void setIsLoadFinish(boolean isLoadFinish) {
        this.isLoadFinish = isLoadFinish;
    }

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public boolean isLeave() {
        return leave;
    }

    public void setLeave(boolean leave) {
        this.leave = leave;
    }

    public boolean isLoadFinish() {
        return loadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }

    public List<GroupMember> getManagerDatas() {
        return managerDatas;
    }

    public void setManagerDatas(List<GroupMember> managerDatas) {
        this.managerDatas = managerDatas;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCountLimit() {
        return memberCountLimit;
    }

    public void setMemberCountLimit(int memberCountLimit) {
        this.memberCountLimit = memberCountLimit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public GroupMember getOwner() {
        return owner;
    }

    public void setOwner(GroupMember owner) {
        this.owner = owner;
    }

    public List<GroupMember> getUserDatas() {
        return userDatas;
    }

    public void setUserDatas(List<GroupMember> userDatas) {
        this.userDatas = userDatas;
    }

    /**
     * The group as the IM engine summarises it (id, name, member count; number, owner and the
     * user's join state where the engine gives them).
     */
    public static GroupData covertGetGroupSummaryDataResult(com.lanvilio.group.types.GroupSummaryData data) {
        GroupData group = new GroupData();
        // A null summary yields a blank group with no id and without setDataLoadStatus being
        // called, so callers can tell it from a converted group only by its empty fields.
        if (data == null) {
            return group;
        }
        group.setId(data.getGroupId());
        group.setName(data.getGroupName());
        group.setMemberCount(data.getMemberCount());
        group.setNumber(data.getGroupNumber());
        group.setJoinState(data.getJoinState());
        // The owner is built only when the summary names one, copying the user id, the name and
        // the level into groupLevel; otherwise owner stays null.
        if (data.getOwner() != null) {
            GroupMember owner = new GroupMember();
            owner.setId(data.getOwner().getUserId());
            owner.setUserName(data.getOwner().getUserName());
            owner.setGroupLevel(data.getOwner().getLevel());
            group.setOwner(owner);
        }
        // Marks the group as loaded with status 1; this runs only on the non-null path.
        group.setDataLoadStatus(1);
        return group;
    }
}
