package app.lib.base.ui.exposure;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import app.log.Logger;

/**
 * Measures how long views are shown: a view counts as exposed from register to unregister.
 */
public class ExposureManager {

    private static ExposureManager instance;

    private final Map<View, Long> exposedSince = new WeakHashMap<>();

    public static synchronized ExposureManager getInstance() {
        if (instance == null) {
            instance = new ExposureManager();
        }
        return instance;
    }

    /**
     * Registering a view again keeps its first start.
     */
    public synchronized void register(View view) {
        if (view != null && !exposedSince.containsKey(view)) {
            exposedSince.put(view, SystemClock.elapsedRealtime());
        }
    }

    public synchronized void unregister(View view) {
        Long since = exposedSince.remove(view);
        if (since != null) {
            Logger.debug("ExposureManager", view.getClass().getSimpleName() + " exposed "
                    + (SystemClock.elapsedRealtime() - since) + " ms");
        }
    }

    public synchronized int getExposedCount() {
        return exposedSince.size();
    }
}
