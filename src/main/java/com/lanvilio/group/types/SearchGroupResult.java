package com.lanvilio.group.types;

import java.util.ArrayList;

/**
 * The answer of Group.searchGroup and the group lists: reason code 0 with the groups found, or the
 * error code.
 */
public final class SearchGroupResult {
    public final int reasonCode;
    public final ArrayList<GroupSummaryData> groupSummaryDataList;

    public SearchGroupResult(int reasonCode, ArrayList<GroupSummaryData> groupSummaryDataList) {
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
