/*
 * A Robolectric test that signs in through ScheduleJobsTest.signIn and opens the settings tab. It
 * flips the four meeting switches and checks that a new SettingsService reads the changed values
 * back. It then signs out from the personal information page. The @After method signs out again,
 * so later tests start at the guide.
 */
package com.lanvilio.main;

import android.widget.Switch;

import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.settings.PersonalInfoActivity;
import com.lanvilio.settings.SettingsHomeFragment;
import com.lanvilio.settings.SettingsMeetingActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.SettingsService;
import com.lanvilio.ylsettings.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import start.AppStart;
import stubs.engine.Engine;

import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings tab from the app's start: the account and the settings' rows; the meeting
 * settings changed there are what the app reads when it starts again; signing out from the
 * personal information returns to the guide page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    @Test
    public void meetingSettingsAreKeptAndSigningOutReturnsToTheGuide() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        MainActivity home = ScheduleJobsTest.signIn("alice", "secret");
        home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_setting).performClick();
        idle();
        // The fragment is looked up by the current tab after the click, so the cast checks that
        // the tab click selected the settings tab.
        SettingsHomeFragment settings = (SettingsHomeFragment) home.fragments.get(home.currentTab);
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList("Alice", home.getString(R.string.setting_cloud_account, "alice"),
                home.getString(R.string.settings_general), home.getString(R.string.settings_meeting), home.getString(R.string.settings_about))));

        settings.meetingSetting.performClick();
        SettingsMeetingActivity meeting = (SettingsMeetingActivity) follow(home);
        // The starting states are kept so the checks below can expect each one flipped, whatever
        // the defaults are.
        boolean mic = meeting.openMicSwitch.isChecked();
        boolean banner = meeting.showBannerSwitch.isChecked();
        boolean noise = meeting.noiseReductionSwitch.isChecked();
        boolean preview = meeting.showPreviewSwitch.isChecked();
        for (Switch row : new Switch[]{meeting.openMicSwitch, meeting.showBannerSwitch, meeting.noiseReductionSwitch, meeting.showPreviewSwitch}) {
            row.performClick();
        }
        // Only the page is closed; the values must already be stored when the switches are
        // clicked.
        meeting.finish();

        // the app starts again: a new settings service reads what was stored
        SettingsService restarted = new SettingsService();
        assertEquals(!mic, restarted.isDefaultOpenMic());
        // Auto-hide is stored as the opposite of the banner switch, so after the flip it equals
        // the banner's starting state.
        assertEquals(banner, restarted.isAutoHideContrlBar());
        assertEquals(!noise, restarted.isNoiceBlock());
        assertEquals(!preview, restarted.getSkipPreviewEnable());
        settings.meetingSetting.performClick();
        SettingsMeetingActivity again = (SettingsMeetingActivity) follow(home);
        assertEquals(!mic, again.openMicSwitch.isChecked());
        assertEquals(!banner, again.showBannerSwitch.isChecked());

        settings.personalInfoSetting.performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) follow(home);
        // The sign-out is taken as the last row on the personal information page.
        info.rows.getChildAt(info.rows.getChildCount() - 1).performClick();
        idle();
        assertFalse(ServiceManager.getAccountService().isLogined());
        assertNull(Engine.current());
        assertTrue(home.isFinishing());
        // After signing out, the engine holds no current account, the home page is finishing, and
        // the next started page is the guide.
        assertEquals(GuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
