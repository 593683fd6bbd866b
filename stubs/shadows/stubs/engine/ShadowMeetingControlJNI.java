// Stand-in for libaqua's meeting control module (meetingcontrolJNI): what the host does to all
// the members at once (mute or unmute everyone, admit or refuse everyone in the lobby, lower every
// raised hand), over the model of MeetingRoom; live streaming of the meeting (a host or co-host
// starts, pauses, resumes and stops it), the recording notice, and the caption banner the host
// sends, over MeetingTools.
// See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingcontrol.types.MeetingControlBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

@Implements(className = "com.lanvilio.aqua.meetingcontrol.types.meetingcontrolJNI", isInAndroidSdk = false)
public class ShadowMeetingControlJNI {

    @Implementation
    protected static long meetingcontrol_getLiveStreamInfo(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        return response("LiveStreamInfoResponse", meeting == null ? 0
                : Natives.record("LiveStreamInfo", "state", MeetingTools.liveState(MeetingTools.of(meeting).live), "watchUrl", ""));
    }

    /** no YouTube or third-party stream runs on this server */
    @Implementation
    protected static long meetingcontrol_getYoutubeLiveStreamInfo(int mid) {
        return response("LiveStreamInfoResponse", MeetingTools.joined(mid) == null ? 0
                : Natives.record("LiveStreamInfo", "state", MeetingTools.liveState("Stopped"), "watchUrl", ""));
    }

    @Implementation
    protected static long meetingcontrol_getThirdPartyLiveStreamState(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        long response = Natives.record("ThirdPartyStreamStateResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "");
        Natives.set(response, "data", MeetingTools.liveState("Stopped"));
        return response;
    }

    @Implementation
    protected static void meetingcontrol_startLiveStream(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.live(mid, "Stopped", "Started"));
    }

    @Implementation
    protected static void meetingcontrol_pauseLiveStream(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.live(mid, "Started", "Paused"));
    }

    @Implementation
    protected static void meetingcontrol_resumeLiveStream(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.live(mid, "Paused", "Started"));
    }

    @Implementation
    protected static void meetingcontrol_stopLiveStream(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.live(mid, "Started Paused", "Stopped"));
    }

    @Implementation
    protected static long meetingcontrol_getRecordNotifyState(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        long response = Natives.record("RecordNotifyStateResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "");
        if (meeting != null) {
            Natives.set(response, "data", Engine.enumValue("com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState",
                    MeetingTools.of(meeting).recordNotify, 2));
        }
        return response;
    }

    /** the member closes the recording notice: it stays closed until the recording stops */
    @Implementation
    protected static long meetingcontrol_closeRecordNotify(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        if (meeting != null && !MeetingTools.of(meeting).recordNotify.equals("Hidden")) {
            MeetingTools.of(meeting).recordNotify = "Closed";
        }
        return Natives.record("Result", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, "message", "");
    }

    @Implementation
    protected static long meetingcontrol_getBarrage(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        if (meeting == null) {
            return response("BarrageInfoResponse", 0);
        }
        MeetingTools.State state = MeetingTools.of(meeting);
        long info = Natives.record("BarrageInfo", "content", state.barrage, "duration", state.barrageSeconds, "fontSize", state.barrageFontSize,
                "position", Engine.enumValue("com.lanvilio.aqua.meetingcontrol.types.Position", state.barragePosition, 0));
        Natives.putStruct(info, "receiver", Natives.record("BarrageReceiver", "host", true, "attendee", true, "audience", true));
        return response("BarrageInfoResponse", info);
    }

    /** a response holding the data, or the not-in-the-meeting answer when there is none */
    private static long response(String type, long data) {
        if (data == 0) {
            return Natives.record(type, "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long response = Natives.record(type, "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", data);
        return response;
    }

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

    /** the host lowers every raised hand: each member hears it refused */
    @Implementation
    protected static void meetingcontrol_rejectAllHandUp(int mid, long callbackPtr, MeetingControlBizCodeCallbackClass callback) {
        Engine.Meeting meeting = hosted(mid, callback);
        if (meeting == null) {
            return;
        }
        Engine.reply(callback, Engine.OK, "");
        for (Engine.Member member : meeting.members) {
            if (member.handUp) {
                MeetingRoom.answerHand(meeting, member, false);
            }
        }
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
