package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * State of the recording notice shown to members.
 */
public enum RecordTipNotifyState {
    Hidden,
    Showing,
    Closed
}
