package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of the RTMP live stream, and the commands that change it.
 */
public enum MeetingRtmpStatus {
    INVALID,
    STARTING,
    START,
    PAUSE,
    RESUME,
    STOP
}
