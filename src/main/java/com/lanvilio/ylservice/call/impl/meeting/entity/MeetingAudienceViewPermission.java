package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Which questions the audience may see.
 */
public enum MeetingAudienceViewPermission {
    Invalid,
    All,
    OnlyAnswered,
    OnlyTop
}
