package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Video layout of a meeting.
 */
public enum MeetingLayout {
    DEFAULT
}
