/*
 * Wraps one record permission that starts at MeetingRecordPermission.Invalid, so a new instance
 * reads as unset until setRecordPermission stores a value. toString prints it for logs.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Recording settings of a meeting.
 */
public class MeetingRecordSetting {
    private MeetingRecordPermission recordPermission = MeetingRecordPermission.Invalid;

    public MeetingRecordPermission getRecordPermission() {
        return recordPermission;
    }

    public void setRecordPermission(MeetingRecordPermission recordPermission) {
        this.recordPermission = recordPermission;
    }

    @Override
    public String toString() {
        return "MeetingRecordSetting{" + "recordPermission=" + recordPermission + "}";
    }
}
