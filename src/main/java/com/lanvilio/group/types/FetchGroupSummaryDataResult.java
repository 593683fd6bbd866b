package com.lanvilio.group.types;

/**
 * The answer of Group.fetchGroupSummaryData: reason code 0 with the summary, or the error code.
 */
public final class FetchGroupSummaryDataResult {
    public final int reasonCode;
    public final GroupSummaryData summaryData;

    public FetchGroupSummaryDataResult(int reasonCode, GroupSummaryData summaryData) {
        this.reasonCode = reasonCode;
        this.summaryData = summaryData;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public GroupSummaryData getSummaryData() {
        return summaryData;
    }
}
