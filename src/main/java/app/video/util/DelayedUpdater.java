package app.video.util;

import android.os.Handler;
import android.os.Looper;

import app.log.Logger;

/**
 * Throttles updates: requests within the delay are merged into one run of the callback on the
 * main thread, with the data the callback merged (by default the latest). An immediate request
 * runs at once (dropping the waiting one); restart lets a request push the waiting run back by a
 * full delay.
 *
 * @param <T> the data handed to the callback
 */
public class DelayedUpdater<T> {

    public abstract static class Callback<T> {
        /**
         * The data merged from the requests so far; onUpdate gets it, and a callback that folds
         * requests together clears it once used.
         */
        public T pending;

        public abstract void onUpdate(T data);

        /**
         * Folds one request's data into pending; by default the latest data replaces it.
         */
        public void onMerge(T data) {
            pending = data;
        }
    }

    private final String tag;
    private final long delayMillis;
    private final Callback<T> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private final Runnable runUpdate = new Runnable() {
        @Override
        public void run() {
            pending = false;
            callback.onUpdate(callback.pending);
        }
    };

    public DelayedUpdater(String tag, long delayMillis, Callback<T> callback) {
        this.tag = tag;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public void submit(boolean immediate, T data, boolean restart) {
        callback.onMerge(data);
        if (immediate) {
            handler.removeCallbacks(runUpdate);
            pending = true;
            handler.post(runUpdate);
        } else if (!pending || restart) {
            handler.removeCallbacks(runUpdate);
            pending = true;
            handler.postDelayed(runUpdate, delayMillis);
        } else {
            Logger.debug(tag, "update merged into the waiting one");
        }
    }

    public void request(boolean immediate) {
        submit(immediate, null, false);
    }

    public void release() {
        handler.removeCallbacks(runUpdate);
        pending = false;
        callback.pending = null;
    }
}
