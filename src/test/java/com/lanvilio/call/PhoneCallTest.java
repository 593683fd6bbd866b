package com.lanvilio.call;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.call.pop.DtmfPopMenu;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.StartActivity;
import com.lanvilio.vc.android.PushIncomingActivity;
import com.lanvilio.yltalk.R;
import com.lanvilio.ylservice.ActivityStackManager;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.call.flow.CallUiController2;
import app.talk.push.TalkNotificationHelper;
import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.ShadowCallJNI;

import static com.lanvilio.call.CallFlowTest.click;
import static com.lanvilio.call.CallFlowTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A call pushed to the signed-in user, from the push screen through the launcher to the ringing
 * screen: it rings as incoming, answers with video or audio only, is declined, ends when the far
 * end hangs up; a second call leaves the ringing one on top; in the background its notification
 * stays beside the call's own; a dialled call rings until answered, then shows one top bar; the
 * answered call's dial pad sends the keys typed, its bars come back on a tap and its top bar hangs
 * it up; a number that does not exist is refused with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {

    @Before
    public void newProcess() throws ReflectiveOperationException {
        // an earlier test's app: its notification helper posts to that app's manager, and the
        // activity stack counts its screens, which never stopped, as visible
        TalkNotificationHelper.instance = null;
        Field visible = ActivityStackManager.class.getDeclaredField("mVisibleActivityCount");
        visible.setAccessible(true);
        visible.setInt(ActivityStackManager.getInstance(), 0);
    }

    @After
    public void signOut() {
        CallFlowTest.signOut();
    }

    /** the push of a call from Bob reaches the app through its push screen and the launcher */
    public static String push(String caller) {
        String callId = Engine.pushCall(caller, "8001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushIncomingActivity.class)
                .setData(Uri.parse("ymeeting://app/incoming?callId=" + callId + "&state=0"));
        // both screens finish in onCreate, so the system never starts them
        Activity pushScreen = Robolectric.buildActivity(PushIncomingActivity.class, intent).create().get();
        Robolectric.buildActivity(StartActivity.class, shadowOf(pushScreen).getNextStartedActivity()).create();
        settle();
        return callId;
    }

    /** the ringing screen that the pushed call opened */
    public static PhoneCallActivity ringing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null
                && !PhoneCallActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the home page beneath it
        }
        assertNotNull("no ringing screen", next);
        // the ringing picture pulses for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        PhoneCallActivity screen = Robolectric.buildActivity(PhoneCallActivity.class, next).setup().get();
        settle();
        return screen;
    }

    static PhoneCallActivity signInAndRing() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        CallFlowTest.signIn("alice", "sealed");
        push("Bob");
        return ringing();
    }

    /** the pushed call answered with audio only; the ringing picture is gone */
    static PhoneCallActivity answered() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        click(screen.findViewById(R.id.audio_pickup));
        ShadowChoreographer.setPaused(false);
        return screen;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pushedCallRingsAsIncomingAndAnswersWithVideo() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        assertEquals("Bob", text(screen, R.id.title));
        assertEquals(screen.getString(R.string.tk_video_invite), text(screen, R.id.sub_title));
        assertTrue(screen.findViewById(R.id.pickup).isShown());

        click(screen.findViewById(R.id.pickup));

        assertEquals(PhoneState.PHONE_ESTABLISH, CallUiController2.getInstance().getPhoneState());
        // the in-call bar names the caller; the ringing layer is gone
        assertTrue(text(screen, R.id.top_title).contains("Bob"));
        assertFalse(AppStart.texts(screen).contains(screen.getString(R.string.tk_answer)));
        // one page of video: the caller's and the own
        assertEquals(1, screen.phoneViewGroup.getVideoPagerView().getViewPager().getAdapter().getCount());
        assertNotNull(screen.phoneViewGroup.getVideoPagerView().getDoubleVideoView());
        assertEquals(Boolean.TRUE, ShadowCallJNI.callVideo(CallUiController2.getInstance().getActivePhoneId()));
    }

    @Test
    public void audioOnlyAnswersWithoutVideo() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        int cid = CallUiController2.getInstance().getActivePhoneId();

        click(screen.findViewById(R.id.audio_pickup));

        assertEquals(PhoneState.PHONE_ESTABLISH, CallUiController2.getInstance().getPhoneState());
        assertEquals(Boolean.FALSE, ShadowCallJNI.callVideo(cid));
    }

    @Test
    public void declineEndsTheCallAndClosesTheScreen() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        int cid = CallUiController2.getInstance().getActivePhoneId();

        click(screen.findViewById(R.id.hangup));

        assertTrue(screen.isFinishing());
        assertEquals(PhoneState.IDLE, CallUiController2.getInstance().getPhoneState());
        assertFalse(CallUiController2.getInstance().isInCall());
        assertNull(ShadowCallJNI.callVideo(cid));
    }

    @Test
    public void aCallThatRangOnTheLockedPhoneLocksItAgainOnceAnswered() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        CallFlowTest.signIn("alice", "sealed");
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setKeyguardLocked(true);
        push("Bob");
        PhoneCallActivity screen = ringing();
        assertFalse(shadowOf(keyguard.newKeyguardLock("test")).isEnabled());

        // the call's screen shows over the lock screen
        click(screen.findViewById(R.id.audio_pickup));

        assertTrue(shadowOf(keyguard.newKeyguardLock("test")).isEnabled());
    }

    @Test
    public void farEndHangingUpEndsTheAnsweredCall() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        click(screen.findViewById(R.id.pickup));
        // the ringing picture has gone: frames may run on their own again
        ShadowChoreographer.setPaused(false);
        int cid = CallUiController2.getInstance().getActivePhoneId();

        assertTrue(ShadowCallJNI.end(cid));
        settle();

        assertTrue(screen.isFinishing());
        assertEquals(PhoneState.IDLE, CallUiController2.getInstance().getPhoneState());
    }

    @Test
    public void aSecondCallLeavesTheRingingScreenOnTop() throws Exception {
        PhoneCallActivity screen = signInAndRing();
        int cid = CallUiController2.getInstance().getActivePhoneId();

        push("Carol");

        // the launcher opens no home page over the ringing screen, which still rings for Bob
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(next.toString(), MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
        assertFalse(screen.isFinishing());
        assertEquals(cid, CallUiController2.getInstance().getActivePhoneId());
        assertEquals("Bob", text(screen, R.id.title));
    }

    @Test
    public void inTheBackgroundTheIncomingNotificationStaysBesideTheCallsOwn() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        CallFlowTest.signIn("alice", "sealed");
        // the user leaves the app: every screen of it stops
        for (Stage stage : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STARTED}) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
            }
        }
        settle();

        push("Bob");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification incoming = shadowOf(manager).getNotification(TalkNotificationHelper.notificationId);
        assertTrue(incoming.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Bob"));
        // the call's foreground notification, "a meeting is in progress", is one of its own
        assertNotNull(shadowOf(manager).getNotification(ForegroundService.notificationId));
    }

    @Test
    public void aDialledCallRingsUntilTheOtherSideAnswers() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "sealed", "Bob");
        MainActivity home = CallFlowTest.signIn("alice", "sealed");
        // the call log tab's dialer: Bob's extension, then call
        CallFlowTest.tap(MeetingOptionsTest.find(home.getWindow().getDecorView(), home.getString(com.lanvilio.main.R.string.calllog_home_title)));
        ((TextView) home.findViewById(R.id.edit_text)).setText(bob.extension);
        click(home.findViewById(R.id.call_number));

        PhoneCallActivity screen = ringing();
        assertEquals("Bob", text(screen, R.id.title));
        assertEquals(screen.getString(R.string.tk_ringing), text(screen, R.id.sub_title));
        assertFalse(screen.findViewById(R.id.pickup).isShown());

        ShadowCallJNI.answerOnFarEnd(CallUiController2.getInstance().getActivePhoneId());
        CallFlowTest.settle();

        assertEquals(PhoneState.PHONE_ESTABLISH, CallUiController2.getInstance().getPhoneState());
        assertTrue(text(screen, R.id.top_title).contains("Bob"));
        // one top bar: its title, timer, speaker and camera switches and hang-up, each once
        for (int id : new int[] {R.id.top_bar, R.id.top_title, R.id.timer_view, R.id.speaker, R.id.switch_camera, R.id.top_hangup}) {
            assertEquals(screen.getResources().getResourceEntryName(id), 1, count(screen.getWindow().getDecorView(), id));
        }
    }

    /** how many views of the tree have the id */
    static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    @Test
    public void anExtensionThatDoesNotExistIsRefusedWithTheServersReason() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        MainActivity home = CallFlowTest.signIn("alice", "sealed");
        CallFlowTest.tap(MeetingOptionsTest.find(home.getWindow().getDecorView(), home.getString(com.lanvilio.main.R.string.calllog_home_title)));
        ((TextView) home.findViewById(R.id.edit_text)).setText("7777");

        click(home.findViewById(R.id.call_number));

        assertEquals("no such number", ShadowToast.getTextOfLatestToast());
        assertFalse(CallUiController2.getInstance().isInCall());
    }

    /** a finger's tap on the middle of the view, as the screen gets it */
    static void touch(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void theBarsThatHideAfterAnsweringComeBackOnATapOnTheVideo() throws Exception {
        PhoneCallActivity screen = answered();
        View topBar = screen.findViewById(R.id.top_menu_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(topBar.isShown());

        touch(screen, screen.findViewById(R.id.audioVideoLayer));

        assertTrue(topBar.isShown());
    }

    @Test
    public void anAnsweredCallIsHungUpFromTheTopBar() throws Exception {
        PhoneCallActivity screen = answered();
        int cid = CallUiController2.getInstance().getActivePhoneId();

        click(screen.findViewById(R.id.top_hangup));
        ClosePopWindow window = (ClosePopWindow) screen.getSupportFragmentManager().findFragmentByTag("CLOSE_POPWINDOW");
        assertEquals(screen.getString(R.string.tk_ring_hangup), window.finishButton.getText().toString());
        click(window.finishButton);

        assertTrue(screen.isFinishing());
        assertEquals(PhoneState.IDLE, CallUiController2.getInstance().getPhoneState());
        assertNull(ShadowCallJNI.callVideo(cid));
    }

    @Test
    public void theDialPadOfAnAnsweredCallSendsTheKeysTyped() throws Exception {
        PhoneCallActivity screen = answered();
        int cid = CallUiController2.getInstance().getActivePhoneId();

        MeetingOptionsTest.more(screen, R.string.tk_more_dial_pad);
        DtmfPopMenu pad = (DtmfPopMenu) screen.getSupportFragmentManager().findFragmentByTag("DTMF_POPMENU");
        for (int key : new int[] {R.id.number1, R.id.number2, R.id.pound}) {
            click(pad.rootView.findViewById(key));
        }

        assertEquals("12#", pad.dtmfContentView.getText().toString());
        assertEquals("12#", ShadowCallJNI.tones(cid));
    }
}
