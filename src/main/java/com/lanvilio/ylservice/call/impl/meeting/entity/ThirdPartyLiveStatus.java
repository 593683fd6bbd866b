package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of a third-party live stream.
 */
public enum ThirdPartyLiveStatus {
    INVALID,
    STARTING,
    START,
    PAUSE,
    STOP
}
