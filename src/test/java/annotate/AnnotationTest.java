/*
 * Drives the meeting screen through the whiteboard share and its annotation panel, and checks each
 * step against the engine's record of the whiteboard, not only against the views. Tests either
 * join a meeting Alice created or start one as Bob. The whiteboard is opened by Bob's own Share
 * button (openWhiteboard, shareWhiteboard) or by Alice through ShadowWhiteboardJNI. Tests then tap
 * tools and read the colour, size, input mode and strokes from the Annotation they got back.
 * Several tests end by leaving the panel, ending the share and waiting until
 * AnnotateService.INSTANCE, a single shared instance, reports no current whiteboard, so the next
 * test does not inherit it. bigWindow tells which kind of video fills the first unit of the
 * gallery's first page.
 */
package annotate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingScreenTest;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.yltalk.R;
import com.lanvilio.ylannotate.entity.PenColorEntity;
import com.lanvilio.ylannotate.view.annotate.AnnotateTextureView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.VideoSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import app.annotate2.AnnotateService;
import app.device.VideoPagerAdapter;
import stubs.engine.Annotations;
import stubs.engine.Engine;
import stubs.engine.MeetingTools;
import stubs.engine.ShadowNafaceJNI;
import stubs.engine.ShadowWhiteboardJNI;

