package com.lanvilio.ylservice.utils.analytic;

import android.content.Context;

import app.log.Logger;

import java.util.Map;

/**
 * Usage events of the screens ("buried points"). This build sends them nowhere: each is written
 * to the log with its parameters.
 */
public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";

    public static void onEvent(Context context, String eventId) {
        Logger.info(TAG, "onEvent " + eventId);
    }

    public static void uploadBuriedPointEvent(String eventName, String module, Map<String, String> params) {
        Logger.info(TAG, "event " + eventName + " module=" + module + " params=" + params);
    }
}
