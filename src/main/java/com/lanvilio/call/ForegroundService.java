/*
 * Keeps the app in the foreground with a persistent meeting notification and a screen wake lock
 * while a meeting runs. start sets the shared starting flag and binds with BIND_AUTO_CREATE. Once
 * connected, on API 26 and above and only while starting is still true, the connection issues
 * startForegroundService, promotes the bound instance with startForeground, then unbinds.
 * onStartCommand promotes again, sets foreground and takes the wake lock, which onDestroy
 * releases. stop clears both process-wide flags and stops the service, so a stop that lands before
 * the connection arrives makes the callback skip the promotion.
 */
package com.lanvilio.call;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.lanvilio.base.framework.YlService;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.call.support.ScreenLockHelper;
import app.talk.push.TalkNotificationHelper;

public class ForegroundService extends YlService {
    public static String TAG = "ForegroundService";
    /**
     * Set by start and cleared by stop; the connection callback reads it to decide whether to
     * promote the service.
     */
    public static boolean starting = false;
    /**
     * Becomes true only after onStartCommand called startForeground on API 26+, and is reset by
     * stop and onDestroy.
     */
    public static boolean foreground = false;
    /** the meeting notification's own id, so that it replaces no incoming-call notification */
    public static int notificationId = TalkNotificationHelper.notificationId + 1;

    /**
     * One static connection serves every start call; it is used only to reach the running instance
     * and is dropped right after.
     */
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.info(getTag(), "onServiceConnected ");
            ForegroundService mService = ((LocalBinder) service).getService();
            Intent startFgsIntent = new Intent(AppContext.getContext(), ForegroundService.class);
            // Issuing a start request keeps the service alive after the unbind below, since the
            // bind alone would end with that unbind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && starting) {
                AppContext.getContext().startForegroundService(startFgsIntent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && starting) {
                Logger.info(getTag(), "startForeground ");
                // Uses the same notification id and channel as onStartCommand, so both promotions
                // post one notification.
                mService.startForeground(notificationId, TalkNotificationHelper.getInstance().
                        buildForegroundNotification(AppContext.getString(R.string.tk_notification_text), TalkNotificationHelper.foregroundChannelId));
            }
            AppContext.getContext().unbindService(this);
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Logger.warn(getTag(), "Binding has dead.");
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Logger.warn(getTag(), "Bind was null.");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.warn(getTag(), "Service is disconnected..");
        }
    };

    public static void start() {
        starting = true;
        Logger.info(TAG, "ForegroundService start");
        Intent startIntent = new Intent(AppContext.getContext(), ForegroundService.class);
        try {
            AppContext.getContext().bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            Logger.error(TAG, "bindService Failed!");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContext.getContext().startForegroundService(startIntent);
            }
        }
    }

    public static void stop() {
        foreground = false;
        starting = false;
        Logger.info(TAG, "ForegroundService stop");
        Intent startIntent = new Intent(AppContext.getContext(), ForegroundService.class);
        AppContext.getContext().stopService(startIntent);
    }

    public final LocalBinder binder = new LocalBinder();

    /**
     * Lets the connection callback cast the IBinder from onBind back to this service, which works
     * because the bind is in the same process.
     */
    public class LocalBinder extends Binder {
        public ForegroundService getService() {
            return ForegroundService.this;
        }
    }

    public ScreenLockHelper notifier;

    public ForegroundService() {
        notifier = new ScreenLockHelper();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below API 26 no notification is posted and foreground stays false; only the wake lock is
        // taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger.info(TAG, "startForeground ");
            startForeground(notificationId, TalkNotificationHelper.getInstance().
                    buildForegroundNotification(AppContext.getString(R.string.tk_notification_text), TalkNotificationHelper.foregroundChannelId));
            foreground = true;
        }
        notifier.acquireScreenWakeLock();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        foreground = false;
        // Releases the lock taken in onStartCommand before the base class tears the service down.
        notifier.releaseScreenWakeLock();
        super.onDestroy();
    }


    /**
     * Gets tag
     *
     * @return the tag
     */

    public static String getTag() {
        // Used by the static connection callbacks, which have no instance to log from.
        return TAG;
    }
}
