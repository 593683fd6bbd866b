// Stand-in for libaqua's talk hub (talkhubJNI): the statistics of this device's meeting or call,
// computed from the model: the streams that flow (this device's microphone and camera, the camera
// streams it subscribed, see ShadowVideoJNI) over this device's link to the media server, whose
// packet loss and delay a test sets (link). The signal bar is the level those statistics give.
// See Engine.
package stubs.engine;

import com.lanvilio.aqua.talkhub.types.TalkHubIntCallbackClass;
import com.lanvilio.aqua.talkhub.types.TalkHubTalkStatsCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

@Implements(className = "com.lanvilio.aqua.talkhub.types.talkhubJNI", isInAndroidSdk = false)
public class ShadowTalkHubJNI {

    private static final int CLEAN_DELAY = 40;
    /** this device's link to the media server: packets lost (percent), round-trip delay (ms) */
    private static int lossRate;
    private static int delay = CLEAN_DELAY;

    static synchronized void reset() {
        lossRate = 0;
        delay = CLEAN_DELAY;
    }

    /** the link to the media server loses that share of packets and takes that long there and back */
    public static synchronized void link(int lossRate, int delay) {
        ShadowTalkHubJNI.lossRate = lossRate;
        ShadowTalkHubJNI.delay = delay;
    }

    @Implementation
    protected static void talkhub_getStats(int cid, long callbackPtr, TalkHubTalkStatsCallbackClass callback) {
        Long stats = stats(cid);
        if (stats == null) {
            Engine.reply(callback, Engine.ERR_CALL_NOT_FOUND, "no such call");
        } else {
            Engine.reply(callback, Engine.OK, "", stats);
        }
    }

    @Implementation
    protected static void talkhub_getSignalBarLevel(int cid, long callbackPtr, TalkHubIntCallbackClass callback) {
        Long stats = stats(cid);
        if (stats == null) {
            Engine.reply(callback, Engine.ERR_CALL_NOT_FOUND, "no such call");
        } else {
            Engine.reply(callback, Engine.OK, "", Natives.field(stats, "signalBar"));
        }
    }

    /** the statistics (a TalkStats record) of a meeting or call of this device; null when it has none of that id */
    static synchronized Long stats(int cid) {
        Engine.Meeting meeting = Engine.meeting(cid);
        Long call = Engine.callInfo(cid);
        if (meeting == null && call == null) {
            return null;
        }
        Engine.Member self = meeting == null ? null : meeting.member(meeting.selfUserId);
        boolean audioSent = self == null || self.audioOn;
        boolean videoSent = self == null ? Boolean.TRUE.equals(Natives.field(call, "supportVideo")) : self.videoOn;
        // what arrives is what was sent, less the packets lost
        int audioRate = 48 * (100 - lossRate) / 100;
        int bar = lossRate >= 30 || delay >= 1000 ? 0 : lossRate >= 10 || delay >= 400 ? 1 : lossRate >= 3 || delay >= 200 ? 2 : 3;

        long audio = Natives.record("Stats", "statisticsValue", bar);
        Natives.putStruct(audio, "send", Natives.record("CodecStats", "valid", audioSent, "bitrate", audioSent ? 48 : 0,
                "samplerate", 48000, "lossRate", lossRate, "delay", delay / 2));
        Natives.putStruct(audio, "receive", Natives.record("CodecStats", "valid", true, "bitrate", audioRate,
                "samplerate", 48000, "lossRate", lossRate, "delay", delay / 2));
        long video = Natives.record("StreamStats", "signalStrength", bar);
        Natives.putStruct(video, "send", channel(videoSent, 0, 640, 360));
        long received = Natives.newRecord("ListChannelStats");
        for (Map.Entry<Integer, int[]> stream : ShadowVideoJNI.subscribedVideo().entrySet()) {
            long channel = channel(true, stream.getKey(), stream.getValue()[0], stream.getValue()[1]);
            Natives.addStruct(received, channel);
            Natives.putStruct(video, "recv", Natives.copy(channel));
        }
        Natives.putStruct(video, "recvList", received);
        long stats = Natives.record("TalkStats", "signalBar", bar);
        Natives.putStruct(stats, "audio", audio);
        Natives.putStruct(stats, "video", video);
        return stats;
    }

    /** a camera stream of that size, sent or received over the link */
    private static long channel(boolean enable, int userId, int width, int height) {
        // 600 kbps for 640*360 at 15 fps, less what is lost
        int bitRate = enable ? width * height * 15 / 5760 * (100 - lossRate) / 100 : 0;
        return Natives.record("ChannelStats", "enable", enable, "userId", userId, "width", enable ? width : 0,
                "height", enable ? height : 0, "frameRate", enable ? 15 : 0, "bitRate", bitRate, "lossRate", lossRate,
                "rtt", delay);
    }
}
