// Stand-in for libaqua's meeting history module (meetinghistoryJNI): the meetings this device
// joined, newest first, as the engine keeps them (Engine's meeting records), with the number and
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
                String number = Natives.string(joined, "remoteNumber");
                Engine.Meeting meeting = Engine.meetingByNumber(number);
                Natives.addStruct(list, Natives.record("MeetingRecordInfo", "recordId", Natives.field(joined, "recordId"),
                        "meetingNumber", number, "title", Natives.string(joined, "remoteDisplayName"),
                        "password", meeting == null ? "" : meeting.password, "joinTime", Natives.field(joined, "establishedTime")));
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
