// Stand-in for libaqua's own-media module (meetingselfJNI): muting and unmuting this device's
// microphone and camera in a meeting, raising its hand and sharing its screen change what the
// members read back, and the observers hear it. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingself.types.MeetingSelfBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetingself.types.meetingselfJNI", isInAndroidSdk = false)
public class ShadowMeetingSelfJNI {

    @Implementation
    protected static void meetingself_mute(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        change(mid, callback, true, false, "OnMute");
    }

    @Implementation
    protected static void meetingself_unMute(int mid, String value, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        change(mid, callback, true, true, "OnUnMute");
    }

    @Implementation
    protected static void meetingself_setVideoOn(int mid, String value, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        change(mid, callback, false, true, "OnVideoOn");
    }

    @Implementation
    protected static void meetingself_setVideoOff(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        change(mid, callback, false, false, "OnVideoOff");
    }

    /** this device's member of the meeting; null, and the callback told so, when it is not in it */
    private static Engine.Member self(Engine.Meeting meeting, Object callback) {
        Engine.Member self = meeting == null ? null : meeting.member(meeting.selfUserId);
        if (self == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in the meeting");
        }
        return self;
    }

    private static void change(int mid, Object callback, boolean audio, boolean on, String event) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member self = self(meeting, callback);
        if (self == null) {
            return;
        }
        long old = ShadowMeetingUsersJNI.userInfo(meeting, self);
        boolean changed = (audio ? self.audioOn : self.videoOn) != on;
        if (audio) {
            self.audioOn = on;
        } else {
            self.videoOn = on;
        }
        Engine.reply(callback, Engine.OK, "");
        if (!changed) {
            // asked for what already is: nothing happens that the observers would hear of
            return;
        }
        Engine.event(event, mid);
        Engine.event("OnCurrentUserChange", mid, ShadowMeetingUsersJNI.userInfo(meeting, self), old);
    }

    /** this device raises its hand, or lowers it: the members read it and the observers hear it */
    @Implementation
    protected static void meetingself_handUp(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        hand(mid, callback, true);
    }

    @Implementation
    protected static void meetingself_cancelHandUp(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        hand(mid, callback, false);
    }

    /** the engine's code of a hand raised or lowered by the member itself */
    static final int HAND_BY_SELF = 902504;

    private static void hand(int mid, Object callback, boolean up) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member self = self(meeting, callback);
        if (self == null) {
            return;
        }
        long old = ShadowMeetingUsersJNI.userInfo(meeting, self);
        self.handUp = up;
        Engine.reply(callback, Engine.OK, "");
        Engine.event(up ? "OnHandUp" : "OnCancelHandUp", mid, HAND_BY_SELF, "");
        Engine.event("OnCurrentUserChange", mid, ShadowMeetingUsersJNI.userInfo(meeting, self), old);
    }

    /** this device shares its screen: it becomes the meeting's sharer (see MeetingTools) */
    @Implementation
    protected static void meetingself_startShare(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member self = self(meeting, callback);
        if (self != null) {
            Engine.reply(callback, Engine.OK, "");
            MeetingTools.share(meeting, self.userId);
        }
    }

    /** this device stops sharing its screen: the meeting has no sharer then */
    @Implementation
    protected static void meetingself_stopShare(int mid, long callbackPtr, MeetingSelfBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        Engine.Member self = self(meeting, callback);
        if (self != null) {
            Engine.reply(callback, Engine.OK, "");
            if (MeetingTools.of(meeting).sharer == self.userId) {
                MeetingTools.share(meeting, 0);
            }
        }
    }
}
