// Stand-in for the native meeting engine (libaqua) and the servers it talks to: one small
// in-memory model. The server side holds the registered accounts, the meetings and the phone book;
// the engine side holds the logged-in session, the meetings this device is in and the observers
// the app added. The shadows beside this class turn the bridges' native calls into calls on it;
// Natives keeps the records those calls read and write. Replies and events reach the app's
// callbacks and observers through the bridges' SwigDirector_ upcalls, on the main looper, as the
// engine's own thread would deliver them.
package stubs.engine;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Engine {

    public static final int OK = Natives.OK;
    /** the one company of the server; every account belongs to it */
    public static final String COMPANY_ID = "company-1";
    /** the server's answers to a wrong request */
    public static final int ERR_ACCOUNT_OR_PASSWORD = 900401;
    public static final int ERR_NOT_LOGGED_IN = 900402;
    public static final int ERR_MEETING_PASSWORD = 901309;
    public static final int ERR_MEETING_NOT_FOUND = 900404;
    public static final int ERR_CALL_NOT_FOUND = 900405;

    /** An account of the server. */
    public static final class Account {
        public final String userName;
        final String password;
        public final String displayName;
        public final String uid;
        public final String extension;

        Account(String userName, String password, String displayName, String uid, String extension) {
            this.userName = userName;
            this.password = password;
            this.displayName = displayName;
            this.uid = uid;
            this.extension = extension;
        }
    }

    /** A member of a meeting. */
    public static final class Member {
        public final int userId;
        public final String subjectId;
        public String displayName;
        public boolean audioOn;
        public boolean videoOn;
        public boolean handUp;
        /** the member this one follows (a room system's extra screen follows the room), else 0 */
        public int parentUserId;

        Member(int userId, String subjectId, String displayName) {
            this.userId = userId;
            this.subjectId = subjectId;
            this.displayName = displayName;
        }
    }

    /** A meeting of the server, and this device's place in it once joined. */
    public static final class Meeting {
        public final String number;
        public final String password;
        public final String subject;
        public final String hostUid;
        public final List<Member> members = new ArrayList<>();
        /** the chat: Message records, in the order sent */
        public final List<Long> chat = new ArrayList<>();
        /** this device's handle of the meeting while it is in it, else 0 */
        public int mid;
        /** this device's member id in the meeting */
        public int selfUserId;
        /** when its first member came in (ms since the epoch) */
        public long startTime;

        Meeting(String number, String password, String subject, String hostUid) {
            this.number = number;
            this.password = password;
            this.subject = subject;
            this.hostUid = hostUid;
        }

        public Member member(int userId) {
            for (Member m : members) {
                if (m.userId == userId) {
                    return m;
                }
            }
            return null;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    private static final Map<String, Meeting> MEETINGS = new LinkedHashMap<>();
    private static final List<Object> OBSERVERS = new CopyOnWriteArrayList<>();
    /** calls the server pushed to this device and not yet taken up: push id to the caller's CallInfo */
    private static final Map<String, Long> PUSHED_CALLS = new LinkedHashMap<>();
    /** this device's calls: cid to their CallInfo records */
    private static final Map<Integer, Long> CALLS = new LinkedHashMap<>();
    /** the engine's call log: CallRecordInfo records, and meetings joined (TeamsCallRecordInfo) */
    static final List<Long> CALL_RECORDS = new ArrayList<>();
    static final List<Long> MEETING_RECORDS = new ArrayList<>();
    /** the meetings this device left, by the handle it had in them: the engine still tells what it knew */
    private static final Map<Integer, Meeting> LEFT = new LinkedHashMap<>();
    private static int nextRecordId = 1;
    private static Account current;
    private static int nextMid = 1;
    private static int nextUserId = 1;
    private static long nextNumber = 10000001L;

    private Engine() {
    }

    /** a fresh engine and server */
    public static synchronized void reset() {
        ACCOUNTS.clear();
        MEETINGS.clear();
        OBSERVERS.clear();
        PUSHED_CALLS.clear();
        CALLS.clear();
        CALL_RECORDS.clear();
        MEETING_RECORDS.clear();
        LEFT.clear();
        nextRecordId = 1;
        current = null;
        nextMid = 1;
        nextUserId = 1;
        nextNumber = 10000001L;
        Natives.reset();
        ShadowVideoJNI.reset();
        MeetingTools.reset();
        ShadowTalkHubJNI.reset();
    }

    // ---- the server's accounts

    /** registers an account on the server; its uid and extension come from the order of sign-up */
    public static synchronized Account registerAccount(String userName, String password, String displayName) {
        int n = ACCOUNTS.size() + 1;
        Account account = new Account(userName, password, displayName, "uid-" + n, String.valueOf(1000 + n));
        ACCOUNTS.put(userName.toLowerCase(), account);
        return account;
    }

    public static synchronized List<Account> accounts() {
        return new ArrayList<>(ACCOUNTS.values());
    }

    /** the server's check of a log-in: the account must exist and the password match */
    static synchronized Account checkLogin(String userName, String password) {
        Account account = userName == null ? null : ACCOUNTS.get(userName.toLowerCase());
        return account != null && account.password.equals(password) ? account : null;
    }

    public static synchronized Account current() {
        return current;
    }

    static synchronized void setCurrent(Account account) {
        current = account;
    }

    // ---- the server's meetings

    /** a meeting on the server that can be joined by its number */
    public static synchronized Meeting createMeeting(String subject, String password, String hostUid) {
        String number = String.valueOf(nextNumber++);
        Meeting meeting = new Meeting(number, password == null ? "" : password, subject, hostUid);
        MEETINGS.put(number, meeting);
        return meeting;
    }

    public static synchronized Meeting meetingByNumber(String number) {
        return number == null ? null : MEETINGS.get(number.replace(" ", ""));
    }

    static synchronized void removeMeeting(Meeting meeting) {
        MEETINGS.remove(meeting.number);
    }

    public static synchronized Meeting meeting(int mid) {
        for (Meeting m : MEETINGS.values()) {
            if (mid != 0 && m.mid == mid) {
                return m;
            }
        }
        return null;
    }

    /**
     * another account of the server joins the meeting from its own device: a new member, whom the
     * observers of this device hear of while it is in the meeting; with the lobby on, it waits there
     * (MeetingRoom); a locked meeting admits no one new (null)
     */
    public static synchronized Member joinAs(Meeting meeting, Account account) {
        return joinAs(meeting, account, null);
    }

    /** joinAs, as a member that follows the parent (a room system's extra screen), or no one (null) */
    public static synchronized Member joinAs(Meeting meeting, Account account, Member parent) {
        if (MeetingRoom.of(meeting).locked) {
            return null;
        }
        meeting.startTime = meeting.members.isEmpty() ? System.currentTimeMillis() : meeting.startTime;
        Member member = new Member(nextUserId++, account.uid, account.displayName);
        member.parentUserId = parent == null ? 0 : parent.userId;
        meeting.members.add(member);
        if (!MeetingRoom.holdsInLobby(meeting, member) && meeting.mid != 0) {
            long added = Natives.newRecord("ListMeetingUserInfo");
            Natives.addStruct(added, ShadowMeetingUsersJNI.userInfo(meeting, member));
            event("OnBroadcastUserAdded", meeting.mid, added);
            event("OnInteractiveUserAdded", meeting.mid, added);
        }
        return member;
    }

    /** this device enters the meeting as a member with the given name; the call log keeps it */
    static synchronized Member enter(Meeting meeting, String displayName) {
        long now = System.currentTimeMillis();
        int recordId = nextRecordId++;
        CALL_RECORDS.add(0, Natives.record("CallRecordInfo", "recordId", recordId, "remoteNumber", meeting.number,
                "remoteDisplayName", meeting.subject, "beginTime", now, "establishedTime", now,
                "direction", enumValue("com.lanvilio.aqua.callhistory.types.CallDirection", "Outgoing", 1),
                "status", enumValue("com.lanvilio.aqua.callhistory.types.CallStatus", "Answered", 0)));
        MEETING_RECORDS.add(0, Natives.record("TeamsCallRecordInfo", "recordId", recordId, "remoteNumber", meeting.number,
                "remoteDisplayName", meeting.subject, "establishedTime", now));
        meeting.mid = nextMid++;
        meeting.startTime = meeting.members.isEmpty() ? now : meeting.startTime;
        Member self = new Member(nextUserId++, current == null ? "" : current.uid, displayName);
        meeting.members.add(self);
        meeting.selfUserId = self.userId;
        return self;
    }

    /** the engine's value of a bridge enum constant */
    static int enumValue(String enumClass, String constant, int fallback) {
        try {
            Class<?> type = Class.forName(enumClass, false, Engine.class.getClassLoader());
            for (Object value : type.getEnumConstants()) {
                if (((Enum<?>) value).name().equals(constant)) {
                    return (Integer) type.getMethod("swigValue").invoke(value);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
        return fallback;
    }

    static synchronized void exit(Meeting meeting) {
        // the meeting's whiteboard ends for this device as its close ends it
        Annotations.Annotation whiteboard = Annotations.of(meeting, ShadowWhiteboardJNI.WHITEBOARD);
        if (whiteboard != null) {
            ShadowWhiteboardJNI.close(meeting, whiteboard);
        }
        if (!CALL_RECORDS.isEmpty()) {
            Natives.set(CALL_RECORDS.get(0), "endTime", System.currentTimeMillis());
        }
        meeting.members.remove(meeting.member(meeting.selfUserId));
        LEFT.put(meeting.mid, meeting);
        meeting.mid = 0;
        meeting.selfUserId = 0;
    }

    /**
     * this device sends a chat message in the meeting: to everyone, or to one member (receiver
     * not 0), of a content type (plain when none is given); every member's chat holds it, and the
     * chat observers hear of it
     */
    static synchronized long chat(Meeting meeting, String content, int receiverUserId, Integer contentType) {
        Member self = meeting.member(meeting.selfUserId);
        long message = Natives.record("Message", "uid", meeting.number + "-" + (meeting.chat.size() + 1), "content", content,
                "isPublic", receiverUserId == 0, "receiverUserId", receiverUserId, "isRead", true,
                "timestamp", System.currentTimeMillis(), "contentType", contentType != null ? contentType
                        : enumValue("com.lanvilio.aqua.meetingchat.types.ContentType", "Plain", 1),
                "status", enumValue("com.lanvilio.aqua.meetingchat.types.MessageStatus", "Success", 2));
        Natives.putStruct(message, "sender", Natives.record("SenderInfo", "userId", self.userId,
                "displayName", self.displayName, "subjectId", self.subjectId));
        meeting.chat.add(message);
        return message;
    }

    // ---- calls to this device

    /** a caller rings this device: the server keeps the call and pushes its id, which this returns */
    public static synchronized String pushCall(String callerName, String callerNumber) {
        String callId = "push-" + (PUSHED_CALLS.size() + CALLS.size() + 1);
        PUSHED_CALLS.put(callId, Natives.record("CallInfo", "displayName", callerName, "number", callerNumber,
                "direction", enumValue("com.lanvilio.aqua.common.types.CallDirection", "Incoming", 0),
                "supportAudio", true, "supportVideo", true, "startTimestamp", System.currentTimeMillis()));
        return callId;
    }

    /** the pushed call becomes a call of this device; its cid, or null when the server has no such call */
    static synchronized Integer takeUpPushedCall(String callId) {
        Long info = PUSHED_CALLS.remove(callId);
        if (info == null) {
            return null;
        }
        int cid = nextMid++;
        CALLS.put(cid, info);
        return cid;
    }

    static synchronized Long callInfo(int cid) {
        return CALLS.get(cid);
    }

    // ---- observers, replies and events

    static void observer(boolean add, Object observer) {
        if (observer == null) {
            return;
        }
        if (add) {
            if (!OBSERVERS.contains(observer)) {
                OBSERVERS.add(observer);
            }
        } else {
            OBSERVERS.remove(observer);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** answers a callback through its SwigDirector_ upcall: (bizCode, message, data...) */
    static void reply(Object callback, int bizCode, String message, Object... data) {
        Method upcall = callback == null ? null : Natives.director(callback, null);
        if (upcall == null) {
            return;
        }
        Object[] args = new Object[upcall.getParameterCount()];
        args[0] = callback;
        Object[] given = new Object[data.length + 2];
        given[0] = bizCode;
        given[1] = message;
        System.arraycopy(data, 0, given, 2, data.length);
        Class<?>[] types = upcall.getParameterTypes();
        for (int i = 1; i < args.length; i++) {
            args[i] = Natives.fit(i - 1 < given.length ? given[i - 1] : null, types[i]);
        }
        post(() -> invoke(upcall, args));
    }

    /**
     * tells every observer that has the event: SwigDirector_<ObserverType>_<event>(self, args...);
     * arguments the event has beyond those given read as zero. As from the engine's own thread, the
     * event arrives after the call that caused it has returned, so observers added meanwhile hear it.
     */
    static void event(String event, Object... data) {
        post(() -> {
            for (Object observer : OBSERVERS) {
                Method upcall = Natives.director(observer, event);
                if (upcall != null) {
                    Class<?>[] types = upcall.getParameterTypes();
                    Object[] args = new Object[types.length];
                    args[0] = observer;
                    for (int i = 1; i < types.length; i++) {
                        args[i] = Natives.fit(i - 1 < data.length ? data[i - 1] : null, types[i]);
                    }
                    invoke(upcall, args);
                }
            }
        });
    }

    private static void invoke(Method upcall, Object[] args) {
        try {
            upcall.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(upcall.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }

    /** the meeting this device is in, or null */
    static synchronized Meeting joinedMeeting() {
        for (Meeting m : MEETINGS.values()) {
            if (m.mid != 0) {
                return m;
            }
        }
        return null;
    }

    /** a call of this device ends: the server forgets it; its CallInfo, or null when there was none */
    static synchronized Long endCall(int cid) {
        return CALLS.remove(cid);
    }

    /** this device places a call: the server keeps it; its cid */
    static synchronized int placeCall(long info) {
        int cid = nextMid++;
        CALLS.put(cid, info);
        return cid;
    }

    /** the meeting this device left that had that handle, or null */
    static synchronized Meeting left(int mid) {
        return LEFT.get(mid);
    }
}
