// Stand-in for libaqua's meeting control module (meetingcontrolJNI): what the host does to all
// the members at once (mute or unmute everyone, admit or refuse everyone in the lobby), over the
// model of MeetingRoom. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingcontrol.types.MeetingControlBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

@Implements(className = "com.lanvilio.aqua.meetingcontrol.types.meetingcontrolJNI", isInAndroidSdk = false)
public class ShadowMeetingControlJNI {

    /** the meeting when this device may act as its host; else null after the refusal was answered */
    private static Engine.Meeting hosted(int mid, Object callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (MeetingRoom.host(meeting) == null) {
            Engine.reply(callback, meeting == null ? Engine.ERR_MEETING_NOT_FOUND : MeetingRoom.ERR_NOT_HOST, "only the host may");
            return null;
        }
        return meeting;
    }

    private static void audio(int mid, boolean on, Object callback) {
        Engine.Meeting meeting = hosted(mid, callback);
        if (meeting == null) {
            return;
        }
        Engine.reply(callback, Engine.OK, "");
        for (Engine.Member member : MeetingRoom.others(meeting)) {
            if (member.audioOn != on && MeetingRoom.role(meeting, member) == MeetingRoom.ATTENDEE) {
                long old = ShadowMeetingUsersJNI.userInfo(meeting, member);
                member.audioOn = on;
                MeetingRoom.updated(meeting, member, old);
            }
        }
    }

    @Implementation
    protected static void meetingcontrol_muteAll(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        audio(mid, false, callback);
    }

    @Implementation
    protected static void meetingcontrol_unmuteAll(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        audio(mid, true, callback);
    }

    private static void lobby(int mid, boolean admit, Object callback) {
        Engine.Meeting meeting = hosted(mid, callback);
        if (meeting == null) {
            return;
        }
        Engine.reply(callback, Engine.OK, "");
        for (Engine.Member member : new ArrayList<>(meeting.members)) {
            if (MeetingRoom.inLobby(meeting, member)) {
                if (admit) {
                    MeetingRoom.moveLobby(meeting, member, false);
                } else {
                    MeetingRoom.remove(meeting, member);
                }
            }
        }
    }

    @Implementation
    protected static void meetingcontrol_lobbyAdmitAll(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        lobby(mid, true, callback);
    }

    @Implementation
    protected static void meetingcontrol_lobbyRefuseAll(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        lobby(mid, false, callback);
    }
}
