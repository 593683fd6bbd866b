package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Who may annotate a share.
 */
public enum MeetingAnnotationPermission {
    INVALID,
    ALL,
    SHARER_HOST
}
