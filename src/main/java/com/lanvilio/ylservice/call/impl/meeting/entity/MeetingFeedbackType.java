package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Feedback a member gives the host (hand signals).
 */
public enum MeetingFeedbackType {
    INVALID,
    AGREE,
    REFUSE,
    FASTER,
    SLOWER,
    LEAVETEMP,
    ASKHELP,
    CANCEL
}
