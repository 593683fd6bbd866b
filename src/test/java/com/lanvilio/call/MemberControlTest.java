/*
 * Robolectric tests of the host's member list, in a meeting that Alice hosts and Bob joins.
 * hostWithBob builds that meeting, fills the meeting, bob and call fields, opens the list and
 * waits for Bob's row. The helpers go from visible text to a row (row, find), from a row to the
 * adapter's Member (shown) and on to the tap sheet (loaded, tap). actions and choose then pick a
 * sheet action by the type in its tag. Tests act through the sheet or by direct presses, check the
 * engine's state and wait for the list to catch up. Layout and colour tests fix the screen size
 * and draw natively, so positions and pixels are real.
 */
package com.lanvilio.call;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.meetingcontrol.SearchMemberActivity;
import com.lanvilio.call.meetingcontrol.dialog.DialogItemActionType;
import com.lanvilio.main.GuideLoginTest;
import app.member.list.FollowMemberHolder;
import app.member.list.Member;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import annotate.MeetingScreen;
import start.AppStart;
import stubs.engine.Engine;
import stubs.engine.MeetingRoom;

import static com.lanvilio.call.CallFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member list of a meeting that Alice hosts and Bob joins from his own device: its rows, the
 * host's controls over Bob (mute, rename, make co-host, remove, answer his raised hand) on each tap
 * of his row, raised hands on the Members badge and lowered all at once, the search, and, by touch,
 * Carol admitted from the lobby and Dave refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberControlTest {

    /**
     * These three fields are null until hostWithBob sets them. Every test calls it first.
     */
    Engine.Meeting meeting;
    Engine.Member bob;
    MeetingCallActivity call;

    @After
    public void tearDown() {
        CallFlowTest.signOut();
    }

    /** Alice meets now from the home page, Bob joins: the member list from the bottom bar */
    MemberListActivity hostWithBob() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Engine.registerAccount("alice", "secret", "Alice");
        // This local Account shares its name with the bob field. The field gets Bob's meeting
        // Member from joinAs below.
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        call = CallFlowTest.meetNow(CallFlowTest.signIn("alice", "secret"));
        meeting = Engine.meeting(ServiceManager.getActiveCall().getCid());
        this.bob = Engine.joinAs(meeting, bob);
        // The bottom bar's member entry opens the list, which follow returns as the next activity.
        click(call.findViewById(R.id.rl_particular));
        MemberListActivity list = (MemberListActivity) GuideLoginTest.follow(call);
        // The list fills asynchronously, so Bob's row is waited for rather than assumed.
        CallFlowTest.waitFor("Bob in the list", () -> row(list, "Bob") != null);
        return list;
    }

    /** the row of the list that names the member */
    static View row(MemberListActivity list, String name) {
        // The search covers the whole window, so a match can come from any part of the screen, not
        // only the list.
        return find(list.getWindow().getDecorView(), name);
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the name. "Bob" matches
     * neither "Bob's screen 2" nor "Alice(Me)". Inside an ExpandableListView it returns the list's
     * direct child holding the match, which is the whole row. Elsewhere it returns the TextView
     * itself.
     */
    private static View find(View view, String name) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // This check comes before the plain recursion, so a row is returned in place of
                // the TextView inside it.
                if (view instanceof ExpandableListView && child instanceof ViewGroup && find(child, name) != null) {
                    return child;
                }
                View found = find(child, name);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof TextView && name.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        return null;
    }

    /** the member as the list holds it */
    static Member shown(MemberListActivity list, Engine.Member member) {
        // The parent cast holds only because find returns a list's direct child. A name with no
        // shown row makes this throw.
        ExpandableListView listView = (ExpandableListView) row(list, member.displayName).getParent();
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        // Every group and child of the adapter is scanned for the same user id. The result is null
        // when no child matches.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                Object child = adapter.getChild(g, c);
                if (child instanceof Member && ((Member) child).getUserId() == member.userId) {
                    return (Member) child;
                }
            }
        }
        return null;
    }

    /**
     * waits for the member's details in the row: it shows the name at once and the details once a
     * lookup brings them; a tap before that finds no role or user id and does nothing
     */
    public static void loaded(MemberListActivity list, String name) throws InterruptedException {
        CallFlowTest.waitFor(name + "'s details", () -> {
            ExpandableListView rows = (ExpandableListView) row(list, name).getParent();
            // A row still waiting for its lookup holds the INVALID role. The flat position of the
            // row's view gives its item.
            return ((Member) rows.getItemAtPosition(rows.getPositionForView(row(list, name)))).getRole() != MeetingMemberRole.INVALID;
        });
    }

    /** taps the member's row: the sheet of what may be done to the member */
    static Dialog tap(MemberListActivity list, String name) throws InterruptedException {
        // The row and its position are found again after settling, because a late redraw can
        // rebind a different item to the old view.
        loaded(list, name);
        // a redraw of the list that is still due would move the row under the tap
        CallFlowTest.settle();
        View row = row(list, name);
        ExpandableListView listView = (ExpandableListView) row.getParent();
        int position = listView.getPositionForView(row);
        // performItemClick goes through the list's own click handling with the row's current
        // position and id, as a real tap would.
        listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
        // the sheet shows once the member's actions are worked out
        CallFlowTest.waitFor("the member's sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** the sheet's actions, group by group; each carries its type as its tag */
    static List<View> actions(Dialog sheet) {
        // Only direct children of each group that carry a tag count as actions. A view nested
        // deeper, or an untagged one, is skipped.
        List<View> actions = new ArrayList<>();
        ViewGroup items = sheet.findViewById(R.id.ll_items);
        for (int g = 0; g < items.getChildCount(); g++) {
            View group = items.getChildAt(g);
            // The instanceof test in the loop condition skips a group that isn't a ViewGroup
            // without casting it.
            for (int i = 0; group instanceof ViewGroup && i < ((ViewGroup) group).getChildCount(); i++) {
                if (((ViewGroup) group).getChildAt(i).getTag() != null) {
                    actions.add(((ViewGroup) group).getChildAt(i));
                }
            }
        }
        return actions;
    }

    /** the sheet's action */
    public static void choose(Dialog sheet, DialogItemActionType action) {
        View item = null;
        // If two items carry the same type, the last one wins. The failure message lists the
        // sheet's texts to show what was offered.
        for (View offered : actions(sheet)) {
            if (action.equals(offered.getTag())) {
                item = offered;
            }
        }
        assertNotNull(action + " not offered: " + CallFlowTest.texts(sheet.getWindow().getDecorView()), item);
        click(item);
    }

    @Test
    public void hostMutesAMember() throws Exception {
        MemberListActivity list = hostWithBob();
        // The list has to show Bob's microphone on before the layout check, so the microphone icon
        // is the one being measured.
        MeetingRoom.speak(meeting, bob, true);
        CallFlowTest.waitFor("Bob's microphone on in the list", () -> shown(list, bob).getMemberInfo().getAudioSendOn());
        // the row shows the name on the left and the microphone on its right, on one line
        View name = row(list, "Bob").findViewById(R.id.tv_name);
        View mic = row(list, "Bob").findViewById(R.id.iv_handUpOrMic);
        int[] at = new int[2];
        int[] micAt = new int[2];
        name.getLocationOnScreen(at);
        mic.getLocationOnScreen(micAt);
        // The name must end at or left of the microphone's left edge, and their vertical spans
        // must overlap. A name at x 100 and 80 wide ends at 180, so a microphone at 190 passes.
        assertTrue(at[0] + name.getWidth() <= micAt[0] && micAt[1] < at[1] + name.getHeight() && at[1] < micAt[1] + mic.getHeight());

        choose(tap(list, "Bob"), DialogItemActionType.TYPE_MUTE);

        assertFalse(bob.audioOn);
    }

    /** the member raises her hand on her device: the list shows it */
    private void raised(MemberListActivity list, Engine.Member member) throws InterruptedException {
        MeetingRoom.raiseHand(meeting, member);
        CallFlowTest.waitFor(member.displayName + "'s hand up in the list", () -> shown(list, member).getMemberInfo().getHandingUp());
    }

    @Test
    public void hostLowersARaisedHandAndAllowsTheNextToSpeak() throws Exception {
        MemberListActivity list = hostWithBob();
        raised(list, bob);
        choose(tap(list, "Bob"), DialogItemActionType.TYPE_HAND_DOWN);
        // Lowering the hand also leaves the microphone off; only allow-speak below turns it on.
        assertFalse(bob.handUp || bob.audioOn);
        CallFlowTest.waitFor("Bob's hand down in the list", () -> !shown(list, bob).getMemberInfo().getHandingUp());

        // The hand is raised again, and the wait inside raised ensures the list shows it before
        // the second tap.
        raised(list, bob);
        choose(tap(list, "Bob"), DialogItemActionType.TYPE_ALLOW_SPEAK);
        assertFalse(bob.handUp);
        assertTrue(bob.audioOn);
    }

    @Test
    public void theMembersBadgeCountsRaisedHandsUntilTheHostLowersThemAll() throws Exception {
        MemberListActivity list = hostWithBob();
        // Carol joins before any hand goes up, so the badge counts two members rather than one
        // hand twice.
        Engine.Member carol = Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        CallFlowTest.waitFor("Carol in the list", () -> row(list, "Carol") != null);
        TextView badge = call.findViewById(R.id.particular_msg_count);
        raised(list, bob);
        raised(list, carol);
        CallFlowTest.waitFor("two hands on the badge", () -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString()));

        // The header's more button opens a dialog whose item is found by its text and clicked.
        click(list.findViewById(R.id.operation_more));
        CallFlowTest.clickItem(MeetingScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                list.getString(R.string.tk_cancel_all_hand_up)));

        assertFalse(bob.handUp || carol.handUp);
        CallFlowTest.waitFor("no hand on the badge", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void theSheetOffersItsActionsOnEveryTap() throws Exception {
        MemberListActivity list = hostWithBob();
        // Closing the first sheet and tapping again checks that the second tap still offers the
        // actions.
        click(tap(list, "Bob").findViewById(R.id.iv_close));

        choose(tap(list, "Bob"), DialogItemActionType.TYPE_SET_TO_HOST);

        assertEquals(MeetingRoom.CO_HOST, MeetingRoom.role(meeting, bob));
    }

    @Test
    public void hostRenamesAMember() throws Exception {
        MemberListActivity list = hostWithBob();

        choose(tap(list, "Bob"), DialogItemActionType.TYPE_MODIFY_NAME);
        // The rename dialog replaces the sheet as the latest dialog.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_name)).setText("Robert");
        click(rename.findViewById(R.id.tv_confirm));

        assertEquals("Robert", bob.displayName);
        // The engine takes the new name at once, while the list only shows it after a redraw,
        // hence the wait.
        CallFlowTest.waitFor("the new name in the list", () -> row(list, "Robert") != null);
    }

    @Test
    public void hostMakesAMemberCoHost() throws Exception {
        MemberListActivity list = hostWithBob();

        choose(tap(list, "Bob"), DialogItemActionType.TYPE_SET_TO_HOST);

        assertEquals(MeetingRoom.CO_HOST, MeetingRoom.role(meeting, bob));
    }

    @Test
    public void hostRemovesAMember() throws Exception {
        MemberListActivity list = hostWithBob();

        choose(tap(list, "Bob"), DialogItemActionType.TYPE_REMOVE);
        // Removing asks for confirmation in a second dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertFalse(meeting.members.contains(bob));
        CallFlowTest.waitFor("Bob gone from the list", () -> row(list, "Bob") == null);
    }

    @Test
    public void searchFindsAMemberByName() throws Exception {
        MemberListActivity list = hostWithBob();

        click(list.findViewById(R.id.search));
        SearchMemberActivity search = (SearchMemberActivity) GuideLoginTest.follow(list);
        // Setting the text triggers the search, whose results appear in the fragment area after an
        // asynchronous wait.
        search.keyEdit.setText("bo");

        CallFlowTest.waitFor("Bob found", () -> CallFlowTest.texts(search.findViewById(R.id.fl_fragment)).contains("Bob"));
        assertFalse(CallFlowTest.texts(search.findViewById(R.id.fl_fragment)).contains("Alice"));
        search.keyEdit.setText("zed");
        CallFlowTest.waitFor("nobody found", () -> search.mNoDataView.isShown());
        // The empty result shows a message formatted with the search key.
        assertEquals(search.getString(R.string.tk_member_list_search_no_data, "zed"), search.mNoDataView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hostAdmitsOneFromTheLobbyAndRefusesAnotherByTouch() throws Exception {
        MemberListActivity list = hostWithBob();
        // The lobby is switched on before Carol and Dave join, so both go to the waiting room
        // instead of the meeting.
        MeetingRoom.of(meeting).lobbyEnabled = true;
        Engine.Member carol = Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        Engine.Member dave = Engine.joinAs(meeting, Engine.registerAccount("dave", "secret", "Dave"));
        CallFlowTest.waitFor("two waiting", () -> row(list, "Carol") != null && row(list, "Dave") != null);

        // each waiting member's row shows the host's two buttons by their words
        loaded(list, "Carol");
        View admit = MeetingScreen.find(row(list, "Carol"), list.getString(R.string.tk_member_lobby_allow));
        assertNotNull("no Admit on Carol's row", admit);
        MeetingScreen.press(admit, 0);
        assertFalse(MeetingRoom.inLobby(meeting, carol));
        // The header text must match exactly, spaces included, because find compares the whole
        // text. Once Carol is admitted it reads "( 1 )".
        CallFlowTest.waitFor("Dave alone in the waiting room", () -> row(list, list.getString(R.string.tk_waiting_room) + " ( 1 )") != null);
        loaded(list, "Dave");
        View refuse = MeetingScreen.find(row(list, "Dave"), list.getString(R.string.tk_member_lobby_refuse));
        assertNotNull("no Refuse on Dave's row", refuse);
        MeetingScreen.press(refuse, 0);

        assertFalse(meeting.members.contains(dave));
        // Once no one waits, the waiting room header is gone from the window altogether, not just
        // emptied.
        CallFlowTest.waitFor("Carol among the members, no one waiting", () -> row(list, "Carol") != null && row(list, "Dave") == null
                && !CallFlowTest.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.tk_waiting_room)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWaitingMembersRowShowsHerPictureAsAMembersRowShowsHis() throws Exception {
        MemberListActivity list = hostWithBob();
        // Turning on the lobby before Carol joins puts her row in the waiting room part of the
        // list.
        MeetingRoom.of(meeting).lobbyEnabled = true;
        Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        CallFlowTest.waitFor("Carol waiting", () -> row(list, "Carol") != null);
        loaded(list, "Carol");
        View hers = row(list, "Carol").findViewById(R.id.civ_portrait);
        View his = row(list, "Bob").findViewById(R.id.civ_portrait);
        assertTrue(hers.isShown());
        assertEquals(his.getWidth(), hers.getWidth());
        assertEquals(his.getHeight(), hers.getHeight());
        // her letter's circle is drawn
        Bitmap drawn = Bitmap.createBitmap(hers.getWidth(), hers.getHeight(), Bitmap.Config.ARGB_8888);
        hers.draw(new Canvas(drawn));
        // The sample lies at half the width and an eighth of the height, near the top of the
        // circle. A fully opaque pixel there shows the circle was drawn.
        assertEquals(0xFF, Color.alpha(drawn.getPixel(hers.getWidth() / 2, hers.getHeight() / 8)));
    }

    /** a room system's extra screen that follows Bob: its row right under his, picture, name and camera side by side, set in under his name */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aMemberWhoFollowsAnotherShowsUnderItsParent() throws Exception {
        MemberListActivity list = hostWithBob();
        Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        // The third argument makes this account follow Bob, which places its row under his.
        Engine.joinAs(meeting, Engine.registerAccount("screen", "secret", "Bob's screen 2"), bob);
        // four rows, each once
        CallFlowTest.waitFor("the follower's row", () -> row(list, "Bob's screen 2") != null && AppStart.texts(list).contains("Members(4)"));
        loaded(list, "Bob's screen 2");

        View follower = row(list, "Bob's screen 2");
        ViewGroup rows = (ViewGroup) follower.getParent();
        // The follower's row comes immediately after Bob's among the list's children.
        assertEquals(rows.indexOfChild(row(list, "Bob")) + 1, rows.indexOfChild(follower));
        assertTrue(follower.getTag() instanceof FollowMemberHolder);
        View picture = follower.findViewById(R.id.civ_portrait);
        View name = follower.findViewById(R.id.tv_name);
        MeetingScreen.shownApart(Arrays.asList(picture, name, follower.findViewById(R.id.iv_camera)));
        // The picture's and the name's vertical centres may differ by at most one pixel.
        assertEquals(picture.getTop() + picture.getHeight() / 2, name.getTop() + name.getHeight() / 2, 1);
        int[] pictureAt = new int[2];
        int[] bobsNameAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        row(list, "Bob").findViewById(R.id.tv_name).getLocationInWindow(bobsNameAt);
        // The follower's picture starts where Bob's name starts, which is the indent under his
        // name.
        assertEquals(bobsNameAt[0], pictureAt[0]);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetShowsTheMembersPictureBesideHisNameAsHisRowDoesAndEachOfEightActionsWhole() throws Exception {
        MemberListActivity list = hostWithBob();
        View his = row(list, "Bob").findViewById(R.id.civ_portrait);
        Dialog sheet = tap(list, "Bob");
        // The sheet is settled once more so its views have their final sizes before measuring.
        CallFlowTest.settle();
        View shown = sheet.findViewById(R.id.civ_portrait);
        assertTrue(shown.isShown());
        assertEquals(his.getWidth(), shown.getWidth());
        assertEquals(his.getHeight(), shown.getHeight());
        // the picture, the name and the close lie in one row
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        for (int id : new int[] {R.id.tv_name, R.id.iv_close}) {
            int[] beside = new int[2];
            sheet.findViewById(id).getLocationInWindow(beside);
            // The vertical centres of the picture, the name and the close button must agree within
            // one pixel.
            assertEquals(at[1] + shown.getHeight() / 2f, beside[1] + sheet.findViewById(id).getHeight() / 2f, 1);
        }
        for (View action : actions(sheet)) {
            assertTrue(action.getTag() + " shown whole", MeetingScreen.shownWhole(action));
        }
        // The host's sheet for Bob holds exactly eight tagged actions, each fully on screen.
        assertEquals(8, actions(sheet).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachLetterPictureGivesItsWhiteLetterTheContrastThatTheBlueOneGives() throws Exception {
        MemberListActivity list = hostWithBob();
        for (String name : new String[]{"Carol", "Dave", "Eve"}) {
            Engine.joinAs(meeting, Engine.registerAccount(name.toLowerCase(), "secret", name));
        }
        // first letters A to E give the five colours; the blue (A) reads at 4.4:1
        String[] names = {"Alice(Me)", "Bob", "Carol", "Dave", "Eve"};
        CallFlowTest.waitFor("everyone in the list", () -> Arrays.stream(names).allMatch(name -> row(list, name) != null));
        for (String name : names) {
            View picture = row(list, name).findViewById(R.id.civ_portrait);
            Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            picture.draw(new Canvas(drawn));
            // Each colour is sampled near the top of the picture, away from the letter, and
            // compared against white.
            double contrast = ColorUtils.calculateContrast(Color.WHITE, drawn.getPixel(picture.getWidth() / 2, picture.getHeight() / 8));
            // The bound sits just under 4.4, so the blue picture's own contrast passes despite
            // rounding.
            assertTrue(name + "'s letter reads at " + contrast, contrast >= 4.39f);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWaitingRoomMenuAdmitsEveryone() throws Exception {
        MemberListActivity list = hostWithBob();
        MeetingRoom.of(meeting).lobbyEnabled = true;
        Engine.Member carol = Engine.joinAs(meeting, Engine.registerAccount("carol", "secret", "Carol"));
        Engine.Member dave = Engine.joinAs(meeting, Engine.registerAccount("dave", "secret", "Dave"));
        CallFlowTest.waitFor("two waiting", () -> row(list, "Dave") != null && row(list, "Carol") != null);

        // the waiting room's header has the menu of what is done to all who wait
        View title = MeetingOptionsTest.find(list.getWindow().getDecorView(), list.getString(R.string.tk_waiting_room) + " ( 2 )");
        MeetingScreen.press(MeetingScreen.find((View) title.getParent(), list.getString(R.string.tk_member_more)), 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing allow-all from the sheet takes every waiting member out of the lobby at once.
        CallFlowTest.clickItem(MeetingOptionsTest.find(sheet.getWindow().getDecorView(), list.getString(R.string.tk_allow_all)));

        assertFalse(MeetingRoom.inLobby(meeting, carol));
        assertFalse(MeetingRoom.inLobby(meeting, dave));
    }
}
