package com.lanvilio.main;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.main.login.activity.CountryListActivity;
import com.lanvilio.main.login.bean.CountryBean;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.guide.MoreActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.main.login.activity.ServerSettingActivity;
import com.lanvilio.ylservice.ServiceManager;

import app.core.module.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stubs.engine.Engine;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide page and what it opens, from the app's start: the consent box gates its buttons;
 * signing in opens the home page and signing out returns to the guide; the more page and the
 * server address it keeps; joining a meeting hands over to the call; the country list.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideLoginTest {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started last, the way the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    /** The guide page from the launcher, with the privacy policy agreed. */
    public static GuideActivity agreedGuide() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        guide.agreeCheckBox.performClick();
        idle();
        return guide;
    }

    @After
    public void signOut() {
        // the account service outlives a test; the next one starts signed out
        if (ServiceManager.getAccountService().isLogined()) {
            ServiceManager.getAccountService().logout(null);
            idle();
        }
    }

    @Test
    public void consentGatesTheGuideButtons() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");

        guide.loginButton.performClick();
        idle();
        assertEquals(guide.getString(R.string.tk_agree_policy_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guide).getNextStartedActivity());

        guide.agreeCheckBox.performClick();
        idle();
        guide.loginButton.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        guide.joinMeetingButton.performClick();
        idle();
        assertEquals(JoinMeetingActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInOpensTheHomePageAndSignOutReturnsToTheGuide() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        GuideActivity guide = agreedGuide();
        guide.loginButton.performClick();
        idle();
        LoginActivity login = (LoginActivity) follow(guide);

        login.accountEdit.setText("alice");
        login.passwordEdit.setText("secret");
        login.loginButton.performClick();
        idle();

        assertTrue(login.isFinishing());
        MainActivity home = (MainActivity) follow(login);
        assertEquals(Arrays.asList(0, 1, 3, 4), home.tabTypes);
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList(home.getString(R.string.schedule_home_title),
                home.getString(R.string.message), home.getString(R.string.calllog_home_title), home.getString(R.string.settings_me_title))));
        assertEquals("alice", Engine.current().userName);

        home.getTitleBarItem(2).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertNull(Engine.current());
        assertEquals(GuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void morePageListsItsRowsAndKeepsTheServerAddress() throws Exception {
        GuideActivity guide = agreedGuide();
        guide.moreButton.performClick();
        idle();
        MoreActivity more = (MoreActivity) follow(guide);
        assertTrue(AppStart.texts(more).containsAll(Arrays.asList(more.getString(R.string.login_more_help_center),
                more.getString(R.string.login_more_feedback), more.getString(R.string.login_more_about))));

        more.serverSettingLayout.performClick();
        ServerSettingActivity setting = (ServerSettingActivity) follow(more);
        setting.serverAddressInput.setText("meeting.example.test");
        setting.getTitleBarItem(2).performClick();
        idle();

        more.serverSettingLayout.performClick();
        ServerSettingActivity again = (ServerSettingActivity) follow(more);
        assertEquals("meeting.example.test", again.serverAddressInput.getText().toString());
    }

    @Test
    public void joinByNumberAndNameHandsOverToTheCall() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        // what the system hands to bindService: the call's foreground service
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
        GuideActivity guide = agreedGuide();
        guide.joinMeetingButton.performClick();
        idle();
        JoinMeetingActivity join = (JoinMeetingActivity) follow(guide);

        ((TextView) join.findViewById(com.lanvilio.yltalk.R.id.et_name)).setText("Bob");
        ((JoinMeetingDropEditText) join.findViewById(com.lanvilio.yltalk.R.id.et_meeting_id)).setText(meeting.number);
        ((Switch) join.findViewById(com.lanvilio.yltalk.R.id.open_camera)).setChecked(false);
        join.findViewById(com.lanvilio.yltalk.R.id.btn_join).performClick();
        idle();

        MeetingCallActivity call = (MeetingCallActivity) follow(join);
        assertFalse(call.isFinishing());
        assertTrue(AppStart.texts(call).contains(call.getString(com.lanvilio.yltalk.R.string.tk_bottom_members)));
        assertEquals(1, meeting.members.size());
        assertEquals("Bob", meeting.members.get(0).displayName);
    }

    @Test
    public void countryListReturnsTheChosenAreaCode() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        ((IMainRouter) Router.get("/ylmain/router")).selectAreaCode(guide, 1000);
        CountryListActivity list = (CountryListActivity) follow(guide);
        for (int i = 0; i < 250 && list.countries.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(list.countries.isEmpty());

        list.listView.performItemClick(null, 1, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(((CountryBean) list.adapter.getItem(0, 0)).getNo(), shadowOf(list).getResultIntent().getStringExtra("area_code"));
        assertTrue(list.isFinishing());
    }
}
