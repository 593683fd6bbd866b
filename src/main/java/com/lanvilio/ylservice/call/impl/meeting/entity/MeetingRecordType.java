package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Kind of recording.
 */
public enum MeetingRecordType {
    Invalid,
    Local,
    Cloud
}
