package app.common.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Collapses a burst of requests into one run of the task: each request restarts the delay, and
 * the task runs once the requests have stopped for that long. Runs happen on the handler's thread
 * (the main thread unless given).
 *
 * @param <Params> what a DebounceCallback task is handed with submit
 */
public class DebounceTask<Params> {
    private static final long DEFAULT_DELAY_MILLIS = 300L;

    /**
     * A task that takes the last submitted value; it is readable as data and as value.
     */
    public abstract static class DebounceCallback<Params> implements Runnable {
        public Params data;
        public Params value;

        public void setParams(Params params) {
            this.data = params;
            this.value = params;
        }
    }

    private final long delayMillis;
    private final Runnable task;
    private final Handler handler;

    public DebounceTask(Runnable task) {
        this(DEFAULT_DELAY_MILLIS, task);
    }

    public DebounceTask(long delayMillis, Runnable task) {
        this(delayMillis, task, new Handler(Looper.getMainLooper()));
    }

    public DebounceTask(long delayMillis, Runnable task, Handler handler) {
        this.delayMillis = delayMillis;
        this.task = task;
        this.handler = handler;
    }

    /**
     * Asks for a run after the delay, dropping the one still waiting.
     */
    public void trigger() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }

    public void schedule() {
        trigger();
    }

    public void request() {
        trigger();
    }

    public void execute() {
        trigger();
    }

    /**
     * Hands params to a DebounceCallback task, then asks for a run: at once when quick, else after
     * the delay.
     */
    @SuppressWarnings("unchecked")
    public void submit(boolean quick, Params params) {
        if (task instanceof DebounceCallback) {
            ((DebounceCallback<Params>) task).setParams(params);
        }
        if (quick) {
            handler.removeCallbacks(task);
            handler.post(task);
        } else {
            trigger();
        }
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
