package com.lanvilio.ylservice.call.impl.base;

/**
 * Share events of a call or meeting, keyed by the call id.
 */
public interface IShareListener {
    void onShareSendStart(int cid);

    void onShareSendStop(int cid);

    void onShareRecvStart(int cid);

    void onShareRecvStop(int cid);

    void onShareGrabbed(int cid);
}
