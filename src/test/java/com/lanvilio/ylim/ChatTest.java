/*
 * Exercises the chat tab from sign-in onward, against the stub engine and chat server that tests
 * seed before signing in. Shared helpers sign an account in through the guide and log-in screens
 * and land on the chat tab. Other helpers switch users, open the screen a click starts, and let
 * delayed and background work run; other test classes reuse them. The tests check session order
 * and unread badges, reading a chat, file and picture names, and a text sent and answered.
 */
package com.lanvilio.ylim;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.message.SessionListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import start.AppStart;
import stubs.engine.ChatServer;
import stubs.engine.Engine;

import static com.lanvilio.main.GuideLoginTest.agreedGuide;
import static com.lanvilio.main.GuideLoginTest.follow;
import static com.lanvilio.main.GuideLoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat tab from the app's start: the recent sessions with their unread counts open their
 * chats; a text sent is stored on the chat server and listed, and another member's answer arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** lets the main looper's delayed work and the engine's worker jobs run */
    public static void settle() throws InterruptedException {
        // Twenty rounds each sleep 10 ms of real time for worker threads and advance the looper
        // clock 100 ms, so two seconds of looper time pass in about 200 ms.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** signs the account in through the guide and log-in pages; the home page on its chat tab */
    public static MainActivity signIn(String userName) throws Exception {
        return signIn(agreedGuide(), userName);
    }

    /** signs out on the home page and the other account in */
    public static MainActivity switchUser(MainActivity home, String userName) throws Exception {
        // Title bar item 2 must lead to the guide screen, since the next start is cast to
        // GuideActivity.
        home.getTitleBarItem(2).performClick();
        idle();
        GuideActivity guide = (GuideActivity) follow(home);
        // Clicking a box that is already checked would uncheck it, so the click happens only when
        // needed.
        if (!guide.agreeCheckBox.isChecked()) {
            guide.agreeCheckBox.performClick();
        }
        return signIn(guide, userName);
    }

    static MainActivity signIn(GuideActivity guide, String userName) throws Exception {
        guide.loginButton.performClick();
        idle();
        LoginActivity login = (LoginActivity) follow(guide);
        login.accountEdit.setText(userName);
        // Every account signed in this way must have been registered with the password "secret".
        login.passwordEdit.setText("secret");
        login.loginButton.performClick();
        idle();
        MainActivity home = (MainActivity) follow(login);
        // tabTypes maps tab positions to tab types; indexOf(1) finds the position of the chat tab,
        // and the same position selects its fragment in chatTab.
        home.tabStrip.getChildAt(home.tabTypes.indexOf(1)).performClick();
        settle();
        return home;
    }

    public static SessionListFragment chatTab(MainActivity home) {
        // The cast holds only if the fragment at the chat tab's position is a SessionListFragment.
        return (SessionListFragment) home.fragments.get(home.tabTypes.indexOf(1));
    }

    /** the screen that a click on the view started */
    public static Activity open(Activity from, android.view.View view) throws Exception {
        view.performClick();
        idle();
        Activity next = follow(from);
        settle();
        return next;
    }

    @After
    public void signOut() {
        // Reuses GuideLoginTest's sign-out on a fresh instance, so state does not leak between
        // tests.
        new GuideLoginTest().signOut();
    }

    @Test
    public void sessionsShowTheirUnreadCountsAndOpenTheirChats() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Group team = ChatServer.createGroup("Team", alice.uid, false, bob.uid);
        // Posts name the recipient before the sender: this is Bob writing to Alice.
        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.TEXT, "hi alice", null, 0);
        ChatServer.post(SessionType.GROUP_CHAT, team.id, bob.uid, MediaType.TEXT, "hello team", null, 0);
        ChatServer.post(SessionType.GROUP_CHAT, team.id, bob.uid, MediaType.TEXT, "anyone?", null, 0);
        MainActivity home = signIn("alice");

        ListView sessions = chatTab(home).listView;
        // Two sessions: the one-to-one chat with Bob and the Team group.
        assertEquals(2, sessions.getCount());
        // The unread badges show 2 for Team's two messages and 1 for Bob's single one.
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList("Team", "2", "Bob", "1")));

        // Position 0 is the Team session, as the title check below confirms.
        sessions.performItemClick(null, 0, 0);
        idle();
        ChatActivity chat = (ChatActivity) follow(home);
        settle();
        assertEquals("Team", chat.getTitleTextView().getText().toString());
        // The first three texts on the chat screen are skipped; each message then appears as its
        // sender's name followed by its text.
        assertEquals(Arrays.asList("Bob", "hello team", "Bob", "anyone?"), AppStart.texts(chat).subList(3, 7));

        // the chat read, the server tells of the session's new state: back home its badge is gone
        chat.finish();
        settle();
        // Reading Team clears its count to 0, while Bob's session, unopened, keeps 1.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(chatTab(home).adapter.getItem(0).getMsgCount(), chatTab(home).adapter.getItem(1).getMsgCount()));
        assertTrue(AppStart.texts(home).containsAll(Arrays.asList("Team", "Bob", "1")));
        // No "2" remains anywhere on the home page once Team's badge is gone.
        assertFalse(AppStart.texts(home).contains("2"));
    }

    @Test
    public void aPictureOrAFileShowsItsName() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.IMG, "", "beach.png", 2048);
        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.OFFLINE_FILE, "", "plan.pdf", 1000);
        MainActivity home = signIn("alice");
        chatTab(home).listView.performItemClick(null, 0, 0);
        idle();
        ChatActivity chat = (ChatActivity) follow(home);
        settle();

        List<String> texts = AppStart.texts(chat);
        // A window from one text before "beach.png" to two after it: sender, picture name, sender,
        // file name.
        assertEquals(Arrays.asList("Bob", "beach.png", "Bob", "plan.pdf"), texts.subList(texts.indexOf("beach.png") - 1, texts.indexOf("beach.png") + 3));
    }

    @Test
    public void aTextSentIsStoredAndListedAndTheAnswerArrives() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.TEXT, "hi alice", null, 0);
        MainActivity home = signIn("alice");
        chatTab(home).listView.performItemClick(null, 0, 0);
        idle();
        ChatActivity chat = (ChatActivity) follow(home);
        settle();

        chat.getChatInputPanel().getEditText().setText("lunch at noon?");
        chat.findViewById(R.id.btn_chat_send).performClick();
        settle();
        // Record 0 is "hi alice" posted before sign-in, so Alice's message is the second record.
        ChatServer.Record sent = ChatServer.records().get(1);
        assertEquals(Arrays.asList(alice.uid, bob.uid, "lunch at noon?"), Arrays.asList(sent.senderId, sent.toId, sent.content));
        // The input field is cleared once the text is sent.
        assertEquals("", chat.getChatInputPanel().getEditText().getText().toString());

        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.TEXT, "yes, see you", null, 0);
        settle();
        List<String> texts = AppStart.texts(chat);
        // Each message sits two texts after the previous one, so the answer follows the sent text
        // after the first message.
        assertEquals(Arrays.asList("hi alice", "lunch at noon?", "yes, see you"),
                Arrays.asList(texts.get(texts.indexOf("hi alice")), texts.get(texts.indexOf("hi alice") + 2), texts.get(texts.indexOf("hi alice") + 4)));
    }
}
