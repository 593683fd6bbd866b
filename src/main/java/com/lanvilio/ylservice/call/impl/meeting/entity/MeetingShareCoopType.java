package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Cooperation mode of a share.
 */
public enum MeetingShareCoopType {
    INVALID,
    MIX_ANNOTATE,
    SEPARATE_ANNOTATE,
    INTERACT_SHARE,
    INTERACT_WHITE_BOARD
}
