package com.lanvilio.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.calllog.CalllogHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.call.flow.CallUiController2;
import app.calllog.dialer.model.CallLogGroupItem;
import app.calllog.dialer.model.ContactItem;
import stubs.engine.Engine;
import stubs.engine.ShadowCallHistoryJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylcalllog.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call log tab from the app's start: a missed call shows as unread on the tab until the call
 * log is opened; the calls made and missed are listed, the missed ones on their own tab; a
 * search lists the contacts by name or number; a number dialled on the keypad starts the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogJobsTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    @Test
    public void callsAreListedMissedOnesCountedAndANumberKeyedIsCalled() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        Engine.Account carol = Engine.registerAccount("carol", "secret", "Carol");
        ScheduleJobsTest.bindCallService();
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        // Alice called Carol, then Bob rang and hung up before she answered
        ShadowCallHistoryJNI.callEnded("Carol", carol.extension, false, true);
        ShadowCallHistoryJNI.callEnded("Bob", bob.extension, true, false);
        idle();
        TextView badge = home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog).findViewById(com.lanvilio.videophone.R.id.text_message_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog).performClick();
        idle();
        CalllogHomeFragment calllog = (CalllogHomeFragment) home.fragments.get(home.currentTab);
        badge = home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_calllog).findViewById(com.lanvilio.videophone.R.id.text_message_count);
        assertEquals(View.GONE, badge.getVisibility());
        View page = calllog.getView();
        ListView list = page.findViewById(com.lanvilio.ylcalllog.R.id.list);
        assertEquals(Arrays.asList("Bob", "Carol"), names(list));
        ((ViewGroup) calllog.getTitleBarHelper().getItem(3)).findViewById(misscall_tab).performClick();
        assertEquals(Arrays.asList("Bob"), names(list));

        // searched by name, then the number keyed on the keypad finds its contact and is called
        EditText keyed = page.findViewById(edit_text);
        keyed.setText("Car");
        assertEquals(Arrays.asList("Carol"), found(list, "Carol"));
        keyed.setText("");
        for (int key : new int[]{number1, number0, number0, number2}) {
            page.findViewById(key).performClick();
        }
        idle();
        assertEquals(bob.extension, keyed.getText().toString());
        assertEquals(Arrays.asList("Bob"), found(list, "Bob"));
        page.findViewById(call_number).performClick();
        idle();
        assertEquals(PhoneCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PhoneState.PHONE_OUTGOING, CallUiController2.getInstance().getPhoneState());
        assertEquals(bob.extension, CallUiController2.getInstance().getIntent().getNumber());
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
