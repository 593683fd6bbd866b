package com.lanvilio.chat.types;

/**
 * The answer of Chat.fetchUnreadCount: reason code 0 with the count, or the error code.
 */
public final class FetchUnreadCountResult {
    public final int reasonCode;
    public final int unreadCount;

    public FetchUnreadCountResult(int reasonCode, int unreadCount) {
        this.reasonCode = reasonCode;
        this.unreadCount = unreadCount;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
