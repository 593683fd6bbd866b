/*
 * Installs a Printer as the looper's message logger. The looper prints a line starting ">>>>>
 * Dispatching" before each message and one starting "<<<<< Finished" after it; the printer times
 * the span between them and reports spans over interval ms together with the dispatch line.
 */
package lib.common.base.debug.monitor;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

/**
 * Times each message the looper dispatches, through the looper's message logging.
 */
public class LooperMonitor extends UiMonitor {
    private final Looper looper;
    private long dispatchStart;
    private String dispatching;

    private final Printer printer = new Printer() {
        @Override
        public void println(String line) {
            if (line.startsWith(">>>>> Dispatching")) {
                dispatchStart = SystemClock.uptimeMillis();
                dispatching = line;
            } else if (line.startsWith("<<<<< Finished") && dispatchStart > 0) {
                long cost = SystemClock.uptimeMillis() - dispatchStart;
                // Cleared so that a repeated Finished line cannot be timed twice.
                dispatchStart = 0;
                if (cost > interval) {
                    reportStall(cost, dispatching);
                }
            }
        }
    };

    public LooperMonitor(Context context, String logDir, int interval, Looper looper) {
        super(logDir, interval);
        this.looper = looper;
    }

    @Override
    public void start() {
        // A looper holds one logger, so this replaces any printer already set, and stop clears it
        // again.
        looper.setMessageLogging(printer);
    }

    @Override
    public void stop() {
        looper.setMessageLogging(null);
    }
}
