package com.lanvilio.common.types;

/**
 * The IM engine's GroupMsgShieldType values (the engine's native library answers with these).
 */
public enum GroupMsgShieldType {
    RECV_AND_NOTIFY,
    RECV_NOT_NOTIFY,
    NOT_RECV
}
