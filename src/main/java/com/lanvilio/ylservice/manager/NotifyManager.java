/*
 * Fans events out to five lists of registered screen listeners (files, groups, recent messages, UI
 * events, users), and always calls them on the main thread. init installs a single chat observer
 * that turns sent and received records, session changes and file transfer states into
 * recent-message and file events. Any other code can raise events through the notify methods. Each
 * notify call posts one runnable to the main looper, and that runnable walks the target list only
 * when it runs. So registrations and removals made before that moment decide who gets called.
 */
package com.lanvilio.ylservice.manager;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.chat.Chat;
import com.lanvilio.chat.ChatObserver;
import com.lanvilio.chat.types.RecordInfo;
import com.lanvilio.chat.types.SessionInfo;
import com.lanvilio.common.types.TransferStatus;
import com.lanvilio.ylservice.listener.FileListener;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.listener.RecentMessageListener;
import com.lanvilio.ylservice.listener.UiEventListener;
import com.lanvilio.ylservice.listener.UserListener;
import com.lanvilio.ylservice.utils.Function;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.log.Logger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the chat events (files, groups, recent sessions, user states, group actions) to the
 * listeners the screens register, on the main thread.
 */
public class NotifyManager {
    private static final String TAG = "NotifyManager";
    /**
     * Created eagerly. The listener lists and the handler are static, so the instance carries only
     * the init flag.
     */
    private static final NotifyManager INSTANCE = new NotifyManager();

    /**
     * Copy-on-write lists let screens register or unregister from any thread while a posted
     * runnable iterates. Each loop walks a snapshot instead of throwing
     * ConcurrentModificationException.
     */
    private static final List<FileListener> sFileListeners = new CopyOnWriteArrayList<>();
    private static final List<GroupListener> sGroupListeners = new CopyOnWriteArrayList<>();
    private static final List<RecentMessageListener> sRecentListeners = new CopyOnWriteArrayList<>();
    private static final List<UiEventListener> sUiEventListeners = new CopyOnWriteArrayList<>();
    private static final List<UserListener> sUserListeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper at class load, so posting from any thread lands on the main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private boolean mInited;

    public static NotifyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs once the SDK has started (NativeInit): from then on the chat engine's events reach the
     * listeners.
     */
    public synchronized void init() {
        // The flag is never cleared, so only the first call installs the observer.
        if (mInited) {
            return;
        }
        mInited = true;
        Logger.info(TAG, "init");
        Chat.setObserver(new ChatObserver() {
            @Override
            public void onRecordSent(String requestId, int reasonCode, RecordInfo record) {
                // MessageManager handles the record synchronously on the callback's thread before
                // the list refresh is posted, so the refresh always runs after that handling.
                MessageManager.onRecordSent(requestId, reasonCode, record);
                notifyRecentMessage(listener -> listener.onMsgRecentListUpdate());
            }

            @Override
            public void onRecordReceived(RecordInfo record) {
                notifyRecentMessage(listener -> listener.onMsgRecentListUpdate());
            }

            @Override
            public void onSessionUpdated(SessionInfo session) {
                // The session is converted now, on the callback's thread, and the same one-element
                // list goes to every listener.
                notifyRecentMessage(listener -> listener.onMsgRecentRecordUpdate(Collections.singletonList(MessageManager.toSession(session))));
            }

            @Override
            public void onFileTransfer(String sessionId, String fileId, TransferStatus status) {
                // The status is mapped to an int before posting, so the lambda captures only plain
                // values.
                int state = ModelUtil.convertChatFileStatus(status);
                notifyFile(listener -> listener.onChatFileTransfer(sessionId, fileId, state, ""));
            }
        });
    }

    private static <L> void add(List<L> list, L listener) {
        // Null is ignored, and contains uses equals, so registering the same listener twice still
        // gives one call per event.
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    private static <L> void post(final List<L> list, final Function<L> event) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An empty list makes the runnable do nothing. Listeners are called in the order
                // they registered.
                for (L listener : list) {
                    event.doSomething(listener);
                }
            }
        });
    }

    public static void registerFileListener(FileListener listener) {
        add(sFileListeners, listener);
    }

    public static void unRegisterFileListener(FileListener listener) {
        sFileListeners.remove(listener);
    }

    public static void registerGroupLsnr(GroupListener listener) {
        add(sGroupListeners, listener);
    }

    public static void unRegisterGroupLsnr(GroupListener listener) {
        sGroupListeners.remove(listener);
    }

    public static void registerRecentMessageLsnr(RecentMessageListener listener) {
        add(sRecentListeners, listener);
    }

    public static void unRegisterRecentMessageLsnr(RecentMessageListener listener) {
        sRecentListeners.remove(listener);
    }

    public static void registerUiEventLsnr(UiEventListener listener) {
        add(sUiEventListeners, listener);
    }

    public static void unRegisterUiEventLsnr(UiEventListener listener) {
        sUiEventListeners.remove(listener);
    }

    public static void registerUserLsnr(UserListener listener) {
        add(sUserListeners, listener);
    }

    public static void unRegisterUserLsnr(UserListener listener) {
        sUserListeners.remove(listener);
    }

    public static void notifyFile(Function<FileListener> event) {
        post(sFileListeners, event);
    }

    public static void notifyGroup(Function<GroupListener> event) {
        post(sGroupListeners, event);
    }

    public static void notifyRecentMessage(Function<RecentMessageListener> event) {
        post(sRecentListeners, event);
    }

    public static void notifyUiEvent(Function<UiEventListener> event) {
        post(sUiEventListeners, event);
    }

    public static void notifyUser(Function<UserListener> event) {
        post(sUserListeners, event);
    }
}
