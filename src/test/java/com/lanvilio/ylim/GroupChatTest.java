/*
 * Robolectric tests of a group chat "Team" owned by Alice with Bob and Carol as members, opened
 * from the chat tab of whichever member signs in. openTeam creates the accounts, the group and one
 * message. It stores alice, bob and team in fields, so assertions can read the server's group
 * record after the screens have acted. The at, mention and clickUser helpers cover the mention
 * path: typing "@" starts the member picker, a row is clicked, and the picker's result is handed
 * back to the chat by hand, because Robolectric does not deliver activity results on its own.
 */
package com.lanvilio.ylim;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanvilio.call.ForegroundService;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.message.setting.ChatGroupSettingActivity;
import com.lanvilio.ylservice.contact.data.UserData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.call.flow.CallUiController2;
import app.contact.picker.ContactPickerActivity;
import app.contact.ui.delegate.BaseDelegate;
import app.group.member.SelectPageActivity;
import start.AppStart;
import stubs.engine.ChatServer;
import stubs.engine.Engine;

import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylim.ChatTest.chatTab;
import static com.lanvilio.ylim.ChatTest.open;
import static com.lanvilio.ylim.ChatTest.settle;
import static com.lanvilio.ylim.ChatTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group chat from the chat tab: "@" picks a member to mention, the group call hands the other
 * members to the call flow, and the group's settings add members picked from the contacts and
 * hand the group to another member.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * These fields are set by openTeam, which every test calls first, so they are null before that
     * call.
     */
    Engine.Account alice;
    Engine.Account bob;
    /**
     * The server's group record, whose ownerId and memberIds the settings tests check after the UI
     * has acted.
     */
    ChatServer.Group team;

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    /**
     * Opens the chat as Alice, the group's owner.
     */
    ChatActivity openTeam() throws Exception {
        return openTeam("alice");
    }

    /** Alice's group chat "Team" with Bob and Carol, opened from the chat tab of one of them */
    ChatActivity openTeam(String userName) throws Exception {
        alice = Engine.registerAccount("alice", "secret", "Alice");
        bob = Engine.registerAccount("bob", "secret", "Bob");
        Engine.Account carol = Engine.registerAccount("carol", "secret", "Carol");
        team = ChatServer.createGroup("Team", alice.uid, false, bob.uid, carol.uid);
        // One message from Bob gives the chat tab a conversation row at position 0.
        ChatServer.post(com.lanvilio.common.types.SessionType.GROUP_CHAT, team.id, bob.uid,
                com.lanvilio.common.types.MediaType.TEXT, "hello team", null, 0);
        MainActivity home = signIn(userName);
        // Clicks position 0, the only conversation; idle runs the click's work before follow picks
        // up the activity it started.
        chatTab(home).listView.performItemClick(null, 0, 0);
        idle();
        ChatActivity chat = (ChatActivity) follow(home);
        // settle lets the chat screen finish loading before the tests use it.
        settle();
        return chat;
    }

    /** clicks the row of the list that shows the user of that name */
    static void clickUser(ListView list, String name) {
        // Walks the adapter rather than the laid-out children, so rows off screen can be reached
        // too; items that are not UserData are skipped.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof UserData && name.equals(((UserData) adapter.getItem(i)).getUserName())) {
                // A newly built row view is clicked, so this relies on the row's own click
                // handler, not on the ListView's item click.
                adapter.getView(i, null, list).performClick();
                idle();
                return;
            }
        }
        // Fails the test with the missing user's name.
        throw new AssertionError(name + " is not listed");
    }

    /** the member picker that an "@" typed in the chat opens */
    static SelectPageActivity at(ChatActivity chat) throws Exception {
        // Appending keeps any text already typed; the "@" is what starts the picker.
        chat.getChatInputPanel().getEditText().append("@");
        idle();
        // follow returns the activity the chat started, here the member picker.
        SelectPageActivity picker = (SelectPageActivity) follow(chat);
        settle();
        return picker;
    }

    /** hands the picker's result back to the chat: the mention it put in the input box */
    static String mention(ChatActivity chat, SelectPageActivity picker) throws Exception {
        // The picker must have finished itself after the pick, or there is no result to hand back.
        assertTrue(picker.isFinishing());
        // Takes the intent the chat started for a result, so receiveResult can match it to the
        // pending request.
        Intent pickerIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // Returns the whole input text, which the tests expect to be exactly the mention plus a
        // trailing space.
        return chat.getChatInputPanel().getEditText().getText().toString();
    }

    @Test
    public void anAtPicksTheMemberToMention() throws Exception {
        ChatActivity chat = openTeam();
        SelectPageActivity picker = at(chat);

        clickUser(picker.page.listView, "Carol");
        // Alice picks Carol, and the input box then holds "@Carol ".
        assertEquals("@Carol ", mention(chat, picker));
    }

    @Test
    public void anAtOffersTheOwnerAndAllMembers() throws Exception {
        ChatActivity chat = openTeam("bob");
        SelectPageActivity picker = at(chat);
        List<String> texts = AppStart.texts(picker);
        // As Bob, the picker shows the all-members entry formatted with 2, Alice with the owner
        // label, and Carol.
        assertTrue(texts.containsAll(Arrays.asList(picker.getString(R.string.all_member_count, 2), "Alice", picker.getString(R.string.group_owner), "Carol")));
        // The empty-list text must not appear while there are members to show.
        assertFalse(texts.contains(picker.getString(R.string.select_page_empty)));

        // The owner has her own item outside the list, so it is clicked directly rather than
        // through clickUser.
        picker.page.ownerItem.performClick();
        idle();
        assertEquals("@Alice ", mention(chat, picker));
    }

    @Test
    public void theGroupCallInvitesTheOtherMembers() throws Exception {
        ChatActivity chat = openTeam();
        // what the system hands to bindService: the call's foreground service
        Application app = RuntimeEnvironment.getApplication();
        // Binding the call's ForegroundService gets this binder, taken from an instance
        // Robolectric sets up, so the call can start.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
        // action_publish starts the group call.
        chat.findViewById(R.id.action_publish).performClick();
        settle();

        assertEquals(1, CallUiController2.getInstance().getIntent().getType());
        // Alice, the caller, is not among the contacts; the second expected id is the third one in
        // memberIds' iteration order.
        assertEquals(Arrays.asList(bob.uid, team.memberIds.toArray()[2]),
                CallUiController2.getInstance().getIntent().getInvitees().get(0).getContacts());
    }

    @Test
    public void theSettingsHandTheGroupToAnotherMember() throws Exception {
        ChatActivity chat = openTeam();
        // Title bar item 2 opens the group's settings.
        ChatGroupSettingActivity setting = (ChatGroupSettingActivity) open(chat, chat.getTitleBarItem(2));
        // The transfer entry must be showing, since Alice, who opened the chat, owns the group.
        assertTrue(setting.findViewById(R.id.item_transfer_group).isShown());
        SelectPageActivity picker = (SelectPageActivity) open(setting, setting.findViewById(R.id.item_transfer_group));

        // Picking Bob brings up a confirmation dialog, which is taken as the latest dialog.
        clickUser(picker.page.listView, "Bob");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        settle();
        // The server's record now names Bob as owner.
        assertEquals(bob.uid, team.ownerId);
        assertTrue(picker.isFinishing());
        // The picker finishes with RESULT_OK after the transfer.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void theSettingsAddMembersPickedFromTheContacts() throws Exception {
        ChatActivity chat = openTeam();
        // Dave registers after the group exists, so he is a contact but not a member.
        Engine.Account dave = Engine.registerAccount("dave", "secret", "Dave");
        ChatGroupSettingActivity setting = (ChatGroupSettingActivity) open(chat, chat.getTitleBarItem(2));
        ContactPickerActivity picker = (ContactPickerActivity) open(setting, setting.findViewById(R.id.item_add_members));
        BaseDelegate page = (BaseDelegate) picker.delegate;
        // All four accounts appear in the picker, current members included.
        assertTrue(AppStart.texts(picker).containsAll(Arrays.asList("Alice", "Bob", "Carol", "Dave")));

        // Alice is in the group already: her row stays locked
        page.listView.performItemClick(null, 2, 0);
        idle();
        assertTrue(page.selectionManager.getSelectedModels().isEmpty());
        // Positions 2 and 5 are ListView positions, so they count any header rows in front of the
        // contacts.
        page.listView.performItemClick(null, 5, 0);
        idle();
        // Dave is the only pick, so he is the first selected model.
        assertEquals(dave.uid, page.selectionManager.getSelectedModels().get(0).getId());

        // Title bar item 2 confirms the pick, which adds the selected contacts to the group.
        picker.getTitleBarItem(2).performClick();
        settle();
        // Checked on the server's group record, not on the screen.
        assertTrue(team.memberIds.contains(dave.uid));
        assertTrue(picker.isFinishing());
    }
}
