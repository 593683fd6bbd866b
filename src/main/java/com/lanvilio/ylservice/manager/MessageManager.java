/*
 * Runs chat engine reads on worker threads through EngineJob and converts the engine's session,
 * notice and record types into app data; toRecord is also used by CollectionManager, and toSession
 * is visible to the package. Sending a text works differently: Chat.sendText is called on the
 * caller's thread, and its request id is held in sSending with the callback until onRecordSent
 * arrives with the same id. Failures report the engine's reason code as a string, or null when the
 * engine gave no answer.
 */
package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;

import com.lanvilio.chat.Chat;
import com.lanvilio.chat.types.FetchGroupNotifyListResult;
import com.lanvilio.chat.types.FetchRecordListResult;
import com.lanvilio.chat.types.FetchRecordResult;
import com.lanvilio.chat.types.FetchSessionListResult;
import com.lanvilio.chat.types.FetchUnreadCountResult;
import com.lanvilio.chat.types.GroupNotifyInfo;
import com.lanvilio.chat.types.RecordInfo;
import com.lanvilio.chat.types.SessionInfo;
import com.lanvilio.common.types.MediaType;
import com.lanvilio.ylservice.AnsyChatUtil;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.ImageRecord;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.chat.data.notify.AbsGroupNotifyData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat messages: recent sessions, a session's records, sending a text, group notices, single
 * records and unread counts, through the chat engine (com.lanvilio.chat.Chat).
 */
public class MessageManager {
    private static final String TAG = "MessageManager";
    /** the texts sent and not yet answered, by the engine's request id */
    private static final AnsyChatUtil<String, ChatRecordData> sSending = new AnsyChatUtil<>();

