// Stand-in for libaqua's video module (videoJNI) and the media side of a meeting: the streams this
// device subscribes (a member's camera stream by its source id, at the size the app asks for, and
// shares alike; ids the app drops are unsubscribed; a member's streams end when it leaves), and who
// speaks (the audio incentive the media server reports). A member's camera stream has the member's
// id as its source id (see ShadowMeetingUsersJNI.userInfo). The camera is a plain device: once the
// app configures its effect library it supports beautify, blur (a cover image, or none) and backlight
// compensation, and keeps which of them run with their settings; it processes no images. See Engine.
package stubs.engine;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.video.types.BeautifyConfig;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.VideoBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

@Implements(className = "com.lanvilio.aqua.video.types.videoJNI", isInAndroidSdk = false)
public class ShadowVideoJNI {

    /** the subscribed camera streams: source id to {width, height} */
    private static final Map<Integer, int[]> VIDEO = new TreeMap<>();
    /** the subscribed shares: source id to {width, height} */
    private static final Map<Integer, int[]> SHARE = new TreeMap<>();
    /** the camera's effects that run: beautify to its level, blur to its cover image ("" blurs), backlight */
    private static final Map<String, Object> EFFECTS = new TreeMap<>();
    /** the effect library is configured: for the process, as the app's MediaEfxHelper remembers it */
    private static boolean efxConfigured;
    /** the cover image blur takes when it starts */
    private static String cover = "";

    /** with the engine, the media server's layouts and the renderer start afresh */
    static synchronized void reset() {
        VIDEO.clear();
        SHARE.clear();
        EFFECTS.clear();
        cover = "";
        ShadowMeetingViewJNI.reset();
        ShadowNafaceJNI.reset();
    }

    /** the camera streams this device receives now: source id to {width, height} */
    public static synchronized Map<Integer, int[]> subscribedVideo() {
        return new TreeMap<>(VIDEO);
    }

    /** the camera's effects that run, with their settings */
    public static synchronized Map<String, Object> effects() {
        return new TreeMap<>(EFFECTS);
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

    @Implementation
    protected static synchronized void video_initEfxConfig(String config, long callbackPtr, VideoBizCodeCallbackClass callback) {
        efxConfigured = true;
        Engine.reply(callback, Engine.OK, "");
    }

    @Implementation
    protected static synchronized long video_isEffectSupport(String effect, String library) {
        return bool(efxConfigured && Arrays.asList("beautify", "blur", "backlight").contains(effect));
    }

    @Implementation
    protected static synchronized long video_isBeautifyFiltersStart() {
        return bool(EFFECTS.containsKey("beautify"));
    }

    @Implementation
    protected static synchronized long video_isBacklightCompensationStart() {
        return bool(EFFECTS.containsKey("backlight"));
    }

    /** the effect runs with the setting, or stops (null) */
    private static synchronized void effect(String name, Object setting, VideoBizCodeCallbackClass callback) {
        if (setting == null) {
            EFFECTS.remove(name);
        } else {
            EFFECTS.put(name, setting);
        }
        Engine.reply(callback, Engine.OK, "");
    }

    private static long bool(boolean data) {
        return Natives.record("BoolResponse", "bizCode", Engine.OK, "message", "", "data", data);
    }

    @Implementation
    protected static void video_startBeautifyFilters(long configPtr, BeautifyConfig config, long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("beautify", Natives.field(configPtr, "level"), callback);
    }

    @Implementation
    protected static void video_updateBeautifyFilters(long configPtr, BeautifyConfig config, long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("beautify", Natives.field(configPtr, "level"), callback);
    }

    @Implementation
    protected static void video_stopBeautifyFilters(long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("beautify", null, callback);
    }

    @Implementation
    protected static synchronized void video_startCaptureBlur(long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("blur", cover, callback);
    }

    @Implementation
    protected static void video_stopCaptureBlur(long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("blur", null, callback);
    }

    @Implementation
    protected static synchronized void video_updateCaptureBlurCoverImage(String path, boolean enable, long callbackPtr, VideoBizCodeCallbackClass callback) {
        cover = path;
        effect("blur", EFFECTS.containsKey("blur") ? path : null, callback);
    }

    @Implementation
    protected static void video_startBacklightCompensation(long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("backlight", true, callback);
    }

    @Implementation
    protected static void video_stopBacklightCompensation(long callbackPtr, VideoBizCodeCallbackClass callback) {
        effect("backlight", null, callback);
    }
}
