package app.layout;

import com.lanvilio.call.MeetingCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.device.VideoPagerAdapter;
import app.layout.poll.WindowPollExecutor;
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
        MeetingScreen.close();
    }

    @Test
    public void hostsCustomLayoutShowsTheNamedMembers() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(3);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);

        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 2, 0, meeting.members.get(2).userId, meeting.members.get(0).userId,
                meeting.members.get(1).userId, meeting.selfUserId);
        MeetingScreen.settle();
        assertEquals(LayoutModeEnum.CUSTOM, LayoutModeManager.INSTANCE.getCurLayoutModeEnum());
        assertEquals(1, pages.getCount());
        assertEquals(4, pages.getPagerModel(0).getType());
        assertEquals(Arrays.asList("User 3", "User 1", "User 2", "Bob"), names(pages.getPagerModel(0)));
        // the render engine places the three remote streams in the page's window; each is subscribed
        assertTrue(ShadowNafaceJNI.windows().values().stream()
                .anyMatch(window -> window.surface != null && window.userIds().equals(Arrays.asList(3, 1, 2))));
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));
    }

    @Test
    public void pollingWindowsTurnThroughTenMembers() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(9);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);

        // four windows, each turning to the next member every five seconds (a settle is six)
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 2, 5);
        MeetingScreen.settle();
        assertEquals(Arrays.asList("User 5", "User 6", "User 7", "User 8"), names(pages.getPagerModel(0)));
        MeetingScreen.settle();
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
        WindowPollExecutor poll = ((app.layout.mode.CustomLayoutMode) LayoutModeManager.INSTANCE.getCurMode().getLayoutFilter())
                .getSharePager().getPollManager();
        assertTrue(poll.getPolling());

        MeetingScreen.close();
        MeetingScreen.settle();
        assertFalse(poll.getPolling());
    }
}
