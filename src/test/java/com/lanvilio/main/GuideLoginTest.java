/*
 * Robolectric tests that start the app through AppStart.open or the launcher activity and walk the
 * guide's buttons, dialogs and pages against accounts and meetings registered through Engine. The
 * public static helpers idle, follow and agreedGuide, and the @After hook signOut, are shared with
 * the other test classes. idle drains the main looper, follow builds the activity started last,
 * and agreedGuide returns a guide with consent given. Some state, such as the policy consent, a
 * closed notice and the server address, outlives a single activity, and several tests open a page
 * a second time to check what carried over.
 */
package com.lanvilio.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.view.ApprovalActivity;
import com.lanvilio.main.login.activity.CountryListActivity;
import com.lanvilio.main.login.bean.CountryBean;
import com.lanvilio.module.common.LoadActivity;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.guide.MoreActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.main.login.activity.ServerSettingActivity;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.ShadowYtmsJNI;

import lib.app.privacy.dialog.PrivacyPolicyDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide page and what it opens, from the app's start: the consent box gates its buttons;
 * the privacy policy is offered until agreed, also when the launcher opens before the SDK is up;
 * the server's notice; its pages turn on again when the user comes back; a refused sign-in shows
 * the server's reason, signing in opens the home page (one title bar) and signing out returns to
 * the guide; the more page, the server address it keeps and the restart only a proxy change asks
 * for; joining a meeting hands over to the call; the country list of a registration by mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideLoginTest {

    /**
     * Clicks post their navigation to the main looper, so it is drained before anything started is
     * looked for.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started last, the way the system would. */
    public static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each follow consumes exactly
        // one start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the whole create-to-visible lifecycle, so the new page's views can be clicked
        // straight away.
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    /** The guide page from the launcher, with the privacy policy agreed. */
    public static GuideActivity agreedGuide() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        // once agreed, the guide opens agreed
        if (!guide.agreeCheckBox.isChecked()) {
            // The box is only clicked when unticked, because a click toggles it and would
            // otherwise withdraw consent given earlier.
            guide.agreeCheckBox.performClick();
        }
        idle();
        return guide;
    }

    @After
    public void signOut() {
        // the account service outlives a test; the next one starts signed out
        if (ServiceManager.getAccountService().isLogined()) {
            // the pages' background jobs land first, as they do before a user gets to sign out
            for (int i = 0; i < 50 && Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().startsWith("Job-") && t.getState() == Thread.State.RUNNABLE); i++) {
                // Each round parks for 100 ms while any thread named "Job-" is runnable; after 50
                // rounds, about 5 seconds, the logout goes ahead anyway.
                java.util.concurrent.locks.LockSupport.parkNanos(100_000_000L);
            }
            // Draining the looper lets the jobs' posted results land before the account is logged
            // out under them.
            idle();
            ServiceManager.getAccountService().logout(null);
            idle();
        }
    }

    @Test
    public void consentGatesTheGuideButtons() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");

        // Without consent the log-in button only shows the tips toast and starts nothing.
        guide.loginButton.performClick();
        idle();
        assertEquals(guide.getString(R.string.tk_agree_policy_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guide).getNextStartedActivity());

        guide.agreeCheckBox.performClick();
        idle();
        guide.loginButton.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The log-in intent was already taken off the queue, so the next started intent is the
        // join page's.
        guide.joinMeetingButton.performClick();
        idle();
        assertEquals(JoinMeetingActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyIsOfferedUntilAgreed() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        Dialog policy = ShadowDialog.getLatestDialog();
        // Opening the guide without consent shows the privacy policy dialog at once.
        assertTrue(policy instanceof PrivacyPolicyDialog && policy.isShowing());
        policy.findViewById(R.id.bs_policy_agree).performClick();
        idle();
        assertTrue(guide.agreeCheckBox.isChecked());

        GuideActivity again = (GuideActivity) AppStart.open("", "");
        // Once agreed, opening the guide again shows no new dialog: the latest one is still the
        // first, and the box comes up ticked.
        assertSame(policy, ShadowDialog.getLatestDialog());
        assertTrue(again.agreeCheckBox.isChecked());
    }

    @Test
    public void theLauncherOpensTheGuideOnceTheSdkIsUpSoThePolicyIsOffered() throws Exception {
        // the launcher as the app starts: the SDK still starts on its background job
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is not yet initialised, so the launcher has to hand on only after its background
        // start-up.
        assertFalse(NativeInit.isInited());
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create().get();
        // The launcher finishes itself on create, before anything else has been started.
        assertTrue(start.isFinishing());

        // peek leaves the intent queued, so follow on the launcher can still take it once the SDK
        // job has started the next page.
        CallFlowTest.waitFor("the launcher hands on", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(start);
        Dialog policy = ShadowDialog.getLatestDialog();
        // The guide reached through the launcher offers the policy just as one opened directly
        // does.
        assertTrue(policy instanceof PrivacyPolicyDialog && policy.isShowing());
    }

    @Test
    public void theGuideShowsTheServersNoticeUntilClosed() throws Exception {
        long now = System.currentTimeMillis();
        // The notice runs from an hour before to an hour after now, 3600_000 ms being one hour, so
        // it is current when the guide opens.
        ShadowYtmsJNI.publishNotice("ONCE", "Maintenance tonight", "https://notice.example.test/1", now - 3600_000, now + 3600_000);
        GuideActivity guide = agreedGuide();
        View notice = guide.findViewById(R.id.ytmsNoticeView);
        assertTrue(notice.isShown());
        assertTrue(AppStart.texts(guide).contains("Maintenance tonight"));

        guide.findViewById(R.id.ScrollTextView).performClick();
        Intent link = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), link.getComponent().getClassName());
        // Tapping the scrolling text opens LoadActivity with the notice's link passed in its "url"
        // extra.
        assertEquals("https://notice.example.test/1", link.getStringExtra("url"));

        // a notice shown once is gone for good when closed
        guide.findViewById(R.id.notice_close).performClick();
        assertFalse(notice.isShown());
        // A fresh guide opened after closing the notice no longer shows its text.
        assertFalse(AppStart.texts(agreedGuide()).contains("Maintenance tonight"));
    }

    @Test
    public void signInOpensTheHomePageAndSignOutReturnsToTheGuide() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        GuideActivity guide = agreedGuide();
        guide.loginButton.performClick();
        idle();
        LoginActivity login = (LoginActivity) follow(guide);

        login.accountEdit.setText("alice");
        login.passwordEdit.setText("wrong");
        login.loginButton.performClick();
        idle();
        // A refused sign-in shows the server's reason in a toast and leaves the log-in page open.
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());

        login.passwordEdit.setText("secret");
        login.loginButton.performClick();
        idle();

        assertTrue(login.isFinishing());
        MainActivity home = (MainActivity) follow(login);
        // Five tab types are listed, 0 to 4 in order, while only four tab titles are checked among
        // the page's texts.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), home.tabTypes);
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList(home.getString(R.string.schedule_home_title),
                home.getString(R.string.message), home.getString(R.string.calllog_home_title), home.getString(R.string.settings_me_title))));
        assertEquals("alice", Engine.current().userName);
        // a tab with a title bar of its own shows that bar alone, titled as the tab, with no back arrow
        YlTitleBarFragment schedule = (YlTitleBarFragment) home.fragments.get(0);
        // The home page's own title bar stays hidden while the first tab shows its own bar.
        assertFalse(home.getTitleBarView().isShown());
        assertEquals(home.getString(R.string.schedule_home_title), schedule.getTitleBarHelper().getTitleTextView().getText().toString());
        assertFalse(schedule.getTitleBarHelper().getItem(1).isShown());

        // indexOf finds the position of the tab whose type is 4, and that position's view in the
        // strip is clicked.
        home.tabStrip.getChildAt(home.tabTypes.indexOf(4)).performClick();
        idle();
        // On this tab the home page's own title bar shows, without its back arrow.
        assertTrue(home.getTitleBarView().isShown());
        assertFalse(home.getTitleBarItem(1).isShown());
        // The bar's item 2 signs out: the home page finishes, no account is current, and the guide
        // is started again.
        home.getTitleBarItem(2).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertNull(Engine.current());
        assertEquals(GuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuideTurnsItsPagesAgainWhenTheUserComesBack() throws Exception {
        // Called only so the consent is given; a separate guide is then built with its own
        // controller so its lifecycle can be driven.
        agreedGuide();
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        // the user leaves the guide for a while, then comes back
        controller.pause().stop();
        // While stopped, the clock moves on 4 seconds; the pager must not turn pages during this
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        controller.restart().start().resume();
        // The current page is read only after resuming, since that is where turning starts again.
        int page = guide.viewPager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds after the return the pager has moved one page on, wrapping round: with 3
        // pages and page 2 showing, the expected page is (2+1)%3 = 0.
        assertEquals((page + 1) % guide.guidePageCount, guide.viewPager.getCurrentItem());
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
        // The title bar's item 2 saves the settings.
        setting.getTitleBarItem(2).performClick();
        idle();
        // the proxy was not touched: no restart to ask for
        assertTrue(setting.isFinishing());
        // With only the address changed, the page closes without creating a restart dialog.
        assertNull(setting.dialog);

        more.serverSettingLayout.performClick();
        ServerSettingActivity again = (ServerSettingActivity) follow(more);
        // Opening the setting page again shows the address saved before.
        assertEquals("meeting.example.test", again.serverAddressInput.getText().toString());

        // a proxy turned on is checked, then asks to restart the app
        again.proxySwitch.performClick();
        again.proxyAddressInput.setText("proxy.example.test");
        again.proxyPortInput.setText("1080");
        again.getTitleBarItem(2).performClick();
        idle();
        // With the proxy turned on, saving keeps the page open and shows the restart dialog under
        // the service dialog title.
        assertFalse(again.isFinishing());
        assertTrue(again.dialog.isShowing());
        assertEquals(again.getString(R.string.settings_service_dialog_title), again.dialog.titleView.getText().toString());
    }

    @Test
    public void joinByNumberAndNameHandsOverToTheCall() throws Exception {
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", null);
        // what the system hands to bindService: the call's foreground service
        Application app = RuntimeEnvironment.getApplication();
        // The ForegroundService set up by Robolectric supplies the binder, so the call page's bind
        // to that component succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
        GuideActivity guide = agreedGuide();
        guide.joinMeetingButton.performClick();
        idle();
        JoinMeetingActivity join = (JoinMeetingActivity) follow(guide);

        ((TextView) join.findViewById(com.lanvilio.yltalk.R.id.et_name)).setText("Bob");
        ((JoinMeetingDropEditText) join.findViewById(com.lanvilio.yltalk.R.id.et_meeting_id)).setText(meeting.number);
        ((Switch) join.findViewById(com.lanvilio.yltalk.R.id.open_camera)).setChecked(false);
        // The join request carries the name "Bob" and the meeting number typed, with the camera
        // switched off.
        join.findViewById(com.lanvilio.yltalk.R.id.btn_join).performClick();
        idle();

        // The join page starts the meeting call page, which stays open and shows the members
        // button.
        MeetingCallActivity call = (MeetingCallActivity) follow(join);
        assertFalse(call.isFinishing());
        assertTrue(AppStart.texts(call).contains(call.getString(com.lanvilio.yltalk.R.string.tk_bottom_members)));
        assertEquals(1, meeting.members.size());
        // The meeting then has exactly one member, joined under the name typed.
        assertEquals("Bob", meeting.members.get(0).displayName);
    }

    @Test
    public void theRegistrationFormTakesTheAreaCodeChosenInTheCountryList() throws Exception {
        // a meeting whose registration asks for the mobile number one registered with
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", null);
        MeetingRoom.of(meeting).registered.add("13800138000");
        MeetingRoom.of(meeting).registersByMobile = true;
        // Because registration is required, joining from the guide ends on the approval page,
        // whose form dialog is the latest one shown.
        ApprovalActivity approval = (ApprovalActivity) CallFlowTest.joinFromGuide(meeting.number, "Bob", false);
        Dialog form = ShadowDialog.getLatestDialog();
        TextView areaCode = (TextView) form.findViewById(R.id.tv_approval_country_code);
        assertTrue(form.findViewById(R.id.ll_approval_phone).isShown() && areaCode.isShown());

        CallFlowTest.click(areaCode);
        // The country list request is peeked, not taken, so follow can still start the list, and
        // it is kept to route the result back.
        Intent request = shadowOf(approval).peekNextStartedActivityForResult().intent;
        CountryListActivity list = (CountryListActivity) follow(approval);
        // The countries load off the main thread; the loop waits up to 250 rounds of 20 ms, about
        // 5 seconds, draining the looper so the posted list can land.
        for (int i = 0; i < 250 && list.countries.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(list.countries.isEmpty());

        // getItem(0, 0) reads the first item of the first section, and its code is the one
        // expected to come back.
        String code = ((CountryBean) list.adapter.getItem(0, 0)).getNo();
        // the code is held as digits and shown after "+"
        assertTrue(code, code.matches("[0-9]+") && AppStart.texts(list).contains("+" + code));

        // Position 1 of the list view is clicked, and the assertions below expect the country from
        // the adapter's first item in its first section.
        list.listView.performItemClick(null, 1, 0);
        assertTrue(list.isFinishing());
        // The list's result is handed back by hand against the original request, since Robolectric
        // does not deliver it on its own.
        shadowOf(approval).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The code comes back as digits and the form shows it after a "+".
        assertEquals("+" + code, areaCode.getText().toString());
    }
}
