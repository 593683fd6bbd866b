// Stand-in for libaqua's meeting module (meetingJNI) and the meeting server: a credential is given
// for a meeting the server holds (by number, with its password, and for a meeting with registration
// the email address registered); joining with it makes this device a member under the name it gave;
// meet-now creates a meeting hosted by the logged-in account; a locked meeting gives no credential;
// the invitation tells the meeting's subject, number, password and join link; a webinar's host or
// co-host ends its practice run. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meeting.types.ApprovalInfo;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.JoinParams;
import com.lanvilio.aqua.meeting.types.ListInviteInfo;
import com.lanvilio.aqua.meeting.types.MeetingBizCodeCallbackClass;
import com.lanvilio.aqua.meeting.types.MediaConfig;
import com.lanvilio.aqua.meeting.types.MeetingConfig;
import com.lanvilio.aqua.meeting.types.MeetingCredentialInfoCallbackClass;
import com.lanvilio.aqua.meeting.types.MeetingCredentialInfoCallbackExClass;
import com.lanvilio.aqua.meeting.types.MeetingMeetingStaticInfoCallbackClass;
import com.lanvilio.aqua.meeting.types.MeetingStringCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Set;

@Implements(className = "com.lanvilio.aqua.meeting.types.meetingJNI", isInAndroidSdk = false)
public class ShadowMeetingJNI {

    @Implementation
    protected static void meeting_getCredential(String meetingNumber, String passcode, long callbackPtr,
            MeetingCredentialInfoCallbackClass callback) {
        credential(meetingNumber, passcode, null, callback);
    }

    @Implementation
    protected static void meeting_getCredentialEx(String meetingNumber, String passcode, long callbackPtr,
            MeetingCredentialInfoCallbackExClass callback) {
        credential(meetingNumber, passcode, null, callback);
    }

    /** the credential of one who gives what the meeting's registration asked for (an email address) */
    @Implementation
    protected static void meeting_getCredentialWithApproval(String meetingNumber, String passcode, long approvalPtr,
            ApprovalInfo approval, long callbackPtr, MeetingCredentialInfoCallbackExClass callback) {
        credential(meetingNumber, passcode, Natives.string(approvalPtr, "email"), callback);
    }

