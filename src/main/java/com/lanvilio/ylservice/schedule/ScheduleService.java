/*
 * Creates a single ScheduleManager lazily on first use and registers one observer on it, which
 * passes schedule additions, updates and deletions to every registered listener. Queries go
 * through request, which treats a null SDK result as failure. Plan changes go through requestCode,
 * which treats only business code 900200 as success. Adding a listener also starts the manager in
 * the background, so updates can flow before the first query. Two parsers pull room ids out of the
 * JSON text of conflict and unfit-room errors.
 */
package com.lanvilio.ylservice.schedule;

import android.text.TextUtils;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleObserver;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleVmrInfo;
import com.lanvilio.base.thread.JobExecutor;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scheduled meetings: the plans of the user, their rooms and the meeting configuration, through
 * the SDK's ScheduleManager. Calls into the SDK run on a worker thread; results and schedule
 * changes reach the callers on the main thread.
 */
public class ScheduleService extends AbsService {
    private static final String TAG = "ScheduleService";
    /**
     * The only code requestCode accepts. Any other value, including 0, goes to onFailure.
     */
    private static final int BIZCODE_SUCCESS = 900200;

    /**
     * Copy-on-write lets the main-thread loop in mObserver iterate a snapshot while other threads
     * add or remove listeners, without a ConcurrentModificationException.
     */
    private final List<IScheduleListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Null until manager() runs for the first time, and read and written only inside that
     * synchronized method.
     */
    private ScheduleManager mManager;

