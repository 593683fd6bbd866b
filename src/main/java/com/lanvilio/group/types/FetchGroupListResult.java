package com.lanvilio.group.types;

import java.util.ArrayList;

/**
 * The answer of Group.fetchJoinedGroupList: reason code 0 with the groups, or the error code.
 */
public final class FetchGroupListResult {
    public final int reasonCode;
    public final ArrayList<GroupSummaryData> groupSummaryDataList;

    public FetchGroupListResult(int reasonCode, ArrayList<GroupSummaryData> groupSummaryDataList) {
        this.reasonCode = reasonCode;
        this.groupSummaryDataList = groupSummaryDataList;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<GroupSummaryData> getGroupSummaryDataList() {
        return groupSummaryDataList;
    }
}
