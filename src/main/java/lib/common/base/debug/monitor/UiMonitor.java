package lib.common.base.debug.monitor;

import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Watches the main thread for stalls: work that keeps it busy longer than the interval (ms). Each
 * stall is appended, with the main thread's stack, to ui_monitor.log in the log directory.
 */
public abstract class UiMonitor {
    private static final String TAG = "UiMonitor";

    protected final String logDir;
    protected final int interval;

    protected UiMonitor(String logDir, int interval) {
        this.logDir = logDir;
        this.interval = interval;
    }

    public abstract void start();

    public abstract void stop();

    protected void reportStall(long costMillis, String what) {
        StringBuilder builder = new StringBuilder();
        builder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()))
                .append(" stall ").append(costMillis).append("ms ").append(what).append('\n');
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            builder.append("    at ").append(element).append('\n');
        }
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, builder.toString());
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, "ui_monitor.log"), true)) {
            writer.write(builder.toString());
        } catch (IOException e) {
            Log.w(TAG, "cannot write the stall log", e);
        }
    }
}
