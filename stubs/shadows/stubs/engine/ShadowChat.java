// Stand-in for the chat engine's chat service (com.lanvilio.chat.Chat): sessions, records, group
// notices, file transfers and collections, each native call answered by the chat server model
// (ChatServer).
package stubs.engine;

import com.lanvilio.chat.ChatObserver;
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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/**
 * Each method passes its arguments unchanged to the static ChatServer method of the same purpose
 * and returns that result, keeping no state of its own. downloadEmoticon calls the same
 * ChatServer.downloadFile as downloadFile, so emoticons and files are looked up the same way by
 * id.
 */
@Implements(className = "com.lanvilio.chat.Chat", isInAndroidSdk = false)
public class ShadowChat {

    @Implementation
    protected static FetchSessionListResult fetchRecentSession(int page, int offset) {
        return ChatServer.fetchRecentSession(page, offset);
    }

    @Implementation
    protected static FetchUnreadCountResult fetchUnreadCount(String exceptSessionId, SessionType exceptType) {
        return ChatServer.fetchUnreadCount(exceptSessionId, exceptType);
    }

    @Implementation
    protected static FetchRecordResult fetchRecord(String sessionId, SessionType sessionType, String recordId) {
        return ChatServer.fetchRecord(sessionId, sessionType, recordId);
    }

    @Implementation
    protected static FetchGroupNotifyListResult fetchGroupNotifyList(int count, String lastId) {
        return ChatServer.fetchGroupNotifyList(count, lastId);
    }

    @Implementation
    protected static DownloadFileResult downloadFile(String fileId) {
        return ChatServer.downloadFile(fileId);
    }

    @Implementation
    protected static DownloadFileResult downloadEmoticon(String fileId) {
        return ChatServer.downloadFile(fileId);
    }

    @Implementation
    protected static TransferProgress fetchTransferProgress(String transferId) {
        return ChatServer.fetchTransferProgress(transferId);
    }

    @Implementation
    protected static FetchCollectionListResult fetchCollections(int type, String lastId, int count) {
        return ChatServer.fetchCollections(type, lastId, count);
    }

    @Implementation
    protected static DeleteCollectionsResult deleteCollections(ArrayList<String> ids) {
        return ChatServer.deleteCollections(ids);
    }

    @Implementation
    protected static void setObserver(ChatObserver observer) {
        ChatServer.setObserver(observer);
    }

    @Implementation
    protected static String sendText(String sessionId, SessionType sessionType, String content) {
        return ChatServer.sendText(sessionId, sessionType, content);
    }

    @Implementation
    protected static FetchRecordListResult fetchRecords(String sessionId, SessionType sessionType, int count) {
        return ChatServer.fetchRecords(sessionId, sessionType, count);
    }

    @Implementation
    protected static FetchCollectionListResult collectRecord(String sessionId, SessionType sessionType, String recordId) {
        return ChatServer.collectRecord(sessionId, sessionType, recordId);
    }
}
