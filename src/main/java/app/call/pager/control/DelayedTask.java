/*
 * Runs a Runnable on a Handler thread, either at once or after a delay that a repost does not
 * extend. postTask picks the path: a quick call, or any call while an immediate run is still
 * queued, replaces the delayed run with an immediate post; otherwise the run is scheduled for what
 * remains of the current delay, or for a full delay if that has passed. Before each post, a task
 * that is a DebounceTask.DebounceCallback receives that call's params.
 */
package app.call.pager.control;

import android.os.Handler;
import android.os.Looper;

import app.common.task.DebounceTask;

public class DelayedTask<Params> {
    private final Runnable task;
    private final Handler handler;
    private final long delayMillis;

    private long lastRunTime = 0;
    private long currentDelay = 0;
    /**
     * Set by an immediate post and cleared after delayedRunnable has run; while it is set, every
     * postTask takes the immediate path.
     */
    private boolean pending = false;

    private final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            task.run();
            // Cleared only after the task returns, so posts that arrive while the task runs also
            // go the immediate path.
            pending = false;
        }
    };

    public DelayedTask(long delayMillis, Runnable task, Handler handler) {
        this.delayMillis = delayMillis;
        this.task = task;
        this.handler = handler;
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        if (handler == null) {
            throw new IllegalArgumentException("handler is null");
        }
    }

    public DelayedTask(long delayMillis, Runnable task) {
        // Defaults to the main looper, so the task runs on the UI thread.
        this(delayMillis, task, new Handler(Looper.getMainLooper()));
    }

    public synchronized void postTask(boolean quick, Params params) {
        long currentTime = System.currentTimeMillis();
        long timeSinceLastRun = currentTime - lastRunTime;
        if (quick || pending) {
            // run as soon as possible, replacing any delayed run
            if (task != null) {
                if (task instanceof DebounceTask.DebounceCallback) {
                    ((DebounceTask.DebounceCallback) task).setParams(params);
                }
                handler.removeCallbacks(delayedRunnable);
                handler.post(delayedRunnable);
                lastRunTime = currentTime;
                pending = true;
            }
        } else {
            // a repost within the delay keeps only the remaining time
            if (timeSinceLastRun < currentDelay) {
                currentDelay = currentDelay - timeSinceLastRun;
                handler.removeCallbacks(delayedRunnable);
            } else {
                // The previous delay has run out, so a fresh full delay starts.
                currentDelay = delayMillis;
            }
            if (task instanceof DebounceTask.DebounceCallback) {
                ((DebounceTask.DebounceCallback) task).setParams(params);
            }
            handler.postDelayed(delayedRunnable, currentDelay);
            lastRunTime = currentTime;
        }
    }
}
