package com.lanvilio.ylservice.call;

/**
 * Base of the inner observers: the handlers of one call report to one of these, which tags each
 * event with the call id and hands it to the call service's dispatcher.
 */
public class BaseInnerObserver {
    public int mCid;
    public CallMsgDispatcher mMsgDispatcher;

    public BaseInnerObserver() {
        this(new CallMsgDispatcher());
    }

    public BaseInnerObserver(CallMsgDispatcher dispatcher) {
        mMsgDispatcher = dispatcher;
    }

    public void setCid(int cid) {
        mCid = cid;
    }

    public void setMsgDispatcher(CallMsgDispatcher dispatcher) {
        mMsgDispatcher = dispatcher;
    }
}
