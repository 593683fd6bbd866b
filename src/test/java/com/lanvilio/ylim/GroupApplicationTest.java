/*
 * Robolectric tests of the group-join screen, opened from Alice's chat tab, against groups created
 * through ChatServer before she signs in, so the screen's first load already sees them. The row
 * helper finds a group's row by the name it shows. The second test types a search word, sends an
 * application and then switches to the owner's account to read the notice it produced. The signOut
 * teardown leaves no user signed in for the next test.
 */
package com.lanvilio.ylim;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylim.group.GroupApplicationActivity;
import com.lanvilio.ylim.group.GroupNotifyListActivity;
import com.lanvilio.ylim.group.GroupSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import start.AppStart;
import stubs.engine.ChatServer;
import stubs.engine.Engine;

import static com.lanvilio.ylim.ChatTest.chatTab;
import static com.lanvilio.ylim.ChatTest.open;
import static com.lanvilio.ylim.ChatTest.settle;
import static com.lanvilio.ylim.ChatTest.signIn;
import static com.lanvilio.ylim.ChatTest.switchUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Joining a group from the chat tab: the public groups are listed, the user applies to one, and
 * its owner finds the application among his group notices.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupApplicationTest {

    /**
     * Runs after each test, whether it passed or failed, so the next test signs in from a
     * signed-out state.
     */
    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    /** the row of the list that shows the group of that name */
    static View row(ListView list, String name) {
        // Scans only the child views the ListView has laid out, not every adapter position, so a
        // group scrolled out of view counts as not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a tv_name view are skipped rather than treated as a failure.
            TextView nameView = list.getChildAt(i).findViewById(R.id.tv_name);
            if (nameView != null && name.equals(nameView.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError fails the test with the missing group's name in the message.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void theGroupsFoundShowTheirNumberOwnerAndWhetherTheUserIsIn() throws Exception {
        // Bob owns both groups and Alice is a member of Book club only, so the two rows must
        // differ in their join button.
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Group kitchen = ChatServer.createGroup("Open kitchen", bob.uid, true);
        ChatServer.createGroup("Book club", bob.uid, true, alice.uid);
        MainActivity home = signIn("alice");
        // open is given the home screen and the group-join entry view and yields the screen that
        // entry started; the cast fails if another screen came up.
        GroupApplicationActivity join = (GroupApplicationActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_group_join));
        ListView list = ((GroupSearchFragment) join.searchFragment).listView;

        View open = row(list, "Open kitchen");
        // The id line is the public_group_id string formatted with the number the server gave the
        // group.
        assertEquals(join.getString(R.string.public_group_id, kitchen.number), ((TextView) open.findViewById(R.id.tv_id)).getText().toString());
        // startsWith is used because the owner line may carry more text after the formatted
        // subtitle.
        assertTrue(((TextView) open.findViewById(R.id.tv_owner)).getText().toString().startsWith(join.getString(R.string.public_group_subtitle, "Bob")));
        TextView apply = open.findViewById(R.id.btn_join);
        // Text and enabled state are compared as one list, so a failure shows both values
        // together.
        assertEquals(Arrays.asList(join.getString(R.string.public_group_apply_join), true), Arrays.asList(apply.getText().toString(), apply.isEnabled()));
        TextView joined = row(list, "Book club").findViewById(R.id.btn_join);
        // A group the user is already in shows the joined label, and its button is disabled.
        assertEquals(Arrays.asList(join.getString(R.string.public_group_joined), false), Arrays.asList(joined.getText().toString(), joined.isEnabled()));
    }

    @Test
    public void anApplicationReachesTheOwnersNotices() throws Exception {
        Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.createGroup("Open kitchen", bob.uid, true);
        // Of Bob's two groups, only the one created with true is expected in the list.
        ChatServer.createGroup("Bob's private", bob.uid, false);
        MainActivity home = signIn("alice");
        GroupApplicationActivity join = (GroupApplicationActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_group_join));
        GroupSearchFragment search = (GroupSearchFragment) join.searchFragment;
        // A single result: "Bob's private", created with false, is left out.
        assertEquals(1, search.searchAdapter.getCount());
        assertEquals("Open kitchen", search.searchAdapter.getItem(0).getName());
        // the word typed is found and drawn in the group's name
        search.searchEdit.getEditText().setText("KITCHEN");
        // settle lets the filtering run before the list is read.
        settle();
        // Child index getHeaderViewsCount() skips any header rows to reach the first group row.
        Spanned name = (Spanned) ((TextView) search.listView.getChildAt(search.listView.getHeaderViewsCount()).findViewById(R.id.tv_name)).getText();
        ForegroundColorSpan highlight = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        // "KITCHEN" matches regardless of case: in "Open kitchen" the highlight runs from 5 to 12,
        // which is "kitchen" after the five characters of "Open ".
        assertEquals(Arrays.asList(5, 12), Arrays.asList(name.getSpanStart(highlight), name.getSpanEnd(highlight)));

        // Builds a new view for adapter position 0, which is Open kitchen while the filter is on,
        // and clicks its join button.
        search.searchAdapter.getView(0, null, search.listView).findViewById(R.id.btn_join).performClick();
        settle();
        // The confirmation text is read from the most recently shown dialog.
        assertEquals(join.getString(R.string.group_join_apply_send_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

        // switchUser returns Bob's home screen, which replaces the one used so far.
        home = switchUser(home, "bob");
        GroupNotifyListActivity notices = (GroupNotifyListActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_group_notice));
        // AppStart.texts collects the strings the screen shows: the notice must name the group and
        // carry the apply message formatted with Alice's display name.
        assertTrue(AppStart.texts(notices).containsAll(Arrays.asList("Open kitchen", notices.getString(R.string.group_notify_apply, "Alice"))));
    }
}
