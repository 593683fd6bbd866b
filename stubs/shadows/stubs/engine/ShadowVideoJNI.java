// Stand-in for libaqua's video module (videoJNI) and the media side of a meeting: the streams this
// device subscribes (a member's camera stream by its source id, at the size the app asks for, and
// shares alike; ids the app drops are unsubscribed; a member's streams end when it leaves), and who
// speaks (the audio incentive the media server reports). A member's camera stream has the member's
// id as its source id (see ShadowMeetingUsersJNI.userInfo). See Engine.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.VideoBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.TreeMap;

@Implements(className = "com.lanvilio.aqua.video.types.videoJNI", isInAndroidSdk = false)
public class ShadowVideoJNI {

    /** the subscribed camera streams: source id to {width, height} */
    private static final Map<Integer, int[]> VIDEO = new TreeMap<>();
    /** the subscribed shares: source id to {width, height} */
    private static final Map<Integer, int[]> SHARE = new TreeMap<>();

    /** with the engine, the media server's layouts and the renderer start afresh */
    static synchronized void reset() {
        VIDEO.clear();
        SHARE.clear();
        ShadowMeetingViewJNI.reset();
        ShadowNafaceJNI.reset();
    }

    /** the camera streams this device receives now: source id to {width, height} */
    public static synchronized Map<Integer, int[]> subscribedVideo() {
        return new TreeMap<>(VIDEO);
    }

    /** the size a stream of the type (0 a camera, 1 a share) from the source arrives at; null while not subscribed */
    static synchronized int[] received(int type, int sourceId) {
        return (type == 0 ? VIDEO : SHARE).get(sourceId);
    }

    /** the member left: its streams end */
    static synchronized void ended(int userId) {
        VIDEO.remove(userId);
        SHARE.remove(userId);
    }

    @Implementation
    protected static void video_subscribe(int mid, int type, long itemsPtr, ListSubscribeItem items, long idsPtr, ListInt ids,
            long callbackPtr, VideoBizCodeCallbackClass callback) {
        if (Engine.meeting(mid) == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in the meeting");
            return;
        }
        synchronized (ShadowVideoJNI.class) {
            Map<Integer, int[]> streams = type == 0 ? VIDEO : SHARE;
            for (Object id : Natives.elements(idsPtr)) {
                streams.remove((Integer) id);
            }
            for (long item : Natives.structs(itemsPtr)) {
                streams.put((Integer) Natives.field(item, "videoId"),
                        new int[] {(Integer) Natives.field(item, "width"), (Integer) Natives.field(item, "height")});
            }
        }
        ShadowNafaceJNI.reportSizes();
        Engine.reply(callback, Engine.OK, "");
    }

    /** the member speaks: the media server names it the meeting's audio incentive */
    public static void speak(Engine.Meeting meeting, Engine.Member member) {
        Engine.event("OnIncentiveId", meeting.mid, member.userId);
    }
}
