package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of a vote. NOTSTAREd is the given spelling.
 */
public enum VoteStatusEntity {
    NOTSTAREd,
    INPROCESS,
    ENDED
}
