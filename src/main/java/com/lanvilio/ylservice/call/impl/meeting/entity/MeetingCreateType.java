package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * How a meeting was created.
 */
public enum MeetingCreateType {
    INVALID,
    MEET_NOW,
    SCHEDULED,
    VMR
}
