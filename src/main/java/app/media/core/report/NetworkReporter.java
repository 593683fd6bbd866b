package app.media.core.report;

import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

/**
 * Reports an unstable network during a call, with the signal level it was seen at.
 */
public class NetworkReporter {

    public static void reportNetworkUnstable(int signalLevel) {
        Logger.info("NetworkReporter", "network unstable, signal level " + signalLevel);
        Map<String, String> extra = new HashMap<>();
        extra.put("signal_level", String.valueOf(signalLevel));
        AnalyticsManager.uploadBuriedPointEvent("NetworkUnstable", "meeting", extra);
    }
}
