package com.lanvilio.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.call.PhoneCallTest;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.calllog.CalllogDetailActivity;
import com.lanvilio.calllog.CalllogHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import annotate.MeetingScreen;
import app.call.flow.CallUiController2;
import app.common.base.dialog.AlertDialogBuilder;
import app.calllog.dialer.model.CallLogGroupItem;
import app.calllog.dialer.model.ContactItem;
import stubs.engine.Engine;
import stubs.engine.ShadowCallJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylcalllog.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call log tab from the app's start: a search lists the contacts by a name typed or a number
 * keyed on the keypad, which starts the call; the calls made, declined and missed are listed as
 * they end, the declined and missed ones on their own tab; a pushed call that its caller gave up
 * shows as unread on the tab until the call log is opened (a declined one does not); a record is
 * deleted on a long press, or all cleared, after a confirmation that a tap on either button closes;
 * an answered call's details tell how long it lasted.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogJobsTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    @Test
    public void callsThatEndAreListedMissedOnesCountedAndContactsFoundByNameOrNumber() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account carol = Engine.registerAccount("carol", "secret", "Carol");
        ScheduleJobsTest.bindCallService();
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        View tab = home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog);
        CallFlowTest.click(tab);
        CalllogHomeFragment calllog = (CalllogHomeFragment) home.fragments.get(home.currentTab);
        View page = calllog.getView();
        ListView list = page.findViewById(com.lanvilio.ylcalllog.R.id.list);
        assertEquals(View.VISIBLE, page.findViewById(no_history).getVisibility());

        // a name typed on the keyboard finds its contact; a long press on delete clears it
        EditText keyed = page.findViewById(edit_text);
        type(home, keyed, "car");
        assertEquals("car", keyed.getText().toString());
        assertEquals(Arrays.asList("Carol"), found(list, "Carol"));
        page.findViewById(delete).performLongClick();

        // Carol's number keyed on the keypad finds her and calls her; she answers, then hangs up
        for (char digit : carol.extension.toCharArray()) {
            page.findViewById(new int[]{number0, number1, number2, number3, number4, number5, number6, number7, number8, number9}[digit - '0']).performClick();
        }
        idle();
        assertEquals(carol.extension, keyed.getText().toString());
        assertEquals(Arrays.asList("Carol"), found(list, "Carol"));
        page.findViewById(call_number).performClick();
        idle();
        assertEquals(PhoneCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PhoneState.PHONE_OUTGOING, CallUiController2.getInstance().getPhoneState());
        assertEquals(carol.extension, CallUiController2.getInstance().getIntent().getNumber());
        ShadowCallJNI.answerOnFarEnd(CallUiController2.getInstance().getActivePhoneId());
        CallFlowTest.settle();
        assertTrue(ShadowCallJNI.end(CallUiController2.getInstance().getActivePhoneId()));
        CallFlowTest.settle();
        assertEquals(Arrays.asList("Carol"), names(list));

        // on another tab, Bob gives up and Dave is declined
        CallFlowTest.click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_meeting));
        bobGivesUpAndDaveIsDeclined();
        TextView badge = tab.findViewById(com.lanvilio.videophone.R.id.text_message_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // the call log shows them; the badge goes
        CallFlowTest.click(tab);
        assertEquals(View.GONE, badge.getVisibility());
        list = calllog.getView().findViewById(com.lanvilio.ylcalllog.R.id.list);
        assertEquals(Arrays.asList("Dave", "Bob", "Carol"), names(list));
        ((ViewGroup) calllog.getTitleBarHelper().getItem(3)).findViewById(misscall_tab).performClick();
        assertEquals(Arrays.asList("Dave", "Bob"), names(list));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTapOnEitherButtonOfADeleteOrClearConfirmationClosesIt() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        ScheduleJobsTest.bindCallService();
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        bobGivesUpAndDaveIsDeclined();
        CallFlowTest.click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog));
        CalllogHomeFragment calllog = (CalllogHomeFragment) home.fragments.get(home.currentTab);
        ListView list = calllog.getView().findViewById(com.lanvilio.ylcalllog.R.id.list);
        CallFlowTest.waitFor("Bob's call shown", () -> MeetingScreen.find(list, "Bob") != null);

        // a long press on Bob's call, Delete, then the confirmation's Cancel, then its Delete
        for (String button : new String[]{"Cancel", "Delete"}) {
            touch(MeetingScreen.find(list, "Bob"), 1000);
            touch(MeetingScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"), 50);
            confirm(button);
        }
        assertEquals(Arrays.asList("Dave"), names(list));
        touch(calllog.getTitleBarHelper().getItem(2), 50);
        confirm("Clear");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aSearchTypedAndErasedAfterAClearShowsTheCallLogStillEmpty() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        ScheduleJobsTest.bindCallService();
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        bobGivesUpAndDaveIsDeclined();
        CallFlowTest.click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog));
        CalllogHomeFragment calllog = (CalllogHomeFragment) home.fragments.get(home.currentTab);
        View page = calllog.getView();
        CallFlowTest.waitFor("Bob's call shown", () -> MeetingScreen.find(page.findViewById(list), "Bob") != null);
        touch(calllog.getTitleBarHelper().getItem(2), 50);
        confirm("Clear");

        type(home, page.findViewById(edit_text), "b");
        page.findViewById(delete).performLongClick();
        idle();
        assertEquals(View.VISIBLE, page.findViewById(no_history).getVisibility());
        assertFalse(calllog.getTitleBarHelper().getItem(2).isShown());
    }

    /** Bob rings and hangs up before Alice answers; Dave rings and she declines */
    static void bobGivesUpAndDaveIsDeclined() {
        PhoneCallTest.push("Bob");
        PhoneCallTest.ringing();
        assertTrue(ShadowCallJNI.end(CallUiController2.getInstance().getActivePhoneId()));
        CallFlowTest.settle();
        PhoneCallTest.push("Dave");
        CallFlowTest.click(PhoneCallTest.ringing().findViewById(hangup));
    }

    /** a finger on the view held so long, then lifted; what it starts is let run */
    static void touch(View view, long millis) {
        MeetingScreen.press(view, millis);
        CallFlowTest.settle();
    }

    /** the confirmation's button tapped closes it */
    static void confirm(String button) {
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AlertDialogBuilder && confirm.isShowing());
        touch(MeetingScreen.find(confirm.getWindow().getDecorView(), button), 50);
        assertFalse(button, confirm.isShowing());
    }

    @Test
    public void anAnsweredCallsDetailsTellHowLongItLasted() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        ScheduleJobsTest.bindCallService();
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        long rang = System.currentTimeMillis();
        PhoneCallTest.push("Bob");
        CallFlowTest.click(PhoneCallTest.ringing().findViewById(com.lanvilio.yltalk.R.id.audio_pickup));
        ShadowChoreographer.setPaused(false);
        // Alice and Bob talk for two seconds, then he hangs up
        Thread.sleep(2000);
        assertTrue(ShadowCallJNI.end(CallUiController2.getInstance().getActivePhoneId()));
        long lasted = (System.currentTimeMillis() - rang) / 1000;
        CallFlowTest.settle();

        CallFlowTest.click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog));
        ListView list = home.fragments.get(home.currentTab).getView().findViewById(com.lanvilio.ylcalllog.R.id.list);
        shadowOf(list).populateItems();
        CallFlowTest.click(list.getChildAt(0).findViewById(detail));
        CalllogDetailActivity details = (CalllogDetailActivity) GuideLoginTest.follow(home);
        // mm:ss, from the ring to the hang-up
        String shown = ((TextView) details.findViewById(duration)).getText().toString();
        int seconds = Integer.parseInt(shown.substring(3));
        assertTrue(shown, seconds >= 2 && seconds <= lasted);
    }

    /** the field takes the focus and the text is typed on the keyboard, key by key */
    static void type(Activity activity, EditText field, String text) {
        assertTrue(field.requestFocus());
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(key);
        }
        idle();
    }

    /** the contacts found, once the search (off the main thread) has answered with the one expected */
    static List<String> found(ListView list, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !names(list).contains(expected); i++) {
            Thread.sleep(20);
            idle();
        }
        return names(list);
    }

    /** the names of the rows the list shows: calls, or contacts found */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            names.add(row instanceof CallLogGroupItem ? ((CallLogGroupItem) row).getModel().getLastCalllog().getDisplayName()
                    : ((ContactItem) row).getModel().getName().getValue());
        }
        return names;
    }
}