    /**
     * page and offset are passed to the engine unchanged; the list keeps engine order.
     */
    public static AsyncTask fetchRecentSession(final int page, final int offset, ResultCallback<List<SessionData>, String> callback) {
        return new EngineJob<List<SessionData>, String>(TAG + "-fetchRecentSession", callback) {
            @Override
            void call() {
                // A null answer fails with null and a nonzero code fails with its string, e.g.
                // code 5 as "5".
                FetchSessionListResult answer = Chat.fetchRecentSession(page, offset);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                    return;
                }
                List<SessionData> sessions = new ArrayList<>();
                for (SessionInfo info : answer.getSessionList()) {
                    sessions.add(toSession(info));
                }
                succeed(sessions);
            }
        }.start();
    }

    /**
     * The engine's unread count goes into msgCount; the type is mapped back to the app's session
     * types by convertChatType.
     */
    static SessionData toSession(SessionInfo info) {
        SessionData session = new SessionData();
        session.setSessionId(info.getSessionId());
        session.setType(ModelUtil.convertChatType(info.getSessionType()));
        session.setName(info.getName());
        session.setLastRecordId(info.getLastRecordId());
        session.setMsgCount(info.getUnreadCount());
        return session;
    }

    /**
     * count and lastId page the notices; each becomes a fresh AbsGroupNotifyData with type, group,
     * sender, text and time copied over.
     */
    public static void getGroupNtfList(final int count, final String lastId, ResultCallback<List<AbsGroupNotifyData>, String> callback) {
        new EngineJob<List<AbsGroupNotifyData>, String>(TAG + "-getGroupNtfList", callback) {
            @Override
            void call() {
                FetchGroupNotifyListResult answer = Chat.fetchGroupNotifyList(count, lastId);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                    return;
                }
                List<AbsGroupNotifyData> notices = new ArrayList<>();
                for (GroupNotifyInfo info : answer.getNotifyList()) {
                    AbsGroupNotifyData notice = new AbsGroupNotifyData();
                    notice.setType(ModelUtil.convertGroupNotifyType(info.getSubType()));
                    notice.setGroupName(info.getGroupName());
                    notice.setFromName(info.getFromName());
                    notice.setMessage(info.getContent());
                    notice.setTime(info.getTime());
                    notices.add(notice);
                }
                succeed(notices);
            }
        }.start();
    }

    /**
     * Fetches one record by session and record id and converts it with toRecord; the session type
     * goes to the engine through revertChatType.
     */
    public static void getRecordSeqById(final String sessionId, final int sessionType, final String recordId, ResultCallback<ChatRecordData, String> callback) {
        new EngineJob<ChatRecordData, String>(TAG + "-getRecordSeqById", callback) {
            @Override
            void call() {
                FetchRecordResult answer = Chat.fetchRecord(sessionId, ModelUtil.revertChatType(sessionType), recordId);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                } else {
                    succeed(toRecord(answer.getRecord(), new ChatRecordData()));
                }
            }
        }.start();
    }

    public static void getUnreadWithoutSessionId(final String sessionId, final int sessionType, ResultCallback<Integer, String> callback) {
        new EngineJob<Integer, String>(TAG + "-getUnreadWithoutSessionId", callback) {
            @Override
            void call() {
                // Asks the engine for the unread count of the given session, with the type mapped
                // through revertChatType.
                FetchUnreadCountResult answer = Chat.fetchUnreadCount(sessionId, ModelUtil.revertChatType(sessionType));
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                } else {
                    succeed(answer.getUnreadCount());
                }
            }
        }.start();
    }

    /**
     * The newest count records of a session (oldest first).
     */
    public static void fetchRecords(final String sessionId, final int sessionType, final int count, ResultCallback<List<ChatRecordData>, String> callback) {
        new EngineJob<List<ChatRecordData>, String>(TAG + "-fetchRecords", callback) {
            @Override
            void call() {
                // count is handed to the engine unchanged; each record is converted into a new
                // ChatRecordData.
                FetchRecordListResult answer = Chat.fetchRecords(sessionId, ModelUtil.revertChatType(sessionType), count);
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
                    return;
                }
                List<ChatRecordData> records = new ArrayList<>();
                for (RecordInfo info : answer.getRecordList()) {
                    records.add(toRecord(info, new ChatRecordData()));
                }
                succeed(records);
            }
        }.start();
    }

    /**
     * Sends a text to the session; the callback (which must have a releasable owner) hears the
     * stored record, or on failure none.
     */
    public static void sendText(String sessionId, int sessionType, String text, ResultCallback<ChatRecordData, ChatRecordData> callback) {
        // Chat.sendText runs here on the caller's thread; its return value is the key under which
        // sSending holds the callback until onRecordSent is called with the same id.
        sSending.addRequest(Chat.sendText(sessionId, ModelUtil.revertChatType(sessionType), text), callback);
    }

    /**
     * The engine's answer to a text sent.
     */
    static void onRecordSent(String requestId, int reasonCode, RecordInfo record) {
        // Success means reason code 0; the record is converted only when present, and the code is
        // passed along as well.
        sSending.removeRequest(requestId, reasonCode == 0, record == null ? null : toRecord(record, new ChatRecordData()), reasonCode);
    }

    /**
     * Fills record (a chat record or a collection) from the engine's record.
     */
    static <R extends ChatRecordData> R toRecord(RecordInfo info, R record) {
        // Both id fields get the engine record id.
        record.setId(info.getRecordId());
        record.setRecordId(info.getRecordId());
        record.setSessionId(info.getSessionId());
        // Engine types are mapped into the app's types on the way in (convertChatType,
        // covertChatRecordType), the reverse of revertChatType used for requests.
        record.setSessionType(ModelUtil.convertChatType(info.getSessionType()));
        record.setRecordType(ModelUtil.covertChatRecordType(info.getMediaType()));
        record.setContent(info.getContent());
        // Content is stored twice: raw as sent, and as formatChatRecordContent makes it.
        record.setFormatContent(ModelUtil.formatChatRecordContent(info.getContent()));
        record.setDisplayTime(info.getTime());
        // The sender carries only the id and name from the record; other user fields are left
        // unset.
        UserData sender = new UserData();
        sender.setId(info.getSenderId());
        sender.setUserName(info.getSenderName());
        record.setSender(sender);
        // a file's or a picture's record carries it (name, size, status, where this device keeps it)
        int status = info.getFileStatus() == null ? 0 : ModelUtil.convertChatFileStatus(info.getFileStatus());
        // Only offline files and pictures get a file object; any other media type leaves both
        // unset here, and CollectionManager adds voice data itself.
        if (info.getMediaType() == MediaType.OFFLINE_FILE) {
            record.setFileObject(toFile(info, new MediaObject(), status));
        } else if (info.getMediaType() == MediaType.IMG) {
            ImageRecord image = toFile(info, new ImageRecord(), status);
            // the name's extension with its dot (".gif"), read by the picture rows
            String name = info.getFileName() == null ? "" : info.getFileName();
            // lastIndexOf takes the final dot, so "a.b.png" gives ".png", and a name with no dot
            // gives no extension.
            image.setFileExt(name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
            record.setImageRecord(image);
        }
        return record;
    }

    /**
     * Fills and returns the same object, so a MediaObject subclass such as ImageRecord keeps its
     * type.
     */
    private static <M extends MediaObject> M toFile(RecordInfo info, M file, int status) {
        file.setFileId(info.getFileId());
        file.setName(info.getFileName());
        file.setSize(info.getFileSize());
        file.setFilePath(info.getLocalPath());
        file.setStatus(status);
        return file;
    }
}
