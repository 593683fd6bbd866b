package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Who may share and whether a share may be taken over.
 */
public enum MeetingSharePermission {
    INVALID,
    HOST_START,
    HOST_GRAB,
    ALL_GRAB,
    MULTI
}
