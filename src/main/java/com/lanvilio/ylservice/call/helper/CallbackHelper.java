/*
 * Logs each engine answer, then hands it to a ResultCallback on the main thread. Logging goes
 * through a CidLogHelper (call id prefix) or straight through YLogHelper under a plain tag.
 * Callers pick one of the two factories, then call executeCallback once per answer. The
 * main-thread Handler is the only state shared between instances.
 */
package com.lanvilio.ylservice.call.helper;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

/**
 * Delivers an engine answer (bizCode, message, result) to a ResultCallback on the main thread:
 * 900200 goes to onSuccess, every other code to onFailure with a BizCodeModel. A null or released
 * callback gets nothing. Each answer is logged with the api name.
 */
public class CallbackHelper {
    public static final int BIZCODE_SUCCESS = 900200;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final String mTag;
    /**
     * Null when built by create(tag); answers are then logged through YLogHelper with mTag and no
     * call id.
     */
    private final CidLogHelper mCidLogHelper;

    private CallbackHelper(String tag, CidLogHelper cidLogHelper) {
        mTag = tag;
        mCidLogHelper = cidLogHelper;
    }

    public static CallbackHelper create(String tag) {
        return new CallbackHelper(tag, null);
    }

    public static CallbackHelper createWithCid(CidLogHelper cidLogHelper) {
        return new CallbackHelper(cidLogHelper.getTag(), cidLogHelper);
    }

    public static boolean isSuccess(int bizCode) {
        return bizCode == BIZCODE_SUCCESS;
    }

    /**
     * A null releasable means the callback is treated as live.
     */
    private static boolean isReleased(ResultCallback callback) {
        return callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased());
    }

    public <R> void executeCallback(int bizCode, String message, String api, Object param, ResultCallback<R, BizCodeModel> callback) {
        executeCallback(bizCode, message, api, param, callback, null);
    }

    /**
     * The answer is logged before the release check, so it is logged even when nobody receives it.
     * Release is checked twice: here to skip the post, and again inside the runnable because the
     * callback can be released between post and run. Example: bizCode 900200 with result R calls
     * onSuccess(R), while bizCode 500 with message "busy" calls onFailure with
     * BizCodeModel.create(500, "busy").
     */
    public <R> void executeCallback(final int bizCode, final String message, String api, Object param,
                                    final ResultCallback<R, BizCodeModel> callback, final R result) {
        if (mCidLogHelper != null) {
            mCidLogHelper.logResponse(bizCode, message, api, param, result);
        } else {
            YLogHelper.logResponse(mTag, bizCode, message, api, param, result);
        }
        if (isReleased(callback)) {
            return;
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (isReleased(callback)) {
                    return;
                }
                if (isSuccess(bizCode)) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(BizCodeModel.create(bizCode, message));
                }
            }
        };
        // On the main thread the callback runs before executeCallback returns; from any other
        // thread it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            sMainHandler.post(deliver);
        }
    }
}
