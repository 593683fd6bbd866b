package com.lanvilio.chat.types;

import java.util.ArrayList;

/**
 * The answer of Chat.fetchRecords: reason code 0 with the records, or the error code.
 */
public final class FetchRecordListResult {
    public final int reasonCode;
    public final ArrayList<RecordInfo> recordList;

    public FetchRecordListResult(int reasonCode, ArrayList<RecordInfo> recordList) {
        this.reasonCode = reasonCode;
        this.recordList = recordList;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<RecordInfo> getRecordList() {
        return recordList;
    }
}
