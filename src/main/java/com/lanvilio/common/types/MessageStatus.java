package com.lanvilio.common.types;

/**
 * The IM engine's MessageStatus values (the engine's native library answers with these).
 */
public enum MessageStatus {
    SENDING,
    SENTED,
    SEND_FAILED,
    RECEIPT,
    DISPLAYED,
    HANDLED,
    WITHDRAW
}
