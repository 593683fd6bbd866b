/*
 * Posts itself to the Choreographer on start and re-posts after each frame, so doFrame runs once
 * per frame while the monitor runs. Each call compares the new frame time with the previous one.
 */
package lib.common.base.debug.monitor;

import android.content.Context;
import android.view.Choreographer;

/**
 * Measures the time between frames; a gap longer than the interval is a stall.
 */
public class FrameMonitor extends UiMonitor implements Choreographer.FrameCallback {
    private long lastFrameNanos;
    private boolean running;

    public FrameMonitor(Context context, String logDir, int interval) {
        super(logDir, interval);
    }

    @Override
    public void start() {
        running = true;
        // Resetting to 0 makes the first frame after start only record its time, so the stopped
        // period is never counted as a gap.
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (lastFrameNanos != 0) {
            // Nanoseconds are converted to milliseconds: with interval 100, frames 250,000,000 ns
            // apart give a cost of 250 and are reported.
            long cost = (frameTimeNanos - lastFrameNanos) / 1000000L;
            if (cost > interval) {
                reportStall(cost, "frame");
            }
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
