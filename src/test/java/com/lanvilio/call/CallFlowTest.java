package com.lanvilio.call;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.aqua.meetingsetting.types.MuteMode;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.call.flow.CallUiController2;
import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The join flow from the guide page and the home page: a meeting password is asked for, a wrong
 * one refused and the right one lets you in; a meeting the server doesn't know ends on its
 * biz-code message, a locked one on its reason; a guest comes in muted as the host's mute mode says;
 * with the camera on the preview comes first; meet now hosts a new meeting; a guest waits for the
 * host, told so, until the host is in or the guest hangs up.
 * Its static helpers serve the other call tests.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    /** lets the main looper run what is due and the clock move past animations and debounces */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** a tap, as far from the last one as a user's: the app drops taps that come too fast */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue("not clickable", view.performClick());
        settle();
    }

    /** a tap on what shows the view (a tab, a row): the nearest parent that answers taps */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** a tap on the row of a list that holds the view */
    public static void clickItem(View view) {
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue("not clickable", list.performItemClick(view, position, list.getItemIdAtPosition(position)));
        settle();
    }

    /**
     * waits for work the app does on its background threads: up to 10 s of real time, which a
     * machine busy with other builds gives them slowly, and 50 s on the app's clock
     */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            settle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** what the system hands to bindService: the call's foreground service */
    static void bindForegroundService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
    }

    /** the guide page's Join Meeting with a number, a name and the camera on or off: where it leads */
    public static Activity joinFromGuide(String number, String name, boolean camera) throws Exception {
        return joinFromGuide(number, name, camera, null);
    }

    /** the same with the microphone switched on or off; null leaves it as the page starts */
    static Activity joinFromGuide(String number, String name, boolean camera, Boolean mic) throws Exception {
        bindForegroundService();
        GuideActivity guide = GuideLoginTest.agreedGuide();
        click(guide.joinMeetingButton);
        JoinMeetingActivity join = (JoinMeetingActivity) GuideLoginTest.follow(guide);
        ((TextView) join.findViewById(R.id.et_name)).setText(name);
        ((JoinMeetingDropEditText) join.findViewById(R.id.et_meeting_id)).setText(number);
        ((Switch) join.findViewById(R.id.open_camera)).setChecked(camera);
        if (mic != null) {
            ((Switch) join.findViewById(R.id.open_mic)).setChecked(mic);
        }
        click(join.findViewById(R.id.btn_join));
        return GuideLoginTest.follow(join);
    }

    /** signs in on the guide page's log-in: the home page */
    public static MainActivity signIn(String user, String password) throws Exception {
        bindForegroundService();
        GuideActivity guide = GuideLoginTest.agreedGuide();
        click(guide.loginButton);
        LoginActivity login = (LoginActivity) GuideLoginTest.follow(guide);
        login.accountEdit.setText(user);
        login.passwordEdit.setText(password);
        click(login.loginButton);
        return (MainActivity) GuideLoginTest.follow(login);
    }

    /** meet now from the home page's schedule tab, camera off: the meeting screen of its host */
    public static MeetingCallActivity meetNow(MainActivity home) throws Exception {
        click(home.findViewById(R.id.btn_meet_now));
        MeetingNowActivity now = (MeetingNowActivity) GuideLoginTest.follow(home);
        now.cameraSwitch.setChecked(false);
        click(now.findViewById(R.id.tv_meetingNow));
        assertTrue(now.isFinishing());
        return (MeetingCallActivity) GuideLoginTest.follow(now);
    }

    /** the dialog on top, and the texts it shows */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    static String dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** the texts a view shows, joined */
    static String texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void signOut() {
        // the account service outlives a test; the next one starts signed out
        if (ServiceManager.getAccountService().isLogined()) {
            ServiceManager.getAccountService().logout(null);
            settle();
        }
    }

    @After
    public void tearDown() {
        signOut();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneLetsIn() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Board", "4321", null);
        InputPasswordActivity ask = (InputPasswordActivity) joinFromGuide(meeting.number, "Bob", false);

        ((EditText) dialog().findViewById(R.id.bs_alert_input)).setText("1111");
        click(dialog().findViewById(R.id.bs_alert_right));
        assertEquals(ask.getString(R.string.tk_password_error), ShadowToast.getTextOfLatestToast());
        assertTrue(meeting.members.isEmpty());
        InputPasswordActivity again = (InputPasswordActivity) GuideLoginTest.follow(ask);

        ((EditText) dialog().findViewById(R.id.bs_alert_input)).setText("4321");
        click(dialog().findViewById(R.id.bs_alert_right));
        MeetingCallActivity call = (MeetingCallActivity) GuideLoginTest.follow(again);
        assertFalse(call.isFinishing());
        assertEquals("Bob", meeting.members.get(0).displayName);
    }

    @Test
    public void unknownMeetingEndsOnItsBizCodeMessage() throws Exception {
        ExitMeetingActivity exit = (ExitMeetingActivity) joinFromGuide("99999999", "Bob", false);

        assertTrue(dialogTexts(), dialogTexts().contains("meeting not found"));
        click(dialog().findViewById(R.id.bs_alert_bottom));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void cameraOnShowsThePreviewWhichJoinsWithVideo() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        PreviewActivity preview = (PreviewActivity) joinFromGuide(meeting.number, "Bob", true);
        assertTrue(preview.openCameraText.isShown());
        assertTrue(AppStart.texts(preview).contains(preview.getString(R.string.tk_preview_join_video)));

        click(preview.openCameraText);

        assertTrue(preview.isFinishing());
        MeetingCallActivity call = (MeetingCallActivity) GuideLoginTest.follow(preview);
        assertFalse(call.isFinishing());
        assertTrue(meeting.members.get(0).videoOn);
    }

    @Test
    public void meetNowFromTheHomePageHostsANewMeeting() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        MeetingCallActivity call = meetNow(signIn("alice", "secret"));

        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        assertEquals(alice.uid, meeting.hostUid);
        assertEquals("Alice", meeting.members.get(0).displayName);
        assertFalse(call.isFinishing());
    }

    Engine.Account alice;
    Engine.Meeting meeting;

    /** Bob joins, from the guide page, Alice's meeting that no one may join before its host */
    MeetingCallActivity waitingForAlice() throws Exception {
        alice = Engine.registerAccount("alice", "secret", "Alice");
        meeting = Engine.createMeeting("Board", "", alice.uid);
        MeetingRoom.of(meeting).hostFirst = true;
        return (MeetingCallActivity) joinFromGuide(meeting.number, "Bob", false);
    }

    @Test
    public void aGuestWaitsForTheHostAndIsLetInOnceTheHostJoins() throws Exception {
        MeetingCallActivity call = waitingForAlice();
        assertEquals(PreMeetingState.WAITING_HOST, CallUiController2.getInstance().getPreMeetingState());
        assertEquals(call.getString(R.string.tk_waiting_host, meeting.number), ShadowToast.getTextOfLatestToast());
        assertTrue(meeting.members.isEmpty());

        Engine.joinAs(meeting, alice);
        // the flow asks again once its wait is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CallUiController2.getInstance().getCountdown() / 1000 + 1));

        assertEquals(MeetingState.IN_MEETING, CallUiController2.getInstance().getMeetingState());
        assertEquals("Bob", meeting.members.get(1).displayName);
        assertFalse(call.isFinishing());
    }

    @Test
    public void aGuestWaitingForTheHostHangsUpAndTheWaitEnds() throws Exception {
        MeetingCallActivity call = waitingForAlice();

        ClosePopWindow window = MeetingScreenTest.hangUp(call);
        assertEquals(call.getString(R.string.tk_ring_hangup), window.finishButton.getText().toString());
        click(window.finishButton);

        assertTrue(call.isFinishing());
        assertEquals(MeetingState.IDLE, CallUiController2.getInstance().getMeetingState());
        // the flow no longer asks to join once the host is in
        Engine.joinAs(meeting, alice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, meeting.members.size());
    }

    @Test
    public void aLockedMeetingRefusesANewJoinerWithItsReason() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Board", "", null);
        MeetingRoom.of(meeting).locked = true;

        joinFromGuide(meeting.number, "Bob", false);

        assertTrue(dialogTexts(), dialogTexts().contains("the meeting is locked"));
        assertTrue(meeting.members.isEmpty());
    }

    @Test
    public void aGuestIsMutedAsTheHostsMuteModeSays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Engine.Account[] others = new Engine.Account[6];
        for (int i = 0; i < others.length; i++) {
            others[i] = Engine.registerAccount("member" + i, "secret", "Member " + i);
        }
        // the mute mode the host set, the members in before the guest, whether the guest comes in muted
        Object[][] cases = {{MuteMode.Close, 6, false}, {MuteMode.Open, 0, true},
                {MuteMode.AutoMuteOverSixUsers, 5, false}, {MuteMode.AutoMuteOverSixUsers, 6, true}};
        for (Object[] c : cases) {
            Engine.Meeting meeting = Engine.createMeeting("Board", "", null);
            MeetingRoom.of(meeting).muteMode = ((MuteMode) c[0]).swigValue();
            for (int i = 0; i < (int) c[1]; i++) {
                Engine.joinAs(meeting, others[i]);
            }

            MeetingCallActivity call = (MeetingCallActivity) joinFromGuide(meeting.number, "Bob", false, true);

            String joined = c[0] + " with " + c[1] + " in";
            assertEquals(joined, c[2], !meeting.member(meeting.selfUserId).audioOn);
            assertEquals(joined, call.getString((boolean) c[2] ? R.string.tk_un_mute : R.string.tk_mute),
                    ((TextView) call.findViewById(R.id.mic)).getText().toString());
            click(MeetingScreenTest.hangUp(call).finishButton);
        }
    }

    @Test
    public void withTheMobileDataNoticeOnTheNetworkIsConfirmedBeforeJoining() throws Exception {
        // the phone is on mobile data
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        Engine.registerAccount("alice", "secret", "Alice");
        MainActivity home = signIn("alice", "secret");
        // the Me tab's general settings: notice when using mobile data
        tap(MeetingOptionsTest.find(home.getWindow().getDecorView(), home.getString(com.lanvilio.main.R.string.settings_me_title)));
        click(home.findViewById(R.id.setting_basic));
        Activity general = GuideLoginTest.follow(home);
        Switch notice = (Switch) MeetingOptionsTest.find(general.getWindow().getDecorView(), general.getString(R.string.settings_traffic_notice));
        notice.performClick();
        general.finish();
        tap(MeetingOptionsTest.find(home.getWindow().getDecorView(), home.getString(com.lanvilio.main.R.string.schedule_home_title)));

        click(home.findViewById(R.id.btn_meet_now));
        MeetingNowActivity now = (MeetingNowActivity) GuideLoginTest.follow(home);
        now.cameraSwitch.setChecked(false);
        click(now.findViewById(R.id.tv_meetingNow));
        CheckNetActivity check = (CheckNetActivity) GuideLoginTest.follow(now);
        assertTrue(dialogTexts(), dialogTexts().contains(check.getString(R.string.tk_is_use_mobile_network_call)));

        click(dialog().findViewById(R.id.bs_alert_right));

        assertTrue(check.isFinishing());
        MeetingCallActivity call = (MeetingCallActivity) GuideLoginTest.follow(check);
        assertEquals("Alice", Engine.meeting(ServiceManager.getActiveCall().getCid()).members.get(0).displayName);
        assertFalse(call.isFinishing());
        // the settings outlive a test; the next one joins with the notice off
        ServiceManager.getSettingsService().setTrafficNotice(false);
    }

    /** a finger put down and lifted at a point of the activity's window */
    static void touch(Activity activity, float x, float y) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void aTapOnTheDimmedBackgroundClosesThePreviewAndTheJoin() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        PreviewActivity preview = (PreviewActivity) joinFromGuide(meeting.number, "Bob", true);
        int[] at = new int[2];
        preview.videoPreview.getLocationInWindow(at);
        // a tap on the picture stays in the box
        touch(preview, at[0] + preview.videoPreview.getWidth() / 2f, at[1] + preview.videoPreview.getHeight() / 2f);
        assertFalse(preview.isFinishing());

        preview.contentLayout.getLocationInWindow(at);
        touch(preview, at[0] + 1, at[1] / 2f);

        assertTrue(preview.isFinishing());
        assertEquals(MeetingState.IDLE, CallUiController2.getInstance().getMeetingState());
        assertTrue(meeting.members.isEmpty());
    }

    @Test
    public void meetNowStartsWhenThePickerCameBackWithNoOne() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        MainActivity home = signIn("alice", "secret");
        click(home.findViewById(R.id.btn_meet_now));
        MeetingNowActivity now = (MeetingNowActivity) GuideLoginTest.follow(home);
        now.cameraSwitch.setChecked(false);
        click(now.findViewById(R.id.ll_contact));
        Intent pick = shadowOf(now).getNextStartedActivityForResult().intent;
        shadowOf(now).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_arg1", new InviteInfoModel()));

        click(now.findViewById(R.id.tv_meetingNow));

        assertTrue(now.isFinishing());
        MeetingCallActivity call = (MeetingCallActivity) GuideLoginTest.follow(now);
        assertEquals("Alice", Engine.meeting(ServiceManager.getActiveCall().getCid()).members.get(0).displayName);
        assertFalse(call.isFinishing());
    }
}
