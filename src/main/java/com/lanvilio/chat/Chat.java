package com.lanvilio.chat;

import com.lanvilio.chat.types.DeleteCollectionsResult;
import com.lanvilio.chat.types.DownloadFileResult;
import com.lanvilio.chat.types.FetchCollectionListResult;
import com.lanvilio.chat.types.FetchGroupNotifyListResult;
import com.lanvilio.chat.types.FetchRecordListResult;
import com.lanvilio.chat.types.FetchRecordResult;
import com.lanvilio.chat.types.FetchSessionListResult;
import com.lanvilio.chat.types.FetchUnreadCountResult;
import com.lanvilio.chat.types.TransferProgress;
import com.lanvilio.common.types.SessionType;

import java.util.ArrayList;

/**
 * The native chat service of the chat engine, beside its group service (com.lanvilio.group.Group):
 * sessions and records, group notices, file transfers and collections of the logged-in user
 * (under Robolectric the engine stand-in answers it). Each call is synchronous: call it off the
 * main thread.
 */
public final class Chat {

    private Chat() {
    }

    /**
     * The sessions with the newest records first: page (from 1) of the list, less offset sessions
     * at its start.
     */
    public static native FetchSessionListResult fetchRecentSession(int page, int offset);

    /**
     * The unread records of every session but this one.
     */
    public static native FetchUnreadCountResult fetchUnreadCount(String exceptSessionId, SessionType exceptType);

    /**
     * One record of a session.
     */
    public static native FetchRecordResult fetchRecord(String sessionId, SessionType sessionType, String recordId);

    /**
     * The user's group notices, newest first: at most |count| of them, following the notice
     * lastId ("" from the newest).
     */
    public static native FetchGroupNotifyListResult fetchGroupNotifyList(int count, String lastId);

    /**
     * Starts downloading a chat file; the answer names the transfer.
     */
    public static native DownloadFileResult downloadFile(String fileId);

    /**
     * Starts downloading an emoticon's picture; the answer names the transfer.
     */
    public static native DownloadFileResult downloadEmoticon(String fileId);

    /**
     * How far a transfer has come.
     */
    public static native TransferProgress fetchTransferProgress(String transferId);

    /**
     * At most count collections of a kind (0 pictures, 1 texts, 2 files, 3 voices, 4 all), newest
     * first, following the collection lastId ("" from the newest).
     */
    public static native FetchCollectionListResult fetchCollections(int type, String lastId, int count);

    /**
     * Removes these collections of the user.
     */
    public static native DeleteCollectionsResult deleteCollections(ArrayList<String> ids);

    /**
     * Hands the engine's chat events to the observer (null: to no one).
     */
    public static native void setObserver(ChatObserver observer);

    /**
     * Sends a text to a session; it returns at once with the request's id, under which the
     * observer hears the answer (onRecordSent).
     */
    public static native String sendText(String sessionId, SessionType sessionType, String content);

    /**
     * The newest count records of a session, oldest first; the user has read them then.
     */
    public static native FetchRecordListResult fetchRecords(String sessionId, SessionType sessionType, int count);

    /**
     * Keeps a record of a session in the user's collections; the answer holds the new collection.
     */
    public static native FetchCollectionListResult collectRecord(String sessionId, SessionType sessionType, String recordId);
}
