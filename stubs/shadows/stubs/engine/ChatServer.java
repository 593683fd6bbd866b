// Stand-in for the chat (IM) server behind the chat engine's group and chat services
// (com.lanvilio.group.Group, com.lanvilio.chat.Chat): one small in-memory model of the groups
// (owner, managers, members, public flag, notice), the group notices, the records of the sessions,
// the files and the users' collections. The user is the account logged in on the engine
// (Engine.current()). ShadowGroup and ShadowChat turn the faces' native calls into calls on it; the
// chat observer the app set hears, on the main looper, the answers to its sends, the records other
// members post to it, a session's new state once its records are read and its file transfers (a
// transfer moves CHUNK bytes each time its progress is asked for). A file downloaded lands in the
// app's work folder (its files folder) under chat_files/<session>/; a voice is downloaded as soon
// as it is read.
package stubs.engine;

import com.lanvilio.chat.ChatObserver;
import com.lanvilio.chat.types.CollectionInfo;
import com.lanvilio.chat.types.DeleteCollectionsResult;
import com.lanvilio.chat.types.DownloadFileResult;
import com.lanvilio.chat.types.FetchCollectionListResult;
import com.lanvilio.chat.types.FetchGroupNotifyListResult;
import com.lanvilio.chat.types.FetchRecordListResult;
import com.lanvilio.chat.types.FetchRecordResult;
import com.lanvilio.chat.types.FetchSessionListResult;
import com.lanvilio.chat.types.FetchUnreadCountResult;
import com.lanvilio.chat.types.GroupNotifyInfo;
import com.lanvilio.chat.types.RecordInfo;
import com.lanvilio.chat.types.SessionInfo;
import com.lanvilio.chat.types.TransferProgress;
import com.lanvilio.common.types.MediaSubType;
import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.common.types.TransferStatus;
import com.lanvilio.group.types.FetchGroupDataResult;
import com.lanvilio.group.types.SearchGroupResult;
import com.lanvilio.group.types.FetchGroupSummaryDataResult;
import com.lanvilio.group.types.FetchMemberNumLimitResult;
import com.lanvilio.group.types.GroupInfo;
import com.lanvilio.group.types.GroupMemberInfo;
import com.lanvilio.group.types.GroupOperationResult;
import com.lanvilio.group.types.GroupSearchField;
import com.lanvilio.group.types.GroupSearchType;
import com.lanvilio.group.types.GroupSummaryData;
import com.lanvilio.group.types.SearchGroupParam;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatServer {

    public static final int OK = 0;
    public static final int ERR_NOT_FOUND = 601404;
    public static final int ERR_NOT_ALLOWED = 601403;
    public static final int ERR_MEMBER_LIMIT = 601405;
    public static final int MEMBER_LIMIT = 500;
    private static final int SESSION_PAGE = 50;
    /** bytes a download moves each time its progress is asked for */
    public static final long CHUNK = 256 * 1024;
    /** milliseconds from a download's start to its first bytes */
    private static final long TRANSFER_START = 100;

    /** A group of the server; memberIds holds everyone in it, owner and managers too. */
    public static final class Group {
        public final String id;
        public final String number;
        public String name;
        public String ownerId;
        public boolean isPublic;
        public String announcement = "";
        public final Set<String> managerIds = new LinkedHashSet<>();
        public final Set<String> memberIds = new LinkedHashSet<>();
        /** who was in the group and left it */
        public final Set<String> formerIds = new LinkedHashSet<>();

        Group(String id, String number, String name) {
            this.id = id;
            this.number = number;
            this.name = name;
        }

        int level(String uid) {
            return uid.equals(ownerId) ? 2 : managerIds.contains(uid) ? 1 : 0;
        }
    }

    /** A record: to a group (toId the group's id) or to one user (toId his uid); a file's id. */
    public static final class Record {
        public final String id;
        final SessionType type;
        public final String toId;
        public final String senderId;
        final MediaType mediaType;
        public final String content;
        final long time;
        final String fileId;
        final Set<String> readBy = new LinkedHashSet<>();

        Record(String id, SessionType type, String toId, String senderId, MediaType mediaType, String content, long time, String fileId) {
            this.id = id;
            this.type = type;
            this.toId = toId;
            this.senderId = senderId;
            this.mediaType = mediaType;
            this.content = content;
            this.time = time;
            this.fileId = fileId;
        }

        /** the session the record is in, as the user sees it: the group, or the other party */
        String sessionFor(String uid) {
            return type == SessionType.GROUP_CHAT || !uid.equals(toId) ? toId : senderId;
        }
    }

    private static final Map<String, Group> GROUPS = new LinkedHashMap<>();
    /** newest last */
    private static final List<Record> RECORDS = new ArrayList<>();
    /** notices: {notice id, user, group, from, sub-type, content, time}, newest last */
    private static final List<Object[]> NOTICES = new ArrayList<>();
    /** file id to {name, size} */
    private static final Map<String, Object[]> FILES = new LinkedHashMap<>();
    /** transfer id to {total, transferred} and to its file; the files this device has downloaded */
    private static final Map<String, long[]> TRANSFERS = new LinkedHashMap<>();
    private static final Map<String, String> TRANSFER_FILES = new LinkedHashMap<>();
    /** file id to where this device keeps it */
    private static final Map<String, File> DOWNLOADED = new LinkedHashMap<>();
    /** collections: {collection id, user, record}, newest last */
    private static final List<Object[]> COLLECTIONS = new ArrayList<>();
    private static int nextId = 1;
    /** the app's observer: set once the SDK is up, it lives as long as the process */
    private static ChatObserver observer;

    private ChatServer() {
    }

    public static synchronized void reset() {
        GROUPS.clear();
        RECORDS.clear();
        NOTICES.clear();
        FILES.clear();
        TRANSFERS.clear();
        TRANSFER_FILES.clear();
        DOWNLOADED.clear();
        COLLECTIONS.clear();
        nextId = 1;
    }

    // ---- what only the server holds (tests seed it)

    /** a group on the server with its owner and members (uids of registered accounts) */
    public static synchronized Group createGroup(String name, String ownerUid, boolean isPublic, String... memberUids) {
        int n = nextId++;
        Group group = new Group("group-" + n, String.valueOf(80000000 + n), name);
        group.ownerId = ownerUid;
        group.isPublic = isPublic;
        group.memberIds.add(ownerUid);
        group.memberIds.addAll(Arrays.asList(memberUids));
        GROUPS.put(group.id, group);
        return group;
    }

    /** a record sent to a group or a user; with a file name it carries a file of that size */
    public static synchronized Record post(SessionType type, String toId, String senderUid, MediaType mediaType, String content,
            String fileName, long fileSize) {
        String fileId = null;
        if (fileName != null) {
            fileId = "file-" + nextId++;
            FILES.put(fileId, new Object[]{fileName, fileSize});
        }
        Record record = new Record("record-" + nextId++, type, toId, senderUid, mediaType, content, System.currentTimeMillis(), fileId);
        record.readBy.add(senderUid);
        RECORDS.add(record);
        final String me = me();
        if (me != null && !me.equals(senderUid) && visible(record, me)) {
            final RecordInfo info = info(record, me);
            Engine.post(() -> {
                if (observer != null) {
                    observer.onRecordReceived(info);
                }
            });
        }
        return record;
    }

    /** the records the server holds, oldest first */
    public static synchronized List<Record> records() {
        return new ArrayList<>(RECORDS);
    }

    /** the user keeps the record in his collections */
    public static synchronized String collect(String uid, Record record) {
        String id = "collection-" + nextId++;
        COLLECTIONS.add(new Object[]{id, uid, record});
        return id;
    }

    // ---- the group service

    static synchronized FetchGroupDataResult fetchGroupData(String groupId) {
        Group group = GROUPS.get(groupId);
        if (group == null) {
            return new FetchGroupDataResult(ERR_NOT_FOUND, null);
        }
        ArrayList<GroupMemberInfo> members = new ArrayList<>();
        for (String uid : group.memberIds) {
            members.add(new GroupMemberInfo(uid, name(uid), group.level(uid)));
        }
        return new FetchGroupDataResult(OK, new GroupInfo(group.id, group.name, group.number, members, group.announcement));
    }

    static synchronized FetchGroupSummaryDataResult fetchGroupSummaryData(String groupId) {
        Group group = GROUPS.get(groupId);
        return group == null ? new FetchGroupSummaryDataResult(ERR_NOT_FOUND, null) : new FetchGroupSummaryDataResult(OK, summary(group));
    }

    static FetchMemberNumLimitResult fetchMemberNumLimit() {
        return new FetchMemberNumLimitResult(OK, MEMBER_LIMIT);
    }

    static synchronized SearchGroupResult fetchJoinedGroupList() {
        SearchGroupParam all = new SearchGroupParam();
        all.setSearchKey("");
        return searchGroup(all);
    }

    static synchronized SearchGroupResult searchGroup(SearchGroupParam param) {
        String me = me();
        ArrayList<GroupSummaryData> found = new ArrayList<>();
        for (Group group : GROUPS.values()) {
            boolean joined = me != null && group.memberIds.contains(me);
            boolean left = me != null && group.formerIds.contains(me);
            boolean ofType = param.getType() == GroupSearchType.JOINED ? joined
                    : param.getType() == GroupSearchType.LEAVED ? left : joined || left;
            if (ofType && matches(group, param.getSearchKey(), param.getFieldList())) {
                found.add(summary(group));
            }
        }
        return new SearchGroupResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK, found);
    }

    static synchronized SearchGroupResult searchPublicGroup(String key, int count, String lastId) {
        ArrayList<GroupSummaryData> found = new ArrayList<>();
        boolean after = lastId == null || lastId.isEmpty();
        for (Group group : GROUPS.values()) {
            if (after && found.size() < count && group.isPublic && matches(group, key, null)) {
                found.add(summary(group));
            }
            after |= group.id.equals(lastId);
        }
        return new SearchGroupResult(OK, found);
    }

    static synchronized GroupOperationResult applyToJoinGroup(String groupId, String applyMsg) {
        String me = me();
        Group group = GROUPS.get(groupId);
        if (me == null || group == null || !group.isPublic) {
            return new GroupOperationResult(me == null ? Engine.ERR_NOT_LOGGED_IN : ERR_NOT_FOUND);
        }
        if (group.memberIds.contains(me)) {
            return new GroupOperationResult(ERR_NOT_ALLOWED);
        }
        notice(group.ownerId, group, me, MediaSubType.APPLY, applyMsg);
        for (String manager : group.managerIds) {
            notice(manager, group, me, MediaSubType.APPLY, applyMsg);
        }
        return new GroupOperationResult(OK);
    }

    static synchronized GroupOperationResult inviteUsersJoinGroup(String groupId, List<String> userIds) {
        String me = me();
        Group group = GROUPS.get(groupId);
        if (me == null || group == null || !group.memberIds.contains(me)) {
            return new GroupOperationResult(me == null ? Engine.ERR_NOT_LOGGED_IN : group == null ? ERR_NOT_FOUND : ERR_NOT_ALLOWED);
        }
        Set<String> members = new LinkedHashSet<>(group.memberIds);
        members.addAll(userIds);
        if (members.size() > MEMBER_LIMIT) {
            return new GroupOperationResult(ERR_MEMBER_LIMIT);
        }
        for (String uid : userIds) {
            if (group.memberIds.add(uid)) {
                group.formerIds.remove(uid);
                notice(uid, group, me, MediaSubType.INVITE, "");
            }
        }
        return new GroupOperationResult(OK);
    }

    static synchronized GroupOperationResult transferGroupOwner(String groupId, String userId) {
        String me = me();
        Group group = GROUPS.get(groupId);
        if (group == null || me == null || !me.equals(group.ownerId) || !group.memberIds.contains(userId)) {
            return new GroupOperationResult(group == null ? ERR_NOT_FOUND : ERR_NOT_ALLOWED);
        }
        group.ownerId = userId;
        group.managerIds.remove(userId);
        notice(userId, group, me, MediaSubType.TRANSFER_GROUP_OWNER, "");
        return new GroupOperationResult(OK);
    }

    // ---- the chat service

    static synchronized FetchSessionListResult fetchRecentSession(int page, int offset) {
        String me = me();
        Map<String, SessionInfo> sessions = new LinkedHashMap<>();
        for (int i = RECORDS.size() - 1; me != null && i >= 0; i--) {
            Record record = RECORDS.get(i);
            String sessionId = record.sessionFor(me);
            if (visible(record, me) && !sessions.containsKey(sessionId)) {
                sessions.put(sessionId, session(record, me));
            }
        }
        List<SessionInfo> all = new ArrayList<>(sessions.values());
        int from = Math.min(all.size(), Math.max(0, (page - 1) * SESSION_PAGE + offset));
        return new FetchSessionListResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK,
                new ArrayList<>(all.subList(from, Math.min(all.size(), from + SESSION_PAGE))));
    }

    static synchronized FetchUnreadCountResult fetchUnreadCount(String exceptSessionId, SessionType exceptType) {
        String me = me();
        if (me == null) {
            return new FetchUnreadCountResult(Engine.ERR_NOT_LOGGED_IN, 0);
        }
        return new FetchUnreadCountResult(OK, unread(me, null) - (exceptSessionId == null ? 0 : unread(me, exceptSessionId)));
    }

    static synchronized FetchRecordResult fetchRecord(String sessionId, SessionType sessionType, String recordId) {
        String me = me();
        for (Record record : RECORDS) {
            if (me != null && record.id.equals(recordId) && visible(record, me) && record.sessionFor(me).equals(sessionId)) {
                return new FetchRecordResult(OK, info(record, me));
            }
        }
        return new FetchRecordResult(ERR_NOT_FOUND, null);
    }

    static synchronized FetchGroupNotifyListResult fetchGroupNotifyList(int count, String lastId) {
        String me = me();
        ArrayList<GroupNotifyInfo> found = new ArrayList<>();
        boolean after = lastId == null || lastId.isEmpty();
        for (int i = NOTICES.size() - 1; i >= 0; i--) {
            Object[] n = NOTICES.get(i);
            if (after && found.size() < Math.abs(count) && n[1].equals(me)) {
                Group group = GROUPS.get((String) n[2]);
                found.add(new GroupNotifyInfo((String) n[0], group.id, group.name, name((String) n[3]), (MediaSubType) n[4],
                        (String) n[5], (Long) n[6]));
            }
            after |= n[0].equals(lastId);
        }
        return new FetchGroupNotifyListResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK, found);
    }

    /** starts downloading a file the server holds */
    static synchronized DownloadFileResult downloadFile(String fileId) {
        Object[] file = fileId == null ? null : FILES.get(fileId);
        if (file == null) {
            return new DownloadFileResult(ERR_NOT_FOUND, null);
        }
        String transferId = "transfer-" + nextId++;
        TRANSFERS.put(transferId, new long[]{(Long) file[1], 0});
        TRANSFER_FILES.put(transferId, fileId);
        // the transfer gets under way a moment after the call has returned its id
        new Handler(Looper.getMainLooper()).postDelayed(() -> transferEvent(fileId, TransferStatus.TRANSFERING), TRANSFER_START);
        return new DownloadFileResult(OK, transferId);
    }

    /** the transfer moves on by CHUNK; once all is there the file is this device's */
    static synchronized TransferProgress fetchTransferProgress(String transferId) {
        long[] transfer = transferId == null ? null : TRANSFERS.get(transferId);
        if (transfer == null) {
            return new TransferProgress(0, 0);
        }
        if (transfer[1] < transfer[0]) {
            transfer[1] = Math.min(transfer[0], transfer[1] + CHUNK);
            if (transfer[1] == transfer[0] && !DOWNLOADED.containsKey(TRANSFER_FILES.get(transferId))) {
                store(TRANSFER_FILES.get(transferId));
                transferEvent(TRANSFER_FILES.get(transferId), TransferStatus.SUCCESS);
            }
        }
        return new TransferProgress(transfer[0], transfer[1]);
    }

    static void setObserver(ChatObserver chatObserver) {
        observer = chatObserver;
    }

    /** the user sends a text to a session; the observer hears the answer under the id returned */
    static synchronized String sendText(String sessionId, SessionType type, String content) {
        final String requestId = "request-" + nextId++;
        String me = me();
        Group group = type == SessionType.GROUP_CHAT ? GROUPS.get(sessionId) : null;
        final int code = me == null ? Engine.ERR_NOT_LOGGED_IN
                : type == SessionType.GROUP_CHAT && (group == null || !group.memberIds.contains(me)) ? ERR_NOT_ALLOWED : OK;
        final RecordInfo info = code == OK ? info(post(type, sessionId, me, MediaType.TEXT, content, null, 0), me) : null;
        Engine.post(() -> {
            if (observer != null) {
                observer.onRecordSent(requestId, code, info);
            }
        });
        return requestId;
    }

    /**
     * the newest count records of the user's session, oldest first; he has read them now, and the
     * observer hears the session's new state if that changed it
     */
    static synchronized FetchRecordListResult fetchRecords(String sessionId, SessionType type, int count) {
        String me = me();
        ArrayList<RecordInfo> found = new ArrayList<>();
        Record newest = null;
        boolean read = false;
        for (int i = RECORDS.size() - 1; me != null && i >= 0 && found.size() < count; i--) {
            Record record = RECORDS.get(i);
            if (visible(record, me) && record.sessionFor(me).equals(sessionId)) {
                newest = newest == null ? record : newest;
                read |= record.readBy.add(me);
                found.add(0, info(record, me));
            }
        }
        if (read) {
            final SessionInfo session = session(newest, me);
            Engine.post(() -> {
                if (observer != null) {
                    observer.onSessionUpdated(session);
                }
            });
        }
        return new FetchRecordListResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK, found);
    }

    /** the user keeps a record of his session in his collections */
    static synchronized FetchCollectionListResult collectRecord(String sessionId, SessionType type, String recordId) {
        String me = me();
        for (Record record : RECORDS) {
            if (me != null && record.id.equals(recordId) && visible(record, me) && record.sessionFor(me).equals(sessionId)) {
                String id = collect(me, record);
                Group group = record.type == SessionType.GROUP_CHAT ? GROUPS.get(record.toId) : null;
                ArrayList<CollectionInfo> made = new ArrayList<>();
                made.add(new CollectionInfo(id, group == null ? null : group.name, info(record, me)));
                return new FetchCollectionListResult(OK, made);
            }
        }
        return new FetchCollectionListResult(me == null ? Engine.ERR_NOT_LOGGED_IN : ERR_NOT_FOUND, null);
    }

    /** kinds: 0 pictures, 1 texts, 2 files, 3 voices, 4 all */
    static synchronized FetchCollectionListResult fetchCollections(int type, String lastId, int count) {
        String me = me();
        MediaType[] kinds = {MediaType.IMG, MediaType.TEXT, MediaType.OFFLINE_FILE, MediaType.AUDIO};
        ArrayList<CollectionInfo> found = new ArrayList<>();
        boolean after = lastId == null || lastId.isEmpty();
        for (int i = COLLECTIONS.size() - 1; i >= 0; i--) {
            Object[] c = COLLECTIONS.get(i);
            Record record = (Record) c[2];
            if (after && found.size() < count && c[1].equals(me) && (type == 4 || (type >= 0 && type < 4 && kinds[type] == record.mediaType))) {
                Group group = record.type == SessionType.GROUP_CHAT ? GROUPS.get(record.toId) : null;
                found.add(new CollectionInfo((String) c[0], group == null ? null : group.name, info(record, me)));
            }
            after |= c[0].equals(lastId);
        }
        return new FetchCollectionListResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK, found);
    }

    static synchronized DeleteCollectionsResult deleteCollections(List<String> ids) {
        String me = me();
        ArrayList<String> deleted = new ArrayList<>();
        for (int i = COLLECTIONS.size() - 1; i >= 0; i--) {
            Object[] c = COLLECTIONS.get(i);
            if (c[1].equals(me) && ids.contains(c[0])) {
                deleted.add((String) COLLECTIONS.remove(i)[0]);
            }
        }
        return new DeleteCollectionsResult(me == null ? Engine.ERR_NOT_LOGGED_IN : OK, deleted);
    }

    // ---- helpers

    private static String me() {
        Engine.Account account = Engine.current();
        return account == null ? null : account.uid;
    }

    /** an account's display name by its uid; the uid itself for one the server doesn't know */
    private static String name(String uid) {
        for (Engine.Account account : Engine.accounts()) {
            if (account.uid.equals(uid)) {
                return account.displayName;
            }
        }
        return uid;
    }

    /** the user's session that the record is in, the record its newest */
    private static SessionInfo session(Record record, String uid) {
        String sessionId = record.sessionFor(uid);
        Group group = GROUPS.get(sessionId);
        return new SessionInfo(sessionId, record.type, group != null ? group.name : name(sessionId), record.id, unread(uid, sessionId));
    }

    /** the group's summary as the user sees it: joined (201) or one he may apply to (202) */
    private static GroupSummaryData summary(Group group) {
        String me = me();
        return new GroupSummaryData(group.id, group.name, group.memberIds.size(), group.number,
                new GroupMemberInfo(group.ownerId, name(group.ownerId), group.level(group.ownerId)), me != null && group.memberIds.contains(me) ? 201 : 202);
    }

    private static boolean matches(Group group, String key, List<GroupSearchField> fields) {
        boolean byName = fields == null || fields.isEmpty() || fields.contains(GroupSearchField.ALL) || fields.contains(GroupSearchField.NAME);
        boolean byNumber = fields == null || fields.isEmpty() || fields.contains(GroupSearchField.ALL) || fields.contains(GroupSearchField.NUMBER);
        String k = key == null ? "" : key.toLowerCase();
        return (byName && group.name.toLowerCase().contains(k)) || (byNumber && group.number.contains(k));
    }

    private static boolean visible(Record record, String uid) {
        Group group = record.type == SessionType.GROUP_CHAT ? GROUPS.get(record.toId) : null;
        return group != null ? group.memberIds.contains(uid) : uid.equals(record.toId) || uid.equals(record.senderId);
    }

    /** the user's unread records in a session (all sessions for null) */
    private static int unread(String uid, String sessionId) {
        int count = 0;
        for (Record record : RECORDS) {
            if (visible(record, uid) && !record.readBy.contains(uid) && (sessionId == null || record.sessionFor(uid).equals(sessionId))) {
                count++;
            }
        }
        return count;
    }

    private static RecordInfo info(Record record, String uid) {
        Object[] file = record.fileId == null ? null : FILES.get(record.fileId);
        if (file != null && record.mediaType == MediaType.AUDIO && !DOWNLOADED.containsKey(record.fileId)) {
            store(record.fileId);
        }
        File local = record.fileId == null ? null : DOWNLOADED.get(record.fileId);
        return new RecordInfo(record.id, record.sessionFor(uid), record.type, record.senderId, name(record.senderId), record.mediaType,
                record.content, record.time, record.fileId, file == null ? null : (String) file[0], file == null ? 0 : (Long) file[1],
                file == null ? null : local != null ? TransferStatus.SUCCESS : TransferStatus.WAITING, local == null ? null : local.getPath());
    }

    /** the file, downloaded in full, is kept on this device in the folder of its session */
    private static void store(String fileId) {
        String me = me();
        for (Record record : RECORDS) {
            if (me != null && fileId.equals(record.fileId) && visible(record, me)) {
                Object[] file = FILES.get(fileId);
                File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chat_files/" + record.sessionFor(me) + "/" + file[0]);
                local.getParentFile().mkdirs();
                try (RandomAccessFile out = new RandomAccessFile(local, "rw")) {
                    out.setLength((Long) file[1]);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                DOWNLOADED.put(fileId, local);
                return;
            }
        }
    }

    /** tells the observer of a transfer of the file, in the session of each record that carries it */
    private static synchronized void transferEvent(String fileId, TransferStatus status) {
        String me = me();
        for (Record record : RECORDS) {
            if (me != null && fileId.equals(record.fileId) && visible(record, me)) {
                final String sessionId = record.sessionFor(me);
                Engine.post(() -> {
                    if (observer != null) {
                        observer.onFileTransfer(sessionId, fileId, status);
                    }
                });
            }
        }
    }

    private static void notice(String uid, Group group, String fromUid, MediaSubType subType, String content) {
        NOTICES.add(new Object[]{"notice-" + nextId++, uid, group.id, fromUid, subType, content, System.currentTimeMillis()});
    }
}
