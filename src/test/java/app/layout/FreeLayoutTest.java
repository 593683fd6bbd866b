/*
 * Checks the meeting screen's free layout, computed from who is in the meeting: the pip page with
 * its big and small windows, the gallery pages, tile geometry, the streams subscribed at each
 * size, and the effect of the call settings, the lobby and a second display. Every test joins as
 * Bob through MeetingScreen and waits with settle and until, because the roster and the layout are
 * rebuilt on background threads. Assertions read the pager's models through names for member order
 * and the render views for placement. The teardown closes the screen and restores two app
 * settings, which live in a service that survives from one test to the next.
 */
package app.layout;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.view.svc.PipItemView;
import com.lanvilio.call.view.svc.SvcDoubleVideoView;
import com.lanvilio.call.view.svc.ZoomLayout;
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.device.VideoPagerAdapter;
import app.multidisplay.dispatch.MultiDisplayDispatcher;
import stubs.engine.Engine;
import stubs.engine.MeetingTools;
import stubs.engine.ShadowMeetingUsersJNI;
import stubs.engine.ShadowVideoJNI;

import static app.layout.MeetingScreen.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // the app's settings outlive a test (they keep the first test's preferences): back to the defaults
        ServiceManager.getSettingsService().setFaceFocusEnable(true);
        ServiceManager.getSettingsService().setDisplayPipSmallWindow(true);
    }

    @Test
    public void pagesFollowTheMembersOfOneFourAndTen() throws Exception {
        // No other members: join's own wait expects min(2, 1) = 1 unit on the first page, Bob
        // alone.
        Engine.Meeting meeting = MeetingScreen.meetingWith(0);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        assertEquals(1, pages.getCount());
        assertEquals(Arrays.asList("Bob"), names(pages.getPagerModel(0)));

        // Users 1 to 3 join with camera on, making four members.
        MeetingScreen.othersJoin(meeting, 1, 3);
        MeetingScreen.settle();
        // Four members give the pip page plus one gallery of four, whose last tile is the signal
        // that the roster has arrived.
        MeetingScreen.until("two pages", () -> pages.getCount() == 2 && pages.getPagerModel(1).getUnitCount() == 4);
        // The pip page shows the first other member in the big window and Bob in the small one.
        assertEquals(Arrays.asList("User 1", "Bob"), names(pages.getPagerModel(0)));
        assertEquals(Arrays.asList("Bob", "User 1", "User 2", "User 3"), names(pages.getPagerModel(1)));
        // the names on the pip page's big window and small window
        assertTrue(MeetingScreen.texts(call.viewGroup.videoPagerView.getViewPager().getChildAt(0)).containsAll(Arrays.asList("User 1", "Bob")));

        MeetingScreen.othersJoin(meeting, 4, 9);
        MeetingScreen.settle();
        // Ten members fill galleries of six: page 1 holds Bob and Users 1–5, and page 2 holds
        // Users 4–9 rather than only 6–9, so the last gallery is topped up with the previous
        // page's tail.
        MeetingScreen.until("three pages", () -> pages.getCount() == 3 && pages.getPagerModel(2).getUnitCount() == 6);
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

        // members index 1 is User 2, who becomes the speaker.
        ShadowVideoJNI.speak(meeting, meeting.members.get(1));
        MeetingScreen.settle();
        // The big-window subscription moves from User 1 to the speaker alone, and the pip page's
        // first entry follows.
        MeetingScreen.until("the speaker's stream alone", () -> ShadowVideoJNI.subscribedVideo().keySet().equals(Collections.singleton(2)));
        assertEquals("User 2", names(pages.getPagerModel(0)).get(0));

        // the user swipes to the gallery page
        MeetingScreen.swipe(call, true);
        MeetingScreen.settle();
        // Current item 1 confirms the swipe reached the gallery rather than being taken as a tap.
        assertEquals(1, call.viewGroup.videoPagerView.getViewPager().getCurrentItem());
        // The gallery of Bob and three others subscribes the three remote streams; Bob's own is
        // never among them.
        MeetingScreen.until("the gallery's streams", () -> ShadowVideoJNI.subscribedVideo().size() == 3);
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));

        // members index 2 is User 3; his tile and stream must go.
        ShadowMeetingUsersJNI.leaves(meeting, meeting.members.get(2));
        MeetingScreen.settle();
        MeetingScreen.until("two streams", () -> ShadowVideoJNI.subscribedVideo().size() == 2);
        assertEquals(Arrays.asList("Bob", "User 1", "User 2"), names(pages.getPagerModel(1)));
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(ShadowVideoJNI.subscribedVideo().keySet()));

        // the others leave too: their streams end with them
        ShadowMeetingUsersJNI.leaves(meeting, meeting.members.get(0));
        ShadowMeetingUsersJNI.leaves(meeting, meeting.members.get(0));
        MeetingScreen.settle();
        // With Bob alone the pager drops back to one page and no remote stream stays subscribed.
        MeetingScreen.until("one page", () -> pages.getCount() == 1);
        assertEquals(Arrays.asList("Bob"), names(pages.getPagerModel(0)));
        assertTrue(ShadowVideoJNI.subscribedVideo().isEmpty());
    }

    @Test
    public void pipSmallWindowSwapsWithTheBigOne() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(1);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        // getSvcView returns the pip page's view, cast here to reach both windows.
        SvcDoubleVideoView pip = (SvcDoubleVideoView) MeetingScreen.pages(call).getSvcView();
        assertEquals(Arrays.asList("User 1"), MeetingScreen.texts(pip.bigPipView));
        assertArrayEquals(new int[] {1280, 720}, ShadowVideoJNI.subscribedVideo().get(1));

        // A click on the small window's container swaps its member with the big window's.
        pip.smallVideoContainer.performClick();
        MeetingScreen.settle();
        MeetingScreen.until("Bob in the big window", () -> MeetingScreen.texts(pip.bigPipView).equals(Arrays.asList("Bob")));
        // the member now in the small window is received at the small size
        assertArrayEquals(new int[] {320, 180}, ShadowVideoJNI.subscribedVideo().get(1));
    }

    /** a tile's marks lie along its bottom, side by side; a name without video lies in the middle */
    @Test
    public void aTilesNameAndMarksLieApart() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(1), "Bob");
        SvcDoubleVideoView pip = (SvcDoubleVideoView) MeetingScreen.pages(call).getSvcView();
        PipItemView big = pip.bigPipView;
        // bounds uses window coordinates, so views with different parents can be compared
        // directly.
        Rect name = bounds(big.nameText);
        Rect mic = bounds(big.micIcon);
        Rect tag = bounds(big.llTag);
        assertEquals("User 1", big.nameText.getText().toString());
        assertTrue(name.width() > 0 && mic.width() > 0 && !Rect.intersects(name, mic));
        assertEquals(name.centerY(), mic.centerY());
        // The tag row contains both the name and the mic icon, and its bottom lies within one tag
        // height of the tile's bottom, i.e. the marks sit along the tile's bottom edge.
        assertTrue(tag.contains(name) && tag.contains(mic) && bounds(big).bottom - tag.bottom < tag.height());
        // Bob has no video: his name in the middle of the small window
        PipItemView small = pip.smallPipView;
        assertEquals("Bob", small.centerText.getText().toString());
        // The delta of 1 allows for rounding when a width or height is odd.
        assertEquals(bounds(small).centerX(), bounds(small.centerText).centerX(), 1);
        assertEquals(bounds(small).centerY(), bounds(small.centerText).centerY(), 1);
    }

    /**
     * Builds a rect from the view's position in its window plus its measured size; getLeft/getTop
     * would be relative to the parent only.
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** a room system's extra screen follows the room: its video right after the room's on the gallery page, with no microphone */
    @Test
    public void aFollowersVideoComesRightAfterItsParentsWithNoMicrophone() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(2);
        // A "screen" account joins with User 1 (members index 0) passed as its parent and camera
        // on, so its tile should follow User 1's.
        Engine.joinAs(meeting, Engine.registerAccount("screen", "secret", "Screen 2"), meeting.members.get(0)).videoOn = true;
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        MeetingScreen.until("the gallery", () -> pages.getCount() == 2);
        assertEquals(Arrays.asList("Bob", "User 1", "Screen 2", "User 2"), names(pages.getPagerModel(1)));

        MeetingScreen.swipe(call, true);
        MeetingScreen.settle();
        ViewGroup gallery = pages.focusViews.get(0);
        for (int i = 0; i < gallery.getChildCount(); i++) {
            if (gallery.getChildAt(i) instanceof MemberView) {
                MemberView tile = (MemberView) gallery.getChildAt(i);
                // For every member tile the mic icon is visible exactly when the parent id is 0,
                // i.e. the tile is not a follower; the display name serves as the failure message.
                assertEquals(tile.getMemberInfo().getDisplayName(), tile.getMemberInfo().getParentUserId() == 0, tile.micIcon.getVisibility() == View.VISIBLE);
            }
        }
    }

    /** a gallery of four lays its tiles out two by two: each within the page, none over another */
    @Test
    public void aGallerysTilesLieApartWithinThePage() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(3), "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        MeetingScreen.until("the gallery", () -> pages.getCount() == 2);
        MeetingScreen.swipe(call, true);
        MeetingScreen.settle();
        ViewGroup gallery = pages.focusViews.get(0);
        // The tiles' getLeft/getTop are relative to the gallery, so the page rect starts at 0, 0.
        Rect page = new Rect(0, 0, gallery.getWidth(), gallery.getHeight());
        ArrayList<Rect> tiles = new ArrayList<>();
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View tile = gallery.getChildAt(i);
            // Hidden tiles are skipped; the final count of 4 requires exactly four visible ones.
            if (tile instanceof MemberView && tile.getVisibility() == View.VISIBLE) {
                Rect at = new Rect(tile.getLeft(), tile.getTop(), tile.getRight(), tile.getBottom());
                assertTrue(at + " in " + page, !at.isEmpty() && page.contains(at));
                // Each new tile is checked against all earlier ones, so every pair is tested once.
                for (Rect other : tiles) {
                    assertFalse(at + " over " + other, Rect.intersects(at, other));
                }
                tiles.add(at);
            }
        }
        assertEquals(4, tiles.size());
    }

    /** More, Call settings: focus layout off turns the galleries of six into galleries of four, small window off empties the pip page's small window */
    @Test
    public void callSettingsChangeTheGalleriesAndThePipPage() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(9), "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);
        // With ten members the first gallery is of type 6 and holds six units before the settings
        // change.
        assertEquals(Arrays.asList(6, 6), Arrays.asList(pages.getPagerModel(1).getType(), pages.getPagerModel(1).getUnitCount()));

        // The More menu's Call settings entry starts the settings screen for result, so
        // Robolectric records its intent instead of running it.
        annotate.MeetingScreen.more(call, R.string.tk_more_call_settings);
        Intent opened = shadowOf(call).getNextStartedActivityForResult().intent;
        MeetingSettingActivity settings = Robolectric.buildActivity(MeetingSettingActivity.class, opened).setup().get();
        settings.focusLayoutItem.toggle.performClick();
        settings.smallWindowItem.toggle.performClick();
        settings.onBackPressed();
        // receiveResult hands the settings' result code and intent back to the meeting screen, the
        // step the system would perform once the activity finished.
        shadowOf(call).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        MeetingScreen.settle();

        // Galleries of four for ten members: pip page, [Bob, Users 1–3], [Users 4–7], [Users 8,
        // 9], i.e. four pages; this last page is not topped up, and with the small window off the
        // pip page holds only User 1.
        MeetingScreen.until("four pages", () -> pages.getCount() == 4);
        assertEquals(Arrays.asList("User 1"), names(pages.getPagerModel(0)));
        assertEquals(3, pages.getPagerModel(1).getType());
        assertEquals(Arrays.asList("Bob", "User 1", "User 2", "User 3"), names(pages.getPagerModel(1)));
        assertEquals(Arrays.asList("User 8", "User 9"), names(pages.getPagerModel(3)));
    }

    /** moved to the lobby, the meeting screen keeps one page with no windows; admitted, its pages come back */
    @Test
    public void theLobbyLeavesOneEmptyPage() throws Exception {
        Engine.Meeting meeting = MeetingScreen.meetingWith(3);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        VideoPagerAdapter pages = MeetingScreen.pages(call);

        // true moves Bob, the local member, into the lobby.
        MeetingTools.lobby(meeting, meeting.member(meeting.selfUserId), true);
        MeetingScreen.settle();
        MeetingScreen.until("one empty page", () -> pages.getCount() == 1 && pages.getPagerModel(0).getUnitCount() == 0);
        // The layout the manager's switch request resolves to is the lobby mode.
        assertEquals(LayoutModeEnum.LOBBY, LayoutModeManager.INSTANCE.createSwitchRequest(false).getLayout().getModeEnum());

        // false admits Bob back, and the pip page returns with User 1 and Bob.
        MeetingTools.lobby(meeting, meeting.member(meeting.selfUserId), false);
        MeetingScreen.settle();
        MeetingScreen.until("two pages", () -> pages.getCount() == 2);
        assertEquals(Arrays.asList("User 1", "Bob"), names(pages.getPagerModel(0)));
    }

    /** the big window's video, dragged past its left edge, pulls the edge glow */
    @Test
    public void draggingTheBigVideoPastItsEdgeGlows() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(1), "Bob");
        ZoomLayout big = ((SvcDoubleVideoView) MeetingScreen.pages(call).getSvcView()).bigPipView.zoomLayout;
        long t = SystemClock.uptimeMillis();
        // Down at (50, 50), then moves to x = 80, 110, 140, 170 and 200: a rightward drag that
        // pulls the content past its left edge.
        big.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int x = 80; x <= 200; x += 30) {
            big.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        // An unfinished edge effect means the glow is still being drawn.
        assertTrue(big.leftOverscrolling);
        assertFalse(big.leftEdgeEffect.isFinished());
    }

    /** a display plugged in during the meeting is known to the layout; unplugged, it is gone */
    @Test
    public void aSecondDisplayIsKnownToTheLayoutWhileItIsThere() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(MeetingScreen.meetingWith(1), "Bob");
        // The meeting starts with only the default display.
        assertFalse(MultiDisplayDispatcher.getInstance().hasMultiDisplay2());

        // addDisplay takes Robolectric qualifiers and returns the new display's id, which is kept
        // for its removal.
        int second = ShadowDisplayManager.addDisplay("w480dp-h800dp");
        MeetingScreen.settle();
        assertTrue(MultiDisplayDispatcher.getInstance().hasMultiDisplay2());
        // the meeting screen keeps its pages
        assertEquals(Arrays.asList("User 1", "Bob"), names(MeetingScreen.pages(call).getPagerModel(0)));

        ShadowDisplayManager.removeDisplay(second);
        MeetingScreen.settle();
        assertFalse(MultiDisplayDispatcher.getInstance().hasMultiDisplay2());
    }
}
