package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * How an invitee is addressed.
 */
public enum MeetingInviteType {
    INVALID,
    ACCOUNT,
    SUBJECTID,
    NUMBER,
    SIP,
    H323,
    TEAMS,
    TENCENT
}
