package com.lanvilio.ylservice.call;

/**
 * Base of the services the call service owns. Beside the main-thread and logging helpers of the
 * service base, it keeps the dispatch object through which the service reports to its owner.
 */
public abstract class AbsService<Dispatch> extends com.lanvilio.ylservice.AbsService {
    protected final Dispatch mDispatch;

    public AbsService(Dispatch dispatch) {
        super();
        mDispatch = dispatch;
    }
}
