package com.lanvilio.ylannotate.view.sunia;

import android.support.annotation.NonNull;

import app.log.LogHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extends AtomicLong so the factory itself serves as the per-factory thread counter.
 * serialVersionUID is declared because AtomicLong is Serializable.
 */
public final class ThreadUtils$UtilsThreadFactory extends AtomicLong implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private static final long serialVersionUID = -9209200509960368598L;
    private final boolean isDaemon;
    private final String namePrefix;
    private final int priority;

    public ThreadUtils$UtilsThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public ThreadUtils$UtilsThreadFactory(String prefix, int priority, boolean isDaemon) {
        // POOL_NUMBER is static, so every factory gets a distinct number. Example: the first
        // factory with prefix "ui" names threads "ui-pool-1-thread-0", "ui-pool-1-thread-1", and
        // the next factory uses "ui-pool-2-thread-".
        this.namePrefix = prefix + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        this.priority = priority;
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        // Any Throwable from the task is caught and logged here. The thread then ends quietly, and
        // the handler below sees only what escapes this catch.
        Thread t = new Thread(r, this.namePrefix + this.getAndIncrement()) {
            public void run() {
                try {
                    super.run();
                } catch (Throwable e) {
                    LogHelper.logWarning("ThreadUtils", e.getMessage());
                }

            }
        };
        t.setDaemon(this.isDaemon);
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                StringBuilder log = new StringBuilder();
                log.append("uncaughtException, ");
                if (t != null) {
                    log.append("ThreadName:");
                    log.append(t.getName());
                }

                if (e != null) {
                    log.append(", Throwable:");
                    log.append(e.getMessage());
                }

                LogHelper.logWarning("ThreadUtils", log.toString());
            }
        });
        // Priority must lie between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY, or setPriority
        // throws IllegalArgumentException.
        t.setPriority(this.priority);
        return t;
    }
}
