package com.lanvilio.ylservice.listener;

/**
 * Progress of chat file transfers, delivered on the main thread.
 */
public interface FileListener {
    default void onChatFileTransfer(String sessionId, String fileId, int fileState, String errorType) {
    }
}
