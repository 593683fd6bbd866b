package com.lanvilio.call.model;

/**
 * Meeting side of the call UI: idle, waiting in the pre-meeting flow, trying to join, in the
 * meeting, or leaving it.
 */
public enum MeetingState {
    IDLE,
    PRE_MEETING,
    TRY_JOIN_MEETING,
    IN_MEETING,
    FINISHING_MEETING;
}
