package com.lanvilio.ylannotate.view.sunia;

import android.support.annotation.NonNull;

import lib.core.tools.thread.pool.ThreadPoolExecutor4Util;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The capacity in mCapacity is checked only while a pool is attached. Without a pool, this behaves
 * as an unbounded LinkedBlockingQueue.
 */
public final class ThreadUtils$LinkedBlockingQueue4Util extends LinkedBlockingQueue<Runnable> {
    private volatile ThreadPoolExecutor4Util mPool;
    private int mCapacity = Integer.MAX_VALUE;

    public ThreadUtils$LinkedBlockingQueue4Util() {
    }

    public ThreadUtils$LinkedBlockingQueue4Util(boolean isAddSubThreadFirst) {
        // Capacity 0 makes every offer meet the capacity check once a pool is attached.
        if (isAddSubThreadFirst) {
            mCapacity = 0;
        }
    }


    public ThreadUtils$LinkedBlockingQueue4Util(int maxPoolSize) {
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
