/*
 * Tests of cloud recording, live streaming and screen share from the meeting screen, run against
 * the stub engine. Most tests make Bob co-host through coHost, then drive the More sheet, the
 * notices or the share button. They check both the stub's state (the record or live strings
 * "Started", "Paused", "Stopped", and the sharer's userId) and the notice or button text that the
 * screen shows for each state.
 */
package annotate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;

import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cloud recording and live streaming from the meeting screen's More sheet, with the notices that
 * the record and live bar shows and the menus they open; screen share (a co-host's, a member's
 * where the host lets members share).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordShareTest {

    /**
     * Runs after every test, so that no meeting screen is left open for the next one.
     */
    @After
    public void close() {
        MeetingScreen.close();
    }

    /** the owner hands Bob the co-host role, which recording and live streaming need */
    private static MeetingCallActivity coHost(Engine.Meeting meeting) throws Exception {
        // Bob joins first and Alice after him; only then is Bob appointed co-host. Idling
        // afterwards lets the screen take in the new role before a test opens its menus.
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.joinAs(meeting, alice);
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        idle();
        return call;
    }

    @Test
    public void coHostRecordsTheMeetingAndStopsIt() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", "uid-1");
        MeetingCallActivity call = coHost(meeting);

        MeetingScreen.more(call, R.string.tk_morepop_meeting_record);
        // Starting a recording must reach the stub and show the visible notice with the recording
        // text.
        assertEquals("Started", MeetingTools.of(meeting).record);
        TextView notice = call.findViewById(R.id.record_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(call.getString(R.string.tk_record_ing), notice.getText().toString());

        // the record menu that opened with it: pause, then stop from the notice's menu
        MeetingScreen.tap(call, call.getString(R.string.tk_record_pause));
        assertEquals("Paused", MeetingTools.of(meeting).record);
        assertEquals(call.getString(R.string.tk_meet_record_is_paused), notice.getText().toString());
        // After pausing, the notice is clicked to reopen the record menu, and idle runs the looper
        // so the menu is up before its finish entry is tapped.
        MeetingScreen.pause();
        notice.performClick();
        idle();
        MeetingScreen.tap(call, call.getString(R.string.tk_record_finish));
        assertEquals("Stopped", MeetingTools.of(meeting).record);
        // Stopping hides the notice entirely (GONE).
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void recordMenuOpenWhileTheScreenIsMadeAgainStillPausesTheRecording() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", "uid-1");
        MeetingCallActivity call = coHost(meeting);
        MeetingScreen.more(call, R.string.tk_morepop_meeting_record);
        // The screen is recreated while the record menu is open. The new activity replaces call,
        // and pausing from it must still reach the stub.
        call = MeetingScreen.recreate(call);

        MeetingScreen.tap(call, call.getString(R.string.tk_record_pause));
        assertEquals("Paused", MeetingTools.of(meeting).record);
    }

    @Test
    public void coHostStreamsTheMeetingLiveAndStopsIt() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", "uid-1");
        MeetingCallActivity call = coHost(meeting);

        MeetingScreen.more(call, R.string.tk_more_live);
        assertEquals("Started", MeetingTools.of(meeting).live);
        TextView notice = call.findViewById(R.id.rtmp_notice);
        assertEquals(call.getString(R.string.tk_rtmp_ing), notice.getText().toString());

        // Here the finish entry is tapped in the menu that opened with the stream, without
        // clicking the notice first.
        MeetingScreen.tap(call, call.getString(R.string.tk_rtmp_finish));
        assertEquals("Stopped", MeetingTools.of(meeting).live);
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void aMemberSharesTheScreenWhereTheHostLetsMembersShare() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", "uid-1");
        // the host, on her device, let members share
        MeetingRoom.of(meeting).sharePermission = SharePermission.AllGrab.swigValue();
        // Bob joins as a plain member, with no role.
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        MeetingScreen.tap(call, call.getString(R.string.tk_calldata_share));
        MeetingScreen.tap(call, call.getString(R.string.tk_share_screen));
        // Sharing the screen asks the system for capture through an activity started for a result.
        // For a member, the test stops at that request.
        assertNotNull(shadowOf(call).getNextStartedActivityForResult());
    }

    @Test
    public void coHostSharesTheScreenAndStopsSharing() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", "uid-1");
        MeetingCallActivity call = coHost(meeting);

        MeetingScreen.tap(call, call.getString(R.string.tk_calldata_share));
        MeetingScreen.tap(call, call.getString(R.string.tk_share_screen));
        // The capture request is taken so that its result can be handed back below.
        Intent capture = shadowOf(call).getNextStartedActivityForResult().intent;
        // the user lets the app capture the screen
        shadowOf(call).receiveResult(capture, Activity.RESULT_OK, // the system hands its grant (a projection)
                new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new android.os.Binder()));
        idle();
        // Once granted, the sharing view shows, the share button reads as finish sharing, and the
        // stub's sharer is Bob's userId.
        assertEquals(View.VISIBLE, call.findViewById(R.id.sharing_view).getVisibility());
        assertEquals(call.getString(R.string.finish_sharing), ((TextView) call.findViewById(R.id.share)).getText().toString());
        assertEquals(MeetingScreen.self(meeting).userId, MeetingTools.of(meeting).sharer);

        MeetingScreen.pause();
        call.findViewById(R.id.tv_finishShare).performClick();
        idle();
        assertEquals(View.GONE, call.findViewById(R.id.sharing_view).getVisibility());
        assertEquals(call.getString(R.string.tk_calldata_share), ((TextView) call.findViewById(R.id.share)).getText().toString());
        // After finishing, the share button shows its share text again and the stub's sharer is
        // back to 0.
        assertEquals(0, MeetingTools.of(meeting).sharer);
    }
}
