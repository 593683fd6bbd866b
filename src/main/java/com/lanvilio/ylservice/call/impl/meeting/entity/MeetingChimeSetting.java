package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Who hears the join and leave chime.
 */
public enum MeetingChimeSetting {
    Invalid,
    All,
    Off,
    Self,
    SelfAndHost
}
