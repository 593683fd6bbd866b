/*
 * Robolectric test of the chat tab's search for Alice, with two groups named after Bob, only one
 * of which she is in. It types a word and checks the contacts and groups found, in order. It opens
 * a contact card and a group chat from the results, then clears the word and finds the opened
 * group among the recent picks. The names helper turns the adapters' TypeItem entries into display
 * names for those checks.
 */
package com.lanvilio.ylim;

import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.TypeItem;
import com.lanvilio.ylservice.model.Contact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lanvilio.com.contact.ContactDetailActivity;
import lanvilio.com.ylsearch.SearchActivity;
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
import static org.junit.Assert.assertTrue;

/**
 * The search of the chat tab: contacts and groups found by a word open their card or chat, and a
 * group opened comes back among the recent picks.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    /**
     * Contacts give their name through getName().getValue() and groups through getName(); an item
     * holding other data adds nothing.
     */
    static List<String> names(List<TypeItem> items) {
        List<String> names = new ArrayList<>();
        for (TypeItem item : items) {
            if (item.getData() instanceof Contact) {
                names.add(((Contact) item.getData()).getName().getValue());
            } else if (item.getData() instanceof GroupData) {
                names.add(((GroupData) item.getData()).getName());
            }
        }
        return names;
    }

    @Test
    public void aWordFindsContactsAndGroupsThatOpen() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        Engine.registerAccount("bobby", "secret", "Bobby");
        ChatServer.createGroup("Bob's team", alice.uid, false, bob.uid);
        // "Bob's other team" is Bob's alone, without Alice, so it must not be found.
        ChatServer.createGroup("Bob's other team", bob.uid, false);
        MainActivity home = signIn("alice");
        SearchActivity search = (SearchActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_search));

        search.searchEdit.setText("bob");
        settle();
        // The word matches regardless of case: "bob" finds Bob, Bobby and Bob's team, but not
        // Alice.
        assertEquals(Arrays.asList("Bob", "Bobby", "Bob's team"), names(search.allResultAdapter.getData()));
        // List positions run past the three results: position 1 opens Bob's card and position 4
        // the group, so other rows sit among them.
        search.allResultListView.performItemClick(null, 1, 1);
        idle();
        // follow returns the activity the search started, here the contact card.
        ContactDetailActivity card = (ContactDetailActivity) follow(search);
        assertEquals(bob.uid, card.contact.getId());

        search.allResultListView.performItemClick(null, 4, 4);
        idle();
        ChatActivity chat = (ChatActivity) follow(search);
        settle();
        assertEquals("Bob's team", chat.getTitleTextView().getText().toString());

        // An empty word brings back the recent list.
        search.searchEdit.setText("");
        settle();
        // Only the group that was opened is recorded; opening Bob's card did not add him.
        assertEquals(Arrays.asList("Bob's team"), names(search.recentAdapter.getData()));
        assertTrue(AppStart.texts(search).contains("Bob's team"));
        search.recentListView.performItemClick(null, 0, 0);
        idle();
        // Clicking the recent group starts ChatActivity again.
        assertEquals(ChatActivity.class.getName(), org.robolectric.Shadows.shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
