package sdk.base.util.trace;

import android.os.SystemClock;

import app.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Measures how long a named step takes: begin(name) starts the clock, end(name) logs the time
 * since. An end without a begin logs nothing.
 */
public class TimeTrace {
    private static final String TAG = "TimeTrace";
    private static final Map<String, Long> sBegins = new ConcurrentHashMap<>();

    public static void begin(String name) {
        sBegins.put(name, SystemClock.elapsedRealtime());
    }

    public static void end(String name) {
        Long begin = sBegins.remove(name);
        if (begin != null) {
            Logger.info(TAG, name + " took " + (SystemClock.elapsedRealtime() - begin) + " ms");
        }
    }
}
