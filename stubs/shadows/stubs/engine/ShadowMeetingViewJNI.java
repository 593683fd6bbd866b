// Stand-in for libaqua's meeting view module (meetingviewJNI) and the layouts the meeting server
// keeps: the layout the host sets for the meeting's roles (while none is set, the free layout), and
// the description of a custom layout type, a grid of "columns*rows" equal windows. A custom layout's
// window shows a member the host names, or the members in turn (polled), or what is shared while a
// member shares, where the host prefers the sharer there. The server tells the
// member observers when the host changes the layout. See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingview.types.MeetingViewStringCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetingview.types.meetingviewJNI", isInAndroidSdk = false)
public class ShadowMeetingViewJNI {

    private static final int LAYOUT_MODE_CUSTOM = 1;
    private static final int SUBSCRIBE_SHARER = 1;
    private static final int SUBSCRIBE_USERS = 2;
    private static final int SUBSCRIBE_POLL = 3;

    /** the layouts the host set for the roles: a MeetingViewData record, 0 while none is set */
    private static long view;

    static void reset() {
        view = 0;
    }

    @Implementation
    protected static long meetingview_getMeetingView(int mid) {
        long response = Natives.record("MeetingViewResponse", "bizCode", Engine.OK, "message", "");
        if (view != 0) {
            Natives.putStruct(response, "data", Natives.copy(view));
        }
        return response;
    }

    /** the windows of a "columns*rows" layout, left to right and top to bottom; answered at once */
    @Implementation
    protected static void meetingview_getCustomLayoutDescription(int mid, String type, long callbackPtr,
            MeetingViewStringCallbackClass callback) {
        String[] grid = type.split("\\*");
        if (grid.length != 2) {
            callback.OnMeetingViewStringCallback(Engine.ERR_MEETING_NOT_FOUND, "no such layout", "");
            return;
        }
        int columns = Integer.parseInt(grid[0]);
        int rows = Integer.parseInt(grid[1]);
        StringBuilder pictures = new StringBuilder();
        for (int i = 0; i < columns * rows; i++) {
            pictures.append(i == 0 ? "" : ",").append("{\"index\":").append(i + 1).append(",\"pos\":\"(")
                    .append(i % columns).append(',').append(i / columns).append(",0)\",\"size\":\"1*1\",\"type\":\"small\"}");
        }
        callback.OnMeetingViewStringCallback(Engine.OK, "", "{\"grid\":\"" + type + "\",\"pictures\":[" + pictures + "]}");
    }

    /**
     * the host gives every role a custom layout of columns x rows windows: window i shows the
     * member userIds[i], or members polled in turn every pollSeconds where it is 0 or missing
     */
    public static void hostSetsCustomLayout(Engine.Meeting meeting, int columns, int rows, int pollSeconds, int... userIds) {
        long pictures = Natives.newRecord("ListCustomLayoutPicture");
        for (int i = 0; i < columns * rows; i++) {
            int userId = i < userIds.length ? userIds[i] : 0;
            long users = Natives.newRecord("ListPictureSubscribeTarget");
            if (userId != 0) {
                Natives.addStruct(users, Natives.record("PictureSubscribeTarget", "userId", userId,
                        "subjectId", meeting.member(userId).subjectId));
            }
            long picture = Natives.record("CustomLayoutPicture", "index", i + 1,
                    "subscribeType", userId != 0 ? SUBSCRIBE_USERS : SUBSCRIBE_POLL, "priorSubscribeType", SUBSCRIBE_USERS);
            Natives.putStruct(picture, "subscribeToUsers", users);
            Natives.addStruct(pictures, picture);
        }
        long custom = Natives.record("CustomLayout", "name", columns + " x " + rows, "type", columns + "*" + rows,
                "pollSeconds", pollSeconds, "pollCount", columns * rows, "pollShowSelf", true);
        Natives.putStruct(custom, "pictures", pictures);
        long role = Natives.record("UserRoleLayout", "mode", LAYOUT_MODE_CUSTOM);
        Natives.putStruct(role, "customLayout", custom);
        long old = view != 0 ? view : Natives.newRecord("MeetingViewData");
        view = Natives.newRecord("MeetingViewData");
        for (String field : new String[] {"hostLayout", "attendeeLayout", "audienceLayout"}) {
            Natives.putStruct(view, field, Natives.copy(role));
        }
        Engine.event("OnMeetingViewChanged", meeting.mid, old, Natives.copy(view));
    }

    /** the host lets window i (from 1) of its custom layout show the sharer while a member shares */
    public static void hostPrefersTheSharer(Engine.Meeting meeting, int window) {
        long old = Natives.copy(view);
        for (String field : new String[] {"hostLayout", "attendeeLayout", "audienceLayout"}) {
            long custom = Natives.struct(Natives.struct(view, field, "UserRoleLayout"), "customLayout", "CustomLayout");
            long picture = Natives.structs(Natives.struct(custom, "pictures", "ListCustomLayoutPicture")).get(window - 1);
            Natives.set(picture, "priorSubscribeType", SUBSCRIBE_SHARER);
        }
        Engine.event("OnMeetingViewChanged", meeting.mid, old, Natives.copy(view));
    }
}
