/*
 * Lists who may record; Invalid comes first and is the default in MeetingRecordSetting.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Who may record.
 */
public enum MeetingRecordPermission {
    Invalid,
    All,
    Host,
    Assigned
}
