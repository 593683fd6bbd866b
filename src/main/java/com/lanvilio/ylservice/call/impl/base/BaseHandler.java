/*
 * Base for handlers that share a call id, an init flag, a dispatcher observer and cid-tagged
 * logging. The constructor builds one CidLogHelper and a CallbackHelper tied to it. setCid later
 * pushes the real id into both the field and that log helper. The yLog methods forward straight to
 * the log helper and executeCallback forwards to the callback helper, so a handler's output
 * carries one cid and tag. Subclasses supply getTag and may extend initialize and unInitialize.
 */
package com.lanvilio.ylservice.call.impl.base;

import android.support.annotation.NonNull;

import com.lanvilio.ylservice.call.BaseInnerObserver;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.CidLogHelper;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

public abstract class BaseHandler<InitParam, Lsn extends BaseInnerObserver> implements IHandler<InitParam, Lsn> {

    public boolean mIsInit;
    @NonNull
    public final CallbackHelper mCallbackHelper;
    public final CidLogHelper mCidLogHelper;
    @NonNull
    public Lsn mDispatcher;

    public int mCid;

    public String yLogE(String msg, Object json) {
        return mCidLogHelper.logE(msg, json);
    }

    public String yLogEGet(String msg, Object json) {
        return mCidLogHelper.logEGet(msg, json);
    }

    public String yLogESet(String msg, Object json) {
        return mCidLogHelper.logESet(msg, json);
    }

    public String yLogI(String msg, Object json) {
        return mCidLogHelper.logI(msg, json);
    }

    public String yLogIEvent(String msg, Object json) {
        return mCidLogHelper.logIEvent(msg, json);
    }

    public String yLogIGet(String msg, Object json) {
        return mCidLogHelper.logIGet(msg, json);
    }

    public String yLogISet(String msg) {
        return mCidLogHelper.logISet(msg);
    }

    public String yLogI(String msg) {
        return mCidLogHelper.logI(msg);
    }

    public BaseHandler(@NonNull Lsn dispatcher) {
        mDispatcher = dispatcher;
        // mCid is still 0 here, and getTag() runs before the subclass's own field initializers, so
        // the tag must not depend on subclass fields.
        mCidLogHelper = new CidLogHelper(mCid, getTag());
        mCallbackHelper = CallbackHelper.createWithCid(mCidLogHelper);
    }

    @Override
    public void initialize(InitParam unused) {
        // The init parameter is ignored; only the flag flips and one log line is written.
        mIsInit = true;
        yLogI("initialize");
    }

    @Override
    public boolean isInit() {
        return mIsInit;
    }

    @Override
    public void setCid(int cid) {
        // Both updates are needed because the log helper was built with the cid 0 read in the
        // constructor.
        mCid = cid;
        mCidLogHelper.setCid(cid);
    }

    @Override
    public void unInitialize(InitParam unused) {
        mIsInit = false;
        yLogI("unInitialize");
    }


    public String yLogIGet(String msg) {
        return mCidLogHelper.logIGet(msg);
    }

    public String yLogISet(String msg, Object json) {
        return mCidLogHelper.logISet(msg, json);
    }

    public void yLogResponse(int code, String message, String api, Object path, Object data) {
        mCidLogHelper.logResponse(code, message, api, path, data);
    }

    /**
     * Same as the five-argument form with an empty string as the path.
     */
    public void yLogResponse(int code, String message, String api, Object data) {
        mCidLogHelper.logResponse(code, message, api, "", data);
    }

    public String yLogIGet(String msg, @NonNull ResultCallback callback) {
        return mCidLogHelper.logIGet(msg, callback);
    }

    public String yLogISet(String msg, Object json, @NonNull ResultCallback callback) {
        return mCidLogHelper.logISet(msg, json, callback);
    }

    public String yLogIGet(String msg, Object json, @NonNull ResultCallback callback) {
        return mCidLogHelper.logIGet(msg, json, callback);
    }

    public String yLogISet(String msg, @NonNull ResultCallback callback) {
        return mCidLogHelper.logISet(msg, callback);
    }


    public abstract @NonNull
    String getTag();

    /**
     * Passes a null result to the helper.
     */
    public <R>void executeCallback(int cid, String api, String path, Object request, ResultCallback<R, BizCodeModel> callback) {
        mCallbackHelper.executeCallback(cid, api, path, request, callback, null);
    }

    public <R>void executeCallback(int cid, String api, String path, Object request, ResultCallback<R, BizCodeModel> callback, R result) {
        mCallbackHelper.executeCallback(cid, api, path, request, callback, result);
    }
}
