/*
 * Tests of the meeting screen's member list and video pages, run under Robolectric against the
 * stub engine. Each test sets up a meeting through the Engine, MeetingTools and MeetingRoom stubs,
 * then opens the list with memberList or turns to the second video page with videos. It acts
 * through taps, long presses and confirm dialogs, and checks both the screen and the stub's state,
 * such as a member's audioOn, the meeting's members or its invited uids. The helpers share no
 * fields: tile finds a member's video, videos and sheet build on it, and micColour draws a tile's
 * icon.
 */
package annotate;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MemberControlTest;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.meetingcontrol.dialog.DialogItemActionType;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.contact.picker.ContactPickerActivity;
import app.device.VideoPagerAdapter;

import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;
import stubs.engine.MeetingTools;
import stubs.engine.ShadowMeetingUsersJNI;

import static com.lanvilio.call.CallFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The member list from the meeting screen: a webinar's panelist and audience tabs, the host's
 * menu and confirmations that act on every member (mute all, unmute all), and inviting a contact;
 * the sheet of a member's actions from the member's video, and the videos following what the host
 * does there, and one admitted from the waiting room.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    /**
     * Runs after every test, failed ones included, so a meeting screen left open by one test is
     * not still there for the next.
     */
    @After
    public void close() {
        MeetingScreen.close();
    }

    /** the video of the member on the page of the videos */
    private static MemberView tile(VideoPagerAdapter pages, String name) {
        // Only the first view in focusViews is searched. The isEmpty check sits in the loop
        // condition, so get(0) is never called on an empty list. When there is no page or no
        // match, the result is null. The waits use null to mean "not shown yet" and, after a
        // removal, "gone".
        for (int i = 0; !pages.focusViews.isEmpty() && i < pages.focusViews.get(0).getChildCount(); i++) {
            View tile = pages.focusViews.get(0).getChildAt(i);
            // The match is on the display name. After a rename, the old name no longer finds the
            // tile, which is why the rename test waits for the new name.
            if (tile instanceof MemberView && name.equals(((MemberView) tile).getMemberInfo().getDisplayName())) {
                return (MemberView) tile;
            }
        }
        return null;
    }

    /** the page of the videos, swiped to once it comes, with the members' videos on it */
    private static VideoPagerAdapter videos(MeetingCallActivity call, String... names) throws Exception {
        VideoPagerAdapter pages = (VideoPagerAdapter) call.viewGroup.videoPagerView.getViewPager().getAdapter();
        // The swipe below turns from page 0 to page 1, so it must wait until that second page
        // exists.
        CallFlowTest.waitFor("the page of the videos", () -> pages.getCount() == 2);
        View video = call.viewGroup.videoPagerView;
        // Swipes right to left across the middle, by 80% of the width. On a 1080 px wide pager it
        // starts at x = 972 and moves by -864, ending at x = 108, with no vertical movement.
        MeetingScreen.touch(call, video, video.getWidth() * 0.9f, video.getHeight() / 2f, -video.getWidth() * 0.8f, 0);
        // Waits until every named member has a tile on the page. Called with no names, allMatch on
        // the empty stream is true at once.
        CallFlowTest.waitFor("their videos", () -> Arrays.stream(names).allMatch(name -> tile(pages, name) != null));
        return pages;
    }

    /** a long press on the member's video: the sheet of its actions */
    private static Dialog sheet(MeetingCallActivity call, VideoPagerAdapter pages, String name) {
        // the frames a device draws carry the page to its place
        MeetingScreen.pause();
        // Runs the pager's pending scroll by hand, so that the tile sits where it will stay before
        // it is pressed.
        call.viewGroup.videoPagerView.getViewPager().computeScroll();
        // A hold of 800 ms is longer than the platform's long-press timeout, so the press counts
        // as a long press and not a tap.
        MeetingScreen.press(tile(pages, name), 800);
        // The sheet is simply the latest dialog. If the press opened none, this returns an older
        // dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    /** the colour in the middle of the microphone icon on the member's video */
    private static int micColour(MemberView tile) {
        Drawable icon = tile.micIcon.getDrawable();
        // The bitmap takes the drawable's intrinsic size, so the icon must have one: a drawable
        // without a size reports -1, and createBitmap rejects that.
        Bitmap drawn = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        icon.draw(new Canvas(drawn));
        // Reads the centre pixel as an ARGB int. For a 24×24 icon that is pixel (12, 12). The
        // callers need NATIVE graphics mode for the drawing to produce real pixels.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    private static MemberListActivity memberList(MeetingCallActivity call) throws Exception {
        click(call.findViewById(R.id.rl_particular));
        // The cast assumes that the screen started by tapping rl_particular is the member list.
        return (MemberListActivity) GuideLoginTest.follow(call);
    }

    /** the list that was left goes as the system ends a finished screen, its window with it; the meeting screen stays */
    private static void leftFor(MeetingCallActivity call, MemberListActivity list) {
        // Finishing only marks the activity. The following lines do by hand the teardown that
        // Robolectric leaves undone: they destroy it, remove its decor view from the window
        // manager, and run the looper. Only after that is the meeting screen checked, so that
        // anything posted during the teardown has run.
        assertTrue(list.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(list);
        list.getWindowManager().removeViewImmediate(list.getWindow().getDecorView());
        GuideLoginTest.idle();
        assertFalse(call.isFinishing());
    }

    @Test
    public void backKeyLeavesTheListWhenNoMembersSheetWasOpened() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        MemberListActivity list = memberList(call);
        // Both the down and the up event are sent, since Android acts on the back key on its
        // release after a tracked press, not on the down event alone.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        leftFor(call, list);
    }

    @Test
    public void closeLeavesTheListAsTheBackKeyDoes() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        MemberListActivity list = memberList(call);
        // A hold of 0 makes this a plain tap on the view whose text is the close string.
        MeetingScreen.press(MeetingScreen.find(list.getWindow().getDecorView(), list.getString(R.string.tk_member_list_close)), 0);
        leftFor(call, list);
    }

    @Test
    public void webinarListHasAPanelistAndAnAudienceTab() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", alice.uid);
        MeetingTools.of(meeting).webinar = true;
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        MeetingTools.joinAsPanelist(meeting, alice);
        // With Bob made Attendee, the panelist tab is expected to count him and Alice (2), and the
        // audience tab Carol and Dave, who join after (2).
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Attendee");
        Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        Engine.Member dave = Engine.joinAs(meeting, Engine.registerAccount("dave", "secret", "Dave"));

        MemberListActivity list = memberList(call);
        CallFlowTest.waitFor("the tabs counted", () -> AppStart.texts(list).contains("Panelists(2)") && AppStart.texts(list).contains("Audience(2)"));
        ViewPager pages = list.findViewById(R.id.view_pager);
        // The list opens on the panelist tab, item 0. Tapping the audience label moves the pager
        // to item 1.
        assertEquals(0, pages.getCurrentItem());
        CallFlowTest.tap(MeetingScreen.find(list.getWindow().getDecorView(), "Audience(2)"));
        assertEquals(1, pages.getCurrentItem());
        assertTrue(AppStart.texts(list).contains("Carol"));

        // Dave leaves while the list is open, so the audience count must drop from 2 to 1 without
        // the list being reopened.
        ShadowMeetingUsersJNI.leaves(meeting, dave);
        CallFlowTest.waitFor("Dave gone from the audience", () -> AppStart.texts(list).contains("Audience(1)"));
    }

    @Test
    public void anAudienceMemberMadeAttendeeWithTheListOpenGetsItsTabsBack() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Launch", "", alice.uid);
        MeetingTools.of(meeting).webinar = true;
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        MeetingTools.joinAsPanelist(meeting, alice);
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Audience");

        MemberListActivity list = memberList(call);
        View tabs = list.findViewById(R.id.bottom_tab_layout);
        // As Audience, Bob sees only the audience's list: the bottom tabs are GONE. Turning him
        // into an Attendee must bring them back, with the panelist count.
        CallFlowTest.waitFor("the audience's list alone", () -> tabs.getVisibility() == View.GONE);
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "Attendee");
        CallFlowTest.waitFor("the tabs back", () -> tabs.getVisibility() == View.VISIBLE && AppStart.texts(list).contains("Panelists(2)"));
    }

    @Test
    public void hostMutesAndUnmutesEveryoneAfterTheirConfirmations() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Meeting meeting = Engine.createMeeting("Weekly", "", alice.uid);
        MeetingCallActivity call = MeetingScreen.join(meeting, "Bob");
        Engine.joinAs(meeting, alice);
        Engine.Member carol = Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        // Carol is made to speak so that her audioOn starts true and the mute-all has something to
        // change.
        MeetingRoom.speak(meeting, carol, true);
        MeetingTools.appoint(meeting, MeetingScreen.self(meeting), "CoHost");
        MemberListActivity list = memberList(call);
        // Not a webinar, so there is a single tab, counting Bob, Alice and Carol.
        CallFlowTest.waitFor("three in the list", () -> AppStart.texts(list).contains("Members(3)"));

        // Mute all only opens a confirmation. Carol's audio is checked after its confirm button,
        // and the title shows which action is being confirmed.
        click(list.findViewById(R.id.muteAll));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.tk_member_mute_all), ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));
        assertFalse(carol.audioOn);

        // Unmute all is not a button on the list. It is an entry in the operation_more menu, so
        // that menu is opened and the entry found by its text.
        click(list.findViewById(R.id.operation_more));
        View unmuteAll = MeetingScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.tk_un_mute_all));
        assertNotNull(unmuteAll);
        CallFlowTest.clickItem(unmuteAll);
        confirm = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.tk_un_mute_all), ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));
        assertTrue(carol.audioOn);
    }

    /**
     * The qualifiers fix the screen at 360×640 dp, which is 1080×1920 px at xxhdpi's 3×, so a
     * nine-action sheet overflows it. NATIVE graphics gives real layout and visibility to measure.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongPressOnAMembersVideoShowsEachOfItsActionsToTap() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        Engine.Member alice = Engine.joinAs(meeting, Engine.registerAccount("alice", "secret", "Alice"));
        // Her video, raised hand and speaking are set before the sheet opens, so the sheet lists
        // the actions that go with those states.
        alice.videoOn = true;
        alice.handUp = true;
        MeetingRoom.speak(meeting, alice, true);
        Dialog sheet = sheet(call, videos(call, "Alice"), "Alice");
        MeetingScreen.shownApart(Arrays.asList(sheet.findViewById(R.id.tv_name), sheet.findViewById(R.id.iv_close)));
        List<View> actions = new ArrayList<>();
        ViewGroup items = sheet.findViewById(R.id.ll_items);
        // Actions sit two levels down: groups inside ll_items, with items inside each group. Only
        // items tagged with a DialogItemActionType count. A child that is not a ViewGroup ends the
        // inner loop through the instanceof in its condition.
        for (int g = 0; g < items.getChildCount(); g++) {
            for (int i = 0; items.getChildAt(g) instanceof ViewGroup && i < ((ViewGroup) items.getChildAt(g)).getChildCount(); i++) {
                View item = ((ViewGroup) items.getChildAt(g)).getChildAt(i);
                if (item.getTag() instanceof DialogItemActionType) {
                    actions.add(item);
                }
            }
        }
        // her raised hand gives her nine, more than the screen holds: the sheet scrolls to each, none squeezed
        assertEquals(9, actions.size());
        for (View action : actions) {
            // Up to five drags of -600 px each, per action, until it is shown whole. The scroll is
            // not reset between actions, so later actions usually need fewer drags.
            for (int drags = 0; drags < 5 && !MeetingScreen.shownWhole(action); drags++) {
                MeetingScreen.drag(items, -600);
            }
            // The failure message carries the action's tag, naming which one was cut off or sized
            // unlike the first.
            assertTrue(action.getTag() + " shown whole", MeetingScreen.shownWhole(action) && action.getHeight() == actions.get(0).getHeight());
        }
        // Index 8 is the ninth and last action, expected to be Remove. Confirming it must take
        // Alice out of the stub meeting's members.
        View remove = actions.get(8);
        assertEquals(DialogItemActionType.TYPE_REMOVE, remove.getTag());
        MeetingScreen.press(remove, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertFalse(meeting.members.contains(alice));
    }

    @Test
    public void theVideosFollowWhatTheHostDoesFromAMembersSheet() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        Engine.Member arne = Engine.joinAs(meeting, Engine.registerAccount("arne", "secret", "Arne"));
        Engine.joinAs(meeting, Engine.registerAccount("cato", "secret", "Cato"));
        MeetingRoom.speak(meeting, arne, true);
        VideoPagerAdapter pages = videos(call, "Arne", "Cato");

        MemberControlTest.choose(sheet(call, pages, "Arne"), DialogItemActionType.TYPE_MUTE);
        // The video follows the mute through its memberInfo, and the reopened sheet then offers
        // Unmute in its place.
        CallFlowTest.waitFor("his video muted", () -> !tile(pages, "Arne").getMemberInfo().getAudioSendOn());
        Dialog sheet = sheet(call, pages, "Arne");
        assertNotNull(MeetingScreen.find(sheet.getWindow().getDecorView(), call.getString(R.string.tk_un_mute)));
        MemberControlTest.choose(sheet, DialogItemActionType.TYPE_MODIFY_NAME);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("Arnold");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        CallFlowTest.waitFor("his video renamed", () -> tile(pages, "Arnold") != null);

        MemberControlTest.choose(sheet(call, pages, "Cato"), DialogItemActionType.TYPE_REMOVE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After the removal is confirmed, tile returns null for her, so the wait ends once her
        // video has left the page.
        CallFlowTest.waitFor("her video gone", () -> tile(pages, "Cato") == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMutedMicrophoneOnAMembersVideoDrawsApartFromAnOpenOne() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        MeetingRoom.speak(meeting, Engine.joinAs(meeting, Engine.registerAccount("arne", "secret", "Arne")), true);
        Engine.joinAs(meeting, Engine.registerAccount("cato", "secret", "Cato"));
        VideoPagerAdapter pages = videos(call, "Arne", "Cato");
        // Arne speaks and Cato does not, so only her microphone icon should be disabled. Both
        // states are waited for before anything is drawn, so the colours compared come from the
        // two states.
        CallFlowTest.waitFor("her microphone muted", () -> !tile(pages, "Cato").micIcon.isEnabled() && tile(pages, "Arne").micIcon.isEnabled());
        assertNotEquals(micColour(tile(pages, "Arne")), micColour(tile(pages, "Cato")));
    }

    @Test
    public void aMemberAdmittedFromTheWaitingRoomComesOntoTheVideoPages() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        // With the lobby on, Cato waits in the waiting room and is not put into the meeting, so
        // she shows in the list with an allow action.
        MeetingRoom.of(meeting).lobbyEnabled = true;
        Engine.joinAs(meeting, Engine.registerAccount("cato", "secret", "Cato"));
        MemberListActivity list = memberList(call);
        CallFlowTest.waitFor("Cato waiting", () -> MeetingScreen.find(list.getWindow().getDecorView(), "Cato") != null);
        MemberControlTest.loaded(list, "Cato");

        MeetingScreen.press(MeetingScreen.find(list.getWindow().getDecorView(), list.getString(R.string.tk_member_lobby_allow)), 0);

        // The test passes when videos finds Cato's tile on the second page after she has been
        // admitted.
        videos(call, "Cato");
    }

    @Test
    public void hostInvitesAnEnterpriseContact() throws Exception {
        MeetingCallActivity call = MeetingScreen.meetNowAsBob();
        Engine.Account carol = Engine.registerAccount("carol", "secret", "Carol");
        Engine.Meeting meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        MemberListActivity list = memberList(call);

        CallFlowTest.tap(MeetingScreen.find(list.getWindow().getDecorView(), list.getString(R.string.tk_member_invite)));
        CallFlowTest.clickItem(MeetingScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                list.getString(R.string.tk_enterprise_contact)));
        // The enterprise contact entry starts the contact picker from the list, and the cast
        // assumes that is the screen it started.
        ContactPickerActivity picker = (ContactPickerActivity) GuideLoginTest.follow(list);
        CallFlowTest.waitFor("Carol in the directory", () -> MeetingScreen.find(picker.getWindow().getDecorView(), "Carol") != null);
        MeetingScreen.tap(picker, "Carol");
        // Title bar item 2 is the picker's confirm. Inviting shows the success toast.
        click(picker.getTitleBarItem(2));
        assertEquals(list.getString(R.string.conference_invite_success), ShadowToast.getTextOfLatestToast());
        // A list equality check, so exactly one invite went out, for Carol's uid.
        assertEquals(Arrays.asList(carol.uid), MeetingRoom.of(meeting).invited);
    }
}
