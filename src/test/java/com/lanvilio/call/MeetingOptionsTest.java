/*
 * Robolectric tests drive a hosted meeting's call screen with taps, drags and swipes, then check
 * the pages that open, the values the engine stubs record and the effects the video shadow
 * reports. Most tests begin with host(), which fills the shared fields call and meeting that the
 * helpers and checks read. more and find reach items by their visible text, and settings reopens
 * the meeting settings page so that a test checks values read back by a fresh page rather than
 * ones still held by the page that set them. tearDown signs out after each test.
 */
package com.lanvilio.call;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvilio.aqua.meetingsetting.types.ChatPermission;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.chat.activity.ChatPermissionActivity;
import com.lanvilio.call.pop.MeetingDetailWindow;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.call.voiceai.MeetingSummaryActivity;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.settings.SettingsHomeFragment;
import com.lanvilio.settings.SettingsMeetingActivity;
import lib.app.meeting.common.format.MeetingNumberFormat;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import annotate.AsrServiceBought;
import annotate.MeetingScreen;
import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;
import stubs.engine.ShadowVideoJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanvilio.call.CallFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the meeting screen's More sheet (each of its items whole) and top bar open: meeting
 * settings (every row, as the page scrolls; the host's switches and mute mode kept), chat and its
 * permission, virtual background, the meeting's details and invitation, the summary of the AI
 * transcription.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingOptionsTest {

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so the sign-in a test made does not carry into
        // the next one.
        CallFlowTest.signOut();
    }

    /** the More sheet's item of that title */
    static void more(Activity call, int title) {
        // The sheet that the More button opens is taken to be the newest dialog, so no other
        // dialog may appear between the tap and the lookup.
        click(call.findViewById(R.id.rl_more));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The match is on the exact text of the string resource, searched through the sheet's
        // whole view tree.
        View item = find(sheet.getWindow().getDecorView(), call.getString(title));
        // On failure the message lists every text the sheet holds, which shows what the title was
        // expected to match.
        assertNotNull(call.getString(title) + " not in " + CallFlowTest.texts(sheet.getWindow().getDecorView()), item);
        // The label itself usually has no listener, so the loop climbs to the first ancestor that
        // handles taps; it assumes such an ancestor exists inside the sheet.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        click(item);
    }

    /**
     * Depth-first and in child order, it returns the first TextView whose whole text equals the
     * given text, or null when none does. A label such as "Chat (3)" does not match "Chat".
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Set by host() and read by the helpers and tests; it is replaced when a test starts a meeting
     * another way.
     */
    MeetingCallActivity call;
    Engine.Meeting meeting;

    /** Alice hosts a meeting that Bob joined */
    void host() throws Exception {
        // The call screen comes back with a meeting already hosted.
        call = MeetingScreenTest.hosting();
        // The stub's meeting is looked up by the active call's id, so MeetingRoom and MeetingTools
        // checks concern the same meeting the screen shows.
        meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
    }

    /** the meeting settings page, from the More sheet; the page open before goes back first */
    MeetingSettingActivity settings(MeetingSettingActivity before) throws Exception {
        // Going back first closes the old page, so the page followed below is a new instance that
        // must read its values again.
        if (before != null) {
            before.onBackPressed();
        }
        more(call, R.string.tk_more_call_settings);
        // The settings page is the activity the call screen started next.
        return (MeetingSettingActivity) GuideLoginTest.follow(call);
    }

    @Test
    public void meetingSettingsLockTheMeeting() throws Exception {
        host();
        MeetingSettingActivity settings = settings(null);

        // The switch that forbids new joiners is what the stub records as the room being locked.
        click(settings.forbidNewJoinItem.toggle);

        assertTrue(MeetingRoom.of(meeting).locked);
        assertTrue(settings.forbidNewJoinItem.toggle.isChecked());
    }

    /** raise hand to speak, watermark, let members share, let members annotate */
    static List<Boolean> switches(MeetingSettingActivity settings) {
        return Arrays.asList(settings.speakModeItem.toggle.isChecked(), settings.watermarkItem.toggle.isChecked(),
                settings.shareMenuItem.toggle.isChecked(), settings.annotationItem.toggle.isChecked());
    }

    @Test
    public void theHostsSwitchesAreKeptAndReadBackWhenThePageOpensAgain() throws Exception {
        host();
        MeetingSettingActivity settings = settings(null);
        // A new meeting starts with all four switches off, in the order switches() lists them.
        assertEquals(Arrays.asList(false, false, false, false), switches(settings));

        // Raise-hand mode and the watermark take effect only after their confirmation dialog;
        // sharing and annotating switch at once.
        click(settings.speakModeItem.toggle);
        click(settings.meetingHelper.handUpModeDialog.confirmButton);
        click(settings.watermarkItem.toggle);
        click(settings.watermarkDialog.confirmButton);
        click(settings.shareMenuItem.toggle);
        click(settings.annotationItem.toggle);
        // Each round reopens the page, so the four values are read back rather than left over.
        settings = settings(settings);
        assertEquals(Arrays.asList(true, true, true, true), switches(settings));

        // Turning the switches off again needs no confirmation, so only the toggles are clicked.
        for (View toggle : Arrays.asList(settings.speakModeItem.toggle, settings.watermarkItem.toggle,
                settings.shareMenuItem.toggle, settings.annotationItem.toggle)) {
            click(toggle);
        }
        settings = settings(settings);
        assertEquals(Arrays.asList(false, false, false, false), switches(settings));
    }

    @Test
    public void eachMuteModePickedIsReadBackWhenThePageOpensAgain() throws Exception {
        host();
        MeetingSettingActivity settings = settings(null);
        // a meeting met now mutes no one as they join
        assertEquals(call.getString(R.string.tk_qa_close), settings.muteWhenJoinItem.value.getText().toString());

        // The modes end on the one the meeting started with, so each of the three values is set
        // and read back once, the last one as a change back.
        for (int mode : new int[] {R.string.tk_text_open, R.string.tk_text_more_than_six, R.string.tk_qa_close}) {
            click(settings.muteWhenJoinItem.view);
            // The mode is picked by its text in the auto-mute window's dialog.
            CallFlowTest.clickItem(find(settings.autoMuteWindow.getDialog().getWindow().getDecorView(), call.getString(mode)));
            settings = settings(settings);
            assertEquals(call.getString(mode), settings.muteWhenJoinItem.value.getText().toString());
        }
    }

    /**
     * The qualifiers fix a 360 by 640 dp screen at xxhdpi, 1080 by 1920 pixels, so the row count
     * and the drag distances give the same layout on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void meetingSettingsShowEveryRowOneUnderAnotherAsThePageScrolls() throws Exception {
        host();
        MeetingSettingActivity settings = settings(null);
        // The settings page is the parent of the manager layout; its children are groups, and the
        // rows are their children.
        ViewGroup page = (ViewGroup) settings.meetingManagerLayout.getParent();
        List<View> rows = new ArrayList<>();
        for (int g = 0; g < page.getChildCount(); g++) {
            View group = page.getChildAt(g);
            // The loop header skips any child of the page that is not a group, so only
            // second-level views count as rows.
            for (int i = 0; group instanceof ViewGroup && i < ((ViewGroup) group).getChildCount(); i++) {
                // isShown leaves out rows that are hidden themselves or that sit under a hidden
                // ancestor.
                if (((ViewGroup) group).getChildAt(i).isShown()) {
                    rows.add(((ViewGroup) group).getChildAt(i));
                }
            }
        }
        // the page hides two rows here: profile pictures always, panelists unmuting themselves outside a webinar
        assertEquals(20, rows.size());
        // the participants' permissions come under their title
        assertEquals(rows.indexOf(settings.participantPermissionTitle) + 1, rows.indexOf(settings.shareMenuItem.view));

        // Starting at 1 pairs each row with the row above it.
        for (int i = 1; i < rows.size(); i++) {
            // The scrolling parent is dragged by -600 until the row is wholly on screen, at most
            // ten times, so a row that never shows does not loop forever.
            for (int drags = 0; drags < 10 && !MeetingScreen.shownWhole(rows.get(i)); drags++) {
                MeetingScreen.drag((View) page.getParent(), -600);
            }
            // The row and the one above it are checked together, as they stand after the drags.
            MeetingScreen.shownApart(Arrays.asList(rows.get(i - 1), rows.get(i)));
            // a row shows a switch only where a tap on it acts
            View toggle = rows.get(i).findViewById(R.id.setting_switch);
            // A row without a switch view gives null and passes.
            assertTrue("row " + i + "'s switch acts", toggle == null || toggle.hasOnClickListeners());
        }
        // the last row, network quality, opens the call's statistics
        MeetingScreen.press(rows.get(rows.size() - 1), 0);
        // Pressing the last row starts the statistics page from the settings page, not from the
        // call screen.
        assertEquals(CallDataActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMoreSheetShowsEachItemWhole() throws Exception {
        host();
        click(call.findViewById(R.id.rl_more));
        // Here the sheet is found as a fragment under its class name, which gives its grid of
        // items directly.
        MorePopWindow sheet = (MorePopWindow) call.getSupportFragmentManager().findFragmentByTag(MorePopWindow.class.getName());
        List<View> shown = new ArrayList<>();
        // Each laid-out grid child adds two views, its icon and its label.
        for (int i = 0; i < sheet.gridView.getChildCount(); i++) {
            shown.add(sheet.gridView.getChildAt(i).findViewById(R.id.iv_icon));
            shown.add(sheet.gridView.getChildAt(i).findViewById(R.id.tv_discribe));
        }
        // 16 views means 8 items, all of them laid out in the grid.
        assertEquals(16, shown.size());
        MeetingScreen.shownApart(shown);

        // The virtual background label is pressed directly, so that label view must take the touch
        // itself.
        MeetingScreen.press(find(sheet.gridView, call.getString(R.string.tk_more_virtual_background)), 0);
        assertEquals(VirtualBackgroundActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHostSetsWhoMayChat() throws Exception {
        host();
        more(call, R.string.tk_more_chat);
        ChatActivity chat = (ChatActivity) GuideLoginTest.follow(call);
        // The title bar's item 2 opens the chat permission page.
        click(chat.getTitleBarItem(2));
        ChatPermissionActivity permission = (ChatPermissionActivity) GuideLoginTest.follow(chat);
        // By default members may chat in the group and privately.
        assertTrue(permission.allowGroupAndPrivateCheck.isShown());

        click(permission.onlyAllowChatToHostRow);

        // The stub keeps the attendees' chat setting as the SWIG value of the enum, so the
        // comparison uses swigValue().
        assertEquals(ChatPermission.Host.swigValue(), MeetingRoom.of(meeting).attendeeChat);
        assertTrue(permission.onlyAllowChatToHostCheck.isShown());
        assertFalse(permission.allowGroupAndPrivateCheck.isShown());
    }

    /** the virtual background page, from the More sheet */
    VirtualBackgroundActivity virtualBackground() throws Exception {
        more(call, R.string.tk_more_virtual_background);
        VirtualBackgroundActivity background = (VirtualBackgroundActivity) GuideLoginTest.follow(call);
        // Settling lets the page finish its pending work, so its tiles are laid out before any
        // test looks them up.
        CallFlowTest.settle();
        return background;
    }

    /** a finger on the page's tile at that position (1 blurs, 2 to 10 are pictures) */
    static void pressTile(VirtualBackgroundActivity background, int position) {
        // findViewHolderForAdapterPosition gives null for a tile that is not laid out, so only
        // tiles on screen can be pressed this way.
        MeetingScreen.press(background.mPictureRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.picture), 0);
    }

    @Test
    public void aPictureBlurAndTheBeautyLevelChosenAreReadBackWhenThePageOpensAgain() throws Exception {
        host();
        VirtualBackgroundActivity background = virtualBackground();
        // Position 2 is the first picture tile, whose file is at index 1 of mPictureNames, as the
        // check below reads it.
        pressTile(background, 2);
        // Pressing the bar at offset 0 sets some level; the level is read back afterwards rather
        // than predicted.
        MeetingScreen.press(background.mSeekbar, 0);
        int level = background.mSeekbar.getProgress();
        // the camera covers the background with the picture and beautifies at the level
        assertEquals(background.getFilesDir() + "/" + background.mPictureNames.get(1), ShadowVideoJNI.effects().get("blur"));
        assertEquals(level, ShadowVideoJNI.effects().get("beautify"));
        click(background.mBackButton);
        // Back finishes the page; the chosen tile and level must then come from whatever the page
        // kept.
        assertTrue(background.isFinishing());

        background = virtualBackground();
        // A new page frames the same tile and bar level.
        assertEquals(2, background.mSelectedIndex);
        assertEquals(level, background.mSeekbar.getProgress());
        // Position 1 is the blur tile.
        pressTile(background, 1);
        // blur: no cover image
        assertEquals("", ShadowVideoJNI.effects().get("blur"));
        click(background.mBackButton);
        // A third opening finds the blur tile chosen.
        assertEquals(1, virtualBackground().mSelectedIndex);
    }

    @Test
    public void deleteIsOfferedOnlyWithAPictureOfOnesOwnChosen() throws Exception {
        host();
        VirtualBackgroundActivity background = virtualBackground();
        // Delete is hidden with no tile chosen, and it stays hidden after a built-in picture is
        // chosen and the page reopens.
        assertFalse(background.mDeleteButton.isShown());
        pressTile(background, 2);
        click(background.mBackButton);
        assertFalse(virtualBackground().mDeleteButton.isShown());
    }

    /** the page's last tile, drawn into view by a finger, opens the album; the device's picker hands back a picture of that colour */
    static void addFromAlbum(VirtualBackgroundActivity background, int color) throws Exception {
        RecyclerView tiles = background.mPictureRecycler;
        // The last adapter position is the add tile; its index is where the added picture is
        // expected to end up, chosen.
        int more = background.pictureItems.size() - 1;
        int[] at = new int[2];
        // The list's place in the window turns the fractions below into window coordinates for the
        // touch events.
        tiles.getLocationInWindow(at);
        // Swipes repeat until the add tile exists and shows whole, at most eight times.
        for (int swipes = 0; swipes < 8 && (tiles.findViewHolderForAdapterPosition(more) == null
                || !MeetingScreen.shownWhole(tiles.findViewHolderForAdapterPosition(more).itemView)); swipes++) {
            long down = SystemClock.uptimeMillis();
            // Eleven events 20 ms apart, a down at i = 0, moves at 1 to 9 and an up at 10, carry
            // the finger from 0.9 to 0.1 of the list's width (0.9 - 0.08 × 10) along its middle,
            // so each swipe is leftward.
            for (int i = 0; i <= 10; i++) {
                // Events go to the root view, so they take the normal touch path down to the list.
                tiles.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN
                        : i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + tiles.getWidth() * (0.9f - 0.08f * i), at[1] + tiles.getHeight() / 2f, 0));
            }
            // Settling lets the scroll come to rest before the tile is checked again.
            CallFlowTest.settle();
        }
        MeetingScreen.press(tiles.findViewHolderForAdapterPosition(more).itemView.findViewById(R.id.add), 0);
        // The request the page made is kept, because the album's answer has to be delivered back
        // under it.
        Intent albumIntent = shadowOf(background).peekNextStartedActivityForResult().intent;
        // Following the request starts the album activity, which itself asks the device's picker
        // for a picture.
        Activity album = GuideLoginTest.follow(background);
        // A 64 by 64 image filled with the colour is saved as a PNG named after the colour's int;
        // Color.RED gives -65536.png.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(background.getCacheDir(), color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's URI is handed to the album as an OK result for its own picker request.
        shadowOf(album).receiveResult(shadowOf(album).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // Whatever the album then set as its result is forwarded to the background page under its
        // original request.
        shadowOf(background).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // the new picture takes the last tile's place, chosen
        CallFlowTest.waitFor("the picture added", () -> background.mSelectedIndex == more);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureOfOnesOwnIsKeptInTheAppsFilesTillDeleted() throws Exception {
        host();
        VirtualBackgroundActivity background = virtualBackground();
        addFromAlbum(background, Color.RED);
        // The chosen item's label is the path of the kept picture.
        File kept = new File(background.pictureItems.get(background.mSelectedIndex).getLabel());
        // The picture is kept under the app's files in pictures/VirtualBackground, not at its
        // place in the cache.
        assertEquals(new File(background.getFilesDir(), "pictures/VirtualBackground/" + kept.getName()), kept);
        assertTrue(kept.exists() && background.mDeleteButton.isShown());

        // Delete removes the file and hides the button.
        click(background.mDeleteButton);
        assertFalse(kept.exists() || background.mDeleteButton.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChosenPictureOfOnesOwnIsFramedWhenThePageOpensAgain() throws Exception {
        host();
        VirtualBackgroundActivity background = virtualBackground();
        // the folder lists its pictures in no set order: they are added (six at most) till it lists the one chosen (the last) before another
        List<String> listed;
        // Each added picture gets the next colour int, so every file name differs.
        int color = Color.RED;
        do {
            addFromAlbum(background, color++);
            // Only .jpg names are listed, so kept pictures are compared by that ending, whatever
            // form the album handed in.
            listed = Arrays.asList(new File(background.mPicturePath).list((folder, name) -> name.endsWith(".jpg")));
        } while (listed.indexOf(background.mSelectedPictureName) == listed.size() - 1 && color < Color.RED + 6);
        String chosen = background.mSelectedPictureName;
        click(background.mBackButton);

        background = virtualBackground();
        // The adapter's selectedPosition is the tile framed on the new page.
        VirtualBGItem framed = background.pictureItems.get(background.mAdapter.selectedPosition);
        // Names are compared, since the label holds the whole path.
        assertEquals(chosen, new File(framed.getLabel()).getName());
        assertTrue(background.mDeleteButton.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBeautyBarsRecommendedMarkStandsUnderLevel70() throws Exception {
        host();
        VirtualBackgroundActivity background = virtualBackground();
        SeekBar bar = background.mSeekbar;
        View mark = background.findViewById(R.id.recommended_value);
        int[] barAt = new int[2];
        int[] markAt = new int[2];
        bar.getLocationInWindow(barAt);
        mark.getLocationInWindow(markAt);
        // where the thumb's centre stands at level 70
        float level70 = barAt[0] + bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 70f / bar.getMax();
        // The mark's centre may lie up to half the mark's width from the level-70 point; with no
        // padding, a 1000 px track and a maximum of 100, that point is 700 px past the bar's left
        // edge.
        assertEquals(level70, markAt[0] + mark.getWidth() / 2f, mark.getWidth() / 2f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void backlightCompensationTurnedOnAndOffIsReadBackWhenEitherPageOpensAgain() throws Exception {
        // Microphone and camera are granted up front, so the meeting started below meets no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Engine.registerAccount("alice", "secret", "Alice");
        MainActivity home = CallFlowTest.signIn("alice", "secret");
        // the personal meeting settings, from the settings tab
        click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_setting));
        // The settings tab is the fragment at the strip's current tab.
        SettingsHomeFragment tab = (SettingsHomeFragment) home.fragments.get(home.currentTab);
        click(tab.meetingSetting);
        SettingsMeetingActivity personal = (SettingsMeetingActivity) GuideLoginTest.follow(home);
        assertTrue(personal.virtualBackgroundLayout.isShown());
        // Pressing the switch adds a backlight effect to the camera through the video shadow.
        MeetingScreen.press(personal.backlightSwitch, 0);
        assertTrue(ShadowVideoJNI.effects().containsKey("backlight"));
        // Finishing and tapping the row again gives a new page, whose switch is read from the kept
        // setting.
        personal.finish();
        click(tab.meetingSetting);
        assertTrue(((SettingsMeetingActivity) GuideLoginTest.follow(home)).backlightSwitch.isChecked());

        // the meeting settings of a meeting met now read the same camera, and turn it off
        click(home.tabStrip.findViewById(com.lanvilio.videophone.R.id.tab_meeting));
        // A meeting met now is started from the meeting tab of the same signed-in home screen.
        call = CallFlowTest.meetNow(home);
        MeetingSettingActivity settings = settings(null);
        // The meeting's settings page reads the backlight state set on the personal page.
        assertTrue(settings.backlightItem.toggle.isChecked());
        // the switch is near the end of the page: a finger draws the page up to its end
        View page = (View) settings.meetingManagerLayout.getParent().getParent();
        // canScrollVertically(1) is false once the page cannot move further down; at most ten
        // drags are tried.
        for (int drags = 0; drags < 10 && page.canScrollVertically(1); drags++) {
            MeetingScreen.drag(page, -600);
        }
        MeetingScreen.press(settings.backlightItem.toggle, 0);
        // Turning the switch off removes the effect, and reopening the settings shows it off.
        assertFalse(ShadowVideoJNI.effects().containsKey("backlight"));
        assertFalse(settings(settings).backlightItem.toggle.isChecked());
    }

    @Test
    public void theTitleOpensTheMeetingDetails() throws Exception {
        host();

        click(call.findViewById(R.id.rl_name_container));

        MeetingDetailWindow details = null;
        // The last MeetingDetailWindow among the call screen's fragments is kept.
        for (android.support.v4.app.Fragment fragment : call.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetingDetailWindow) {
                details = (MeetingDetailWindow) fragment;
            }
        }
        assertNotNull(details);
        String shown = CallFlowTest.texts(details.layerView);
        // The screen shows the number in MeetingNumberFormat's form, while the copied invitation
        // below is checked for the unformatted number.
        assertTrue(shown, shown.contains(MeetingNumberFormat.format(meeting.number)) && shown.contains(meeting.subject));

        // the invitation copied holds the meeting's subject, number and join link
        CallFlowTest.tap(find((View) details.layerView.getParent(), call.getString(R.string.bs_share_copy)));
        // The copy action's text is read from the system clipboard's primary clip.
        ClipboardManager clipboard = (ClipboardManager) call.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains(meeting.subject) && copied.contains(meeting.number) && copied.contains("https://"));
    }

    /**
     * The AsrServiceBought shadow named in the config applies to this test only.
     */
    @Test
    @Config(shadows = AsrServiceBought.class)
    public void theAiTranscriptionWindowOpensTheMeetingSummary() throws Exception {
        host();
        more(call, R.string.tk_more_ai_transcribe);
        // The first tap turns transcription on for the meeting in the stub.
        assertTrue(MeetingTools.of(meeting).aiVoice);
        // The sentence is spoken by members.get(1), the second member of the meeting.
        MeetingTools.speak(meeting, meeting.members.get(1), "Budget first");

        // with transcription on, the item opens the transcription window
        more(call, R.string.tk_more_ai_transcribe);
        // The window is looked up in the call screen's own views.
        View window = call.findViewById(R.id.ll_ai_window_content);
        click(window.findViewById(R.id.btn_ai_transcribe_whole_summary));

        MeetingSummaryActivity summary = (MeetingSummaryActivity) GuideLoginTest.follow(call);
        // The summary fills in after it opens, so the test waits for the sentence instead of
        // reading it at once.
        CallFlowTest.waitFor("the sentence in the summary", () -> AppStart.texts(summary).contains("Budget first"));
        // No tip shows once the summary has content.
        assertFalse(summary.tipLayout.isShown());
        // stamped with the time into the meeting: minutes and seconds
        String stamp = ((TextView) summary.findViewById(R.id.tv_record_time)).getText().toString();
        // The stamp is two digits, a colon and two digits, such as 00:03.
        assertTrue(stamp, stamp.matches("\\d\\d:\\d\\d"));
    }
}
