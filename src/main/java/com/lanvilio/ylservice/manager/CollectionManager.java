package com.lanvilio.ylservice.manager;

import com.lanvilio.ylservice.chat.data.Collection;

import app.core.base.callback.ResultCallback;
import lib.app.core.util.AppConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's collected chat messages. Listing and deleting need the chat server; without an IM
 * engine in this build they fail.
 */
public class CollectionManager {
    private static final String TAG = "CollectionManager";
    private static final String KEY_COLLECTION_FIRST_USE = "KEY_COLLECTION_FIRST_USE";
    private static final CollectionManager INSTANCE = new CollectionManager();

    private final List<CollectionChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public interface CollectionChangeListener {
        void onAdd(Collection collection);

        void onDelete(String collectionId);
    }

    public static CollectionManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(CollectionChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterListener(CollectionChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Remembers whether the collection page still shows its first-use guide.
     */
    public void setCollectionFirstUse(boolean firstUse) {
        AppConfig.getInstance().putBoolean(KEY_COLLECTION_FIRST_USE, firstUse);
    }

    public void getCollections(int type, String collectionId, int pageSize, ResultCallback<List<Collection>, Integer> callback) {
        ImUnavailable.fail(TAG, "getCollections", callback, ImUnavailable.CODE);
    }

    public void deleteCollections(List<String> ids, ResultCallback<? super List<String>, ? super Integer> callback) {
        ImUnavailable.fail(TAG, "deleteCollections", callback, ImUnavailable.CODE);
    }
}