    /**
     * Added to the manager once, at the moment manager() creates it.
     */
    private final ScheduleObserver mObserver = new ScheduleObserver() {
        @Override
        public void onScheduleUpdate(final ArrayList<ScheduleItem> addSchedules, final ArrayList<ScheduleItem> updateSchedules,
                                     final ArrayList<ScheduleItem> delSchedules) {
            // Listeners are notified on the main thread. All listeners receive the same three list
            // objects, so a change one listener makes to them is seen by the others.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IScheduleListener listener : mListeners) {
                        listener.onScheduleUpdate(addSchedules, updateSchedules, delSchedules);
                    }
                }
            });
        }
    };

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The lock makes racing worker jobs build one manager and add the observer once. Each request
     * and requestCode job passes through this method.
     */
    private synchronized ScheduleManager manager() {
        if (mManager == null) {
            mManager = ScheduleManager.create();
            mManager.addObserver(mObserver);
        }
        return mManager;
    }

    public void addScheduleListener(IScheduleListener listener) {
        // Null and already-present listeners are ignored, so a repeated add does not lead to
        // duplicate notifications.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        // The observer exists only once the manager does. Creating the manager here lets a new
        // listener hear schedule updates before any request has run.
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                manager();
            }
        });
    }

    public void removeScheduleListner(IScheduleListener listener) {
        // Removing a listener that was never added changes nothing.
        mListeners.remove(listener);
    }

    /**
     * One SDK call to make against the manager. request and requestCode hand it the lazily created
     * instance on their worker thread.
     */
    private interface Call<T> {
        T run(ScheduleManager manager);
    }

    /**
     * Runs call on a worker thread and hands a non-null result to onSuccess, a null one to
     * onFailure with error, on the main thread.
     */
    private <T, E> void request(final String method, final ResultCallback<T, E> callback, final E error, final Call<T> call) {
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The SDK call blocks only the worker thread. The result is logged before any
                // check on the callback.
                final T result = call.run(manager());
                logI(method, "result", result);
                // When isCallBackRelease reports the callback as released, the result is dropped
                // and neither onSuccess nor onFailure runs.
                if (isCallBackRelease(callback)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null is the only failure signal here, so an empty list from the SDK
                        // still reaches onSuccess.
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * For the calls that answer a business code: success gives true, any other code goes to
     * onFailure(code, message).
     */
    private void requestCode(final String method, final CallBackCode<Boolean, String> callback, final Call<Integer> call) {
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final int bizCode = call.run(manager());
                logI(method, "bizCode", bizCode);
                // A released callback skips the hop to the main thread, as in request.
                if (isCallBackRelease(callback)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, 900200 gives onSuccess(true), while 901408 gives
                        // onFailure(901408, "addSchedulePlan failed").
                        if (bizCode == BIZCODE_SUCCESS) {
                            callback.onSuccess(true);
                        } else {
                            // The text is built from the method name alone, so the code is the
                            // only detail of the failure the caller gets.
                            callback.onFailure(bizCode, method + " failed");
                        }
                    }
                });
            }
        });
    }

    public void getPersonalVmr(ResultCallback<SchedulePersonalVmr, String> callback) {
        request("getPersonalVmr", callback, "no personal vmr", new Call<SchedulePersonalVmr>() {
            @Override
            public SchedulePersonalVmr run(ScheduleManager manager) {
                // When the SDK returns null, onFailure receives "no personal vmr".
                return manager.getPersonalVmr();
            }
        });
    }

    public void getScheduleConfig(CallBackCode<ScheduleConfigModel, String> callback) {
        request("getScheduleConfig", callback, "no schedule config", new Call<ScheduleConfigModel>() {
            @Override
            public ScheduleConfigModel run(ScheduleManager manager) {
                SchedulePlanConfig config = manager.getScheduleConfig();
                // Conversion runs only on a non-null config, so a missing config reaches onFailure
                // instead of being converted. The CallBackCode is accepted where request expects a
                // ResultCallback.
                return config == null ? null : ModelUtil.convert(config);
            }
        });
    }

    public void getScheduleEnterpriseConfig(CallBackCode<ScheduleEnterpriseConfigModel, String> callback) {
        request("getScheduleEnterpriseConfig", callback, "no enterprise config", new Call<ScheduleEnterpriseConfigModel>() {
            @Override
            public ScheduleEnterpriseConfigModel run(ScheduleManager manager) {
                ScheduleEnterpriseConfig config = manager.getScheduleEnterpriseConfig();
                // Same null guard as the plan config: with no enterprise config, onFailure
                // receives "no enterprise config".
                return config == null ? null : ModelUtil.convert(config);
            }
        });
    }

    /**
     * The schedules that start between from and to (milliseconds).
     */
    public void getScheduleList(final long from, final long to, ResultCallback<List<ScheduleItem>, String> callback) {
        request("getScheduleList", callback, "getScheduleList failed", new Call<List<ScheduleItem>>() {
            @Override
            public List<ScheduleItem> run(ScheduleManager manager) {
                // from and to are passed through unchanged. A null list gives "getScheduleList
                // failed", and an empty list is a success.
                return manager.getScheduleList(from, to);
            }
        });
    }

    public void getScheduleByPlanId(final String planId, ResultCallback<List<ScheduleItem>, String> callback) {
        // The planId is added to the failure text as it is, so a null id gives "no schedule null".
        request("getScheduleByPlanId", callback, "no schedule " + planId, new Call<List<ScheduleItem>>() {
            @Override
            public List<ScheduleItem> run(ScheduleManager manager) {
                return manager.getScheduleByPlanId(planId);
            }
        });
    }

    public void getVmrPagedList(final ScheduleItemProfile profile, final long offset, final long count, final boolean onlyAvailable,
                                ResultCallback<List<ScheduleVmrInfo>, Integer> callback) {
        // Here the error type is Integer, so a null page reaches onFailure as -1.
        request("getVmrPagedList", callback, -1, new Call<List<ScheduleVmrInfo>>() {
            @Override
            public List<ScheduleVmrInfo> run(ScheduleManager manager) {
                // offset, count and onlyAvailable go to the SDK unchanged, and no paging
                // arithmetic happens here.
                return manager.getVmrPagedList(profile, offset, count, onlyAvailable);
            }
        });
    }

    public void checkConflict(final SchedulePlanInfo plan, ResultCallback<ScheduleConflictResponse, String> callback) {
        request("checkConflict", callback, "checkConflict failed", new Call<ScheduleConflictResponse>() {
            @Override
            public ScheduleConflictResponse run(ScheduleManager manager) {
                return manager.checkConflict(plan);
            }
        });
    }

    public void addSchedulePlan(final SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        requestCode("addSchedulePlan", callback, new Call<Integer>() {
            @Override
            public Integer run(ScheduleManager manager) {
                // Success is decided only by the returned business code, as requestCode compares
                // it with BIZCODE_SUCCESS.
                return manager.addSchedulePlan(plan);
            }
        });
    }

    public void editSingleSchedulePlan(final ScheduleItem item, final SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        requestCode("editSingleSchedulePlan", callback, new Call<Integer>() {
            @Override
            public Integer run(ScheduleManager manager) {
                // Same flow as addSchedulePlan, with the existing item passed alongside the new
                // plan.
                return manager.editSingleSchedulePlan(item, plan);
            }
        });
    }

    public void editSerialSchedulePlan(final ScheduleItem item, final SchedulePlanInfo plan, CallBackCode<Boolean, String> callback) {
        requestCode("editSerialSchedulePlan", callback, new Call<Integer>() {
            @Override
            public Integer run(ScheduleManager manager) {
                // Differs from editSingleSchedulePlan only in the SDK method it calls; the code
                // handling is the same.
                return manager.editSerialSchedulePlan(item, plan);
            }
        });
    }

    /**
     * The ids of the rooms a 901408 error says are taken at that time.
     */
    public List<String> parseConflictRoomInfo(String message) throws JSONException {
        // Shares roomIds with parseUnfitRoomInfo, so both kinds of message are read by the same
        // rules.
        return roomIds(message);
    }

    /**
     * The ids of the rooms a 901512 error says do not fit the meeting.
     */
    public List<String> parseUnfitRoomInfo(String message) throws JSONException {
        return roomIds(message);
    }

    /**
     * Every room id in the error message: the values named roomId (or id) anywhere in its JSON.
     */
    private static List<String> roomIds(String message) throws JSONException {
        List<String> ids = new ArrayList<>();
        // A null or empty message gives an empty list without parsing. Malformed JSON throws
        // JSONException to the caller, and a top-level value that is neither an array nor an
        // object yields no ids.
        if (TextUtils.isEmpty(message)) {
            return ids;
        }
        collect(new JSONTokener(message).nextValue(), ids);
        return ids;
    }

    private static void collect(Object value, List<String> ids) throws JSONException {
        // Every string or number element of any array counts as an id. For example,
        // {"rooms":["a",7]} gives ["a","7"], and duplicates are kept.
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (item instanceof String || item instanceof Number) {
                    ids.add(String.valueOf(item));
                } else {
                    // Nested objects and arrays are searched recursively. Booleans and JSON null
                    // inside arrays fall through collect and add nothing.
                    collect(item, ids);
                }
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object item = object.get(key);
                // Under roomId or id, any non-container value is taken, including true or JSON
                // null, which becomes "null". Strings under other keys are ignored, so
                // {"roomId":"r1","name":"x"} gives only ["r1"].
                if (("roomId".equals(key) || "id".equals(key)) && !(item instanceof JSONObject) && !(item instanceof JSONArray)) {
                    ids.add(String.valueOf(item));
                } else {
                    // A container under roomId or id is searched like any other value, so
                    // {"id":{"roomId":5}} gives ["5"].
                    collect(item, ids);
                }
            }
        }
    }
}
