package com.lanvilio.common.types;

/**
 * The IM engine's FileAuditStatus values (the engine's native library answers with these).
 */
public enum FileAuditStatus {
    NOT_NEED,
    AUDITING,
    PASS,
    NOT_SUPPORT
}
