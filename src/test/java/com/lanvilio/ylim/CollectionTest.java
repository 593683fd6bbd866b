/*
 * Covers a chat's collection: records are collected from Alice's chat with Bob, listed by kind,
 * and then removed, downloaded or played. collectAll signs in, long-presses each record to collect
 * it, and opens the collection. It also leaves the home page in a field so later steps can open
 * the chat files screen. row finds a list row by the record id tagged on it, and menu taps an
 * entry of that row's long-press popup by its text. The tests check what is listed for each kind
 * and what happens after removal. They also follow download progress, where a file lands and audio
 * focus during voice playback.
 */
package com.lanvilio.ylim;

import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvilio.call.CallFlowTest;
import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.main.GuideLoginTest;
import com.lanvilio.main.MainActivity;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.message.collection.MessageCollectionActivity;
import com.lanvilio.ylim.message.collection.MessageCollectionCategoryActivity;
import com.lanvilio.ylservice.chat.data.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.chat.CallController;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Collecting from a chat: the collection lists what was collected, by kind, and removes it; a
 * collected file downloads with its progress shown and lands among the chat files; a collected
 * voice plays holding the audio focus.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @After
    public void signOut() {
        new GuideLoginTest().signOut();
    }

    /**
     * Set by collectAll and used afterwards to open the chat files screen from the chat tab.
     */
    MainActivity home;

    /** Bob's records to Alice, each collected in Alice's chat with Bob; her collection screen */
    MessageCollectionActivity collectAll(int records) throws Exception {
        home = signIn("alice");
        chatTab(home).listView.performItemClick(null, 0, 0);
        idle();
        ChatActivity chat = (ChatActivity) follow(home);
        settle();
        for (int i = 0; i < records; i++) {
            // The long-click listener is invoked directly with position and id both i. This
            // expects record i at list position i and a collected toast for each one.
            chat.listView.getOnItemLongClickListener().onItemLongClick(chat.listView, null, i, i);
            settle();
            assertEquals(chat.getString(R.string.chat_collected), ShadowToast.getTextOfLatestToast());
        }
        // The collection opens from the chat tab's own entry, not from the chat screen.
        return (MessageCollectionActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_collection));
    }

    /** the row of the list that shows the collection of that record */
    static View row(ListView list, ChatServer.Record record) {
        // Only rows currently attached to the list are scanned; a row is matched by the Collection
        // tagged on it under record_content, compared by record id.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getChildAt(i).getTag(R.id.record_content);
            if (item instanceof Collection && record.id.equals(((Collection) item).getRecordId())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + record.content);
    }

    /** long-presses the row and taps the item of its menu */
    static void menu(View row, int item) {
        row.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Every child of the popup is cast to TextView and matched by its text against the string
        // resource, so an item is found by label, not position.
        ViewGroup items = (ViewGroup) popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(row.getContext().getString(item))) {
                items.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + row.getContext().getString(item));
    }

    /** the list of one kind of the collection, opened by its shortcut */
    static ListView kind(MessageCollectionActivity collection, int shortcut) throws Exception {
        // Opens the screen behind the shortcut and returns its lvCollection list.
        return open(collection, collection.findViewById(shortcut)).findViewById(R.id.lvCollection);
    }

    @Test
    public void collectedMessagesAreListedByKindAndRemoved() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.TEXT, "minutes of monday", null, 0);
        ChatServer.Record file = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.OFFLINE_FILE, "", "plan.pdf", 1000);
        MessageCollectionActivity collection = collectAll(2);
        assertTrue(AppStart.texts(collection).contains("minutes of monday"));

        ListView files = kind(collection, R.id.layoutTypeFile);
        // The list's context is the category screen that holds it, which is searched for texts
        // below.
        MessageCollectionCategoryActivity category = (MessageCollectionCategoryActivity) files.getContext();
        assertTrue(AppStart.texts(category).contains("plan.pdf"));
        assertFalse(AppStart.texts(category).contains("minutes of monday"));

        menu(row(files, file), R.string.filemanager_menu_delete);
        settle();
        assertFalse(AppStart.texts(category).contains("plan.pdf"));
        // Removing the only file leaves the category empty, so its empty view is shown.
        assertTrue(category.findViewById(R.id.tvEmpty).isShown());
    }

    @Test
    public void collectedPicturesAreListedWithTheirKind() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Record photo = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.IMG, "", "beach.png", 2048);
        ChatServer.Record wave = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.IMG, "", "wave.gif", 4096);
        ListView pictures = kind(collectAll(2), R.id.layoutTypePic);

        // The GIF marker shows only for wave.gif; the PNG row keeps it hidden.
        assertFalse(row(pictures, photo).findViewById(R.id.tvGif).isShown());
        assertTrue(row(pictures, wave).findViewById(R.id.tvGif).isShown());
    }

    @Test
    public void aFileDownloadShowsItsProgressAndLandsAmongTheChatFiles() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Record file = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.OFFLINE_FILE, "", "plan.pdf",
                ChatServer.CHUNK + ChatServer.CHUNK / 4);
        ListView list = kind(collectAll(1), R.id.layoutTypeFile);

        menu(row(list, file), R.string.filemanager_menu_download);
        // Polls up to 30 rounds of 50 ms looper time and a 10 ms sleep and stops at the first
        // progress seen while the bar is shown. One chunk of CHUNK + CHUNK / 4 bytes gives 80.
        int seen = 0;
        for (int i = 0; i < 30 && seen == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            ProgressBar bar = row(list, file).findViewById(R.id.progress);
            seen = bar.isShown() ? bar.getProgress() : 0;
        }
        assertEquals(80, seen);
        settle();
        // Once the rest has downloaded, the progress bar is hidden again.
        assertFalse(row(list, file).findViewById(R.id.progress).isShown());

        FileExplorerActivity files = (FileExplorerActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_files));
        ((ViewPager) files.findViewById(R.id.file_view_pager)).setCurrentItem(1);
        settle();
        assertTrue(AppStart.texts(files).contains("plan.pdf"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureDownloadedShowsInThePicturesTab() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Record photo = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.OFFLINE_FILE, "", "beach.png", 2048);
        ListView list = kind(collectAll(1), R.id.layoutTypeFile);
        menu(row(list, photo), R.string.filemanager_menu_download);
        // Waits until the picture exists in the app's files under chat_files, in a folder named by
        // the sender's uid.
        CallFlowTest.waitFor("the picture downloaded", () -> new File(home.getFilesDir(), "chat_files/" + bob.uid + "/beach.png").isFile());

        FileExplorerActivity files = (FileExplorerActivity) open(home, chatTab(home).getView().findViewById(R.id.entry_files));
        ViewPager pager = files.findViewById(R.id.file_view_pager);
        // the tab strip's title right of the current one leads to the next tab: Documents, then Pictures
        View strip = pager.getChildAt(0);
        for (int i = 0; i < 2; i++) {
            // A tap at the strip's last pixel column, halfway down, with down at time 0 and up 10
            // ms later; two taps move the pager from 0 to 2.
            float x = strip.getWidth() - 1;
            float y = strip.getHeight() / 2f;
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            settle();
        }
        assertEquals(2, pager.getCurrentItem());
        CallFlowTest.waitFor("the picture listed", () -> AppStart.texts(files).contains("beach.png"));
    }

    @Test
    public void aCollectedVoicePlaysHoldingTheAudioFocus() throws Exception {
        Engine.Account alice = Engine.registerAccount("alice", "secret", "Alice");
        Engine.Account bob = Engine.registerAccount("bob", "secret", "Bob");
        ChatServer.Record voice = ChatServer.post(SessionType.CHAT, alice.uid, bob.uid, MediaType.AUDIO, "", "hello.amr", 4000);
        MessageCollectionActivity collection = collectAll(1);
        // Every media source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioManager audio = (AudioManager) collection.getSystemService(android.content.Context.AUDIO_SERVICE);

        row(kind(collection, R.id.layoutTypeVoice), voice).performClick();
        idle();
        // Playback starts and audio focus is requested as soon as the row's click is handled.
        assertTrue(CallController.getInstance().isPlaying());
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        // settle advances two seconds of looper time, longer than the 1000 ms clip, so playback
        // ends and the focus listener is abandoned.
        settle();
        assertFalse(CallController.getInstance().isPlaying());
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
    }
}
