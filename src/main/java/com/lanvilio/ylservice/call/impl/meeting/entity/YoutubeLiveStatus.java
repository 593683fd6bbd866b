package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of the YouTube live stream.
 */
public enum YoutubeLiveStatus {
    INVALID,
    STARTING,
    START,
    PAUSE,
    STOP
}
