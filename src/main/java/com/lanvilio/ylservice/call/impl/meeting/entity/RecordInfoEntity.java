/*
 * Pairs the BizCodeModel result of a recording request with the recording state that followed. The
 * result starts null and the state starts at MeetingRecordStatus.INVALID, so getBizCodeModel needs
 * a null check until setBizCodeModel is called.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Result of a recording request and the state it led to.
 */
public class RecordInfoEntity {
    private BizCodeModel bizCodeModel;
    private MeetingRecordStatus meetingRecordStatus = MeetingRecordStatus.INVALID;

    public BizCodeModel getBizCodeModel() {
        return bizCodeModel;
    }

    public void setBizCodeModel(BizCodeModel bizCodeModel) {
        this.bizCodeModel = bizCodeModel;
    }

    public MeetingRecordStatus getMeetingRecordStatus() {
        return meetingRecordStatus;
    }

    public void setMeetingRecordStatus(MeetingRecordStatus meetingRecordStatus) {
        this.meetingRecordStatus = meetingRecordStatus;
    }

    @Override
    public String toString() {
        return "RecordInfoEntity{" + "bizCodeModel=" + bizCodeModel + ", " + "meetingRecordStatus=" + meetingRecordStatus + "}";
    }
}
