package com.lanvilio.call.model;

/**
 * Point-to-point call side of the call UI, from the checks before dialing to an established call.
 */
public enum PhoneState {
    IDLE,
    PHONE_PERMISSION_CHECK,
    PHONE_CHECK_NETWORK,
    PHONE_OUTGOING,
    PHONE_INCOMING,
    PHONE_ESTABLISH;
}
