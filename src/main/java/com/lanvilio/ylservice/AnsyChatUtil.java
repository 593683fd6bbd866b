/*
 * Keeps the callbacks of pending asynchronous requests, keyed by request id, and completes each at
 * most once. addRequest stores the callback; removeRequest takes it out of the map and, if it is
 * still live, posts onSuccess or onFailure with the same Result to the main thread.
 */
package com.lanvilio.ylservice;

import android.os.Handler;
import android.os.Looper;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnsyChatUtil<RequestId, Result> {


    private final static String TAG = "AnsyChatUtil";

    private Map<RequestId, OperaResult> mRequestResultList = new ConcurrentHashMap<>();

    private Handler handler;

    public AnsyChatUtil() {
        handler = new Handler(Looper.getMainLooper());
    }

    public class OperaResult {
        public ResultCallback<Result, Result> callBack;
    }


    public synchronized void addRequest(RequestId requestId, ResultCallback callBack) {
        OperaResult res = new OperaResult();
        res.callBack = callBack;
        // Adding an id that is already pending replaces its callback, and the replaced callback is
        // never called.
        mRequestResultList.put(requestId, res);

    }

    public synchronized void removeRequest(final RequestId requestId, final boolean success, final Result result, final int errorCode) {

        Logger.i(TAG, "removeRequest: requestId="+requestId+" success=" + success+" errorCode="+errorCode);

        // Because the entry is removed first, a second removeRequest for the same id finds nothing
        // and returns; errorCode is only logged.
        final OperaResult operaResult = mRequestResultList.remove(requestId);
        if (null == operaResult) {
            return;
        }
        if (null == operaResult.callBack) {
            return;
        }
        if (null == operaResult.callBack.getReleasable()) {
            return;
        }
        // The released state is checked here, before posting, and not again when the runnable
        // runs.
        if (operaResult.callBack.getReleasable().isReleased()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    operaResult.callBack.onSuccess(result);
                } else {
                    operaResult.callBack.onFailure(result);
                }
            }
        });
    }

}
