package com.lanvilio.ylservice.call.impl.phone;

/**
 * Kind of a point to point call.
 */
public enum PhoneCallType {
    P2P,
    TEAMS_MEETING
}
