// Stand-in for libaqua's AI transcription module (meetingsubtitleJNI): a host or co-host turns the
// meeting's transcription on (only when the service is bought) and off, and the members read what
// was transcribed and who spoke. The sentences are said through MeetingTools.speak.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@Implements(className = "com.lanvilio.aqua.meetingsubtitle.types.meetingsubtitleJNI", isInAndroidSdk = false)
public class ShadowMeetingSubtitleJNI {

    @Implementation
    protected static void meetingsubtitle_setEnableVoiceAi(int mid, boolean enable, long callbackPtr, MeetingSubtitleBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.setAiVoice(mid, enable));
    }

    @Implementation
    protected static long meetingsubtitle_getEnableVoiceAi(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        return Natives.record("EnableVoiceAiResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "", "data", meeting != null && MeetingTools.of(meeting).aiVoice);
    }

    @Implementation
    protected static long meetingsubtitle_getSubtitleHistory(int mid) {
        return meetingsubtitle_getSubtitleByUserIds(mid, 0, null);
    }

    @Implementation
    protected static long meetingsubtitle_getSubtitleByUserIds(int mid, long idsPtr, ListInt ids) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        long response = Natives.record("SubtitleListResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, "message", "");
        if (meeting != null) {
            Natives.putStruct(response, "data", MeetingTools.sentences(meeting, new ArrayList<>(Natives.elements(idsPtr))));
        }
        return response;
    }

    /** the members who spoke, in the order they first did */
    @Implementation
    protected static long meetingsubtitle_getUsers(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        long response = Natives.record("UserListResponse", "bizCode", meeting == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK, "message", "");
        if (meeting != null) {
            Map<Object, Long> speakers = new LinkedHashMap<>();
            for (long sentence : Natives.structs(MeetingTools.sentences(meeting, new ArrayList<>()))) {
                long sender = Natives.struct(sentence, "sender", "Sender");
                speakers.putIfAbsent(Natives.field(sender, "userId"), sender);
            }
            long list = Natives.newRecord("ListSender");
            for (long sender : speakers.values()) {
                Natives.addStruct(list, Natives.copy(sender));
            }
            Natives.putStruct(response, "users", list);
        }
        return response;
    }
}
