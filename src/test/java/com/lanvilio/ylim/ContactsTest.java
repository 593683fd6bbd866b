/*
 * Checks the home page's contacts tab against accounts and groups seeded in the stub engine and
 * chat server. contactsTab selects the tab by its type and returns its fragment. The tests open a
 * person's card and its chat, and ask the contact service for an unknown id. They also list the
 * user's groups and check a group on and off in the picker, reading back a selection object handed
 * in through the intent.
 */
package com.lanvilio.ylim;

import android.widget.ListView;

import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.contact.picker.ContactPickerActivity;
import app.contact.selection.ContactSelectionManager;
import app.core.base.callback.ResultCallback;
import app.group.select.GroupSelectBaseDelegate;
import app.group.select.MyGroupSelectDelegate;
import framework.common.core.util.ObjectCodec;
import lanvilio.com.contact.ContactDetailActivity;
import lanvilio.com.ylcontact.ContactHomeFragment;
import start.AppStart;
import stubs.engine.ChatServer;
import stubs.engine.Engine;

import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static com.lanvilio.ylim.ChatTest.open;
import static com.lanvilio.ylim.ChatTest.settle;
import static com.lanvilio.ylim.ChatTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home page's contacts tab: the company's people, a contact's card with its message button,
 * and the user's groups.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    static ContactHomeFragment contactsTab(MainActivity home) throws InterruptedException {
        // Tab type 2 is the contacts tab; its position indexes both the tab strip and the
        // fragments list.
        home.tabStrip.getChildAt(home.tabTypes.indexOf(2)).performClick();
        settle();
        return (ContactHomeFragment) home.fragments.get(home.tabTypes.indexOf(2));
    }

    @Test
    public void theCompanysPeopleOpenTheirCards() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.registerAccount("bob", "secret", "Bob");
        MainActivity home = signIn("alice");
        ContactHomeFragment contacts = contactsTab(home);
        assertEquals(home.getString(R.string.contacts_home_title), home.getTitleTextView().getText().toString());
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList("Alice", "Bob")));

        // Child 1 of group 0 is Bob. List position 2 counts the group header at 0 and Alice at 1,
        // so it is the same row, as the card check below confirms.
        Contact bob = (Contact) contacts.adapter.getChild(0, 1);
        contacts.listView.performItemClick(null, 2, 0);
        idle();
        ContactDetailActivity card = (ContactDetailActivity) follow(home);
        settle();
        assertEquals(bob, card.contact);
        // The card shows the name, an id text and the account name.
        assertTrue(AppStart.texts(card).containsAll(Arrays.asList("Bob", "company-1*1002", "bob")));

        ChatActivity chat = (ChatActivity) open(card, card.findViewById(lanvilio.com.ylcontact.R.id.tv_detail_chat));
        assertEquals("Bob", chat.getTitleTextView().getText().toString());
    }

    @Test
    public void anUnknownIdIsReportedAsNotFound() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        signIn("alice");
        List<String> heard = new ArrayList<>();
        // The callback records which branch ran; "[not found]" proves the failure branch ran
        // exactly once and success never did.
        ServiceManager.getContactService().getNodeInfoById("no-such-id", new ResultCallback<Contact, Void>() {
            @Override
            public void onSuccess(Contact contact) {
                heard.add("found");
            }

            @Override
            public void onFailure(Void error) {
                heard.add("not found");
            }
        });
        settle();
        assertEquals("[not found]", heard.toString());
    }

    @Test
    public void myGroupsListsTheGroupsJoined() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        // Alice is a member of Team only; the second group has Bob alone, so one group is listed
        // for her.
        ChatServer.createGroup("Team", bob.uid, false, alice.uid);
        ChatServer.createGroup("Bob's club", bob.uid, true);
        MainActivity home = signIn("alice");
        ContactHomeFragment contacts = contactsTab(home);

        ContactPickerActivity groups = (ContactPickerActivity) open(home, contacts.getView().findViewById(lanvilio.com.ylcontact.R.id.tv_contact_groups));
        ListView list = ((GroupSelectBaseDelegate) groups.delegate).listView;
        assertEquals(1, list.getCount());
        assertTrue(AppStart.texts(groups).contains("Team"));
    }

    @Test
    public void uncheckingAGroupTakesItOutOfTheSelection() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.createGroup("Team", bob.uid, false, alice.uid);
        MainActivity home = signIn("alice");
        // The assertions read this local object, so the picker's checks must reach it through the
        // encoded sourceManager extra.
        ContactSelectionManager selection = new ContactSelectionManager();
        home.startActivity(ContactPickerActivity.intentOf(home, MyGroupSelectDelegate.class)
                .putExtra("sourceManager", ObjectCodec.getInstance().encode(selection)));
        idle();
        ContactPickerActivity groups = (ContactPickerActivity) follow(home);
        settle();
        ListView list = ((GroupSelectBaseDelegate) groups.delegate).listView;

        // The first click on the check status adds the group (count 1) and the second removes it
        // (count 0).
        list.getChildAt(0).findViewById(lanvilio.com.ylcontact.R.id.contact_check_status).performClick();
        settle();
        assertEquals(1, selection.getCount());
        list.getChildAt(0).findViewById(lanvilio.com.ylcontact.R.id.contact_check_status).performClick();
        settle();
        assertEquals(0, selection.getCount());
    }
}
