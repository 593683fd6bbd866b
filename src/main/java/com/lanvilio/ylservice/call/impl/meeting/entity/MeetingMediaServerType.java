package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Media server a meeting runs on.
 */
public enum MeetingMediaServerType {
    INVALID,
    UNKNOWN,
    CLOUD,
    INNER
}
