package com.lanvilio.ylservice.listener;

import com.lanvilio.ylservice.chat.data.SessionData;

import java.util.List;

/**
 * Changes of the recent chat sessions, delivered on the main thread.
 */
public interface RecentMessageListener {
    default void onMsgRecentListUpdate() {
    }

    default void onMsgRecentRecordUpdate(List<SessionData> sessions) {
    }

    default void onMsgRecentRecordDelete(List<String> sessionIds) {
    }
}
