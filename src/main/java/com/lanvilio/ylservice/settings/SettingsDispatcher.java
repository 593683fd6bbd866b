/*
 * Callers report a change from any thread; onChatShowModeChange posts one task to the main looper,
 * and that task calls each listener registered at the moment it runs. The copy-on-write list lets
 * a callback add or remove listeners without disturbing the loop that is calling it.
 */
package com.lanvilio.ylservice.settings;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands settings events to the registered listeners on the main thread.
 */
public class SettingsDispatcher {
    private final List<ISettingsListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void addSettingsListener(ISettingsListener listener) {
        // Drops null and repeated listeners, so each listener hears an event only once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeSettingsListener(ISettingsListener listener) {
        mListeners.remove(listener);
    }

    public void onChatShowModeChange(final int chatShowMode) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ISettingsListener listener : mListeners) {
                    listener.onChatShowModeChange(chatShowMode);
                }
            }
        });
    }
}
