package com.lanvilio.ylservice.model;

/**
 * Whether a call came in or went out.
 */
public enum PhoneDirection {
    INCOMING,
    OUTGOING;
}
