/*
 * Robolectric tests that drive the schedule screens the way a user would, reaching each next page
 * through the activity the previous one started. Every test registers its accounts with the
 * stubbed Engine before calling signIn, because sign-in checks the name and password against those
 * accounts. Meetings come either from the order form or straight from ScheduleBook, which stands
 * in for the server. The @After method signs out so the next test starts at the guide. The helpers
 * signIn, clickRow, contains, names and decode are static so other tests can call them, as
 * SettingsJobsTest does with signIn.
 */
package com.lanvilio.main;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.schedule.ScheduleDetailActivity;
import com.lanvilio.schedule.ScheduleDetailQrCodeActivity;
import com.lanvilio.schedule.ScheduleHomeFragment;
import com.lanvilio.schedule.history.MeetingHistoryActivity;
import com.lanvilio.schedule.history.MeetingHistoryDetailActivity;
import com.lanvilio.schedule.order.ScheduleOrderActivity;
import com.vc.sdk.ScheduleItem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.vc.sdk.JoinAutoMuteMode;
import com.vc.sdk.ScheduleInterpreterLanguages;
import com.vc.sdk.ScheduleInterpretersInfo;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomInfo;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleWaitingRoomMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import annotate.MeetingScreen;
import app.contact.picker.ContactPickerActivity;
import app.contact.ui.delegate.BaseDelegate;
import app.schedule.adapter.MemberSectionAdapter;
import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.ScheduleBook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylschedule.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The schedule tab from the app's start: booking a meeting with the schedule form (subject, time,
 * participants from the contact picker) lists it; a listed meeting's detail shows who takes part
 * and its interpreters, its QR code carries its link, and it is joined from there, muting who
 * joins as booked; the meeting history lists it then; a participant's join button stays off
 * until the meeting is near.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /** Signs in through the guide and log-in pages and returns the home page. */
    static MainActivity signIn(String user, String password) throws Exception {
        GuideActivity guide = GuideLoginTest.agreedGuide();
        guide.loginButton.performClick();
        idle();
        // The page from follow(guide) is cast to LoginActivity, so the test fails with a
        // ClassCastException if the log-in click started anything else.
        LoginActivity login = (LoginActivity) follow(guide);
        login.accountEdit.setText(user);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        // The idle lets the log-in click's queued work run, so the home page has been started
        // before follow reads it.
        idle();
        return (MainActivity) follow(login);
    }

    /** What the system hands to bindService for the call: its foreground service. */
    static void bindCallService() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this mapping Robolectric's bindService connects to nothing; with it, a
        // bindService for ForegroundService gets the binder that a set-up service returns from
        // onBind(null). It must run before the join click.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
    }

    /** Lays the list out and clicks the row that shows the text (the row's own click, else the list's). */
    static void clickRow(ListView list, String text) {
        // The rows are only children of the ListView once they are laid out; without populateItems
        // getChildCount can be 0 and the method throws.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) {
                if (row.hasOnClickListeners()) {
                    row.performClick();
                } else {
                    // Child indexes count only visible rows, so the adapter position adds the
                    // first visible position: first visible 3, child 1 gives position 4.
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
                // Idling here lets the click's effects, such as a started page, settle before the
                // caller follows them.
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches the view tree depth first and matches only a TextView whose whole text equals the
     * given text, so "Budget" does not match "Budget plan". It returns false when no TextView
     * matches.
     */
    static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @After
    public void signOut() {
        // A fresh GuideLoginTest instance does the sign-out, so each test here starts signed out;
        // the participant test also calls this in its middle to switch users.
        new GuideLoginTest().signOut();
    }

    @Test
    public void bookingAMeetingWithParticipantsListsIt() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.registerAccount("bob", "secret", "Bob");
        MainActivity home = signIn("alice", "secret");
        // Tab 0 is taken as the schedule tab; if it is another fragment, the cast fails.
        ScheduleHomeFragment schedule = (ScheduleHomeFragment) home.fragments.get(0);
        schedule.getView().findViewById(btn_order).performClick();
        idle();
        ScheduleOrderActivity order = (ScheduleOrderActivity) follow(home);

        ((EditText) order.findViewById(et_subject)).setText("Design review");
        // tomorrow at 10:00, with the date and time dialogs
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Clicking the start time opens the date dialog and confirming it opens the time dialog,
        // so getLatestDialog returns each in turn and the order of the steps matters.
        order.findViewById(tv_start_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, and so are the picker's, so they pass through unchanged;
        // tomorrow keeps the start in the future.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Bob from the contact picker
        order.findViewById(ll_participant).performClick();
        // The intent is peeked before follow because receiveResult must get the same intent that
        // startActivityForResult sent.
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        ContactPickerActivity picker = (ContactPickerActivity) follow(order);
        BaseDelegate delegate = (BaseDelegate) picker.delegate;
        // The contacts load in the background, so this polls up to 100 times every 20 ms (about 2
        // s), running the main looper each time, until group 1 has children; if it stays empty,
        // clickRow throws.
        for (int i = 0; i < 100 && delegate.groupAdapter.getChildrenCount(1) == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        clickRow(delegate.listView, "Bob");
        // Title bar item 2 confirms the pick; the picker must be finishing before its result code
        // and intent are handed back to the form.
        picker.getTitleBarItem(2).performClick();
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // A counter that starts with "1/" shows one chosen participant.
        assertTrue(((TextView) order.findViewById(tv_participant)).getText().toString().startsWith("1/"));

        order.findViewById(btn_submit).performClick();
        idle();
        assertTrue(order.isFinishing());

        // Collecting the rows across every section finds the meeting whatever section it is listed
        // under, and checks that there is exactly one.
        List<ScheduleItem> listed = new ArrayList<>();
        for (int i = 0; i < schedule.adapter.getSectionCount(); i++) {
            for (int j = 0; j < schedule.adapter.getItemCount(i); j++) {
                listed.add((ScheduleItem) schedule.adapter.getItem(i, j));
            }
        }
        assertEquals(1, listed.size());
        ScheduleItem item = listed.get(0);
        assertEquals("Design review", item.getSimpleInfo().getSubject());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(item.getStartDate());
        // Only the day of the year and the hour are compared; both calendars use the default time
        // zone, so they agree.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        List<String> members = new ArrayList<>();
        for (ScheduleMemberInfo member : item.getDetailInfo().getParticipant()) {
            members.add(member.getShowName());
        }
        assertTrue(members.toString(), members.contains("Bob"));
        // This also checks that the subject is among the home page's texts, not only in the
        // adapter.
        assertTrue(AppStart.texts(home).contains("Design review"));
    }

    @Test
    public void aMeetingsDetailShowsWhoTakesPartItsQrCodeAndJoinsIt() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        // The binding is set up before the join click so the call page's bindService receives the
        // service.
        bindCallService();
        MainActivity home = signIn("alice", "secret");
        // the server's side: Alice's plan with Bob, and an interpreter the admin adds to it
        long start = System.currentTimeMillis() + 10 * 60 * 1000L;
        ArrayList<ScheduleMemberInfo> members = new ArrayList<>();
        members.add(new ScheduleMemberInfo(bob.uid, ScheduleMemberRole.PARTICIPANT, ScheduleMemberType.INSIDER, "Bob", "", false));
        // The plan is added on the server side through ScheduleBook, not the form; its
        // JoinAutoMuteMode.OPEN is what the settings check further down expects.
        ScheduleBook.instance().addSchedulePlan(new SchedulePlanInfo("Budget", start, start + 3600000L, "UTC", "",
                ScheduleRecurrenceType.NORMAL, 0, new ArrayList<Integer>(), 1, ScheduleItemProfile.DEFAULT, ScheduleRoomType.VMR, "", "",
                members, new ArrayList<ScheduleRoomInfo>(), false, ScheduleWaitingRoomMode.ALL, true, false, JoinAutoMuteMode.OPEN,
                false, false, false, ScheduleSpeakMode.FREE, false, false));
        // planIds().get(0) is taken as the plan just added.
        ScheduleBook.instance().addInterpreter(ScheduleBook.instance().planIds().get(0),
                new ScheduleInterpretersInfo("uid-9", "Carol", new ScheduleInterpreterLanguages("en", "zh")));
        // The idle lets the app pick up the new plan before the list is read.
        idle();

        ScheduleHomeFragment schedule = (ScheduleHomeFragment) home.fragments.get(0);
        clickRow(schedule.listView, "Budget");
        ScheduleDetailActivity detail = (ScheduleDetailActivity) follow(home);
        // Section 0 must list only Alice, the signed-in organizer, and section 1 only Bob.
        assertEquals(Arrays.asList("Alice"), names(detail.memberAdapter, 0));
        assertEquals(Arrays.asList("Bob"), names(detail.memberAdapter, 1));
        assertEquals("Carol", ((Contact) detail.interpreterAdapter.getItem(0)).getName().getValue());

        detail.findViewById(share).performClick();
        ScheduleDetailQrCodeActivity qr = (ScheduleDetailQrCodeActivity) follow(detail);
        // The engine's meeting is looked up by the listed conference number, so later checks
        // compare against what the engine records.
        Engine.Meeting meeting = Engine.meetingByNumber(detail.scheduleItem.getSimpleInfo().getConferenceNo());
        // The QR image is read back to text and must equal the meeting's share link.
        assertEquals(detail.scheduleItem.getShareLink(), decode(((BitmapDrawable) qr.qrCodeView.getDrawable()).getBitmap()));

        // with the camera off by default the call flow joins without its preview
        ServiceManager.getSettingsService().setDefaultOpenCamera(false);
        detail.findViewById(btn_join).performClick();
        idle();
        MeetingCallActivity call = (MeetingCallActivity) follow(detail);
        // Alice as the engine meeting's first member shows that the join reached the engine.
        assertEquals("Alice", meeting.members.get(0).displayName);
        // it mutes who joins, as booked: its settings say so
        MeetingScreen.more(call, com.lanvilio.yltalk.R.string.tk_more_call_settings);
        MeetingSettingActivity settings = (MeetingSettingActivity) follow(call);
        // Comparing with the app's own "open" string keeps the check independent of locale.
        assertEquals(settings.getString(com.lanvilio.yltalk.R.string.tk_text_open), settings.muteWhenJoinItem.value.getText().toString());

        // the meeting history (the title bar's right item) lists the meeting joined
        schedule.getTitleBarHelper().getItem(2).performClick();
        MeetingHistoryActivity history = (MeetingHistoryActivity) follow(home);
        // The history row is found by the meeting's subject, and its detail must carry the joined
        // meeting's number.
        clickRow(history.listView, "Budget");
        MeetingHistoryDetailActivity record = (MeetingHistoryDetailActivity) follow(history);
        assertEquals(meeting.number, record.meeting.getMeetingNumber());
    }

    @Test
    public void aParticipantsJoinButtonStaysOffUntilTheMeetingIsNear() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        signIn("alice", "secret");
        // Alice's plan with Bob, for tomorrow
        long start = System.currentTimeMillis() + 24 * 3600 * 1000L;
        ArrayList<ScheduleMemberInfo> members = new ArrayList<>();
        members.add(new ScheduleMemberInfo(bob.uid, ScheduleMemberRole.PARTICIPANT, ScheduleMemberType.INSIDER, "Bob", "", false));
        ScheduleBook.instance().addSchedulePlan(new SchedulePlanInfo("Budget", start, start + 3600000L, "UTC", "",
                ScheduleRecurrenceType.NORMAL, 0, new ArrayList<Integer>(), 1, ScheduleItemProfile.DEFAULT, ScheduleRoomType.VMR, "", "",
                members, new ArrayList<ScheduleRoomInfo>(), false, ScheduleWaitingRoomMode.ALL, true, false, JoinAutoMuteMode.OPEN,
                false, false, false, ScheduleSpeakMode.FREE, false, false));
        // Alice signs out so Bob can sign in; the @After method signs out again when the test
        // ends.
        signOut();

        MainActivity home = signIn("bob", "secret");
        ListView list = ((ScheduleHomeFragment) home.fragments.get(0)).listView;
        shadowOf(list).populateItems();
        View row = null;
        // The loop stops at the first row that contains "Budget"; if there is none, row stays null
        // and findViewById throws a NullPointerException.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = contains(list.getChildAt(i), "Budget") ? list.getChildAt(i) : null;
        }
        View join = row.findViewById(btn_join);
        // The button's state can be set after the row is bound, so the check waits for the
        // condition instead of asserting it once.
        CallFlowTest.waitFor("Bob's join button is off", () -> !join.isEnabled());
    }

    /**
     * Reads each item of one section as a Contact and returns the names in adapter order; items of
     * another type throw a ClassCastException.
     */
    static List<String> names(MemberSectionAdapter adapter, int section) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(section); i++) {
            names.add(((Contact) adapter.getItem(section, i)).getName().getValue());
        }
        return names;
    }

    /** what a phone's camera reads from the QR code */
    static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills one ARGB int per pixel, row by row with a stride of the width, so a
        // 300×300 code gives 90,000 ints. HybridBinarizer turns the luminance into black and white
        // for QRCodeReader, which throws if it finds no code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
