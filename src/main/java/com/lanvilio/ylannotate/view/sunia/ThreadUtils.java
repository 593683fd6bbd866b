/*
 * Supplies a work queue and a thread factory for a thread pool used by the sunia drawing views.
 * The queue checks a size limit on each offer while a pool is attached. The factory names its
 * threads, sets their daemon flag and priority, and logs any failure as a warning instead of
 * letting it end the thread.
 */
package com.lanvilio.ylannotate.view.sunia;

import android.support.annotation.NonNull;

import app.log.LogHelper;
import lib.core.tools.thread.pool.ThreadPoolExecutor4Util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread helpers of the sunia drawing views: the work queue and the thread factory of their pool.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static final class LinkedBlockingQueue4Util extends LinkedBlockingQueue<Runnable> {
        private volatile ThreadPoolExecutor4Util mPool;
        /**
         * The size limit that offer checks. The default of Integer.MAX_VALUE leaves the queue
         * unbounded in practice.
         */
        private int mCapacity = Integer.MAX_VALUE;

        public LinkedBlockingQueue4Util() {
        }

        /**
         * True sets the limit to 0, so while a pool is attached the size check in offer holds on
         * every call, even on an empty queue.
         */
        public LinkedBlockingQueue4Util(boolean isAddSubThreadFirst) {
            if (isAddSubThreadFirst) {
                mCapacity = 0;
            }
        }


        public LinkedBlockingQueue4Util(int maxPoolSize) {
            mCapacity = maxPoolSize;
        }

        @Override
        public boolean offer(@NonNull Runnable runnable) {
            if (mCapacity <= size() && mPool != null) {
                // queue is at capacity while a pool is attached: fails hard
                throw null;
            }
            return super.offer(runnable);
        }
    }

    /**
     * Extending AtomicLong makes the factory its own thread counter, starting at 0 and shared by
     * every thread it makes.
     */
    public static final class UtilsThreadFactory extends AtomicLong implements ThreadFactory {
        public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private static final long serialVersionUID = -9209200509960368598L;
        private final boolean isDaemon;
        private final String namePrefix;
        private final int priority;

        public UtilsThreadFactory(String prefix, int priority) {
            this(prefix, priority, false);
        }

        public UtilsThreadFactory(String prefix, int priority, boolean isDaemon) {
            // For example, prefix "draw" on the first factory in the process gives threads named
            // "draw-pool-1-thread-0", "draw-pool-1-thread-1", and so on.
            this.namePrefix = prefix + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
            this.priority = priority;
            this.isDaemon = isDaemon;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Any Throwable from the task is caught here and its message logged, so the thread
            // ends normally.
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
            // Builds a text like "uncaughtException, ThreadName:x, Throwable:msg", leaving out the
            // name or message part when it is null.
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
            t.setPriority(this.priority);
            return t;
        }
    }
}
