/*
 * Tests of AI transcription, switched on from the More sheet of the meeting screen. The
 * AsrServiceBought shadow, set per test, makes the service count as bought, and the test without
 * it checks that only the tip toast follows. transcribing makes Bob co-host, turns transcription
 * on and sets the host field, which the tests then use to speak through the stub. The
 * whole-transcript test goes on to the summary screen and the speaker filter, and hands the
 * filter's result back by hand.
 */
package annotate;

import android.view.View;
import android.widget.ListView;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.interactive.voiceai.SubtitleView;
import com.lanvilio.yltalk.R;

import com.lanvilio.call.voiceai.MeetingSummaryActivity;
import com.lanvilio.call.voiceai.SubtitleSpeakerFilterActivity;
import com.lanvilio.main.GuideLoginTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingTools;

import java.util.Arrays;

import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AI transcription from the More sheet: a purchase that stops at its tip unless bought; once on,
 * what members say shows as subtitles.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleTest {

    @After
    public void close() {
        MeetingScreen.close();
    }

    @Test
    public void aiTranscriptionNotBoughtStopsAtItsTip() throws Exception {
        // No owner and no AsrServiceBought shadow: the service is not bought, so the tip toast
        // shows and aiVoice stays false.
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");

        MeetingScreen.more(call, R.string.tk_more_ai_transcribe);
        assertEquals(call.getString(R.string.tk_ai_attendee_expired_toast_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(MeetingTools.of(meeting).aiVoice);
    }

    /**
     * Set only by transcribing, and null before it runs. JUnit makes a new instance for each test,
     * so it carries nothing over between tests.
     */
    private Engine.Member host;

    /** Bob, co-host of Alice's meeting, turns AI transcription on from the More sheet */
    private MeetingCallActivity transcribing(Engine.Meeting meeting) throws Exception {
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        // The first registered account joins as host. Callers register Alice before calling this,
        // so the host is Alice and the subtitles show her name.
        host = Engine.joinAs(meeting, Engine.accounts().get(0));
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        // Idling lets the co-host role reach the screen before the More sheet is opened.
        idle();
        MeetingScreen.more(call, R.string.tk_more_ai_transcribe);
        return call;
    }

    @Test
    @Config(shadows = AsrServiceBought.class)
    public void boughtAiTranscriptionShowsWhatMembersSay() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = transcribing(meeting);

        assertTrue(MeetingTools.of(meeting).aiVoice);
        assertEquals(call.getString(R.string.tk_ai_transcribe_open_toast_tip), ShadowToast.getTextOfLatestToast());
        SubtitleView subtitles = call.findViewById(R.id.subtitle_view);
        assertEquals(View.VISIBLE, subtitles.getVisibility());

        MeetingTools.speak(meeting, host, "Welcome to the weekly meeting");
        MeetingScreen.pause();
        ListView list = subtitles.findViewById(R.id.lv_subtitle_list);
        // One sentence spoken gives exactly one row in the subtitle list, with the speaker's name
        // shown beside the words.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppStart.texts(call).containsAll(Arrays.asList("Alice", "Welcome to the weekly meeting")));
    }

    @Test
    @Config(shadows = AsrServiceBought.class)
    public void wholeTranscriptListsTheSentencesAndFiltersThemBySpeaker() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account carol = Engine.registerAccount("carol", "secret", "Carol");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = transcribing(meeting);
        MeetingTools.speak(meeting, host, "Budget first");
        // Carol joins and speaks in the same line, after the host, so the transcript holds two
        // sentences from two speakers.
        MeetingTools.speak(meeting, Engine.joinAs(meeting, carol), "Then the roadmap");
        MeetingScreen.pause();

        MeetingScreen.tap(call, call.getString(R.string.tk_subtitle_whole));
        MeetingSummaryActivity summary = (MeetingSummaryActivity) GuideLoginTest.follow(call);
        // Waits for the later sentence, by which point the earlier one is expected to be listed
        // too.
        MeetingScreen.await(() -> AppStart.texts(summary).contains("Then the roadmap"));
        assertTrue(AppStart.texts(summary).contains("Budget first"));

        MeetingScreen.pause();
        summary.filterLayout.performClick();
        SubtitleSpeakerFilterActivity filter = (SubtitleSpeakerFilterActivity) GuideLoginTest.follow(summary);
        MeetingScreen.await(() -> filter.speakerList.getCount() == 2);
        MeetingScreen.tap(filter, "Alice");
        filter.findViewById(R.id.tv_filter_confirm).performClick();
        // Robolectric does not send the filter's result back on its own. The test reads the
        // filter's result code and intent and delivers them to the summary's pending request,
        // after which only Alice's sentence should remain.
        shadowOf(summary).receiveResult(shadowOf(summary).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        MeetingScreen.await(() -> AppStart.texts(summary).contains("Budget first") && !AppStart.texts(summary).contains("Then the roadmap"));
    }
}
