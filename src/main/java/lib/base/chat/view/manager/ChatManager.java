package lib.base.chat.view.manager;

import android.text.TextUtils;

import com.lanvilio.ylservice.manager.NotifyManager;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat module's session state: which session the user has open (its new messages need no
 * notice) and the sessions removed from the recent list. Changes of the list reach the screens
 * through NotifyManager.
 */
public class ChatManager {
    private static final String TAG = "ChatManager";
    private static volatile ChatManager instance;

    private String currentSessionId;
    private boolean inited;

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs once, on the main thread, when the chat module starts.
     */
    public synchronized void init() {
        if (inited) {
            return;
        }
        inited = true;
        NotifyManager.getInstance().init();
        Logger.info(TAG, "init");
    }

    public synchronized void enterSession(String sessionId) {
        currentSessionId = sessionId;
    }

    /**
     * Leaves the session, if it is the one open.
     */
    public synchronized void leaveSession(String sessionId) {
        if (TextUtils.equals(currentSessionId, sessionId)) {
            currentSessionId = null;
        }
    }

    public synchronized String getCurrentSessionId() {
        return currentSessionId;
    }

    public synchronized boolean isInSession(String sessionId) {
        return sessionId != null && sessionId.equals(currentSessionId);
    }

    /**
     * The session's messages are gone (e.g. after its chat was cleared): the recent list reloads.
     */
    public void clearSession(String sessionId) {
        Logger.info(TAG, "clearSession " + sessionId);
        NotifyManager.notifyRecentMessage(listener -> listener.onMsgRecentListUpdate());
    }

    /**
     * Takes the session off the recent list (e.g. its notification was swiped away).
     */
    public void deleteSession(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        leaveSession(sessionId);
        final List<String> ids = new ArrayList<>(Collections.singletonList(sessionId));
        NotifyManager.notifyRecentMessage(listener -> listener.onMsgRecentRecordDelete(ids));
    }

    /**
     * Forgets all session state, e.g. at log out.
     */
    public synchronized void clearAll() {
        currentSessionId = null;
    }
}
