/*
 * Listens for system locale changes and pushes the current language from DeviceUtils to the
 * account service. init() builds one instance on the application context; the receiver registered
 * in the constructor is not unregistered in this class, so it lasts as long as that context.
 */
package com.lanvilio.ylservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanvilio.ylservice.utils.DeviceUtils;

import app.common.base.AppContext;

public class BroadcastObserver {

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                ServiceManager.getAccountService().setLanguage(DeviceUtils.getLanguage());
            }
        }
    };


    /**
     * Each direct construction registers another receiver; going through init() keeps it to one.
     */
    public BroadcastObserver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        context.registerReceiver(mReceiver, filter);
    }

    private static BroadcastObserver mInstance;

    public static synchronized BroadcastObserver init() {
        if (mInstance == null) {
            mInstance = new BroadcastObserver(AppContext.getContext());
        }
        return mInstance;
    }
}
