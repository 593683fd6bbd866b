/*
 * Runs collection requests for the chat engine on worker threads through EngineJob, turns each
 * engine CollectionInfo into an app Collection with toCollection, and reports the outcome to the
 * caller's callback. A single shared instance keeps the registered change listeners; collect and
 * deleteCollections notify them after a successful engine answer, while getCollections only reads.
 * A first-use flag for the collection page is stored in AppConfig.
 */
package com.lanvilio.ylservice.manager;

import com.lanvilio.base.thread.JobExecutor;
import com.lanvilio.chat.Chat;
import com.lanvilio.chat.types.CollectionInfo;
import com.lanvilio.chat.types.DeleteCollectionsResult;
import com.lanvilio.chat.types.FetchCollectionListResult;
import com.lanvilio.chat.types.RecordInfo;
import com.lanvilio.ylservice.chat.data.Collection;
import com.lanvilio.ylservice.chat.data.VoiceRecord;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import lib.app.core.util.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's collected chat messages, collected, listed and deleted through the chat engine
 * (com.lanvilio.chat.Chat).
 */
public class CollectionManager {
    private static final String TAG = "CollectionManager";
    private static final String KEY_COLLECTION_FIRST_USE = "KEY_COLLECTION_FIRST_USE";
    /**
     * Eagerly created singleton; the listener list lives on it, so every caller must go through
     * getInstance to share listeners.
     */
    private static final CollectionManager INSTANCE = new CollectionManager();

    /**
     * Copy-on-write, so the posted notification loops iterate a snapshot, and a listener that
     * unregisters inside onAdd or onDelete causes no ConcurrentModificationException.
     */
    private final List<CollectionChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public interface CollectionChangeListener {
        void onAdd(Collection collection);

        void onDelete(String collectionId);
    }

    public static CollectionManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(CollectionChangeListener listener) {
        // Null is ignored and a listener already present is not added again, so it hears each
        // event once.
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

    /**
     * A page of the collections of a kind (0 pictures, 1 texts, 2 files, 3 voices, 4 all) after the
     * collection collectionId ("" for the first page).
     */
    public void getCollections(final int type, final String collectionId, final int pageSize, ResultCallback<List<Collection>, Integer> callback) {
        // call runs on a worker; EngineJob.finish then hands the list from succeed or the code
        // from fail to callback, unless its owner was released.
        new EngineJob<List<Collection>, Integer>(TAG + "-getCollections", callback) {
            @Override
            void call() {
                FetchCollectionListResult answer = Chat.fetchCollections(type, collectionId, pageSize);
                if (answer == null || answer.getReasonCode() != 0) {
                    // A null answer fails with a null code, so onFailure must accept null; a
                    // nonzero code is passed unchanged.
                    fail(answer == null ? null : answer.getReasonCode());
                    return;
                }
                List<Collection> collections = new ArrayList<>();
                for (CollectionInfo info : answer.getCollectionList()) {
                    collections.add(toCollection(info));
                }
                succeed(collections);
            }
        }.start();
    }

    /**
     * Collects a record of a session; the callback hears the new collection, and so do the
     * listeners.
     */
    public void collect(final String sessionId, final int sessionType, final String recordId, ResultCallback<Collection, Integer> callback) {
        new EngineJob<Collection, Integer>(TAG + "-collect", callback) {
            @Override
            void call() {
                FetchCollectionListResult answer = Chat.collectRecord(sessionId, ModelUtil.revertChatType(sessionType), recordId);
                // An empty collection list counts as failure even with code 0, because the new
                // collection is read from element 0.
                if (answer == null || answer.getReasonCode() != 0 || answer.getCollectionList().isEmpty()) {
                    fail(answer == null ? null : answer.getReasonCode());
                    return;
                }
                final Collection collection = toCollection(answer.getCollectionList().get(0));
                succeed(collection);
                // Listeners hear the add through JobExecutor.post, not from the worker; the
                // callback hears it separately through EngineJob.finish.
                JobExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        for (CollectionChangeListener listener : mListeners) {
                            listener.onAdd(collection);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Deletes the collections; the callback hears the ids deleted, and so do the listeners.
     */
    @SuppressWarnings("unchecked")
    public void deleteCollections(final List<String> ids, ResultCallback<? super List<String>, ? super Integer> callback) {
        // The wildcard callback is cast to the exact type EngineJob needs; it only consumes the
        // list and the code, so any callback accepting a supertype works.
        new EngineJob<List<String>, Integer>(TAG + "-deleteCollections", (ResultCallback<List<String>, Integer>) callback) {
            @Override
            void call() {
                // ids is copied into a new ArrayList for the engine; ids must not be null.
                final DeleteCollectionsResult answer = Chat.deleteCollections(new ArrayList<>(ids));
                if (answer == null || answer.getReasonCode() != 0) {
                    fail(answer == null ? null : answer.getReasonCode());
                    return;
                }
                succeed(answer.getDeletedIds());
                JobExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only ids the engine reports deleted are announced, one id at a time to
                        // every listener: for [a, b] and listeners L1, L2 the order is L1 a, L2 a,
                        // L1 b, L2 b.
                        for (String id : answer.getDeletedIds()) {
                            for (CollectionChangeListener listener : mListeners) {
                                listener.onDelete(id);
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * The row of the collection list: its kind (0 file, 1 text, 2 picture, 3 voice) and the
     * collected record with its file (and where this device keeps it, once downloaded).
     */
    private static Collection toCollection(CollectionInfo info) {
        RecordInfo record = info.getRecord();
        // toRecord fills the shared record fields and, for files and pictures, their file objects;
        // the collection's own id, group name and file id are added on top.
        Collection collection = MessageManager.toRecord(record, new Collection());
        collection.setId(info.getCollectionId());
        collection.setGroupName(info.getGroupName());
        collection.setFileId(record.getFileId());
        // Status is copied only when the engine gives one; otherwise the collection keeps its
        // initial status, which the voice record below also copies.
        if (record.getFileStatus() != null) {
            collection.setStatus(ModelUtil.convertChatFileStatus(record.getFileStatus()));
        }
        switch (record.getMediaType()) {
            case OFFLINE_FILE:
                collection.setType(0);
                break;
            case IMG:
                collection.setType(2);
                break;
            case AUDIO:
                // Voice rows get a separate VoiceRecord carrying the file id, local path and
                // status.
                VoiceRecord voice = new VoiceRecord();
                voice.setFileId(record.getFileId());
                voice.setFilePath(record.getLocalPath());
                voice.setStatus(collection.getStatus());
                collection.setVoiceRecord(voice);
                collection.setType(3);
                break;
            default:
                // Any other media type, including text, becomes kind 1.
                collection.setType(1);
        }
        return collection;
    }
}
