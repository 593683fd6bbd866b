package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of a cloud or local recording, and the commands that change it.
 */
public enum MeetingRecordStatus {
    INVALID,
    STARTING,
    START,
    PAUSING,
    PAUSE,
    RESUME,
    STOPPING,
    STOP
}
