package com.lanvilio.ylservice.manager;

import android.os.AsyncTask;

import com.lanvilio.base.thread.Job;
import com.lanvilio.base.thread.JobExecutor;

import app.core.base.callback.ResultCallback;

/**
 * One call of the chat engine: call() runs on a worker and hands its answer to succeed or fail;
 * the callback hears it on the main thread, unless its owner was released meanwhile.
 */
abstract class EngineJob<T, E> extends Job<Void> {
    private final ResultCallback<T, E> callback;
    private T result;
    private E error;
    private boolean failed;

    EngineJob(String name, ResultCallback<T, E> callback) {
        super(name);
        this.callback = callback;
    }

    abstract void call();

    final void succeed(T result) {
        this.result = result;
    }

    final void fail(E error) {
        this.failed = true;
        this.error = error;
    }

    final AsyncTask start() {
        return JobExecutor.execute(this);
    }

    @Override
    public Void run() {
        call();
        return null;
    }

    @Override
    public void finish(Void nothing) {
        if (callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased())) {
            return;
        }
        if (failed) {
            callback.onFailure(error);
        } else {
            callback.onSuccess(result);
        }
    }
}
