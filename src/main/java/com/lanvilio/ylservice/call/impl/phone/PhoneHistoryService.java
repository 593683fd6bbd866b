/*
 * Connects the call-history library to the app's history listeners and request callbacks.
 * initialize builds one observer and registers it with CallHistory. Each record event that
 * observer receives is queued through post onto the main looper and delivered to every registered
 * IPhoneHistoryListener. The request methods (clear, delete, reset unread, fetch all) call
 * CallHistory asynchronously, and each passes the returned bizCode and message to CallbackHelper,
 * which invokes the caller's BizCodeCallback. Missed incoming records also raise the settings
 * service's unread count, which unInitialize clears after removing the observer.
 */
package com.lanvilio.ylservice.call.impl.phone;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.lanvilio.aqua.callhistory.CallHistory;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryBizCodeCallback;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryVectorCallRecordInfoCallback;
import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.CallStatus;
import com.lanvilio.aqua.callhistory.types.ListCallDirection;
import com.lanvilio.aqua.callhistory.types.ListCallRecordInfo;
import com.lanvilio.aqua.callhistory.types.ListCallStatus;
import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.AbsService;
import com.lanvilio.ylservice.call.IPhoneHistoryService;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.call.smsglsn.PhoneHistoryServiceDispatch;
import com.lanvilio.ylservice.listener.IPhoneHistoryListener;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.CallLogGroup;
import com.lanvilio.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.utils.Function;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhoneHistoryService extends AbsService<PhoneHistoryServiceDispatch> implements IPhoneHistoryService {
    private static final String TAG = "PhoneHistoryService";

    /**
     * Holds the registered listeners, with duplicates kept out by addListener. Copy-on-write
     * storage lets addListener and removeListener run on other threads while post walks the list
     * on the main thread.
     */
    private final List<IPhoneHistoryListener> mPhoneHistoryListeners = new CopyOnWriteArrayList<>();
    /**
     * Set by initialize and cleared by unInitialize. It is only reported through isInitialized; no
     * other method checks it before calling the library.
     */
    private boolean mInit = false;
    /**
     * Built lazily by getObserver and then reused, so repeated initialize calls and unInitialize
     * all pass the same instance to CallHistory.
     */
    private CallHistoryObserverWrapper mObserver;
    /**
     * Bound to the main looper, so every listener call made through post runs on the UI thread,
     * whatever thread the library calls back on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    private final CallbackHelper mCallbackHelper = CallbackHelper.create(TAG);

    public PhoneHistoryService(final PhoneHistoryServiceDispatch phoneHistoryServiceDispatch) {
        super(phoneHistoryServiceDispatch);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Maps the library direction to the app direction. Incoming gives INCOMING, and every other
     * value, Outgoing included, gives OUTGOING. direction must be non-null because equals is
     * called on it.
     */
    private PhoneDirection convert(CallDirection direction) {
        PhoneDirection direction2 = PhoneDirection.OUTGOING;
        if (direction.equals(CallDirection.Incoming)) {
            direction2 = PhoneDirection.INCOMING;
        } else if (direction.equals(CallDirection.Outgoing)) {
            direction2 = PhoneDirection.OUTGOING;
        }
        return direction2;
    }

    /**
     * Only creates the observer; registering it is left to initialize, which calls this first.
     * Later calls keep the existing instance.
     */
    private void getObserver() {
        if (mObserver == null) {
            // Each callback forwards its arguments to the listeners through post(); a missed call
            // added also counts as unread in the settings.
            mObserver = new CallHistoryObserverWrapper() {
                @Override
                public void onCallRecordAdded(@NonNull final PhoneCallRecordEntity holder) {
                    // a call missed is one more unread on the call log's tab
                    if (PhoneDirection.INCOMING.equals(holder.getDirection()) && PhoneCallStatus.MISSED.equals(holder.getCallStatus())) {
                        ServiceManager.getSettingsService().addUnreadPhoneNumber(1);
                    }
                    // The lambda captures holder and runs later on the main thread, so listeners
                    // see the record after the settings unread count has already been incremented.
                    post((IPhoneHistoryListener listener) -> listener.onCallRecordAdded(holder));
                }

                @Override
                public void onCallRecordLoaded() {
                    Logger.e(TAG, "onCallRecordLoaded");
                    post((IPhoneHistoryListener listener) -> listener.onCallRecordLoaded());
                }

                @Override
                public void onCallRecordUpdated(@NonNull PhoneCallRecordEntity entity) {
                    post((IPhoneHistoryListener listener) -> listener.onCallRecordUpdated(entity));
                }

                @Override
                public void onGetPhoneCallRecordUnread(int num) {
                    post((IPhoneHistoryListener listener) -> listener.onGetPhoneCallRecordUnread(num));
                }

                @Override
                public void onPhoneCallRecordClear() {
                    post(IPhoneHistoryListener::onPhoneCallRecordClear);
                }

                @Override
                public void onPhoneCallRecordDeleted(@NonNull List<Integer> recordIds) {
                    post((IPhoneHistoryListener listener) -> listener.onPhoneCallRecordDeleted(recordIds));
                }

                @Override
                public void onTeamsCallRecordAdded(@NonNull TeamsCallRecordEntity entity) {
                    post((IPhoneHistoryListener listener) -> listener.onTeamsCallRecordAdded(entity));
                }

                @Override
                public void onTeamsCallRecordClear() {
                    post(IPhoneHistoryListener::onTeamsCallRecordClear);
                }

                @Override
                public void onTeamsCallRecordDeleted(@NonNull List<Integer> recordIds) {
                    post((IPhoneHistoryListener listener) -> listener.onTeamsCallRecordDeleted(recordIds));
                }
            };
        }
    }

    /**
     * contains compares with equals, so adding a listener that is already present does nothing. A
     * null can be stored once; post skips null entries.
     */
    @Override
    public void addListener(IPhoneHistoryListener listener) {
        if (mPhoneHistoryListeners.contains(listener)) {
            return;
        }
        mPhoneHistoryListeners.add(listener);
    }

    @Override
    public void clearCallRecord(final BizCodeCallback<Void> callBack) {
        // Completes asynchronously. The library's base callback runs first, then the helper
        // reports the result to callBack.
        CallHistory.clearCallRecord(new CallHistoryBizCodeCallback() {
            @Override
            public void onCallHistoryBizCodeCallback(int bizCode, String message) {
                super.onCallHistoryBizCodeCallback(bizCode, message);
                mCallbackHelper.executeCallback(bizCode, message, "clearCallRecord", "", callBack);
            }
        });
    }

    @Override
    public void deleteCallRecord(int id, final BizCodeCallback<Void> callBack) {
        CallHistory.deleteCallRecord(id, new CallHistoryBizCodeCallback() {
            @Override
            public void onCallHistoryBizCodeCallback(int bizCode, String message) {
                super.onCallHistoryBizCodeCallback(bizCode, message);
                mCallbackHelper.executeCallback(bizCode, message, "clearCallRecord", "", callBack);
            }
        });
    }

    /**
     * Requests records of both directions but only the Answered, Missed and Refused statuses, so
     * records in the Talking status are not asked for.
     */
    @Override
    public void getAllHistories(final BizCodeCallback<List<CallLogGroup>> callBack) {
        ListCallDirection listCallDirection = new ListCallDirection();
        listCallDirection.add(CallDirection.Outgoing);
        listCallDirection.add(CallDirection.Incoming);
        ListCallStatus listCallStatus = new ListCallStatus();
        listCallStatus.add(CallStatus.Answered);
        listCallStatus.add(CallStatus.Missed);
        listCallStatus.add(CallStatus.Refused);
        CallHistory.getCallRecords(listCallDirection, listCallStatus, new CallHistoryVectorCallRecordInfoCallback() {
            @Override
            public void onCallHistoryVectorCallRecordInfoCallback(int bizCode, String message, ListCallRecordInfo listCallRecordInfo) {
                super.onCallHistoryVectorCallRecordInfoCallback(bizCode, message, listCallRecordInfo);
                // A null list still reports the library's bizCode and message, but with an empty
                // list, so callBack never receives null data from this path.
                if (listCallRecordInfo == null) {
                    mCallbackHelper.executeCallback(bizCode, message, "getCallRecords", "callLogGroups:0", callBack, new ArrayList<CallLogGroup>());
                    return;
                }
                List<CallLogGroup> callLogGroups = new ArrayList<>();
                // Every record becomes its own one-element CallLogGroup, and no merging by number
                // happens here. For example, three returned records give three groups and the
                // summary "callLogGroups:3".
                for (CallRecordInfo callRecordInfo : listCallRecordInfo) {
                    List<CallLog> callLogs = new ArrayList<>();
                    CallLog callLog = new CallLog();
                    callLog.setStartTime(callRecordInfo.getBeginTime());
                    callLog.setDirection(convert(callRecordInfo.getDirection()));
                    callLog.setEndTime(callRecordInfo.getEndTime());
                    callLog.setRecordId(callRecordInfo.getRecordId());
                    callLog.setEstablishedTime(callRecordInfo.getEstablishedTime());
                    callLog.setDisplayName(callRecordInfo.getRemoteDisplayName());
                    callLog.setNumber(callRecordInfo.getRemoteNumber());
                    // Uses the CallStatus overload of convert, which turns any unmapped status
                    // into INVALID.
                    callLog.setStatus(convert(callRecordInfo.getStatus()));
                    callLog.setUri(callRecordInfo.getInviteUri());
                    callLog.setDomain(callRecordInfo.getDomain());
                    callLogs.add(callLog);
                    CallLogGroup callLogGroup = new CallLogGroup();
                    callLogGroup.setCallLogList(callLogs);
                    callLogGroups.add(callLogGroup);
                }
                mCallbackHelper.executeCallback(bizCode, message, "getCallRecords", "callLogGroups:" + callLogGroups.size(), callBack, callLogGroups);
            }
        });
    }

    @Override
    public void initialize() {
        // The flag is set before registration. getObserver creates the observer only on the first
        // call, and the same instance is then added to CallHistory.
        mInit = true;
        getObserver();
        CallHistory.addObserver(mObserver);
    }

    @Override
    public boolean isInitialized() {
        return mInit;
    }

    @Override
    public void notifyUnreadCountChange() {
        // Tells every listener on the main thread that the missed-call count changed. No count
        // value is passed with it.
        post(IPhoneHistoryListener::missCallCountChange);
    }

    /**
     * Queues one Runnable per event, and the loop runs later on the main thread. Each run applies
     * function to every non-null listener in list order, reading the list as it is at that moment
     * rather than when post was called.
     */
    public void post(final Function<IPhoneHistoryListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mPhoneHistoryListeners.size(); i++) {
                    IPhoneHistoryListener listener = mPhoneHistoryListeners.get(i);
                    if (listener != null) {
                        function.doSomething(listener);
                    }
                }
            }
        });
    }

    @Override
    public void removeListener(IPhoneHistoryListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        mPhoneHistoryListeners.remove(listener);
    }

    @Override
    public void resetCallRecordUnread(final BizCodeCallback<Void> callBack) {
        // Resets the unread state inside the call-history library only. The settings unread count
        // raised by the observer is cleared only in unInitialize.
        CallHistory.resetCallRecordUnread(new CallHistoryBizCodeCallback() {
            @Override
            public void onCallHistoryBizCodeCallback(int bizCode, String msg) {
                super.onCallHistoryBizCodeCallback(bizCode, msg);
                mCallbackHelper.executeCallback(bizCode, msg, "resetCallRecordUnread", "", callBack);
            }
        });
    }

    @Override
    public void unInitialize() {
        // Unregisters the shared observer and then resets the settings unread count that the
        // observer's missed-call handling had built up.
        mInit = false;
        CallHistory.removeObserver(mObserver);
        ServiceManager.getSettingsService().clearUnreadPhoneNumber();
    }

    @Override
    public long insertPhoneHistory(CallLog callLog) {
        return 0;
    }

    @Override
    public void updatePhoneHistory(CallLog callLog) {
        return;
    }

    @Override
    public void clearCurAccountPhoneHistory() {
        return;
    }

    /**
     * Maps the library status to the app status. Missed, Refused, Talking and Answered map one to
     * one, and any other value falls through to INVALID. status must be non-null, because
     * switching on a null enum throws.
     */
    private PhoneCallStatus convert(CallStatus status) {
        PhoneCallStatus phoneCallStatus = PhoneCallStatus.INVALID;
        switch (status) {
            case Missed:
                phoneCallStatus = PhoneCallStatus.MISSED;
                break;
            case Refused:
                phoneCallStatus = PhoneCallStatus.REFUSED;
                break;
            case Talking:
                phoneCallStatus = PhoneCallStatus.TALKING;
                break;
            case Answered:
                phoneCallStatus = PhoneCallStatus.ANSWERED;
                break;
            default:
                break;
        }
        return phoneCallStatus;
    }

}
