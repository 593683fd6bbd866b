/*
 * Checks what a member sees when meeting events arrive: caption banners, barrage chat, votes, role
 * changes, raised hands, the lobby, the recording notice and webinar states. Each test creates or
 * starts a meeting and has Bob join through MeetingScreen. It then causes an event from the
 * meeting side through Engine, MeetingTools or MeetingRoom, or taps a control, and reads back the
 * views, dialogs, toasts and engine fields. idle(), MeetingScreen.pause and await let work posted
 * to the main looper land before an assertion. idleFor moves the looper clock forward, so timed
 * hiding can be seen without waiting. ground and MeetingScreen.light back the checks on colour and
 * readability.
 */
package annotate;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.yltalk.R;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;

import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The meeting's interaction on its screen: the host's caption banner, chat rolling in the barrage,
 * votes and their counts, the role the host gives, raising a hand and the host's answer, the lobby.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {

    /**
     * JUnit runs this after every test, including ones that fail partway.
     */
    @After
    public void close() {
        MeetingScreen.close();
    }

    @Test
    public void captionBannerShowsTheHostsTextForItsTime() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // The banner goes to the top place: the top caption view shows the text and the bottom one
        // stays gone.
        MeetingTools.sendBarrage(meeting, "Break until 10:30", "Top", 36, 5);
        idle();
        TextView top = call.findViewById(R.id.captions_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals("Break until 10:30", top.getText().toString());
        assertEquals(View.GONE, ((View) call.findViewById(R.id.captions_bottom)).getVisibility());

        // idleFor moves the main looper's clock six seconds forward and runs the delayed work that
        // falls due, including the banner's hiding.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, top.getVisibility());
    }

    @Test
    public void chatFromAMemberAndOnesOwnRollInTheBarrageForTheirTime() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.Member alice = Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice"));
        // frames come as the clock moves, as on a device (else an animation runs to its end at once)
        ShadowChoreographer.setPaused(true);

        // One row comes from Alice through the engine; the other comes from Bob typing into the
        // input and tapping Send.
        MeetingTools.chatAs(meeting, alice, "Slides are up");
        MeetingScreen.pause();
        BarrageView barrage = call.findViewById(R.id.barrage_view);
        barrage.inputView.setText("Thanks");
        MeetingScreen.tap(call, call.getString(R.string.tk_barrage_send));
        RecyclerView rows = barrage.getListRv();
        CallFlowTest.waitFor("both rows", () -> rows.getChildCount() == 2);
        // Rows are written as name, a colon and two spaces, then the text, in the order they
        // arrived.
        assertEquals("Alice:  Slides are up", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Bob:  Thanks", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ll_container).getVisibility());

        // each row shows for five seconds, then fades out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds on, the first row is still shown.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ll_container).getVisibility());
        // A faded row becomes INVISIBLE rather than GONE, so it keeps its place in the list.
        CallFlowTest.waitFor("the rows faded out", () -> rows.getChildAt(0).findViewById(R.id.ll_container).getVisibility() == View.INVISIBLE
                && rows.getChildAt(1).findViewById(R.id.ll_container).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void hostsVoteIsAnsweredAndCounted() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // The vote dialog lists each option with its count in parentheses, so "Salad  (0)" is the
        // button text before any vote.
        MeetingTools.Vote vote = MeetingTools.startVote(meeting, "Lunch?", "Pizza", "Salad");
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MeetingScreen.tap(call, "Salad  (0)");
        MeetingScreen.tap(call, call.getString(R.string.tk_vote_submit));
        // Counts follow the option order: Pizza 0, Salad 1, and Bob is the only voter.
        assertEquals(Arrays.asList(0, 1), vote.counts);
        assertEquals(Arrays.asList(MeetingScreen.self(meeting).userId), vote.voters);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the meeting has votes: the bottom bar's Vote shows the counts again
        MeetingScreen.tap(call, call.getString(R.string.tk_more_vote));
        // The dialog opened from the bottom bar now shows Salad's count as 1.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(MeetingScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Salad  (1)"));
        MeetingScreen.tap(call, call.getString(R.string.tk_vote_close));
    }

    @Test
    public void theMemberIsToldTheRoleTheHostGaveIt() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // Each role change is followed by idle(), so its toast is the latest one when read.
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        idle();
        assertEquals(call.getString(R.string.tk_conf_set_presenter_noctice), ShadowToast.getTextOfLatestToast());

        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Audience");
        idle();
        assertEquals(call.getString(R.string.tk_conf_set_castviewer_noctice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audienceRaisesAndLowersItsHand() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        // Bob becomes Audience before the hand-raise control is tapped.
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Audience");
        idle();

        MeetingScreen.tap(call, call.getString(R.string.tk_member_handup_group));
        assertTrue(MeetingScreen.self(meeting).handUp);
        MeetingScreen.tap(call, call.getString(R.string.tk_put_down_hand));
        assertFalse(MeetingScreen.self(meeting).handUp);
        // Once the hand is lowered, the raise-hand label is shown again.
        assertTrue(AppStart.texts(call).contains(call.getString(R.string.tk_member_handup_group)));
    }

    @Test
    public void theMemberHearsTheHostRefuseItsHandThenAllowItToSpeak() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.Member self = MeetingScreen.self(meeting);
        MeetingTools.appoint(meeting, self, "Audience");
        idle();

        MeetingScreen.tap(call, call.getString(R.string.tk_member_handup_group));
        // A refusal lowers the hand and leaves audio off; an approval lowers the hand and turns
        // audio on.
        MeetingRoom.answerHand(meeting, self, false);
        idle();
        assertEquals(call.getString(R.string.tk_conf_handup_refuse), ShadowToast.getTextOfLatestToast());
        assertFalse(self.handUp || self.audioOn);

        MeetingScreen.tap(call, call.getString(R.string.tk_member_handup_group));
        MeetingRoom.answerHand(meeting, self, true);
        idle();
        assertEquals(call.getString(R.string.tk_conf_handup_allow), ShadowToast.getTextOfLatestToast());
        assertFalse(self.handUp);
        assertTrue(self.audioOn);
    }

    @Test
    public void memberMovedToTheLobbyWaitsUntilAdmitted() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // Moving Bob to the lobby hides the bottom bar, found here as the parent of its more
        // button.
        MeetingTools.lobby(meeting, MeetingScreen.self(meeting), true);
        MeetingScreen.pause();
        View bottomBar = (View) call.findViewById(R.id.rl_more).getParent();
        assertEquals(View.GONE, bottomBar.getVisibility());
        // what the member reads: to wait to be let in, and the meeting's title, under the top bar
        View topBar = call.findViewById(R.id.top_bar);
        for (String text : new String[] {call.getString(R.string.tk_inlobby_title), "Weekly"}) {
            TextView shown = (TextView) MeetingScreen.find(call.getWindow().getDecorView(), text);
            assertNotNull(text, shown);
            // Each text must start at or below the top bar's lower edge and be light; with the bar
            // at top 0 and 168 px high, a text at top 168 passes.
            assertTrue(text, MeetingScreen.top(shown) >= MeetingScreen.top(topBar) + topBar.getHeight() && MeetingScreen.light(shown));
        }

        MeetingTools.lobby(meeting, MeetingScreen.self(meeting), false);
        MeetingScreen.pause();
        // Once Bob is admitted, the lobby's title text goes and the bottom bar returns.
        assertFalse(AppStart.texts(call).contains("Weekly"));
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
    }

    @Test
    public void recordingNoticeIsAgreedByClosingIt() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        // A recording started by the host shows a notice asking Bob to agree.
        MeetingTools.hostRecords(meeting, true);
        idle();
        assertTrue(AppStart.texts(call).contains(call.getString(R.string.tk_meeting_record_need_agree)));
        // Closing the notice is reported to the engine as "Closed", and the notice leaves the
        // screen.
        MeetingScreen.press(call.findViewById(R.id.iv_message_close), 0);
        assertEquals("Closed", MeetingTools.of(meeting).recordNotify);
        assertFalse(AppStart.texts(call).contains(call.getString(R.string.tk_meeting_record_need_agree)));
    }

    @Test
    public void aRaisedHandNoticeReadsOverTheVideoAndClosesAtATap() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        // Alice raising her hand makes a notice with the count 1.
        MeetingRoom.raiseHand(meeting, Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice")));
        String notice = call.getString(R.string.tk_conf_other_handup, "1");
        MeetingScreen.await(() -> AppStart.texts(call).contains(notice));
        for (String text : new String[] {notice, call.getString(R.string.tk_view), call.getString(R.string.tk_close)}) {
            TextView shown = (TextView) MeetingScreen.find(call.getWindow().getDecorView(), text);
            // The notice and its two buttons each need at least 4.5:1 contrast against the colour
            // beneath them.
            assertTrue(text, ColorUtils.calculateContrast(shown.getCurrentTextColor(), ground(shown)) >= 4.5);
        }
        MeetingScreen.press(call.findViewById(R.id.iv_message_close), 0);
        assertFalse(AppStart.texts(call).contains(notice));
    }

    /** the colour the view lies on: its own ground, else the nearest one under it */
    private static int ground(View view) {
        // The loop climbs parents until it finds a plain colour background, so some ancestor of
        // the view must have one.
        while (!(view.getBackground() instanceof ColorDrawable)) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void webinarAudienceWaitsForThePanelists() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", alice.uid);
        // The webinar flag is set before Bob joins, so he joins as a webinar attendee and sees the
        // waiting text.
        MeetingTools.of(meeting).webinar = true;
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        MeetingScreen.await(() -> AppStart.texts(call).contains(call.getString(R.string.tk_waiting_for_castviewer)));

        // Once Alice joins as a panelist, the waiting text goes away.
        MeetingTools.joinAsPanelist(meeting, alice);
        MeetingScreen.await(() -> !AppStart.texts(call).contains(call.getString(R.string.tk_waiting_for_castviewer)));
    }

    @Test
    public void webinarPracticeRunIsNoticedByItsPanelists() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", null);
        MeetingTools.of(meeting).webinar = true;
        // With both flags set, Bob joining sees no practice notice; once he is appointed
        // "Attendee", the notice appears.
        MeetingTools.of(meeting).practice = true;
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        assertFalse(AppStart.texts(call).contains(call.getString(R.string.tk_webianr_preparation)));

        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Attendee");
        idle();
        assertTrue(AppStart.texts(call).contains(call.getString(R.string.tk_webianr_preparation)));
    }
}
