// Stand-in for libaqua's meeting information module (meetinginfoJNI): what the server tells about
// a meeting. The AI transcription service is a purchase that this server never sells: it reads as
// not bought. See Engine.
package stubs.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetinginfo.types.meetinginfoJNI", isInAndroidSdk = false)
public class ShadowMeetingInfoJNI {

    @Implementation
    protected static long meetinginfo_getMeetingInfo(int mid) {
        // a meeting that ended for this device is still described as it was, as its end is told
        Engine.Meeting meeting = Engine.meeting(mid) != null ? Engine.meeting(mid) : Engine.left(mid);
        if (meeting == null) {
            return Natives.record("MeetingInfoResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long data = Natives.record("MeetingInfoData", "meetingNumber", meeting.number, "title", meeting.subject,
                "password", meeting.password, "startTime", meeting.startTime, "asrServiceAvailable", false);
        MeetingTools.describe(meeting, data);
        Engine.Member host = null;
        for (Engine.Member member : meeting.members) {
            if (member.subjectId.equals(meeting.hostUid)) {
                host = member;
            }
        }
        if (host != null) {
            Natives.putStruct(data, "organizer", Natives.record("OrganizerInfo", "displayName", host.displayName,
                    "subjectId", host.subjectId));
        }
        long response = Natives.record("MeetingInfoResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", data);
        return response;
    }
}