import static com.lanvilio.call.CallFlowTest.click;
import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The whiteboard from the Share button: it opens for every member with this device as its sender,
 * the annotation panel comes up with the pen the whiteboard starts with, its colour, thickness
 * and eraser reach the handwriting engine, and the panel and the whiteboard close again; another
 * member's whiteboard open when the host ends the meeting is not in the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnotationTest {

    /**
     * JUnit runs this after every test, pass or fail, so MeetingScreen.close runs even when an
     * assertion stops a test partway.
     */
    @After
    public void close() {
        MeetingScreen.close();
    }

    /** Bob, made co-host, opens the whiteboard from the Share button */
    private static Annotations.Annotation openWhiteboard(MeetingCallActivity call, Engine.Meeting meeting) {
        // The role change arrives from the meeting side, and idle() lets it reach the screen
        // before Share is tapped; the taps that follow then see the co-host's menu.
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        idle();
        return shareWhiteboard(call, meeting);
    }

    /** the Share button's Whiteboard */
    static Annotations.Annotation shareWhiteboard(MeetingCallActivity call, Engine.Meeting meeting) {
        // Buttons are found by their shown text, taken from the same string resources the app
        // uses, so the taps follow whatever wording the resources give.
        MeetingScreen.tap(call, call.getString(R.string.tk_calldata_share));
        MeetingScreen.tap(call, call.getString(R.string.tk_share_whiteboard));
        // the anti-fraud notice comes before a share
        MeetingScreen.tap(call, call.getString(R.string.bs_fraud_confirm));
        // This is the engine's live record of the open whiteboard: later clicks change its fields
        // in place, so callers keep reading the same object, and lookup gives null once the share
        // has ended.
        return Annotations.of(meeting, "InteractedWhiteboard");
    }

    /**
     * Alice owns the meeting and Bob joins it, so Bob has to be made co-host before he can share.
     */
    @Test
    public void whiteboardOpensWithItsPanelWhosePenReachesTheEngineAndCloses() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.joinAs(meeting, alice);
        Annotations.Annotation whiteboard = openWhiteboard(call, meeting);
        // Bob's device is both the whiteboard's sender and the meeting's current sharer.
        assertEquals(MeetingScreen.self(meeting).userId, whiteboard.sender);
        assertEquals(whiteboard.sender, MeetingTools.of(meeting).sharer);
        // the panel opens by itself with the whiteboard's pen: black, middle, hand drawing
        MeetingScreen.pause();
        assertTrue(call.findViewById(R.id.paint_button).isSelected());
        assertEquals(View.VISIBLE, call.findViewById(R.id.stop_annotate_button).getVisibility());
        // The starting pen colour is opaque black in ARGB.
        assertEquals(0xFF000000, whiteboard.color);

        // The pen button is clicked again before the colour and thickness choices, and each pause
        // lets the previous click settle before the next view is used.
        call.findViewById(R.id.paint_button).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.blue_selector).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.thickness_3_selector).performClick();
        // Blue reaches the engine as the PenColorEntity value, and the third thickness reaches it
        // as the size "Big".
        assertEquals(PenColorEntity.BLUE.getValue(), whiteboard.color);
        assertEquals("Big", whiteboard.size);
        // Choosing the eraser selects its button and switches the engine's input mode to "Delete".
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_eraser));
        assertTrue(call.findViewById(R.id.eraser_button).isSelected());
        assertEquals("Delete", whiteboard.inputMode);

        // Leaving the panel only hides its exit button; the whiteboard is still shared until
        // Finish sharing removes the engine record and the Share button gets its label back.
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        assertEquals(View.GONE, call.findViewById(R.id.stop_annotate_button).getVisibility());
        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        assertNull(Annotations.of(meeting, "InteractedWhiteboard"));
        assertEquals(call.getString(R.string.tk_calldata_share), ((TextView) call.findViewById(R.id.share)).getText().toString());
    }

    /**
     * A 360 x 640 dp screen at xxhdpi (3x) is 1080 x 1920 px, so the tools are laid out at a real
     * phone size where overlaps can show.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void ownWhiteboardHidesTheBarsSoATapOnEachToolLandsOnItAndClosingItShowsThem() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        // meetNowAsBob starts its own meeting, so the test looks up the engine's copy by the
        // active call's id.
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        shareWhiteboard(call, meeting);
        View bottomBar = call.findViewById(R.id.menu_container);
        MeetingScreen.pause();
        // While Bob's own whiteboard is open, the bottom bar is hidden.
        assertEquals(View.GONE, bottomBar.getVisibility());
        // a stroke, so that Undo and then Redo take taps
        CallFlowTest.waitFor("the whiteboard's view", () -> MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class) != null);
        // Undo and Redo are enabled only once a stroke exists; without this drag, their taps could
        // not show that the buttons receive touches.
        MeetingScreen.touch(call, MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class), 100, 100, 200, 100);
        List<View> touched = new ArrayList<>();
        // Each tool gets a recording listener and then a tap at its centre; the listener sees the
        // tap only if no other view took the touch first.
        for (int id : new int[] {R.id.paint_button, R.id.eraser_button, R.id.undo_button, R.id.redo_button, R.id.save_button, R.id.clear_button}) {
            View tool = call.findViewById(id);
            // add returns true, so true && false yields false: the touch is recorded but not
            // consumed, and the tool still handles it as usual.
            tool.setOnTouchListener((v, event) -> touched.add(v) && false);
            MeetingScreen.pause();
            MeetingScreen.touch(call, tool, tool.getWidth() / 2f, tool.getHeight() / 2f, 0, 0);
            // The failure message names the resource entry, e.g. "undo_button takes its tap".
            assertTrue(call.getResources().getResourceEntryName(id) + " takes its tap", touched.contains(tool));
        }

        // Closing the panel brings the bottom bar back.
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        MeetingScreen.pause();
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        // The test holds until the shared AnnotateService drops the whiteboard, so the next test
        // starts without one.
        MeetingScreen.await(() -> AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate() == null);
    }

    /**
     * Native graphics make draw() produce real pixels, so the button's colours can be read from a
     * bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownWhiteboardsExitButtonShowsItsWordOnAGroundThatContrasts() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        shareWhiteboard(call, Engine.meeting(ServiceManager.getActiveCall().getCid()));
        MeetingScreen.pause();
        TextView exit = call.findViewById(R.id.stop_annotate_button);
        // The bitmap is exactly the size of the button, and pixel (1, 1), just inside its corner,
        // gives the ground rather than the letters.
        Bitmap drawn = Bitmap.createBitmap(exit.getWidth(), exit.getHeight(), Bitmap.Config.ARGB_8888);
        // The threshold of 3:1 is the WCAG minimum contrast for large text.
        exit.draw(new Canvas(drawn));
        // the ground at the button's corner against the red of its word
        assertTrue(ColorUtils.calculateContrast(exit.getCurrentTextColor(), drawn.getPixel(1, 1)) >= 3);

        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        MeetingScreen.await(() -> AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate() == null);
    }

    /**
     * Alice opens the whiteboard here, so Bob's screen shows her board behind the barrage.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBarrageLineOverAMembersWhiteboardShowsItsTextOnAGroundThatContrasts() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        Engine.Member alice = Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice"));
        ShadowWhiteboardJNI.openAs(meeting, alice);
        CallFlowTest.waitFor("her whiteboard", () -> MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class) != null);
        // frames come as the clock moves, as on a device (else the line fades out at once)
        ShadowChoreographer.setPaused(true);
        // Alice's chat line reaches Bob's barrage through the engine.
        MeetingTools.chatAs(meeting, alice, "Slides are up");
        RecyclerView rows = ((BarrageView) call.findViewById(R.id.barrage_view)).getListRv();
        // Only one row is expected, since only her line was sent.
        CallFlowTest.waitFor("her line", () -> rows.getChildCount() == 1);
        View line = rows.getChildAt(0).findViewById(R.id.ll_container);
        // The line's container is drawn alone into a bitmap of its own size; pixel (width / 2, 1)
        // lies in the ground above the text.
        Bitmap drawn = Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888);
        line.draw(new Canvas(drawn));
        // the line's ground above its letters laid over the white board, against the white of the message and the blue of her name
        int ground = ColorUtils.compositeColors(drawn.getPixel(line.getWidth() / 2, 1), Color.WHITE);
        // compositeColors lays a possibly translucent ground over white; an opaque pixel comes out
        // unchanged. The threshold of 4.5:1 is the WCAG minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(((TextView) line.findViewById(R.id.tv_content)).getCurrentTextColor(), ground) >= 4.5);
        // Her name, shown in the highlight colour, has to contrast with the same ground.
        assertTrue(ColorUtils.calculateContrast(call.getColor(R.color.text_high_light_name), ground) >= 4.5);
    }

    /**
     * Strokes are checked on the engine's record, and her stroke is checked on the render windows.
     */
    @Test
    public void strokesDrawnOnTheWhiteboardAreUndoneRedoneClearedAndOthersStrokesShown() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.Member aliceMember = Engine.joinAs(meeting, alice);
        Annotations.Annotation whiteboard = openWhiteboard(call, meeting);
        // the whiteboard's page comes a moment later, once the layout has run
        CallFlowTest.waitFor("the whiteboard's view", () -> MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class) != null);
        View board = MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class);
        int[] at = new int[2];
        // getLocationInWindow gives the board's offset in the window. An x of 2 - at[0] in board
        // coordinates is 2 px from the window's left edge; with the board at 0 the drag starts at
        // x = 2.
        board.getLocationInWindow(at);
        // a stroke from the screen's left edge across most of it draws: the swipe does what back does here, nothing
        MeetingScreen.touch(call, board, 2 - at[0], 20, call.getWindow().getDecorView().getWidth() * 2 / 3f, 60);
        // Starting near the left edge could look like a back swipe; the activity is still running,
        // so the swipe was taken as drawing.
        assertFalse(call.isFinishing());
        // The stroke counts as one, and its author is Bob's own user id.
        assertEquals(1, whiteboard.strokes.size());
        assertEquals(MeetingScreen.self(meeting).userId, whiteboard.strokes.get(0).author);
        assertTrue(call.findViewById(R.id.undo_button).isEnabled());
        MeetingScreen.pause();
        // Undo removes the stroke from the engine and enables Redo; idle() lets the engine's
        // answer reach the buttons.
        call.findViewById(R.id.undo_button).performClick();
        idle();
        assertTrue(whiteboard.strokes.isEmpty());
        assertTrue(call.findViewById(R.id.redo_button).isEnabled());
        MeetingScreen.pause();
        call.findViewById(R.id.redo_button).performClick();
        idle();
        assertEquals(1, whiteboard.strokes.size());

        // Alice's stroke reaches the render window that the whiteboard view gave its surface
        Annotations.Stroke hers = Annotations.drawAs(whiteboard, aliceMember, 0xFFFF0000, 10, 10, 50, 50);
        // Among the render windows that have a surface, at least one shows her stroke.
        assertTrue(ShadowNafaceJNI.windows().values().stream()
                .anyMatch(window -> window.surface != null && Annotations.shown(window.id).contains(hers)));

        // the sharer clears every member's strokes after the confirmation
        MeetingScreen.pause();
        // Clearing needs two steps, the Clear all choice and then OK, before every member's
        // strokes are gone.
        call.findViewById(R.id.clear_button).performClick();
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_clear_all));
        MeetingScreen.tap(call, call.getString(R.string.bs_ok));
        assertTrue(whiteboard.strokes.isEmpty());
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        // the app has heard that the whiteboard closed before the next test starts
        MeetingScreen.await(() -> AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate() == null);
    }

    /**
     * Bob starts the meeting and Alice joins, so the gallery has two members.
     */
    @Test
    public void anotherMembersWhiteboardTakesTheGallerysBigWindowUntilSheClosesIt() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        Engine.Member alice = Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice"));
        // The pager's adapter is read directly, so bigWindow can look at its pages.
        VideoPagerAdapter pages = (VideoPagerAdapter) call.viewGroup.videoPagerView.getViewPager().getAdapter();
        // the gallery of two has two pages of its own: her video big with Bob small, and the grid of both
        CallFlowTest.waitFor("the gallery", () -> pages.getCount() == 2 && bigWindow(pages) == VideoSession.VideoType.REMOTE);

        ShadowWhiteboardJNI.openAs(meeting, alice);
        // Two conditions must both hold: the first page's big unit becomes the whiteboard, and the
        // whiteboard's view exists.
        CallFlowTest.waitFor("her whiteboard in the big window", () -> bigWindow(pages) == VideoSession.VideoType.WHITEBOARD
                && MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class) != null);
        // The whiteboard takes the big window's place; it does not add a page.
        assertEquals(2, pages.getCount());

        ShadowWhiteboardJNI.closeAs(meeting, alice);
        CallFlowTest.waitFor("her video back", () -> bigWindow(pages) == VideoSession.VideoType.REMOTE);
        assertEquals(2, pages.getCount());
        // Once she closes it, the whiteboard's view is gone from the window.
        assertNull(MeetingScreen.find(call.getWindow().getDecorView(), AnnotateTextureView.class));
    }

    /**
     * Alice has a whiteboard open when Bob, the host, ends the meeting for everyone.
     */
    @Test
    public void aWhiteboardOpenWhenTheHostEndsTheMeetingIsNotInTheNextOne() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        ShadowWhiteboardJNI.openAs(meeting, Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice")));
        // Hanging up opens the close choices; finish and then the disband confirmation end the
        // meeting for all.
        ClosePopWindow window = MeetingScreenTest.hangUp(call);
        click(window.finishButton);
        click(window.getDisbandDialog().getConfirmButton());

        // In the new meeting, Carl's video has to fill the big window; it would not if the old
        // whiteboard were still held.
        MeetingCallActivity next = MeetingScreen.meetNowAgain();
        Engine.joinAs(Engine.meeting(ServiceManager.getActiveCall().getCid()), Engine.registerAccount("carl", "secret", "Carl"));
        VideoPagerAdapter pages = (VideoPagerAdapter) next.viewGroup.videoPagerView.getViewPager().getAdapter();
        CallFlowTest.waitFor("his video in the big window", () -> bigWindow(pages) == VideoSession.VideoType.REMOTE);
    }

    /**
     * With no pages this returns null, so a waitFor comparison simply stays false until the pager
     * fills. Otherwise it gives the type of the first unit on page 0, the big window.
     */
    private static VideoSession.VideoType bigWindow(VideoPagerAdapter pages) {
        return pages.getCount() == 0 ? null : pages.getPagerModel(0).getUnits().get(0).getVideoType();
    }
}
