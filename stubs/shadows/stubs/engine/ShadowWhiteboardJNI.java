// Stand-in for libaqua's whiteboard module (whiteboardJNI): this device opens a whiteboard in the
// meeting it is in (one at a time; it becomes the meeting's share and every member sees it) and
// closes it; a test plays another member opening and closing its whiteboard (openAs, closeAs).
// See Annotations.
package stubs.engine;

import com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.whiteboard.types.whiteboardJNI", isInAndroidSdk = false)
public class ShadowWhiteboardJNI {

    static final String WHITEBOARD = "InteractedWhiteboard";

    @Implementation
    protected static void whiteboard_openWhiteboard(long callbackPtr, WhiteboardBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.joinedMeeting();
        if (meeting == null) {
            Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in a meeting");
        } else if (Annotations.of(meeting, WHITEBOARD) != null) {
            Engine.reply(callback, MeetingTools.ERR_WRONG_STATE, "a whiteboard is open");
        } else {
            Engine.reply(callback, Engine.OK, "");
            open(meeting, meeting.selfUserId);
        }
    }

    /** a member opens the meeting's whiteboard: the members hear that it started */
    static Annotations.Annotation open(Engine.Meeting meeting, int sender) {
        Annotations.Annotation annotation = Annotations.open(meeting, WHITEBOARD, sender);
        MeetingTools.share(meeting, sender);
        if (meeting.mid != 0) {
            Engine.event("OnAnnotationStart", Annotations.info(meeting, annotation));
            Engine.event("OnWhiteboardOpen", true);
            Engine.event(sender == meeting.selfUserId ? "OnWhiteboardSendStart" : "OnWhiteboardRecvStart", sender, 0, meeting.number);
        }
        return annotation;
    }

    @Implementation
    protected static void whiteboard_closeWhiteboard(long callbackPtr, WhiteboardBizCodeCallbackClass callback) {
        whiteboard_closeWhiteboard2(false, callbackPtr, callback);
    }

    /** only the member who opened the whiteboard closes it */
    @Implementation
    protected static void whiteboard_closeWhiteboard2(boolean deleteCache, long callbackPtr, WhiteboardBizCodeCallbackClass callback) {
        Engine.Meeting meeting = Engine.joinedMeeting();
        Annotations.Annotation annotation = meeting == null ? null : Annotations.of(meeting, WHITEBOARD);
        if (annotation == null || annotation.sender != meeting.selfUserId) {
            Engine.reply(callback, MeetingTools.ERR_WRONG_STATE, "no whiteboard of this device");
            return;
        }
        Engine.reply(callback, Engine.OK, "");
        close(meeting, annotation);
    }

    static void close(Engine.Meeting meeting, Annotations.Annotation annotation) {
        long info = Annotations.info(meeting, annotation);
        Annotations.close(annotation);
        MeetingTools.share(meeting, 0);
        if (meeting.mid != 0) {
            Engine.event("OnAnnotationStop", info);
            Engine.event("OnWhiteboardClose", true);
            Engine.event(annotation.sender == meeting.selfUserId ? "OnWhiteboardSendStop" : "OnWhiteboardRecvStop",
                    annotation.sender, 0, meeting.number);
        }
    }

    @Implementation
    protected static long whiteboard_hasWhiteboard() {
        Engine.Meeting meeting = Engine.joinedMeeting();
        return Natives.record("BoolResponse", "bizCode", Engine.OK, "message", "",
                "data", meeting != null && Annotations.of(meeting, WHITEBOARD) != null);
    }

    @Implementation
    protected static long whiteboard_hasSendWhiteboard() {
        Engine.Meeting meeting = Engine.joinedMeeting();
        Annotations.Annotation annotation = meeting == null ? null : Annotations.of(meeting, WHITEBOARD);
        return Natives.record("BoolResponse", "bizCode", Engine.OK, "message", "",
                "data", annotation != null && annotation.sender == meeting.selfUserId);
    }

    /** another member opens the meeting's whiteboard from its own device; every member sees it */
    public static Annotations.Annotation openAs(Engine.Meeting meeting, Engine.Member member) {
        return open(meeting, member.userId);
    }

    /** the member who opened the meeting's whiteboard closes it from its own device */
    public static void closeAs(Engine.Meeting meeting, Engine.Member member) {
        Annotations.Annotation annotation = Annotations.of(meeting, WHITEBOARD);
        if (annotation != null && annotation.sender == member.userId) {
            close(meeting, annotation);
        }
    }
}
