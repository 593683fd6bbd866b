/*
 * Robolectric tests that drive the meeting call screen against the stub engine, then check both
 * the engine's meeting state and what the screen shows. The static helpers set up the two starting
 * points. joined brings a guest in through the guide page, and hosting has Alice start a meeting
 * with Bob joining it. hangUp opens the top bar's leave window that several tests go on to press.
 * outOfTheMeeting ends Bob's call from the engine side and returns the screen that follows. It
 * also leaves the meeting number in lastNumber for a test to look the meeting up again. Each test
 * signs out in tearDown, so the next one starts from the sign-in.
 */
package com.lanvilio.call;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.call.pop.AudioDeviceMenu;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylservice.ServiceManager;

import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.call.phone.AudioRouteManager;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.ShadowTalkHubJNI;

import static com.lanvilio.call.CallFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The meeting screen from a join: the microphone and camera muted and unmuted from the bottom
 * bar, the camera switched, the audio device chosen, the timer and the signal bars, the pages of
 * videos, leaving and ending the meeting.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingScreenTest {

    /**
     * JUnit runs this after every test, a failed one included, so the sign-out happens whatever
     * the test's outcome.
     */
    @After
    public void tearDown() {
        CallFlowTest.signOut();
    }

    /** a guest joins from the guide page, camera and microphone allowed, camera off */
    static MeetingCallActivity joined(Engine.Meeting meeting) throws Exception {
        // The grant has to come before joinFromGuide, because the whole join, up to the call
        // screen, happens inside that call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The false argument is the camera setting that leaves Bob's camera off. The cast holds
        // because the join is expected to end on the call screen.
        return (MeetingCallActivity) CallFlowTest.joinFromGuide(meeting.number, "Bob", false);
    }

    /** Alice meets now from the home page and Bob joins from his own device */
    static MeetingCallActivity hosting() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Alice's account must exist before signIn, and the meeting Alice starts is the one the
        // active call's cid names, which is where Bob is then joined.
        Engine.registerAccount("alice", "secret", "Alice");
        MeetingCallActivity call = CallFlowTest.meetNow(CallFlowTest.signIn("alice", "secret"));
        Engine.joinAs(Engine.meeting(ServiceManager.getActiveCall().getCid()), Engine.registerAccount("bob", "secret", "Bob"));
        // Settling lets the screen take in Bob's join before a test looks at it.
        CallFlowTest.settle();
        return call;
    }

    /** the window of the top bar's hang-up */
    public static ClosePopWindow hangUp(MeetingCallActivity call) {
        click(call.findViewById(R.id.top_hangup));
        // If no fragment carries the tag, the cast gives null and isShowing throws, so a missing
        // window fails the test either way.
        ClosePopWindow window = (ClosePopWindow) call.getSupportFragmentManager().findFragmentByTag("CLOSE_POPWINDOW");
        assertTrue(window.isShowing());
        return window;
    }

    @Test
    public void microphoneAndCameraMuteAndUnmuteFromTheBottomBar() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = joined(meeting);
        // Bob is the meeting's only member here; the leave test sees members empty once he goes.
        // That makes index 0 his own entry.
        Engine.Member self = meeting.members.get(0);
        TextView mic = call.findViewById(R.id.mic);
        TextView camera = call.findViewById(R.id.camera);
        // The starting microphone state isn't set by the test, so every check is relative to it.
        // If audio starts true, one click makes it false and the button reads tk_un_mute.
        boolean audio = self.audioOn;

        click(mic);
        assertEquals(!audio, self.audioOn);
        // the button offers what undoes the state
        assertEquals(call.getString(audio ? R.string.tk_un_mute : R.string.tk_mute), mic.getText().toString());
        click(mic);
        assertEquals(audio, self.audioOn);

        // The camera starts off, as joined asks, so the first click turns video on and the second
        // turns it off.
        click(camera);
        assertTrue(self.videoOn);
        click(camera);
        assertFalse(self.videoOn);
    }

    @Test
    public void theTopBarSwitchesTheCamera() throws Exception {
        // the device's cameras: one at the front, one at the back
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Each camera's id is its facing constant as text, which gives the two cameras distinct
        // ids.
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameras).addCamera(String.valueOf(facing), characteristics);
        }
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));
        // The camera is turned on and the front lens confirmed before the switch, so the final
        // assert shows a change rather than a default.
        click(call.findViewById(R.id.camera));
        assertTrue(ServiceManager.getMediaDeviceService().isFrontCamera());

        click(call.findViewById(R.id.switch_camera));

        assertFalse(ServiceManager.getMediaDeviceService().isFrontCamera());
    }

    @Test
    public void theAudioDeviceMenuRoutesTheSound() throws Exception {
        // a phone: it has an earpiece
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));
        // Before any choice, the route is the speaker phone, even with an earpiece on hand.
        assertEquals(AudioDevice.SPEAKER_PHONE, AudioRouteManager.getInstance().getSelectedDevice());

        click(call.findViewById(R.id.speaker));
        // The menu is looked up by the tag it is shown under. A missing menu makes the cast null
        // and the next line throw.
        AudioDeviceMenu menu = (AudioDeviceMenu) call.getSupportFragmentManager().findFragmentByTag("AudioDevice_Menu");
        assertTrue(menu.isShowing());
        click(menu.handsetContainer);

        assertEquals(AudioDevice.EARPIECE, AudioRouteManager.getInstance().getSelectedDevice());
    }

    @Test
    public void aBluetoothHeadsetCarriesTheSoundWhenChosen() throws Exception {
        // The adapter is enabled and the headset profile connected before the join, so the
        // connection already exists when the menu is opened.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));

        click(call.findViewById(R.id.speaker));
        AudioDeviceMenu menu = (AudioDeviceMenu) call.getSupportFragmentManager().findFragmentByTag("AudioDevice_Menu");
        click(menu.bluetoothContainer);

        assertEquals(AudioDevice.BLUETOOTH, AudioRouteManager.getInstance().getSelectedDevice());
    }

    @Test
    public void theTimerCountsTheMeeting() throws Exception {
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));
        TextView time = call.findViewById(R.id.timer_view).findViewById(R.id.time);

        String before = time.getText().toString();

        // the timer counts by the wall clock, which the looper's clock doesn't move
        Thread.sleep(1100);
        // Idling the main looper for two seconds runs the timer's posted updates, which now read
        // the later wall-clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Just after joining, the timer should read under ten seconds.
        assertTrue(before, before.matches("00:00:0[0-9]"));
        // The time is zero-padded and fixed in width, so string order is time order. For example,
        // "00:00:01" compares greater than "00:00:00".
        assertTrue(time.getText().toString(), time.getText().toString().compareTo(before) > 0);
    }

    @Test
    public void theSignalBarsShowTheLevelOfTheCallStatistics() throws Exception {
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));
        android.widget.ImageView signal = call.findViewById(R.id.timer_view).findViewById(R.id.network_signal);
        // Four seconds of looper time let the statistics report at least once on the healthy
        // default link, giving the third level of bars.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.drawable.tk_net_status_3, shadowOf(signal.getDrawable()).getCreatedFromResId());

        // the link starts losing packets: two readings in a row tell the network is weak
        ShadowTalkHubJNI.link(15, 300);
        // Seven more seconds give room for the two weak readings in a row that the comment above
        // requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertEquals(R.drawable.tk_net_status_1, shadowOf(signal.getDrawable()).getCreatedFromResId());
        // Besides the single bar, the weak network is announced by a toast.
        assertEquals(call.getString(R.string.tk_net_weak_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestLeavesTheMeeting() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = joined(meeting);
        ClosePopWindow window = hangUp(call);
        // A guest gets no separate leave button. The single finish button carries the leave
        // wording.
        assertFalse(window.leaveButton.isShown());
        assertEquals(call.getString(R.string.tk_leave_meeting), window.finishButton.getText().toString());

        click(window.finishButton);

        // Bob's leaving empties the member list but keeps the meeting on the server. This is the
        // opposite of the host's end-for-all below, where the lookup gives null.
        assertTrue(meeting.members.isEmpty());
        assertTrue(call.isFinishing());
        assertNotNull(Engine.meetingByNumber(meeting.number));
    }

    @Test
    public void theHostEndsTheMeetingForAll() throws Exception {
        MeetingCallActivity call = hosting();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        ClosePopWindow window = hangUp(call);
        // For the host, the finish button reads end for all instead of leave.
        assertEquals(call.getString(R.string.tk_end_meeting_for_all), window.finishButton.getText().toString());

        click(window.finishButton);
        // Ending for all asks a second time in a disband dialog, and only its confirm button
        // removes the meeting.
        click(window.getDisbandDialog().getConfirmButton());

        assertNull(Engine.meetingByNumber(meeting.number));
        assertTrue(call.isFinishing());
    }

    @Test
    public void theHostLeavingAppointsAPresenter() throws Exception {
        MeetingCallActivity call = hosting();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        ClosePopWindow window = hangUp(call);

        // The host's leave button, unlike finish, opens the presenter screen, which follow returns
        // as the next activity.
        click(window.leaveButton);
        AppointPresenterActivity appoint = (AppointPresenterActivity) GuideLoginTest.follow(call);
        assertTrue(AppStart.texts(appoint).contains("Bob"));
        click(appoint.appointButton);

        // With Alice gone, Bob is the only member left, so index 0 is him.
        Engine.Member bob = meeting.members.get(0);
        assertEquals("Bob", bob.displayName);
        assertEquals(MeetingRoom.CO_HOST, MeetingRoom.role(meeting, bob));
        assertTrue(appoint.isFinishing());
        assertTrue(call.isFinishing());
    }

    /** the task a screen joins when it starts with NEW_TASK, as its declaration gives it */
    static String affinity(Class<?> screen) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The affinity comes from the screen's manifest declaration through the package manager,
        // so it reflects no runtime state.
        return app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0).taskAffinity;
    }

    @Test
    public void theCallScreensThatClearTheirTaskRunInATaskOfTheirOwnAboveTheHomePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Engine.registerAccount("alice", "secret", "Alice");
        MainActivity home = CallFlowTest.signIn("alice", "secret");
        MeetingCallActivity call = CallFlowTest.meetNow(home);

        int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking with both flags checks that each is set, whatever other flags the intent
        // carries.
        assertEquals(clear, call.getIntent().getFlags() & clear);
        // A different affinity puts the call screen in a separate task. There CLEAR_TASK clears
        // only that task and keeps the home page underneath.
        assertNotEquals(affinity(MainActivity.class), affinity(MeetingCallActivity.class));
        // the password screen and the exit screen clear that same task, never the home page's
        assertEquals(affinity(MeetingCallActivity.class), affinity(InputPasswordActivity.class));
        assertEquals(affinity(MeetingCallActivity.class), affinity(ExitMeetingActivity.class));
    }

    /**
     * Set by outOfTheMeeting and read afterwards, since the call no longer gives a cid to find the
     * meeting by.
     */
    String lastNumber;

    /** Bob's meeting, ended for his device by the server as `how` says: the screen that follows */
    Activity outOfTheMeeting(java.util.function.Consumer<Engine.Meeting> how) throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        lastNumber = meeting.number;
        MeetingCallActivity call = joined(meeting);

        // The consumer makes the engine end Bob's part in the meeting, and settling lets the
        // screen react before the asserts.
        how.accept(meeting);
        CallFlowTest.settle();

        assertTrue(call.isFinishing());
        assertTrue(meeting.members.isEmpty());
        // The screen that follows is returned, and the caller casts it to the screen it expects
        // for that kind of ending.
        return GuideLoginTest.follow(call);
    }

    @Test
    public void theHostEndingTheMeetingElsewhereTellsTheGuestWhy() throws Exception {
        ExitMeetingActivity exit = (ExitMeetingActivity) outOfTheMeeting(MeetingRoom::endFromOtherDevice);

        assertTrue(CallFlowTest.dialogTexts().contains("the host ended the meeting"));
        // The alert's bottom button dismisses it and finishes the exit screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bs_alert_bottom));
        assertTrue(exit.isFinishing());
    }

    /** the receivers of that type the app registered */
    static long registered(Class<?> type) {
        // isInstance also counts subclasses of the type, and each registration is a separate
        // wrapper, so a receiver registered twice counts as two.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> type.isInstance(wrapper.broadcastReceiver)).count();
    }

    @Test
    public void theMeetingHoldsItsNotificationAndReceiversUntilItIsLeft() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        MeetingCallActivity call = joined(meeting);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is fetched by the id the foreground service posts it under.
        Notification notification = shadowOf(manager).getNotification(ForegroundService.notificationId);
        assertEquals(call.getString(R.string.tk_notification_text), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Exactly one of each receiver while in the call. A second registration would fail here,
        // and one left behind would fail the zero checks after leaving.
        assertEquals(1, registered(HomeWatcherReceiver.class));
        assertEquals(1, registered(OrientationReceiver.class));

        click(hangUp(call).finishButton);

        assertFalse(ForegroundService.starting);
        assertEquals(0, registered(HomeWatcherReceiver.class));
        assertEquals(0, registered(OrientationReceiver.class));
    }

    @Test
    public void aRejoinThatFindsNoMeetingOffersItAgainUntilCancelled() throws Exception {
        // A dropped connection leads to the retry screen, not the exit screen.
        TryJoinMeetingActivity retry = (TryJoinMeetingActivity) outOfTheMeeting(MeetingRoom::drop);
        // The join history is cleared before the rejoin is pressed. After that, the right button
        // brings a dialog up again instead of a call, and only the left one finishes the screen.
        ServiceManager.getJoinHistoryService().clearMeetingHistory(null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bs_alert_right));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bs_alert_left));
        assertTrue(retry.isFinishing());
    }

    @Test
    public void aDroppedConnectionOffersToRejoinTheLastMeeting() throws Exception {
        TryJoinMeetingActivity retry = (TryJoinMeetingActivity) outOfTheMeeting(MeetingRoom::drop);
        // The meeting is found again by the number saved before the drop.
        Engine.Meeting meeting = Engine.meetingByNumber(lastNumber);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bs_alert_right));

        assertTrue(retry.isFinishing());
        Activity next = GuideLoginTest.follow(retry);
        if (next instanceof PreviewActivity) {
            // with the camera on by default, the preview comes first
            click(((PreviewActivity) next).muteCameraText);
            next = GuideLoginTest.follow(next);
        }
        // Whether the preview came first or not, the next screen has to be a call screen that
        // stays open.
        MeetingCallActivity again = (MeetingCallActivity) next;
        assertFalse(again.isFinishing());
        // Bob is back as the meeting's only member under his own name.
        assertEquals("Bob", meeting.members.get(0).displayName);
    }

    @Test
    public void theMobileDataNoticeStaysOffWhileItsSettingIsOff() throws Exception {
        // Bob is on mobile data, with the notice left off in the settings as it comes
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are set on the active network before the join, so the screen sees
        // mobile data from its start.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), mobile);
        MeetingCallActivity call = joined(Engine.createMeeting("Weekly", "", null));
        assertFalse(ShadowToast.showedToast(call.getString(R.string.tk_mobile_net_notice)));
    }
}
