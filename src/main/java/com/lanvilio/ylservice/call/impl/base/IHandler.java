package com.lanvilio.ylservice.call.impl.base;

import com.lanvilio.ylservice.call.BaseInnerObserver;

/**
 * One area of a call (phone, meeting, media, chat, QA...), reporting to an inner observer of
 * type Lsn.
 */
public interface IHandler<InitParam, Lsn extends BaseInnerObserver> {
    void setCid(int cid);

    void initialize(InitParam param);

    boolean isInit();

    void unInitialize(InitParam param);
}
