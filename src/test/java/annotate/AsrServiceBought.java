package annotate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.engine.Natives;
import stubs.engine.ShadowMeetingInfoJNI;

/**
 * The AI transcription service bought for the meeting: only a test buys it (with
 * {@code @Config(shadows = AsrServiceBought.class)}); the stand-in server sells it to no one.
 */
@Implements(className = "com.lanvilio.aqua.meetinginfo.types.meetinginfoJNI", isInAndroidSdk = false)
public class AsrServiceBought extends ShadowMeetingInfoJNI {

    @Implementation
    protected static long meetinginfo_getMeetingInfo(int mid) {
        long response = ShadowMeetingInfoJNI.meetinginfo_getMeetingInfo(mid);
        Natives.set(Natives.struct(response, "data", "MeetingInfoData"), "asrServiceAvailable", true);
        return response;
    }
}
