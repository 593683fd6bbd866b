package com.lanvilio.chat;

import com.lanvilio.chat.types.RecordInfo;
import com.lanvilio.chat.types.SessionInfo;
import com.lanvilio.common.types.TransferStatus;

/**
 * The chat engine's events (Chat.setObserver), delivered on the main thread.
 */
public interface ChatObserver {
    /**
     * The answer to Chat.sendText under its request id: reason code 0 with the stored record, or
     * the error code.
     */
    void onRecordSent(String requestId, int reasonCode, RecordInfo record);

    /**
     * Another member's record has reached the user.
     */
    void onRecordReceived(RecordInfo record);

    /**
     * A file of a session is being transferred, or its transfer has ended.
     */
    void onFileTransfer(String sessionId, String fileId, TransferStatus status);

    /**
     * A recent session has changed on the server (the user has read its records): its new state.
     */
    void onSessionUpdated(SessionInfo session);
}
