package com.lanvilio.common.types;

/**
 * The IM engine's TransferStatus values (the engine's native library answers with these).
 */
public enum TransferStatus {
    WAITING,
    TRANSFERING,
    PAUSED,
    SUCCESS,
    FAILED,
    CANCELED
}
