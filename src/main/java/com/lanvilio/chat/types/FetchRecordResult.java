package com.lanvilio.chat.types;

/**
 * The answer of Chat.fetchRecord: reason code 0 with the record, or the error code.
 */
public final class FetchRecordResult {
    public final int reasonCode;
    public final RecordInfo record;

    public FetchRecordResult(int reasonCode, RecordInfo record) {
        this.reasonCode = reasonCode;
        this.record = record;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public RecordInfo getRecord() {
        return record;
    }
}
