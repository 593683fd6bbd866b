package com.lanvilio.call.model;

/**
 * How the call was entered: a point-to-point call or a meeting.
 */
public enum EntranceType {
    P2P,
    MEETING;
}
