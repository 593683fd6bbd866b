/*
 * A thread pool that runs tasks one at a time: zero core threads, at most one worker, and an
 * unbounded queue.
 */
package app.popup;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadExecutor extends ThreadPoolExecutor {
    protected ThreadExecutor() {
        // A keep-alive of 0 ends the worker once the queue is empty; the next task starts a fresh
        // one.
        super(0,
                1,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
}
