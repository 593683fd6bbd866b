/*
 * Watches the system broadcast sent when system dialogs close, such as on a home press, and
 * forwards its reason extra to PUtils.screenCaptureMenu. register creates a receiver, registers it
 * at runtime and returns it. The caller keeps that instance and later passes it to unregister.
 */
package com.lanvilio.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanvilio.ylservice.utils.PUtils;

import app.log.Logger;

public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";

    /**
     * Register home key receiver home watcher receiver.
     *
     * @param context         the context
     * @return the home watcher receiver
     */
    public static HomeWatcherReceiver register(Context context) {
        HomeWatcherReceiver homeKeyReceiver = new HomeWatcherReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(homeKeyReceiver, homeFilter);
        return homeKeyReceiver;
    }

    /**
     * Unregister home key receiver.
     *
     * @param context         the context
     * @param homeKeyReceiver the home key receiver
     */
    public static void unregister(Context context, HomeWatcherReceiver homeKeyReceiver) {
        // A null receiver is ignored, and an unregister failure, such as for a receiver that was
        // never registered, is logged instead of thrown.
        if (null != homeKeyReceiver) {
            try {
                context.unregisterReceiver(homeKeyReceiver);
            } catch (Exception e) {
                Logger.error("HomeWatcherReceiver", "unregisterHomeKeyReceiver " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with no action are dropped before the string compare.
        if (null == action) {
            return;
        }

        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // The label passed is "HomeWatcherReceiver_reason"; the reason extra is null when the
            // sender set none.
            PUtils.screenCaptureMenu("HomeWatcherReceiver_" + SYSTEM_DIALOG_REASON_KEY, intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY));
        }
    }
}
