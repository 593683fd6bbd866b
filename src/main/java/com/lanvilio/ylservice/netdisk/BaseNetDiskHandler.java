package com.lanvilio.ylservice.netdisk;

import com.lanvilio.ylservice.AbsService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the net-disk handlers: each is set up and torn down with the service and keeps the
 * listeners of its kind L.
 */
public abstract class BaseNetDiskHandler<L> extends AbsService {
    protected final List<L> mListeners = new CopyOnWriteArrayList<>();

    public abstract void initialize();

    public abstract void unInitialize();

    public void addListener(L listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(L listener) {
        mListeners.remove(listener);
    }
}
