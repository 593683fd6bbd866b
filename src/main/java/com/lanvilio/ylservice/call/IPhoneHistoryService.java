/*
 * Lifecycle runs through initialize, isInitialized and unInitialize, with IPhoneHistoryListener
 * instances registered in between. Reading, deleting, clearing and resetting unread records answer
 * through a BizCodeCallback. Insert, update and clearing the current account's records return
 * directly.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.listener.IPhoneHistoryListener;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.CallLogGroup;

import java.util.List;

/**
 * The call log kept by the engine.
 */
public interface IPhoneHistoryService {
    void initialize();

    boolean isInitialized();

    void unInitialize();

    void addListener(IPhoneHistoryListener listener);

    void removeListener(IPhoneHistoryListener listener);

    void getAllHistories(BizCodeCallback<List<CallLogGroup>> callBack);

    void deleteCallRecord(int id, BizCodeCallback<Void> callBack);

    void clearCallRecord(BizCodeCallback<Void> callBack);

    void resetCallRecordUnread(BizCodeCallback<Void> callBack);

    /**
     * Tells the listeners that the number of missed calls changed.
     */
    void notifyUnreadCountChange();

    /**
     * Returns a long for the inserted log entry.
     */
    long insertPhoneHistory(CallLog callLog);

    void updatePhoneHistory(CallLog callLog);

    void clearCurAccountPhoneHistory();
}
