package com.lanvilio.group.types;

/**
 * The answer of Group.fetchGroupData: reason code 0 with the group, or the error code.
 */
public final class FetchGroupDataResult {
    public final int reasonCode;
    public final GroupInfo groupInfo;

    public FetchGroupDataResult(int reasonCode, GroupInfo groupInfo) {
        this.reasonCode = reasonCode;
        this.groupInfo = groupInfo;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }
}
