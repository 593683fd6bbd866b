package com.lanvilio.ylservice.call.impl.phone;

/**
 * Outcome of a phone call record.
 */
public enum PhoneCallStatus {
    INVALID,
    ANSWERED,
    MISSED,
    REFUSED,
    TALKING
}
