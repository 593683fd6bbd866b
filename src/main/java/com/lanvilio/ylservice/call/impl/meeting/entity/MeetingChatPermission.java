package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Whom a member may chat with.
 */
public enum MeetingChatPermission {
    INVALID,
    ALL,
    HOST,
    PUBLIC,
    DISABLED
}
