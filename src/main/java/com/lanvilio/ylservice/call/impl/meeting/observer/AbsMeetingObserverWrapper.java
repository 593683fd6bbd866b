package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.ylservice.call.helper.NoticeHelper;

/**
 * Base of the wrappers around one engine observer type. The engine observer is built once, in
 * the constructor, so that initialize() and unInitialize() add and remove the same instance. Its
 * callbacks go through mWrapperHelper, which filters them by call id and moves them to the main
 * thread.
 */
public abstract class AbsMeetingObserverWrapper<NativeObserver> {
    public final NoticeHelper mWrapperHelper = new NoticeHelper();
    public final NativeObserver mNativeObserver;

    public AbsMeetingObserverWrapper() {
        mNativeObserver = getNativeObserver();
    }

    /**
     * Builds a new engine observer; called once by the constructor.
     */
    public abstract NativeObserver getNativeObserver();

    /**
     * Registers mNativeObserver with the engine.
     */
    public abstract void initialize();

    public abstract void unInitialize();

    public void setCid(int cid) {
        mWrapperHelper.setCid(cid);
    }

    public void setTag(String tag) {
        mWrapperHelper.setTag(tag);
    }
}
