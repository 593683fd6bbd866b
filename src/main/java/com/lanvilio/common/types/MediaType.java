package com.lanvilio.common.types;

/**
 * The IM engine's MediaType values (the engine's native library answers with these).
 */
public enum MediaType {
    TEXT,
    IMG,
    AUDIO,
    OFFLINE_FILE,
    MANAGE
}
