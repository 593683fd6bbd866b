package lib.common.base.debug.monitor;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

/**
 * Samples the process's CPU use: getInfo gives the share of one core used since start or since
 * the last getInfo, and the live thread count.
 */
public class CaptureMonitor {
    private long lastCpuMillis;
    private long lastUptimeMillis;
    private boolean started;

    public CaptureMonitor(Context context) {
        start();
    }

    public static boolean isSupported() {
        return Process.getElapsedCpuTime() >= 0;
    }

    public synchronized void start() {
        started = true;
        lastCpuMillis = Process.getElapsedCpuTime();
        lastUptimeMillis = SystemClock.uptimeMillis();
    }

    public synchronized void stop() {
        started = false;
    }

    public synchronized String getInfo() {
        if (!started) {
            return "";
        }
        long cpu = Process.getElapsedCpuTime();
        long uptime = SystemClock.uptimeMillis();
        long wall = Math.max(1, uptime - lastUptimeMillis);
        long percent = (cpu - lastCpuMillis) * 100 / wall;
        lastCpuMillis = cpu;
        lastUptimeMillis = uptime;
        return "cpu " + percent + "% threads " + Thread.activeCount();
    }
}
