package app.common.base.log;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

/**
 * Times named steps of the app's start: begin and end may come from different threads, and end
 * logs how long the step took.
 */
public class Tracer {
    private static final String TAG = "Tracer";
    private static final Map<String, Long> STARTS = new HashMap<>();

    public static synchronized void begin(String name) {
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    /**
     * Logs the step's time; a step that was not begun (or already ended) is ignored.
     */
    public static synchronized void end(String name) {
        Long start = STARTS.remove(name);
        if (start != null) {
            Logger.info(TAG, name + " took " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
