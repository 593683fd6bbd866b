package com.lanvilio.ylservice.log;

import com.lanvilio.aqua.log.Log;
import com.lanvilio.ylservice.ServiceManager;

/**
 * Writes the app's log lines into the SDK's log files once the SDK has started (see
 * app.main.LogBridge), and keeps the SDK's log encryption in step with the settings.
 */
public class LogService {

    public void d(String tag, String msg) {
        Log.debug(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.info(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.warn(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.error(tag, msg);
    }

    /**
     * Applies the log encryption switch of the settings to the SDK's logger.
     */
    public void updateLogEncrypt() {
        Log.setLogEncrypt(ServiceManager.getSettingsService().getLogEncrypt());
    }
}
