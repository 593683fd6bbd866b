package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Role of a member in a meeting.
 */
public enum MeetingMemberRole {
    INVALID,
    HOST,
    CO_HOST,
    ATTENDEE,
    AUDIENCE
}
