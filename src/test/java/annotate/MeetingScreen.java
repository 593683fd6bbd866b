package annotate;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.yltalk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;


import stubs.engine.Engine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The meeting screen reached from the app's start (the guide page, Join Meeting, number and name),
 * and taps on what it shows: its views, its sheets and dialogs.
 */
public final class MeetingScreen {

    private MeetingScreen() {
    }

    static MeetingCallActivity join(Engine.Meeting meeting, String name) throws Exception {
        JoinMeetingActivity join = joinClicked(meeting, name);
        screen = (MeetingCallActivity) GuideLoginTest.follow(join);
        // the permission prompts the screen opened at its start are answered by the system
        while (shadowOf(screen).getNextStartedActivity() != null) {
            GuideLoginTest.idle();
        }
        return screen;
    }

    /**
     * from the launcher: the guide page, Join Meeting, the number and name, camera off, Join; the
     * join page that asked for the meeting screen
     */
    public static JoinMeetingActivity joinClicked(Engine.Meeting meeting, String name) throws Exception {
        // what the system hands to bindService: the call's foreground service
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
        GuideActivity guide = GuideLoginTest.agreedGuide();
        guide.joinMeetingButton.performClick();
        GuideLoginTest.idle();
        JoinMeetingActivity join = (JoinMeetingActivity) GuideLoginTest.follow(guide);
        ((TextView) join.findViewById(R.id.et_name)).setText(name);
        ((JoinMeetingDropEditText) join.findViewById(R.id.et_meeting_id)).setText(meeting.number);
        ((Switch) join.findViewById(R.id.open_camera)).setChecked(false);
        // the user lets the app use the microphone when it asks
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        join.findViewById(R.id.btn_join).performClick();
        GuideLoginTest.idle();
        return join;
    }

    private static MeetingCallActivity screen;
    /** the home page Bob meets now from */
    private static MainActivity home;

    /**
     * Bob, an account of the server, signs in on the guide page and meets now from the home page,
     * letting the app use the microphone: the host's meeting screen
     */
    static MeetingCallActivity meetNowAsBob() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Engine.registerAccount("bob", "secret", "Bob");
        screen = CallFlowTest.meetNow(home = CallFlowTest.signIn("bob", "secret"));
        return screen;
    }

    /** Bob meets now again from the home page, once his meeting is over */
    static MeetingCallActivity meetNowAgain() throws Exception {
        screen = CallFlowTest.meetNow(home);
        return screen;
    }

    /** the meeting screen goes away as at the end of the app's process: its bars let go; the account signs out */
    static void close() {
        if (screen != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            screen = null;
        }
        CallFlowTest.signOut();
    }

    /** the system makes the meeting screen again (as on a change of the dark theme): its state is saved, it goes and a new one opens with it */
    static MeetingCallActivity recreate(MeetingCallActivity call) {
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(call, saved);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(call);
        screen = Robolectric.buildActivity(MeetingCallActivity.class, call.getIntent()).setup(saved).get();
        GuideLoginTest.idle();
        return screen;
    }

    /** this device's member in the meeting */
    static Engine.Member self(Engine.Meeting meeting) {
        return meeting.member(meeting.selfUserId);
    }

    /** taps the meeting screen's More button, then the sheet's item of that title */
    public static void more(AppCompatActivity call, int title) {
        pause();
        call.findViewById(R.id.rl_more).performClick();
        GuideLoginTest.idle();
        tap(call, call.getString(title));
    }

    /**
     * taps the shown text: in the open sheets and dialogs first, then on the screen; a list's row
     * is tapped as its list would
     */
    static void tap(AppCompatActivity activity, String text) {
        pause();
        View view = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (view == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                view = find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
            } else if (view == null && fragment.getView() != null) {
                view = find(fragment.getView(), text);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = find(dialog.getWindow().getDecorView(), text);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) {
            view = find(popup.getContentView(), text);
        }
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        View video = activity.findViewById(R.id.audioVideoLayer);
        if (view == null && video != null) {
            // the bars hid by themselves a while after the last tap: a tap on the video brings them back
            pause();
            video.performClick();
            GuideLoginTest.idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        assertNotNull("no \"" + text + "\" shown", view);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            ViewParent parent = v.getParent();
            if (v.hasOnClickListeners() || v instanceof CompoundButton) {
                v.performClick();
                break;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        GuideLoginTest.idle();
    }

    /** a finger put on the view at (x, y) and drawn by (dx, dy), as the screen delivers it to the activity */
    static void touch(AppCompatActivity activity, View view, float x, float y, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, at[0] + x + dx / 2, at[1] + y + dy / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, at[0] + x + dx, at[1] + y + dy, 0));
        GuideLoginTest.idle();
    }

    /**
     * a finger put on the middle of the view, held there so long and lifted, as the view's window
     * (the screen's or a sheet's) delivers it
     */
    public static void press(View view, long millis) {
        pause();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        GuideLoginTest.idle();
    }

    /** a finger drawn along the middle of the view by dy, held still a moment before it is lifted */
    public static void drag(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + (view.getHeight() - dy) / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        GuideLoginTest.idle();
    }

    /** the view shows whole: it has a size and lies inside its window and its parents, a text with room for its lines */
    public static boolean shownWhole(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && !shown.isEmpty() && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                && (!(view instanceof TextView) || ((TextView) view).getLayout().getHeight()
                        <= view.getHeight() - ((TextView) view).getCompoundPaddingTop() - ((TextView) view).getCompoundPaddingBottom());
    }

    /** each view shows whole, and none lies over another */
    public static void shownApart(List<View> views) {
        List<Rect> seen = new ArrayList<>();
        for (View view : views) {
            assertTrue(view + " shown whole", shownWhole(view));
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            for (Rect other : seen) {
                assertFalse(view + " lies over another", Rect.intersects(shown, other));
            }
            seen.add(shown);
        }
    }

    /** time passes as between a user's taps (the app drops taps that come too fast) */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** waits (up to 15 s: a loaded machine is slow) for what the app does on its worker threads */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            GuideLoginTest.idle();
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** where the view's top lies in its window */
    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** the text is light, as it reads on the dark video */
    static boolean light(TextView text) {
        return Color.luminance(text.getCurrentTextColor()) > 0.5f;
    }

    /** the visible text view showing the text, or null */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the first view of the type in the tree, or null */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
