package app.layout;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.call.MeetingCallActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.device.VideoPagerAdapter;
import app.video.VideoLayoutState;
import stubs.engine.Engine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting screen reached from the app's start, and what its video pages show. */
final class MeetingScreen {

    private static ActivityController<MeetingCallActivity> screen;

    private MeetingScreen() {
    }

    /** from the launcher: the guide, join by number and name, the meeting screen once the layout settled */
    static MeetingCallActivity join(Engine.Meeting meeting, String name) throws Exception {
        Intent next = shadowOf(annotate.MeetingScreen.joinClicked(meeting, name)).getNextStartedActivity();
        screen = Robolectric.buildActivity(MeetingCallActivity.class, next).setup();
        settle();
        // the roster reached the first page (the first other member and this device, or this device alone), and its view is on the screen
        VideoPagerAdapter pages = pages(screen.get());
        until("the first page", () -> pages.getCount() > 0 && pages.getPagerModel(0).getUnitCount() == Math.min(2, meeting.members.size())
                && pages.pagerView.getViewPager().getChildCount() > 0 && pages.pagerView.getViewPager().getChildAt(0).isAttachedToWindow());
        return screen.get();
    }

    /** waits for what the app does on its threads, time moving on slowly (at most about 5 s, 10 s of the machine's) */
    static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("waited in vain for " + what, done.getAsBoolean());
    }

    /** the meeting screen goes away (pause, stop, destroy), as when the meeting is over */
    static void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** lets the engine's events, the debounced member loads and the layout threads run out */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** a finger drawn across the middle of the meeting screen's video, to the next page (right to left) or back */
    static void swipe(MeetingCallActivity call, boolean toNext) {
        View video = call.viewGroup.videoPagerView;
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float y = at[1] + video.getHeight() / 2f;
        float from = at[0] + video.getWidth() * (toNext ? 0.9f : 0.1f);
        float to = at[0] + video.getWidth() * (toNext ? 0.1f : 0.9f);
        long t = SystemClock.uptimeMillis();
        call.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 8; i++) {
            call.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 8, y, 0));
        }
        call.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, to, y, 0));
    }

    static VideoPagerAdapter pages(MeetingCallActivity call) {
        return (VideoPagerAdapter) call.viewGroup.videoPagerView.getViewPager().getAdapter();
    }

    /** the names of the members a page shows, in window order */
    static List<String> names(VideoLayoutState page) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < page.getUnitCount(); i++) {
            out.add(page.getMemberInfo(i).getDisplayName());
        }
        return out;
    }

    /** the visible texts of a view and its children */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** a meeting on the server that the given number of other members are in */
    static Engine.Meeting meetingWith(int others) {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        othersJoin(meeting, 1, others);
        return meeting;
    }

    /** registered accounts that join the meeting from their own devices, camera on */
    static List<Engine.Member> othersJoin(Engine.Meeting meeting, int from, int to) {
        List<Engine.Member> out = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            Engine.Member member = Engine.joinAs(meeting, Engine.registerAccount("user" + i, "secret", "User " + i));
            member.videoOn = true;
            out.add(member);
        }
        return out;
    }
}
