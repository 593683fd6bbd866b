// Stand-in for libaqua's meeting profile module (meetingprofileJNI), as far as the device's video
// codecs go: this device decodes and encodes up to 1280 x 720 at 30 frames a second, which bounds
// the size of the streams the app subscribes. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileVideoCodecConfigCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetingprofile.types.meetingprofileJNI", isInAndroidSdk = false)
public class ShadowMeetingProfileJNI {

    @Implementation
    protected static void meetingprofile_getVideoCodecConfig(long callbackPtr, MeetingProfileVideoCodecConfigCallbackClass callback) {
        long config = Natives.record("VideoCodecConfig", "canUseHdDecode", true, "canUseHdEncode", true,
                "supportHdDecode", true, "supportHdEncode", true, "deviceSupportHdDecode", true);
        Natives.putStruct(config, "maxDecodeSpec", Natives.record("VideoCodecSpec", "width", 1280, "height", 720, "fps", 30));
        Natives.putStruct(config, "maxEncodeSpec", Natives.record("VideoCodecSpec", "width", 1280, "height", 720, "fps", 30));
        Engine.reply(callback, Engine.OK, "", config);
    }
}
