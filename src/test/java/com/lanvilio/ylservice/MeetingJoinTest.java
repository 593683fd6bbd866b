/*
 * Robolectric test of joining a meeting as the call flow does: a credential is fetched by meeting
 * number and password, then handed to joinMeeting. The meeting is created through Engine first.
 * The listener is registered before the join, so the connected event is heard. The main looper is
 * idled after each step because results arrive there.
 */
package com.lanvilio.ylservice;

import android.os.Looper;

import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.base.callback.ResultCallback;
import stubs.engine.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining a meeting through the call service, as the call flow does (credential, then join). */
@RunWith(RobolectricTestRunner.class)
public class MeetingJoinTest {

    @Test
    public void joinReachesTheEngineAndTheMeetingListenerHearsConnected() throws Exception {
        AccountServiceTest.awaitStart();
        // The same "1234" is given below as the meeting's password.
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "1234", "uid-9");
        ICallService calls = ServiceManager.getCallService();
        final List<String> heard = new ArrayList<>();
        calls.addMeetingListener(new MeetingLsnAdapter() {
            @Override
            public void onMeetingConnected(int meetingNid) {
                heard.add("connected " + meetingNid);
            }
        });
        final CredentialModel[] credential = new CredentialModel[1];
        // Only onSuccess is overridden: a failure leaves credential[0] null, and the assertion
        // below fails.
        calls.getCredentialByNumber(meeting.number, "1234", new ResultCallback<CredentialModel, BizCodeModel>() {
            @Override
            public void onSuccess(CredentialModel result) {
                credential[0] = result;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the engine gave a credential", credential[0]);

        CallResult result = calls.joinMeeting(credential[0], "Bob", "1234", false, false, true, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(result.isSuccess());
        // The connected event carries the same call id that the join returned.
        assertEquals("[connected " + result.getCallId() + "]", heard.toString());
        // The joined call's own member info shows the display name passed to joinMeeting.
        MeetingMemberInfo self = calls.getCall(result.getCallId()).getMeeting().selfGetInfo();
        assertEquals("Bob", self.getDisplayName());
        // The engine's record of the meeting also has the display name.
        assertEquals("Bob", meeting.member(meeting.selfUserId).displayName);
    }
}
