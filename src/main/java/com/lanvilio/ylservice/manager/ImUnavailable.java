package com.lanvilio.ylservice.manager;

import com.lanvilio.base.thread.JobExecutor;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

/**
 * The chat server calls of this build: no IM engine is present, so each request is answered with
 * a failure on the main thread, carrying the error the caller's callback takes.
 */
final class ImUnavailable {
    static final String MESSAGE = "im service unavailable";
    static final int CODE = -1;

    private ImUnavailable() {
    }

    static <T, E> void fail(final String tag, final String method, final ResultCallback<T, E> callback, final E error) {
        Logger.warn(tag, method + ": " + MESSAGE);
        if (callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased())) {
            return;
        }
        JobExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }
}
