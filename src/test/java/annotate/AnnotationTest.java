package annotate;

import android.view.View;
import android.widget.TextView;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.yltalk.R;
import com.lanvilio.ylannotate.entity.PenColorEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.engine.Annotations;
import stubs.engine.Engine;
import stubs.engine.MeetingTools;

import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The whiteboard from the Share button: it opens for every member with this device as its sender,
 * the annotation panel comes up with the pen the whiteboard starts with, its colour, thickness
 * and eraser reach the handwriting engine, and the panel and the whiteboard close again.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnotationTest {

    @After
    public void close() {
        MeetingScreen.close();
    }

    @Test
    public void whiteboardOpensWithItsPanelWhosePenReachesTheEngineAndCloses() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.joinAs(meeting, alice);
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        idle();

        MeetingScreen.tap(call, call.getString(R.string.tk_calldata_share));
        MeetingScreen.tap(call, call.getString(R.string.tk_share_whiteboard));
        // the anti-fraud notice comes before a share
        MeetingScreen.tap(call, call.getString(R.string.bs_fraud_confirm));
        Annotations.Annotation whiteboard = Annotations.of(meeting, "InteractedWhiteboard");
        assertEquals(MeetingScreen.self(meeting).userId, whiteboard.sender);
        assertEquals(whiteboard.sender, MeetingTools.of(meeting).sharer);
        // the panel opens by itself with the whiteboard's pen: black, middle, hand drawing
        MeetingScreen.pause();
        assertTrue(call.findViewById(R.id.paint_button).isSelected());
        assertEquals(View.VISIBLE, call.findViewById(R.id.stop_annotate_button).getVisibility());
        assertEquals(0xFF000000, whiteboard.color);

        call.findViewById(R.id.paint_button).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.blue_selector).performClick();
        MeetingScreen.pause();
        call.findViewById(R.id.thickness_3_selector).performClick();
        assertEquals(PenColorEntity.BLUE.getValue(), whiteboard.color);
        assertEquals("Big", whiteboard.size);
        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_eraser));
        assertTrue(call.findViewById(R.id.eraser_button).isSelected());
        assertEquals("Delete", whiteboard.inputMode);

        MeetingScreen.tap(call, call.getString(R.string.tk_annotate_exit));
        assertEquals(View.GONE, call.findViewById(R.id.stop_annotate_button).getVisibility());
        MeetingScreen.tap(call, call.getString(R.string.finish_sharing));
        assertNull(Annotations.of(meeting, "InteractedWhiteboard"));
        assertEquals(call.getString(R.string.tk_calldata_share), ((TextView) call.findViewById(R.id.share)).getText().toString());
    }
}
