package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Media channel a command acts on.
 */
public enum MeetingMediaTransferType {
    AUDIO_SEND,
    AUDIO_RECV,
    VIDEO_SEND
}
