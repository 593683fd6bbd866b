package com.lanvilio.common.types;

/**
 * The IM engine's SessionType values (the engine's native library answers with these).
 */
public enum SessionType {
    UNDEFINED,
    CHAT,
    GROUP_CHAT
}
