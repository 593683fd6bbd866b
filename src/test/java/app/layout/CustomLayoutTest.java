/*
 * Checks the host's custom layout on the meeting screen as the app shows it, by driving the
 * shadowed meeting-view JNI and reading back the layout mode, the pager's pages, the render
 * windows and the subscribed video. Each test builds a meeting, joins as Bob through
 * MeetingScreen, then alternates settle and until, because the app answers engine events on its
 * own threads and the main looper must be idled for them to land. Two tests turn on polling
 * windows, and one checks that their executor stops once the screen is destroyed.
 */
package app.layout;

import com.lanvilio.call.MeetingCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.annotation.model.AnnotationConverter;
import app.annotation.model.StreamInfo;
import app.device.VideoPagerAdapter;
import app.layout.poll.WindowPollExecutor;
import app.stream.StreamListener;
import app.stream.StreamStatusManager;
import com.lanvilio.naface.jni.StreamId;
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;
import stubs.engine.Engine;
import stubs.engine.ShadowMeetingViewJNI;
import stubs.engine.ShadowNafaceJNI;
import stubs.engine.ShadowVideoJNI;

import static app.layout.MeetingScreen.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The host's custom layout on the meeting screen: its windows, filled with members, polled in turn. */
@RunWith(RobolectricTestRunner.class)
public class CustomLayoutTest {

    @After
    public void leave() {
        // MeetingScreen keeps the joined activity in a static field; close takes it through pause,
        // stop and destroy and clears the field, and does nothing when no test joined.
        MeetingScreen.close();
    }

    @Test
    public void hostsCustomLayoutShowsTheNamedMembers() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(3);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);

        // The third argument is the one the polling tests set to 5; here it is 0. The four ids fix
        // the window order: members index 2, 0 and 1 are Users 3, 1 and 2, then Bob himself, which
        // is the order the names assertion expects.
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 2, 0, meeting.members.get(2).userId, meeting.members.get(0).userId,
                meeting.members.get(1).userId, meeting.selfUserId);
        MeetingScreen.settle();
        // until polls up to 500 times, sleeping 20 ms and idling the looper 10 ms each round, and
        // fails with this label if the condition never holds.
        MeetingScreen.until("the host's layout", () -> pages.getCount() == 1 && pages.getPagerModel(0).getType() == 4);
        assertEquals(LayoutModeEnum.CUSTOM, LayoutModeManager.INSTANCE.getCurLayoutModeEnum());
        assertEquals(Arrays.asList("User 3", "User 1", "User 2", "Bob"), names(pages.getPagerModel(0)));
        // the render engine places the three remote streams in the page's window; each is subscribed
        MeetingScreen.until("the streams placed", () -> ShadowNafaceJNI.windows().values().stream()
                .anyMatch(window -> window.surface != null && window.userIds().equals(Arrays.asList(3, 1, 2))));
        // The list is compared in order, so the subscribed map must list ids 1, 2, 3 ascending,
        // not in the window order 3, 1, 2; Bob's own stream is not among them.
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));
    }

    @Test
    public void pollingWindowsTurnThroughTenMembers() throws Exception {
        // Nine others plus Bob make ten members to share four windows.
        Engine.Meeting meeting = MeetingScreen.meetingWith(9);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);

        // four windows, each turning to the next member every five seconds (a settle is six)
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 2, 5);
        MeetingScreen.settle();
        // The first turn is recognised by both sides agreeing: the page names Users 5 to 8, and
        // some render window holds user 5's stream.
        MeetingScreen.until("the first turn", () -> pages.getCount() > 0 && names(pages.getPagerModel(0)).equals(Arrays.asList("User 5", "User 6", "User 7", "User 8"))
                && ShadowNafaceJNI.windows().values().stream().anyMatch(window -> window.userIds().contains(5)));
        // the app's listener of User 9's stream in the window (the talk of the streams placed now)
        long placed = ShadowNafaceJNI.windows().values().stream().filter(window -> window.userIds().contains(5)).findFirst().get().streams.get(0);
        // The StreamInfo is built from that window's first stream and its user id forced to 9, so
        // the status manager matches the listener to User 9's stream.
        StreamInfo user9 = AnnotationConverter.Companion.toStreamInfo(new StreamId(placed, false));
        user9.setUserId(9);
        List<String> heard = new ArrayList<>();
        StreamListener listener = new StreamListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onSizeChanged(int width, int height) {
                // Each size is kept as "[w, h]" text so it can be compared with the subscribed int
                // array through Arrays.toString.
                heard.add(Arrays.toString(new int[] {width, height}));
            }

            @Override
            public StreamInfo getStreamInfo() {
                return user9;
            }
        };
        StreamStatusManager.INSTANCE.addCallback(listener);
        // The finally block removes the listener even when until fails, since
        // StreamStatusManager.INSTANCE is a singleton that outlives the test.
        try {
            MeetingScreen.settle();
            // the renderer tells the app the size User 9's stream arrives at, the size the window asked for
            MeetingScreen.until("User 9's size", () -> heard.contains(Arrays.toString(ShadowVideoJNI.subscribedVideo().get(9))));
        } finally {
            StreamStatusManager.INSTANCE.removeCallback(listener);
        }
        // One more settle idles 30 × 200 ms, 6 s of looper time, which is past the 5-second turn,
        // so the first window has moved on to User 9, followed by Bob, User 1 and User 2.
        assertEquals(Arrays.asList("User 9", "Bob", "User 1", "User 2"), names(pages.getPagerModel(0)));
        assertEquals(Arrays.asList(1, 2, 9), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));
    }

    /** the meeting screen goes with the meeting's end: its windows stop turning */
    @Test
    public void pollingStopsWhenTheMeetingScreenGoes() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(9);
        MeetingScreen.join(meeting, "Bob");
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 2, 5);
        MeetingScreen.settle();
        // The executor is reached through the current mode's layout filter; the cast throws
        // ClassCastException if the host's layout never became the current mode.
        WindowPollExecutor poll = ((app.layout.mode.CustomLayoutMode) LayoutModeManager.INSTANCE.getCurMode().getLayoutFilter())
                .getCustomPager().getPollManager();
        assertTrue(poll.getPolling());

        MeetingScreen.close();
        // The settle lets the destruction's follow-up work run before the polling flag is read.
        MeetingScreen.settle();
        assertFalse(poll.getPolling());
    }
}
