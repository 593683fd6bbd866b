/*
 * Describes the meeting's current recording in three fields. The kind starts at
 * MeetingRecordType.Invalid, the state at MeetingRecordStatus.INVALID and the operate flag at
 * false. A new instance therefore reports no recording that this member may operate.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Recording state of the meeting: kind, state and whether this member may operate it.
 */
public class PolymericRecordEntity {
    private MeetingRecordType recordType = MeetingRecordType.Invalid;
    private MeetingRecordStatus recordStatus = MeetingRecordStatus.INVALID;
    private boolean allowOperate;

    public MeetingRecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(MeetingRecordType recordType) {
        this.recordType = recordType;
    }

    public MeetingRecordStatus getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(MeetingRecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * False by default, so a caller that never sets it sees the recording as out of this member's
     * control.
     */
    public boolean isAllowOperate() {
        return allowOperate;
    }

    public void setAllowOperate(boolean allowOperate) {
        this.allowOperate = allowOperate;
    }

    @Override
    public String toString() {
        return "PolymericRecordEntity{" + "recordType=" + recordType + ", " + "recordStatus=" + recordStatus + ", " + "allowOperate=" + allowOperate + "}";
    }
}
