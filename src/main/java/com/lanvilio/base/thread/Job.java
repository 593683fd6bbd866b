package com.lanvilio.base.thread;

import android.os.AsyncTask;

/**
 * One piece of background work: run() is called on a worker thread and its result is handed to
 * finish() on the main thread, unless the job was cancelled first. The name is for logs and for
 * the worker thread's name.
 */
public abstract class Job<Result> extends AsyncTask<Void, Void, Result> {
    private final String name;

    public Job(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Result run();

    public abstract void finish(Result result);

    @Override
    protected Result doInBackground(Void... voids) {
        return run();
    }

    @Override
    protected void onPostExecute(Result result) {
        finish(result);
    }

    @Override
    public String toString() {
        return "Job[" + name + "]";
    }
}
