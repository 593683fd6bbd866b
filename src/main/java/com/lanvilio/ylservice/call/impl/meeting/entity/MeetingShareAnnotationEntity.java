package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Whether others may annotate a share.
 */
public enum MeetingShareAnnotationEntity {
    INVALID,
    ALLOW,
    DISALLOW
}
