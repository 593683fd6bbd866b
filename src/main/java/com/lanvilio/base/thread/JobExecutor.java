package com.lanvilio.base.thread;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.thread.NamedThreadFactory;

/**
 * Runs Jobs on a shared pool of worker threads, and plain Runnables on the main thread.
 */
public class JobExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new NamedThreadFactory("Job", 0));
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Queues the job on the shared pool; the returned task can be cancelled.
     */
    public static <T> AsyncTask execute(Job<T> job) {
        return job.executeOnExecutor(POOL);
    }

    public static <T> AsyncTask execute(Job<T> job, Executor executor) {
        return job.executeOnExecutor(executor);
    }

    /**
     * Starts the job at once on a thread of its own, never waiting behind other queued work.
     */
    public static <T> AsyncTask executeNow(final Job<T> job) {
        return job.executeOnExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                new Thread(command, "Job-" + job.getName()).start();
            }
        });
    }

    public static <T> AsyncTask submit(Job<T> job) {
        return execute(job);
    }

    /**
     * Runs the command on the main thread.
     */
    public static void execute(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
