package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Meeting or webinar.
 */
public enum MeetingTypes {
    INVALID,
    MEETING,
    WEBINAR
}
