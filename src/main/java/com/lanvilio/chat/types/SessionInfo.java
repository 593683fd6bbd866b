/*
 * Holds one entry of the recent session list. Its fields are final, so a change to the session
 * arrives as a new object through ChatObserver.onSessionUpdated.
 */
package com.lanvilio.chat.types;

import com.lanvilio.common.types.SessionType;

/**
 * A recent chat session as the engine gives it: its peer or group, last record and unread count.
 */
public final class SessionInfo {
    /**
     * Chat.fetchRecords and Chat.sendText take this id together with sessionType to reach the
     * session.
     */
    public final String sessionId;
    public final SessionType sessionType;
    public final String name;
    public final String lastRecordId;
    /**
     * The count when the engine built this object; it does not change afterwards.
     */
    public final int unreadCount;

    public SessionInfo(String sessionId, SessionType sessionType, String name, String lastRecordId, int unreadCount) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.name = name;
        this.lastRecordId = lastRecordId;
        this.unreadCount = unreadCount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public String getName() {
        return name;
    }

    public String getLastRecordId() {
        return lastRecordId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
