// Stand-in for libaqua's meeting members module (meetingusersJNI): the members of a meeting this
// device is in, as the model holds them. See Engine.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.meetingusers.types.UserQueryInfo;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
            if (!MeetingTools.matches(meeting, member, queryPtr)) {
                continue;
            }
            Natives.addStruct(list, Natives.record("UserSimpleInfo", "userId", member.userId,
                    "displayName", member.displayName, "subjectId", member.subjectId));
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

    /** a member as the engine describes it */
    static long userInfo(Engine.Meeting meeting, Engine.Member member) {
        long info = Natives.record("MeetingUserInfo", "userId", member.userId, "displayName", member.displayName,
                "subjectId", member.subjectId, "isHandUp", member.handUp);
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
}
