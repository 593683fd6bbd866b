/*
 * Runs a service that, once started with a log path, reads this service's own manifest meta-data
 * to start either a frame-based or a main-looper-based UI monitor, and optionally a repeating
 * timer that gathers memory and capture info. start() sets the static isRunning flag before
 * calling startService, so repeated calls are ignored. onStartCommand may move the service to the
 * foreground using a notification that is already posted, then calls loadConfig. loadConfig
 * creates the monitor at most once per instance and then hands off to startMonitors, which builds
 * the float window, the sub-monitors and the timer. onDestroy cancels the timer, stops the monitor
 * and clears isRunning.
 */
package com.lanvilio.base.debug.monitor;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlService;

import app.log.Logger;
import lib.common.base.debug.monitor.CaptureMonitor;
import lib.common.base.debug.monitor.FloatWindow;
import lib.common.base.debug.monitor.FrameMonitor;
import lib.common.base.debug.monitor.LooperMonitor;
import lib.common.base.debug.monitor.MemoryMonitor;
import lib.common.base.debug.monitor.UiMonitor;
import com.lanvilio.base.thread.JobExecutor;
import lib.common.base.util.DeviceUtils2;

import java.util.Timer;
import java.util.TimerTask;

public class UiMonitorService extends YlService {
    public UiMonitor monitor;
    /**
     * Process-wide flag shared by start() and the lifecycle callbacks. It is set before the
     * service actually starts, so a second start() in the meantime still sees it. It is cleared on
     * destroy and when startService fails.
     */
    public static boolean isRunning;
    /**
     * Repeating dump timer; each scheduleDump replaces it and onDestroy cancels it.
     */
    public Timer timer;
    public boolean showFloatWindow = false;
    public int floatWindowLayout = 0;
    public MemoryMonitor memoryMonitor;
    public CaptureMonitor captureMonitor;
    public FloatWindow floatWindow;

    public UiMonitorService() {
    }

    /**
     * Synchronized on the class so the check and set of isRunning cannot interleave between
     * callers. A failed startService resets the flag so a later call can retry.
     */
    public static synchronized void start(Context context, String logPath) {
        if (isRunning) {//已经启动
            return;
        }

        isRunning = true;
        try {
            Intent intent = new Intent(context, UiMonitorService.class);
            intent.putExtra("APP_LOG_PATH", logPath);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            isRunning = false;
            Logger.warn("UiMonitorService", "UiMonitorService startService exception:" + e.getLocalizedMessage());
        }
    }

    /**
     * Cancels any earlier timer, then dumps at once (delay 0) and every captureInterval ms on the
     * Timer's own thread; an interval of 1000 dumps at 0, 1000, 2000 ms and so on. Exceptions
     * thrown while scheduling are only printed.
     */
    public void scheduleDump(int captureInterval) {
        try {
            cancelTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {//定时任务
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder("");

                    if (memoryMonitor != null) {
                        builder.append(memoryMonitor.getInfo()).append("\n");
                    }

                    if (captureMonitor != null) {
                        builder.append(captureMonitor.getInfo());
                    }

                    // The text is fixed here so the Runnable given to JobExecutor captures a
                    // settled string. The float window update goes through JobExecutor instead of
                    // running directly on the Timer thread.
                    final String dump = builder.toString();
                    if (floatWindow != null) {//显示面包控制器
                        JobExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                floatWindow.update(dump);
                            }
                        });
                    } else {
                        // With no float window, each dump goes to the log instead.
                        Logger.info("UiMonitorService", dump);
                    }

                }
            }, 0, captureInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-positive interval skips the float window, memory and capture monitors and the timer.
     * The memory_capture_interval meta-data defaults to 0, so this step is off unless that key is
     * set. The float window is created only when the config asks for it and the overlay check
     * passes.
     */
    public final void startMonitors(int captureInterval) {
        if (captureInterval <= 0) {
            return;
        }

        if (showFloatWindow && DeviceUtils2.canDrawOverlays(this)) {//可以显示面包控制器
            floatWindow = new FloatWindow(this, floatWindowLayout);
            floatWindow.show();
        }

        memoryMonitor = new MemoryMonitor(this);
        // When capture is unsupported, captureMonitor stays null and the timer task skips it.
        if (CaptureMonitor.isSupported()) {
            captureMonitor = new CaptureMonitor(this);
        }

        scheduleDump(captureInterval);
    }

    /**
     * Reads meta-data from this service's own manifest entry. With no meta-data bundle, the locals
     * keep a 200 ms interval, looper mode and a capture interval of 0. With a bundle, each missing
     * key takes the getter's default, so a missing interval becomes 0.
     */
    public final void loadConfig(String path) {
        int interval = 200;
        int captureInterval = 0;
        String mode = "looper";
        ComponentName componentName = new ComponentName(this, UiMonitorService.class);
        try {
            ServiceInfo info = getPackageManager().getServiceInfo(componentName, PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                interval = info.metaData.getInt("interval", 0);
                mode = info.metaData.getString("mode", "looper");
                boolean strictMode = info.metaData.getBoolean("strict_mode", false);
                captureInterval = info.metaData.getInt("memory_capture_interval", 0);
                showFloatWindow = info.metaData.getBoolean("show_float_window", false);
                floatWindowLayout = info.metaData.getInt("float_window_layout", R.layout.bs_layout_monitor);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Logger.info("UiMonitorService", "path=" + path + ",interval=" + interval + ",mode=" + mode);
        // The monitor is created once per service instance, so later start commands only log. An
        // empty path skips all monitoring. Any mode other than "frame" (case-insensitive) selects
        // the main-looper monitor.
        if (monitor == null && !TextUtils.isEmpty(path)) {
            if ("frame".equalsIgnoreCase(mode)) {
                monitor = new FrameMonitor(this, path, interval);
            } else {
                monitor = new LooperMonitor(this, path, interval, Looper.getMainLooper());
            }
            monitor.start();

            startMonitors(captureInterval);
        }
    }

    /**
     * Nulls the field after cancelling, so a second call does nothing.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();

        if (monitor != null) {
            monitor.stop();
            monitor = null;
        }

        // Clearing the flag lets a later start() launch the service again.
        isRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        if (intent != null) {
            String path = intent.getStringExtra("APP_LOG_PATH");
            // -1 means no notification id was passed, and the foreground step is skipped.
            int notifyId = intent.getIntExtra("notify_id", -1);
            Logger.info("UiMonitorService", "onStartCommand:" + notifyId);
            if (notifyId != -1) {
                try {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // The lookup runs only on API 26 and above; older devices go straight to
                    // loadConfig. Only a notification this app has already posted with the
                    // matching id is reused. If none matches, the service is not moved to the
                    // foreground.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        StatusBarNotification[] notifications = manager.getActiveNotifications();
                        if (notifications != null && notifications.length > 0) {
                            for (StatusBarNotification notification : notifications) {
                                if (notification.getId() == notifyId) {
                                    //startForeground
                                    startForeground(notifyId, notification.getNotification());
                                    Logger.info("UiMonitorService", "startForeground:" + notification.toString());
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Throwable is caught so that a failure while going to the foreground still
                    // lets loadConfig run.
                    e.printStackTrace();
                    Logger.error("UiMonitorService", "startForeground", e);
                }
            }

            // Runs on every start command that carries an intent; a null intent, as on a system
            // restart, skips configuration.
            loadConfig(path);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