    /** registrant: the email address the joiner gave, null when none was asked for yet */
    private static void credential(String meetingNumber, String passcode, String registrant, Object callback) {
        Engine.Meeting meeting = Engine.meetingByNumber(meetingNumber);
        // the server explains a refusal of a meeting that exists in a credential record (JSON) of it
        String refusal = "{\"meetingNum\":\"" + meetingNumber + "\"}";
        Set<String> registered = meeting == null ? null : MeetingRoom.of(meeting).registered;
        if (meeting == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "meeting not found");
        } else if (MeetingRoom.of(meeting).locked) {
            Engine.reply(callback, MeetingRoom.LOCKED, "the meeting is locked");
        } else if (!meeting.password.isEmpty() && !meeting.password.equals(passcode)) {
            Engine.reply(callback, Engine.ERR_MEETING_PASSWORD, refusal);
        } else if (!registered.isEmpty() && (registrant == null || !registered.contains(registrant.toLowerCase()))) {
            // a meeting with registration admits those registered: it asks for the email address or
            // the mobile number they registered with, and names the page where one registers
            boolean byMobile = MeetingRoom.of(meeting).registersByMobile;
            Engine.reply(callback, MeetingRoom.REGISTRATION_REQUIRED, "{\"meetingNum\":\"" + meetingNumber
                    + "\",\"needEmail\":" + !byMobile + ",\"needMobile\":" + byMobile + ",\"webinarRegisterLink\":\"https://localhost/w/"
                    + meetingNumber + "/register\"}");
        } else if (MeetingRoom.waitsForHost(meeting)) {
            Engine.reply(callback, MeetingRoom.WAITING_FOR_HOST, refusal);
        } else {
            Engine.reply(callback, Engine.OK, "", Natives.record("CredentialInfo", "meetingNumber", meeting.number,
                    "credential", credentialOf(meeting), "location", ""));
        }
    }

    private static String credentialOf(Engine.Meeting meeting) {
        return "credential-" + meeting.number;
    }

    @Implementation
    protected static long meeting_join(long credentialPtr, CredentialInfo credential, long configPtr, MeetingConfig config) {
        Engine.Meeting meeting = Engine.meetingByNumber(Natives.string(credentialPtr, "meetingNumber"));
        if (meeting == null || !credentialOf(meeting).equals(Natives.string(credentialPtr, "credential"))) {
            return Natives.record("MeetingI32Response", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "meeting not found");
        }
        return join(meeting, displayName(configPtr), Natives.struct(configPtr, "mediaConfig", "MediaConfig"));
    }

    @Implementation
    protected static long meeting_join4(long credentialPtr, CredentialInfo credential, long configPtr, MeetingConfig config,
            long paramsPtr, JoinParams params) {
        return meeting_join(credentialPtr, credential, configPtr, config);
    }

    /** the name the join asks for, else the account's */
    private static String displayName(long configPtr) {
        for (String field : new String[] {"displayName", "nickName", "name", "userName"}) {
            String name = Natives.string(configPtr, field);
            if (!name.isEmpty()) {
                return name;
            }
        }
        Engine.Account account = Engine.current();
        return account != null ? account.displayName : "";
    }

    /** this device enters with its microphone and camera sending as the media configuration asks, unless the mute mode mutes it */
    private static long join(Engine.Meeting meeting, String displayName, long mediaConfigPtr) {
        Engine.Member self = Engine.enter(meeting, displayName);
        self.audioOn = Boolean.TRUE.equals(Natives.field(mediaConfigPtr, "audioSendOn")) && !MeetingRoom.mutesJoiner(meeting);
        self.videoOn = Boolean.TRUE.equals(Natives.field(mediaConfigPtr, "videoSendOn"));
        Engine.event("OnConnecting", meeting.mid);
        Engine.event("OnConnected", meeting.mid);
        Engine.event("OnCurrentUserChange", meeting.mid, ShadowMeetingUsersJNI.userInfo(meeting, self), 0L);
        ShadowMeetingUsersJNI.rosterLater(meeting);
        return Natives.record("MeetingI32Response", "bizCode", Engine.OK, "message", "", "data", meeting.mid);
    }

    @Implementation
    protected static long meeting_meetingNow(String subject, long mediaConfigPtr, MediaConfig mediaConfig,
            long invitesPtr, ListInviteInfo invites) {
        Engine.Account account = Engine.current();
        if (account == null) {
            return Natives.record("MeetingI32Response", "bizCode", Engine.ERR_NOT_LOGGED_IN, "message", "not logged in");
        }
        return join(Engine.createMeeting(subject, "", account.uid), account.displayName, mediaConfigPtr);
    }

    @Implementation
    protected static long meeting_meetingNow2(String subject, long mediaConfigPtr, MediaConfig mediaConfig,
            long invitesPtr, ListInviteInfo invites, boolean personal) {
        return meeting_meetingNow(subject, mediaConfigPtr, mediaConfig, invitesPtr, invites);
    }

    @Implementation
    protected static long meeting_leave(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            return Natives.record("Result", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        Engine.exit(meeting);
        Engine.event("OnFinished", mid, Engine.OK, "left");
        return Natives.record("Result", "bizCode", Engine.OK, "message", "");
    }

    /** ends the meeting for all: it is gone from the server */
    @Implementation
    protected static long meeting_end(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        long result = meeting_leave(mid);
        if (meeting != null) {
            Engine.removeMeeting(meeting);
        }
        return result;
    }

    /** the meeting as the invitation gives it: its subject, number and join link */
    @Implementation
    protected static void meeting_getShareInfo(int mid, long callbackPtr, MeetingMeetingStaticInfoCallbackClass callback) {
        Engine.Meeting meeting = joined(mid, callback);
        if (meeting == null) {
            return;
        }
        long info = Natives.record("MeetingStaticInfo", "meetingNumber", meeting.number, "title", meeting.subject,
                "joinUrl", joinUrl(meeting));
        Natives.putStruct(info, "pstnInfos", Natives.newRecord("ListPstnInfo"));
        Natives.putStruct(info, "ipCallInfos", Natives.newRecord("ListIpCallInfo"));
        Engine.reply(callback, Engine.OK, "", info);
    }

    /** the invitation's text: the meeting's subject, number, password (when it has one) and join link */
    @Implementation
    protected static void meeting_getMailTemplateInfo(int mid, long callbackPtr, MeetingStringCallbackClass callback) {
        Engine.Meeting meeting = joined(mid, callback);
        if (meeting == null) {
            return;
        }
        Engine.reply(callback, Engine.OK, "", meeting.subject + "\nMeeting number: " + meeting.number
                + (meeting.password.isEmpty() ? "" : "\nPassword: " + meeting.password) + "\nJoin: " + joinUrl(meeting));
    }

    /** the meeting this device is in by its handle, else null: the callback hears it is in none */
    private static Engine.Meeting joined(int mid, Object callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (meeting == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in the meeting");
        }
        return meeting;
    }

    private static String joinUrl(Engine.Meeting meeting) {
        return "https://localhost/j/" + meeting.number;
    }

    /** a host or co-host ends the webinar's practice run: the webinar starts for its audience */
    @Implementation
    protected static void meeting_startWebinar(int mid, long callbackPtr, MeetingBizCodeCallbackClass callback) {
        int bizCode = MeetingTools.startWebinar(mid);
        Engine.reply(callback, bizCode, bizCode == Engine.OK ? "" : "not permitted");
    }
}
