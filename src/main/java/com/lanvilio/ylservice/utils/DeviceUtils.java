package com.lanvilio.ylservice.utils;

import android.app.Instrumentation;
import android.os.Build;

import com.lanvilio.base.thread.JobExecutor;

import app.log.Logger;

import java.util.Locale;

/**
 * Facts about this device for the SDK and the screens: type, system version, language, maker.
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    /**
     * The terminal type told to the SDK and the servers.
     */
    public static String getDeviceType() {
        return "Android";
    }

    public static String getDeviceBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The system language: "en", or language and country joined by '_' for Chinese (zh_CN, zh_TW,
     * zh_HK), else the bare language code.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language) && locale.getCountry() != null && !locale.getCountry().isEmpty()) {
            return language + "_" + locale.getCountry();
        }
        return language;
    }

    public static boolean isSamSung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Sends a key press, e.g. a volume key, as if the user pressed it. Runs off the main thread,
     * since Instrumentation may not inject keys from it.
     */
    public static void performClick(final int keyCode) {
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new Instrumentation().sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    Logger.error(TAG, "performClick " + keyCode + " " + e.getLocalizedMessage());
                }
            }
        });
    }
}
