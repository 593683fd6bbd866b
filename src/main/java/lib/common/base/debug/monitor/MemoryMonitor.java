/*
 * Reads Java heap use against the heap limit, native heap allocation, and the system's available
 * memory with a low-memory flag, and joins them into one line of text each time getInfo is called.
 */
package lib.common.base.debug.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

/**
 * The process's memory use, as one line of text.
 */
public class MemoryMonitor {
    private final Context context;

    public MemoryMonitor(Context context) {
        this.context = context;
    }

    public String getInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total minus free: 64 MB total with 16 MB free gives 49152 KB.
        long javaUsedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        long javaMaxKb = runtime.maxMemory() / 1024;
        long nativeKb = Debug.getNativeHeapAllocatedSize() / 1024;
        StringBuilder builder = new StringBuilder("mem java ").append(javaUsedKb).append('/').append(javaMaxKb)
                .append("KB native ").append(nativeKb).append("KB");
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager, the line ends after the native heap figure.
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // availMem is in bytes: 2,147,483,648 bytes becomes 2048 MB.
            builder.append(" avail ").append(info.availMem / 1024 / 1024).append("MB")
                    .append(info.lowMemory ? " LOW" : "");
        }
        return builder.toString();
    }
}
