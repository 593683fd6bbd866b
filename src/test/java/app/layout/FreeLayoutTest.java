package app.layout;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.view.svc.SvcDoubleVideoView;
import com.lanvilio.call.view.svc.ZoomLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.device.VideoPagerAdapter;
import stubs.engine.Engine;
import stubs.engine.ShadowMeetingUsersJNI;
import stubs.engine.ShadowVideoJNI;

import static app.layout.MeetingScreen.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The meeting screen's free layout, computed from the meeting's members: the pip page (big window
 * and small window, swapped by a click, its video's edge glow) and the gallery pages, with the
 * streams they subscribe.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeLayoutTest {

    @After
    public void leave() {
        MeetingScreen.close();
    }

    @Test
    public void pagesFollowTheMembersOfOneFourAndTen() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(0);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        assertEquals(1, pages.getCount());
        assertEquals(Arrays.asList("Bob"), names(pages.getPagerModel(0)));

        MeetingScreen.othersJoin(meeting, 1, 3);
        MeetingScreen.settle();
        assertEquals(2, pages.getCount());
        assertEquals(Arrays.asList("User 1", "Bob"), names(pages.getPagerModel(0)));
        assertEquals(Arrays.asList("Bob", "User 1", "User 2", "User 3"), names(pages.getPagerModel(1)));
        // the names on the pip page's big window and small window
        assertTrue(MeetingScreen.texts(call.viewGroup.videoPagerView.getViewPager().getChildAt(0)).containsAll(Arrays.asList("User 1", "Bob")));

        MeetingScreen.othersJoin(meeting, 4, 9);
        MeetingScreen.settle();
        assertEquals(3, pages.getCount());
        assertEquals(Arrays.asList("Bob", "User 1", "User 2", "User 3", "User 4", "User 5"), names(pages.getPagerModel(1)));
        assertEquals(Arrays.asList("User 4", "User 5", "User 6", "User 7", "User 8", "User 9"), names(pages.getPagerModel(2)));
    }

    @Test
    public void subscribedStreamsFollowTheSpeakerThePageAndTheLeavers() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(3);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        // the pip page: the first member in the big window, at the big size
        assertEquals(Arrays.asList(1), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));
        assertArrayEquals(new int[] {1280, 720}, ShadowVideoJNI.subscribedVideo().get(1));

        ShadowVideoJNI.speak(meeting, meeting.members.get(1));
        MeetingScreen.settle();
        assertEquals("User 2", names(pages.getPagerModel(0)).get(0));
        assertEquals(Arrays.asList(2), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));

        call.viewGroup.videoPagerView.getViewPager().setCurrentItem(1);
        MeetingScreen.settle();
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));

        ShadowMeetingUsersJNI.leaves(meeting, meeting.members.get(2));
        MeetingScreen.settle();
        assertEquals(Arrays.asList("Bob", "User 1", "User 2"), names(pages.getPagerModel(1)));
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));
    }

    @Test
    public void pipSmallWindowSwapsWithTheBigOne() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(1);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        SvcDoubleVideoView pip = (SvcDoubleVideoView) MeetingScreen.pages(call).getSvcView();
        assertEquals(Arrays.asList("User 1"), MeetingScreen.texts(pip.bigPipView));
        assertArrayEquals(new int[] {1280, 720}, ShadowVideoJNI.subscribedVideo().get(1));

        pip.smallVideoContainer.performClick();
        MeetingScreen.settle();
        assertEquals(Arrays.asList("Bob"), MeetingScreen.texts(pip.bigPipView));
        // the member now in the small window is received at the small size
        assertArrayEquals(new int[] {320, 180}, ShadowVideoJNI.subscribedVideo().get(1));
    }

    /** the big window's video, dragged past its left edge, pulls the edge glow */
    @Test
    public void draggingTheBigVideoPastItsEdgeGlows() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(1), "Bob");
        ZoomLayout big = ((SvcDoubleVideoView) MeetingScreen.pages(call).getSvcView()).bigPipView.zoomLayout;
        long t = SystemClock.uptimeMillis();
        big.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int x = 80; x <= 200; x += 30) {
            big.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        assertTrue(big.leftOverscrolling);
        assertFalse(big.leftEdgeEffect.isFinished());
    }
}
