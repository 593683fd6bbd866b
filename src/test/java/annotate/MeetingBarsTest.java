/*
 * Robolectric tests that open the meeting screen through MeetingScreen, either by joining from the
 * guide page or by Bob meeting now as host, then click or touch its bars and sheets and check what
 * shows. Checks cover visibility, window positions, rendered icon pixels, open fragments and the
 * next started activity. MeetingScreen keeps the open screen in a static field; the @After method
 * destroys it and signs out after every test, failed ones included. Taps are spaced with
 * MeetingScreen.pause, which lets 600 ms pass on the main looper, so each click reaches the
 * screen.
 */
package annotate;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.call.pop.AudioDeviceMenu;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.call.pop.MeetingDetailWindow;
import com.lanvilio.module.common.view.indicator.IndicatorView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.annotate2.AnnotateService;
import app.device.VideoPagerAdapter;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;
import stubs.engine.ShadowMeetingViewJNI;
import stubs.engine.ShadowWhiteboardJNI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bars of the meeting screen: the top bar's title and buttons, the timer bar, the rotation
 * button, and the More sheet's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingBarsTest {

    @After
    public void close() {
        // Destroys the screen that join or meetNowAsBob stored and signs the account out, so no
        // test starts with the previous test's meeting still open.
        MeetingScreen.close();
    }

    /**
     * Collects the classes of every fragment attached to the activity's support fragment manager;
     * the tests treat this list as the open sheets, and an empty list means none is open.
     */
    private static List<Class<?>> shownSheets(MeetingCallActivity call) {
        List<Class<?>> sheets = new ArrayList<>();
        for (Fragment fragment : call.getSupportFragmentManager().getFragments()) {
            sheets.add(fragment.getClass());
        }
        return sheets;
    }

    @Test
    public void topBarShowsTheMeetingAndOpensItsDetailsAudioAndLeaveSheets() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // The title reads back as the meeting's number in its grouped form.
        assertEquals("100 0000 1", ((TextView) call.findViewById(R.id.top_title)).getText().toString());
        // Each click is preceded by a pause, and the sheets stay attached, so all three are found
        // together at the end; only presence is checked, not order.
        MeetingScreen.pause();
        call.findViewById(R.id.rl_name_container).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.speaker).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.top_hangup).performClick();
        MeetingScreen.pause();
        List<Class<?>> sheets = shownSheets(call);
        assertTrue(sheets.toString(), sheets.contains(MeetingDetailWindow.class));
        assertTrue(sheets.toString(), sheets.contains(AudioDeviceMenu.class));
        assertTrue(sheets.toString(), sheets.contains(ClosePopWindow.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void timerBarLiesOnTheBottomBarUnderTheBarrageInputAndATapOpensTheCallStatistics() throws Exception {
        // Bob signs in and starts a meeting as host, so the timer bar and signal icon belong to a
        // live meeting.
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        // a moment later the signal icon shows the network's level
        MeetingScreen.pause();
        View bottomBar = call.findViewById(R.id.menu_container);
        View timerBar = call.findViewById(R.id.timer_bar);
        View input = ((BarrageView) call.findViewById(R.id.barrage_view)).getBottomBar();
        TextView time = timerBar.findViewById(R.id.time);

        // top() reads the y of getLocationInWindow; the timer bar's bottom edge must sit exactly
        // on the bottom bar's top edge.
        assertEquals(MeetingScreen.top(bottomBar), MeetingScreen.top(timerBar) + timerBar.getHeight());
        assertTrue(MeetingScreen.top(input) + input.getHeight() <= MeetingScreen.top(timerBar));
        // the signal icon is an icon's size: the digits and the input show whole, apart
        ImageView signal = timerBar.findViewById(R.id.network_signal);
        assertNotNull(signal.getDrawable());
        // shownApart checks that each view shows whole and that no two visible rectangles
        // intersect.
        MeetingScreen.shownApart(Arrays.asList(input, time, signal));
        // light() requires a text colour luminance above 0.5.
        assertTrue(time.getText().length() > 0 && time.getWidth() > 0 && MeetingScreen.light(time));
        // A tap without movement (dx and dy of 0) goes through the activity's dispatchTouchEvent,
        // so the real touch path handles it rather than performClick.
        MeetingScreen.touch(call, timerBar, timerBar.getWidth() / 2f, timerBar.getHeight() / 2f, 0, 0);
        // getNextStartedActivity returns the intent the screen started; if nothing was started it
        // is null and the chained call throws.
        assertEquals(CallDataActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rotationButtonTurnsTheScreen() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // From the default portrait screen, one click asks for landscape.
        call.findViewById(R.id.iv_set_oritation).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, call.getRequestedOrientation());
    }

    @Test
    public void turningAutoRotateOnLetsTheSensorTurnTheScreen() throws Exception {
        MeetingCallActivity call = MeetingScreen.join(Engine.createMeeting("Weekly", "", null), "Bob");

        // the user turns auto-rotate on in the system's settings, which tells its observers
        Settings.System.putInt(call.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        // Writing the setting alone reaches no observer; notifyChange posts the callback and
        // idling the main looper delivers it before the check.
        call.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, call.getRequestedOrientation());
    }

    @Test
    public void moreSheetGridOpensTheCallSettings() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // more() clicks the More button, idles, then taps the grid item whose text is the given
        // string.
        MeetingScreen.more(call, R.string.tk_more_call_settings);
        assertEquals(MeetingSettingActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        // After the item is tapped, no fragment remains attached, so the sheet has closed itself.
        assertTrue(shownSheets(call).isEmpty());
    }

    @Test
    public void barsHideAWhileAfterTheLastTapAndATapOnTheVideoTogglesThem() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        View bottomBar = call.findViewById(R.id.menu_container);
        View timerBar = call.findViewById(R.id.timer_bar);
        // the video above the barrage's rows
        View video = call.findViewById(R.id.audioVideoLayer);

        // Four seconds with no tap is enough for both bars to hide on their own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, bottomBar.getVisibility());
        assertEquals(View.GONE, timerBar.getVisibility());
        // The tap lands at a third of the layer's height, keeping it clear of the barrage rows
        // lower down.
        MeetingScreen.touch(call, video, video.getWidth() / 2f, video.getHeight() / 3f, 0, 0);
        MeetingScreen.pause();
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(View.VISIBLE, timerBar.getVisibility());
        // a tap hides the bars at once, and the next one, a moment later, brings them back
        MeetingScreen.touch(call, video, video.getWidth() / 2f, video.getHeight() / 3f, 0, 0);
        MeetingScreen.pause();
        assertEquals(View.GONE, bottomBar.getVisibility());
        MeetingScreen.touch(call, video, video.getWidth() / 2f, video.getHeight() / 3f, 0, 0);
        MeetingScreen.pause();
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        // The last tap plus a 600 ms pause plus 3 s hides the bars again, so the hide delay after
        // a tap is at most 3.6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, bottomBar.getVisibility());
    }

    @Test
    public void backKeyClosesTheLeaveSheet() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        MeetingScreen.pause();
        call.findViewById(R.id.top_hangup).performClick();
        MeetingScreen.pause();
        assertTrue(shownSheets(call).contains(ClosePopWindow.class));
        // A full press, down then up, is dispatched; only the sheet closes and the activity keeps
        // running.
        call.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        call.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        MeetingScreen.pause();
        assertFalse(shownSheets(call).contains(ClosePopWindow.class));
        assertFalse(call.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void barrageInputLiesAboveTheBottomBarWhoseButtonsShowIconsAndTheMicrophonesLabel() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        View bottomBar = call.findViewById(R.id.menu_container);
        BarrageView barrage = call.findViewById(R.id.barrage_view);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(View.VISIBLE, barrage.getBottomBar().getVisibility());

        int[] input = new int[2];
        int[] bar = new int[2];
        // Index 1 of each location array is the y in the window, so the input's bottom must be at
        // or above the bar's top.
        barrage.getBottomBar().getLocationInWindow(input);
        bottomBar.getLocationInWindow(bar);
        assertTrue(input[1] + barrage.getBottomBar().getHeight() <= bar[1]);
        // Members and More have no id here; find returns the first visible TextView in the bar
        // whose text equals the label.
        for (TextView button : new TextView[] {call.findViewById(R.id.mic), call.findViewById(R.id.camera), call.findViewById(R.id.share),
                (TextView) MeetingScreen.find(bottomBar, call.getString(R.string.tk_bottom_members)),
                (TextView) MeetingScreen.find(bottomBar, call.getString(R.string.tk_bottom_more))}) {
            // Compound drawables come as left, top, right, bottom, so index 1 is the icon above
            // the label.
            assertNotNull(button.getText() + " has an icon", button.getCompoundDrawables()[1]);
        }
        // the microphone's icon, sized by the code, leaves its label room under it
        TextView mic = call.findViewById(R.id.mic);
        // The height left after the compound paddings is the label's room; it must hold the text
        // layout's full height.
        assertTrue(mic.getHeight() - mic.getCompoundPaddingTop() - mic.getCompoundPaddingBottom() >= mic.getLayout().getHeight());
    }

    /** the colour in the middle of the icon over the button's label */
    private static int iconColour(TextView button) {
        // The top icon is drawn into a bitmap the size of its bounds; empty bounds would make
        // createBitmap throw.
        Drawable icon = button.getCompoundDrawables()[1];
        Bitmap drawn = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(drawn));
        // The ARGB value of the centre pixel stands for the icon's colour; callers run with native
        // graphics so drawing yields real pixels.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    /** a tap on the video hides the bars, the next brings them back */
    private static void hideAndShowTheBars(MeetingCallActivity call) {
        View video = call.findViewById(R.id.audioVideoLayer);
        // The first tap hides the bars and the second, after a pause, brings them back; the
        // assertion confirms they ended visible.
        for (int tap = 0; tap < 2; tap++) {
            MeetingScreen.touch(call, video, video.getWidth() / 2f, video.getHeight() / 3f, 0, 0);
            MeetingScreen.pause();
        }
        assertEquals(View.VISIBLE, call.findViewById(R.id.menu_container).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMicrophoneShowsOpenAndMutedInColoursOfTheirOwnWithItsLabelWholeOnceTheBarsComeBack() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        TextView mic = call.findViewById(R.id.mic);
        // The bars are cycled first so the label and icon are read as laid out after coming back.
        hideAndShowTheBars(call);
        String label = mic.getText().toString();
        int colour = iconColour(mic);
        assertTrue(label + " shown whole", MeetingScreen.shownWhole(mic));

        CallFlowTest.click(mic);
        MeetingScreen.pause();
        // Muting must change both the label text and the icon's centre colour.
        assertNotEquals(label, mic.getText().toString());
        assertNotEquals(colour, iconColour(mic));
        assertTrue(mic.getText() + " shown whole", MeetingScreen.shownWhole(mic));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theHandShowsRaisedAndLoweredInColoursOfTheirOwnAndItsLabelWhole() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        // the floating microphone, shown while the bars are hidden, shares the bar's icons
        hideAndShowTheBars(call);
        // Once the member is appointed, the mic button shows the raise-hand state instead.
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Audience");
        MeetingScreen.pause();
        TextView hand = call.findViewById(R.id.mic);
        int lowered = iconColour(hand);
        assertTrue(hand.getText() + " shown whole", MeetingScreen.shownWhole(hand));

        // Raising the hand switches the label to the put-down text and changes the icon colour.
        MeetingScreen.tap(call, call.getString(R.string.tk_member_handup_group));
        assertEquals(call.getString(R.string.tk_put_down_hand), hand.getText().toString());
        assertNotEquals(lowered, iconColour(hand));
        assertTrue(hand.getText() + " shown whole", MeetingScreen.shownWhole(hand));

        // After the hand is answered, only the label's fit is checked.
        MeetingRoom.answerHand(meeting, MeetingScreen.self(meeting), true);
        MeetingScreen.pause();
        assertTrue(hand.getText() + " shown whole", MeetingScreen.shownWhole(hand));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bottomBarWhileSharingShowsEachLabelWhole() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        AnnotationTest.shareWhiteboard(call, Engine.meeting(ServiceManager.getActiveCall().getCid()));
        // Leaving annotation returns to the bottom bar, whose share button now offers to finish
        // sharing.
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        MeetingScreen.pause();
        assertEquals(call.getString(R.string.finish_sharing), ((TextView) call.findViewById(R.id.share)).getText().toString());
        ViewGroup bar = call.findViewById(R.id.menu_container);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View button = bar.getChildAt(i);
            // A child that is a group is checked through its first child as the label; any other
            // child must itself be a TextView, or the cast fails.
            TextView label = (TextView) (button instanceof ViewGroup ? ((ViewGroup) button).getChildAt(0) : button);
            // Hidden buttons pass; each visible one must show its label whole.
            assertTrue(label.getText() + " shown whole", button.getVisibility() != View.VISIBLE || MeetingScreen.shownWhole(label));
        }

        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        // Finishing the share clears the whiteboard annotation on another thread, so the test
        // polls for up to 15 s until the channel handler holds none.
        MeetingScreen.await(() -> AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate() == null);
    }

    @Test
    public void pageIndicatorShowsADotForEachPage() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        IndicatorView dots = call.findViewById(R.id.indicator_view);
        // With one member the indicator's container is gone.
        assertEquals(View.GONE, ((View) dots.getParent()).getVisibility());

        // Three more members with video on bring the pager to two pages, and then the container
        // and dots both show.
        for (int i = 1; i <= 3; i++) {
            Engine.joinAs(meeting, Engine.registerAccount("user" + i, "secret", "User " + i)).videoOn = true;
        }
        CallFlowTest.waitFor("two pages", () -> dots.getTotal() == 2);
        assertEquals(View.VISIBLE, ((View) dots.getParent()).getVisibility());
        assertEquals(View.VISIBLE, dots.getVisibility());
    }

    @Test
    public void shareGuideShowsTheSwipeToTheHostsLayoutWhenAMemberShares() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.Member aliceMember = Engine.joinAs(meeting, alice);
        Engine.Member carol = Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        ShadowMeetingViewJNI.hostSetsCustomLayout(meeting, 2, 1, 0, aliceMember.userId, carol.userId);
        VideoPagerAdapter pages = (VideoPagerAdapter) call.viewGroup.videoPagerView.getViewPager().getAdapter();
        // Waits until the adapter holds a single page whose model type is 4, the host's layout.
        CallFlowTest.waitFor("the host's layout", () -> pages.getCount() == 1 && pages.getPagerModel(0) != null && pages.getPagerModel(0).getType() == 4);

        // Alice's whiteboard is the first page, the host's layout the second
        ShadowWhiteboardJNI.openAs(meeting, aliceMember);
        // The guide is the container holding the left-slip image.
        View guide = (View) call.findViewById(R.id.tk_iv_slip_left).getParent();
        CallFlowTest.waitFor("the guide", () -> guide.getVisibility() == View.VISIBLE);
        // Only the left hint shows, pointing from the whiteboard page to the host's layout on the
        // second page.
        assertEquals(View.VISIBLE, call.findViewById(R.id.tk_tv_slip_left).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.tk_tv_slip_right).getVisibility());

        // a tap puts the guide away for good
        guide.performClick();
        // The tap hides the guide and clears the settings flag, so it is not offered again.
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse(ServiceManager.getSettingsService().isFirstShareAndBroadcastGuide());
        ShadowWhiteboardJNI.closeAs(meeting, aliceMember);
        // Closing the whiteboard leaves the host's layout as the only page.
        CallFlowTest.waitFor("the whiteboard's page gone", () -> pages.getCount() == 1);
    }
}
