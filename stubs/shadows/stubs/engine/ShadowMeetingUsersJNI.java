// Stand-in for libaqua's meeting members module (meetingusersJNI): the members of a meeting this
// device is in, as the model holds them, with their roles and lobby places (MeetingRoom), the
// host's controls over them, and whom a member invites. See Engine.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.meetingusers.types.Feedback;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersBizCodeCallbackClass;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersVectorUserSimpleInfoCallbackClass;
import com.lanvilio.aqua.meetingusers.types.UserQueryInfo;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.lanvilio.aqua.meetingusers.types.meetingusersJNI", isInAndroidSdk = false)
public class ShadowMeetingUsersJNI {

    @Implementation
    protected static long meetingusers_getUsers(int mid, long queryPtr, UserQueryInfo query) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            return Natives.record("UserSimpleInfosResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long list = Natives.newRecord("ListUserSimpleInfo");
        for (Engine.Member member : meeting.members) {
            if (matches(meeting, member, queryPtr)) {
                Natives.addStruct(list, simpleInfo(member));
            }
        }
        long response = Natives.record("UserSimpleInfosResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", list);
        return response;
    }

    @Implementation
    protected static long meetingusers_getCurrentUserInfo(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            return Natives.record("UserInfoResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long response = Natives.record("UserInfoResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", userInfo(meeting, meeting.member(meeting.selfUserId)));
        return response;
    }

    @Implementation
    protected static long meetingusers_findUsers(int mid, long idsPtr, ListInt ids) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            return Natives.record("UserInfosResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long list = Natives.newRecord("ListMeetingUserInfo");
        for (Object id : Natives.elements(idsPtr)) {
            Engine.Member member = meeting.member((Integer) id);
            if (member != null) {
                Natives.addStruct(list, userInfo(meeting, member));
            }
        }
        long response = Natives.record("UserInfosResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", list);
        return response;
    }

    /** the members whose hand is up (see MeetingRoom.raiseHand) */
    @Implementation
    protected static long meetingusers_getHandUpUsers(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        long response = Natives.record("UserSimpleInfosResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, "message", "");
        if (meeting != null) {
            Natives.putStruct(response, "data", MeetingRoom.handsUp(meeting));
        }
        return response;
    }

    /** a member as a UserSimpleInfo record */
    static long simpleInfo(Engine.Member member) {
        return Natives.record("UserSimpleInfo", "userId", member.userId, "displayName", member.displayName, "subjectId", member.subjectId,
                "parentUserId", member.parentUserId);
    }

    /** a member as the engine describes it (a member gives no feedback on the stand-in) */
    static long userInfo(Engine.Meeting meeting, Engine.Member member) {
        long info = Natives.record("MeetingUserInfo", "userId", member.userId, "displayName", member.displayName,
                "subjectId", member.subjectId, "parentUserId", member.parentUserId, "isHandUp", member.handUp, "feedback", Feedback.Invalid.swigValue());
        MeetingRoom.describe(info, meeting, member);
        Natives.putStruct(info, "audio", Natives.record("MediaStream", "sendOn", member.audioOn, "deviceOn", member.audioOn, "recvOn", true));
        Natives.putStruct(info, "video", Natives.record("MediaStream", "sendOn", member.videoOn, "deviceOn", member.videoOn, "recvOn", true,
                "sourceId", member.userId));
        MeetingTools.describe(meeting, member, info);
        return info;
    }

    /**
     * the roster of the meeting this device has just joined reaches it a moment after the
     * connection, as the engine downloads it: the member observers hear that the list changed
     */
    static void rosterLater(Engine.Meeting meeting) {
        int mid = meeting.mid;
        new Handler(Looper.getMainLooper()).postDelayed(() -> Engine.event("OnInteractiveUserFullyChanged", mid), 500);
    }

    /** a member leaves the meeting from its own device; the member observers hear of it */
    public static void leaves(Engine.Meeting meeting, Engine.Member member) {
        synchronized (Engine.class) {
            meeting.members.remove(member);
        }
        ShadowVideoJNI.ended(member.userId);
        long deleted = Natives.newRecord("ListDeletedUser");
        Natives.addStruct(deleted, Natives.record("DeletedUser", "userId", member.userId, "bizCode", Engine.OK, "message", ""));
        Engine.event("OnBroadcastUserDeleted", meeting.mid, deleted);
        Engine.event("OnInteractiveUserDeleted", meeting.mid, deleted);
    }

    /** the members who share (see MeetingTools) */
    @Implementation
    protected static long meetingusers_getSharers(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        long response = Natives.record("SharersResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, "message", "");
        if (meeting != null) {
            Natives.putStruct(response, "data", Natives.list("ListInt", MeetingTools.sharers(meeting)));
        }
        return response;
    }

    /** whether a member is among those a query asks for: its roles, lobby and hand states, whether it follows another */
    static boolean matches(Engine.Meeting meeting, Engine.Member member, long queryPtr) {
        List<Object> roles = Natives.elements(Natives.struct(queryPtr, "roles", "ListUserRole"));
        List<Object> lobby = Natives.elements(Natives.struct(queryPtr, "isInLobby", "ListBool"));
        List<Object> handUp = Natives.elements(Natives.struct(queryPtr, "isHandUp", "ListBool"));
        boolean follows = member.parentUserId != 0;
        return !(follows ? Boolean.TRUE.equals(Natives.field(queryPtr, "excludeMultiStreamUser"))
                : Boolean.TRUE.equals(Natives.field(queryPtr, "onlyMultiStreamUser")))
                && (roles.isEmpty() || roles.contains(MeetingRoom.role(meeting, member)))
                && (lobby.isEmpty() || lobby.contains(MeetingRoom.inLobby(meeting, member)))
                && (handUp.isEmpty() || handUp.contains(member.handUp));
    }

    // ---- the host's controls: each changes the member on the server and is heard by the observers

    /** the member a host acts on, or null after the refusal was answered */
    private static Engine.Member target(int mid, int userId, Object callback, boolean selfMay) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member member = meeting == null ? null : meeting.member(userId);
        if (member == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "no such member");
            return null;
        }
        if (MeetingRoom.host(meeting) == null && !(selfMay && userId == meeting.selfUserId)) {
            Engine.reply(callback, MeetingRoom.ERR_NOT_HOST, "only the host may");
            return null;
        }
        return member;
    }

    /** the host turns a member's microphone or camera off or on (a member may its own) */
    private static void media(int mid, int userId, boolean audio, boolean on, Object callback) {
        Engine.Member member = target(mid, userId, callback, true);
        if (member != null) {
            long old = userInfo(Engine.meeting(mid), member);
            if (audio) {
                member.audioOn = on;
            } else {
                member.videoOn = on;
            }
            Engine.reply(callback, Engine.OK, "");
            MeetingRoom.updated(Engine.meeting(mid), member, old);
        }
    }

    @Implementation
    protected static void meetingusers_setAudioSendOn(int mid, int userId, boolean on, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        media(mid, userId, true, on, callback);
    }

    @Implementation
    protected static void meetingusers_setVideoSendOn(int mid, int userId, boolean on, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        media(mid, userId, false, on, callback);
    }

    @Implementation
    protected static void meetingusers_setDisplayName(int mid, int userId, String name, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member member = target(mid, userId, callback, meeting != null && MeetingRoom.of(meeting).allowRenameSelf);
        if (member != null) {
            long old = userInfo(meeting, member);
            member.displayName = name;
            Engine.reply(callback, Engine.OK, "");
            MeetingRoom.updated(meeting, member, old);
        }
    }

    @Implementation
    protected static void meetingusers_removeUser(int mid, int userId, long callbackPtr, MeetingUsersBizCodeCallbackClass callback) {
        Engine.Member member = target(mid, userId, callback, false);
        if (member != null) {
            MeetingRoom.remove(Engine.meeting(mid), member);
            Engine.reply(callback, Engine.OK, "");
        }
    }

    /** a new host takes over: the one before becomes an attendee */
    @Implementation
    protected static void meetingusers_setRole(int mid, int userId, int role, long callbackPtr, MeetingUsersBizCodeCallbackClass callback) {
        Engine.Member member = target(mid, userId, callback, false);
        if (member == null) {
            return;
        }
        Engine.Meeting meeting = Engine.meeting(mid);
        List<Engine.Member> changed = new ArrayList<>();
        List<Long> olds = new ArrayList<>();
        for (Engine.Member each : meeting.members) {
            if (each == member || role == MeetingRoom.HOST && MeetingRoom.role(meeting, each) == MeetingRoom.HOST) {
                changed.add(each);
                olds.add(userInfo(meeting, each));
                MeetingRoom.of(meeting).roles.put(each.userId, each == member ? role : MeetingRoom.ATTENDEE);
            }
        }
        Engine.reply(callback, Engine.OK, "");
        for (int i = 0; i < changed.size(); i++) {
            MeetingRoom.updated(meeting, changed.get(i), olds.get(i));
        }
    }

    /** the host lets a member with her hand up speak, or lowers her hand (see MeetingRoom.answerHand) */
    @Implementation
    protected static void meetingusers_replyHandUp(int mid, int userId, boolean allow, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        Engine.Member member = target(mid, userId, callback, false);
        if (member != null) {
            Engine.reply(callback, Engine.OK, "");
            MeetingRoom.answerHand(Engine.meeting(mid), member, allow);
        }
    }

    @Implementation
    protected static void meetingusers_setInLobby(int mid, int userId, boolean inLobby, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        Engine.Member member = target(mid, userId, callback, false);
        if (member != null) {
            MeetingRoom.moveLobby(Engine.meeting(mid), member, inLobby);
            Engine.reply(callback, Engine.OK, "");
        }
    }

    /** a member invites others to the meeting: the server keeps whom, as the app names them */
    @Implementation
    protected static void meetingusers_inviteUser(int mid, int type, long contactsPtr, ListString contacts, long callbackPtr,
            MeetingUsersBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        synchronized (MeetingRoom.class) {
            for (Object contact : meeting == null ? new ArrayList<>() : Natives.elements(contactsPtr)) {
                MeetingRoom.of(meeting).invited.add((String) contact);
            }
        }
        Engine.reply(callback, meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, meeting == null ? "not in the meeting" : "");
    }

    /** the members a query asks for whose name holds the keyword */
    @Implementation
    protected static void meetingusers_searchUsers(int mid, long queryPtr, UserQueryInfo query, String keyword, long callbackPtr,
            MeetingUsersVectorUserSimpleInfoCallbackClass callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in the meeting");
            return;
        }
        long list = Natives.newRecord("ListUserSimpleInfo");
        for (Engine.Member member : meeting.members) {
            if (matches(meeting, member, queryPtr) && member.displayName.toLowerCase().contains(keyword.toLowerCase())) {
                Natives.addStruct(list, simpleInfo(member));
            }
        }
        Engine.reply(callback, Engine.OK, "", list);
    }
}
