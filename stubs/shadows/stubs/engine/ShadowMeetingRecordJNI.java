// Stand-in for libaqua's cloud recording module (meetingrecordJNI): a host or co-host starts,
// pauses, resumes and stops the meeting's recording on the server, and every member hears the
// new state. See MeetingTools.
package stubs.engine;

import com.lanvilio.aqua.meetingrecord.types.MeetingRecordBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetingrecord.types.meetingrecordJNI", isInAndroidSdk = false)
public class ShadowMeetingRecordJNI {

    @Implementation
    protected static long meetingrecord_getCloudRecordInfo(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        if (meeting == null) {
            return Natives.record("RecordInfoResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long response = Natives.record("RecordInfoResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", Natives.record("RecordInfo", "state", MeetingTools.recordState(MeetingTools.of(meeting).record)));
        return response;
    }

    @Implementation
    protected static long meetingrecord_getPolymericRecordState(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        if (meeting == null) {
            return Natives.record("PolymericRecordStateResponse", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "not in the meeting");
        }
        long response = Natives.record("PolymericRecordStateResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", MeetingTools.polymericRecordState(meeting));
        return response;
    }

    @Implementation
    protected static void meetingrecord_startCloudRecord(int mid, long callbackPtr, MeetingRecordBizCodeCallbackClass callback) {
        reply(callback, MeetingTools.record(mid, "Stopped", "Started"));
    }

    @Implementation
    protected static void meetingrecord_pauseCloudRecord(int mid, long callbackPtr, MeetingRecordBizCodeCallbackClass callback) {
        reply(callback, MeetingTools.record(mid, "Started", "Paused"));
    }

    @Implementation
    protected static void meetingrecord_resumeCloudRecord(int mid, long callbackPtr, MeetingRecordBizCodeCallbackClass callback) {
        reply(callback, MeetingTools.record(mid, "Paused", "Started"));
    }

    @Implementation
    protected static void meetingrecord_stopCloudRecord(int mid, long callbackPtr, MeetingRecordBizCodeCallbackClass callback) {
        reply(callback, MeetingTools.record(mid, "Started Paused", "Stopped"));
    }

    static void reply(Object callback, int bizCode) {
        Engine.reply(callback, bizCode, bizCode == Engine.OK ? "" : "refused");
    }
}
