// Stand-in for libaqua's meeting history module (meetinghistoryJNI): the meetings this device
// joined (Engine.enter), newest first, with when it joined and left them and the number and
// password to join each again. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetinghistory.types.MeetingHistoryBizCodeCallbackClass;
import com.lanvilio.aqua.meetinghistory.types.MeetingHistoryVectorMeetingRecordInfoCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetinghistory.types.meetinghistoryJNI", isInAndroidSdk = false)
public class ShadowMeetingHistoryJNI {

    @Implementation
    protected static void meetinghistory_getMeetingRecords(long callbackPtr, MeetingHistoryVectorMeetingRecordInfoCallbackClass callback) {
        long list = Natives.newRecord("ListMeetingRecordInfo");
        synchronized (Engine.class) {
            for (long joined : Engine.MEETING_RECORDS) {
                Object recordId = Natives.field(joined, "recordId");
                String number = Natives.string(joined, "remoteNumber");
                Engine.Meeting meeting = Engine.meetingByNumber(number);
                Object leaveTime = 0L;
                for (long call : Engine.CALL_RECORDS) {
                    if (recordId.equals(Natives.field(call, "recordId")) && Natives.field(call, "endTime") != null) {
                        leaveTime = Natives.field(call, "endTime");
                    }
                }
                Natives.addStruct(list, Natives.record("MeetingRecordInfo", "recordId", recordId,
                        "meetingNumber", number, "title", Natives.field(joined, "remoteDisplayName"),
                        "password", meeting == null ? "" : meeting.password,
                        "joinTime", Natives.field(joined, "establishedTime"), "leaveTime", leaveTime));
            }
        }
        Engine.reply(callback, Engine.OK, "", list);
    }

    @Implementation
    protected static void meetinghistory_clearMeetingRecords(long callbackPtr, MeetingHistoryBizCodeCallbackClass callback) {
        synchronized (Engine.class) {
            Engine.MEETING_RECORDS.clear();
        }
        Engine.reply(callback, Engine.OK, "");
    }
}
