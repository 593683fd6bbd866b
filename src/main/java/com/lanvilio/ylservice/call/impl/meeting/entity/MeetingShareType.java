package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * What is shared. DESCKTOP and WHITEBORD are the given spellings.
 */
public enum MeetingShareType {
    INVALID,
    APPLICATION,
    DESCKTOP,
    WHITEBORD
}
