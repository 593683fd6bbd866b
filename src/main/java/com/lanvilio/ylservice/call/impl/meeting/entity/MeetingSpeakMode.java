package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Speaking mode of a meeting.
 */
public enum MeetingSpeakMode {
    INVALID,
    FREE,
    HAND_UP
}
