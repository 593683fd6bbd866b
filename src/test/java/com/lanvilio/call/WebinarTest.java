package com.lanvilio.call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.lanvilio.call.pop.ConfirmWebinarStartPopWindow;
import com.lanvilio.call.view.ApprovalActivity;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;

import static com.lanvilio.call.CallFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Webinars: a panelist starts the practised webinar through its confirmation, the audience is
 * asked to the survey once it ends, and a webinar with registration admits the registered.
 */
@RunWith(RobolectricTestRunner.class)
public class WebinarTest {

    @After
    public void tearDown() {
        CallFlowTest.signOut();
    }

    /** a webinar on the server, in its practice run or started */
    static Engine.Meeting webinar(boolean practice) {
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", null);
        MeetingTools.of(meeting).webinar = true;
        MeetingTools.of(meeting).practice = practice;
        return meeting;
    }

    @Test
    public void aCoHostStartsThePractisedWebinarOnceConfirmed() throws Exception {
        Engine.Meeting meeting = webinar(true);
        MeetingCallActivity call = MeetingScreenTest.joined(meeting);
        MeetingTools.appoint(meeting, meeting.members.get(0), "CoHost");
        CallFlowTest.settle();
        assertTrue(AppStart.texts(call).contains(call.getString(R.string.tk_webianr_preparation)));

        // the practice run's menu offers the start
        CallFlowTest.clickItem(MeetingOptionsTest.find(CallFlowTest.dialog().getWindow().getDecorView(), call.getString(R.string.tk_webinar_start)));
        ConfirmWebinarStartPopWindow confirm = (ConfirmWebinarStartPopWindow) call.getSupportFragmentManager().findFragmentByTag("ConfirmWebinarStartPopWindow");
        assertTrue(CallFlowTest.texts(confirm.rootView).contains(call.getString(R.string.tk_webinar_confirm_start)));
        assertTrue(MeetingTools.of(meeting).practice);

        click(confirm.confirmButton);

        assertFalse(MeetingTools.of(meeting).practice);
        assertFalse(confirm.isAdded());
        assertFalse(AppStart.texts(call).contains(call.getString(R.string.tk_webianr_preparation)));
    }

    @Test
    public void theAudienceIsAskedToTheSurveyWhenTheWebinarEnds() throws Exception {
        Engine.Meeting meeting = webinar(false);
        MeetingTools.of(meeting).survey = true;
        MeetingCallActivity call = MeetingScreenTest.joined(meeting);

        MeetingRoom.endFromOtherDevice(meeting);
        CallFlowTest.settle();

        assertTrue(call.isFinishing());
        Activity next;
        do {
            next = GuideLoginTest.follow(call);
        } while (!(next instanceof WebinarSurveyActivity));
        assertEquals("https://localhost/w/" + meeting.number + "/survey",
                shadowOf(((WebinarSurveyActivity) next).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void aWebinarWithRegistrationAdmitsTheRegisteredEmail() throws Exception {
        Engine.Meeting meeting = webinar(false);
        MeetingRoom.of(meeting).registered.add("bob@example.com");
        // the phone is on Wi-Fi
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ApprovalActivity approval = (ApprovalActivity) CallFlowTest.joinFromGuide(meeting.number, "Bob", false);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals(approval.getString(R.string.tk_webinar_registration_information),
                ((TextView) form.findViewById(R.id.tv_approval_title)).getText().toString());

        ((TextView) form.findViewById(R.id.et_approval_input)).setText("carol@example.com");
        click(form.findViewById(R.id.tv_approval_action));
        assertEquals(approval.getString(R.string.tk_webinar_enabled_email_registered), ShadowToast.getTextOfLatestToast());
        assertTrue(meeting.members.isEmpty());

        ((TextView) form.findViewById(R.id.et_approval_input)).setText("bob@example.com");
        click(form.findViewById(R.id.tv_approval_action));

        assertTrue(approval.isFinishing());
        assertEquals("Bob", meeting.members.get(0).displayName);
    }
}
