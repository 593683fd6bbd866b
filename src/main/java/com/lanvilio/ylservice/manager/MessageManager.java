package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;

import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.chat.data.notify.AbsGroupNotifyData;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * Chat messages: recent sessions, group notices, single records and unread counts. Every call
 * needs the chat server; without an IM engine in this build each one fails.
 */
public class MessageManager {
    private static final String TAG = "MessageManager";

    public static AsyncTask fetchRecentSession(int page, int offset, ResultCallback<List<SessionData>, String> callback) {
        ImUnavailable.fail(TAG, "fetchRecentSession", callback, ImUnavailable.MESSAGE);
        return null;
    }

    public static void getGroupNtfList(int count, String lastId, ResultCallback<List<AbsGroupNotifyData>, String> callback) {
        ImUnavailable.fail(TAG, "getGroupNtfList", callback, ImUnavailable.MESSAGE);
    }

    public static void getRecordSeqById(String sessionId, int sessionType, String recordId, ResultCallback<ChatRecordData, String> callback) {
        ImUnavailable.fail(TAG, "getRecordSeqById", callback, ImUnavailable.MESSAGE);
    }

    public static void getUnreadWithoutSessionId(String sessionId, int sessionType, ResultCallback<Integer, String> callback) {
        ImUnavailable.fail(TAG, "getUnreadWithoutSessionId", callback, ImUnavailable.MESSAGE);
    }
}
