/*
 * Base class for services. It gives subclasses a main-looper Handler for posting work, a
 * CallbackHelper built from the tag for delivering results, and logging wrappers that pass
 * getTag() with every message. A subclass that overrides getTag() changes both its log tag and the
 * tag its CallbackHelper is created with.
 */
package com.lanvilio.ylservice;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;

import app.core.base.callback.ResultCallback;

public abstract class AbsService implements IService {
    private static final String TAG = "AbsService";
    /**
     * Both fields are fixed in the constructor; mUiThread is the main looper's thread, which
     * runOnUiThread compares against to decide whether to run inline.
     */
    private Handler mUiHandler;
    private Thread mUiThread;

    public CallbackHelper mCallbackLogHelper;

    public AbsService() {
        mUiHandler = new Handler(Looper.getMainLooper());
        mUiThread = mUiHandler.getLooper().getThread();

        // getTag() is called here during the base constructor, before subclass fields are
        // initialised, so an override must not depend on subclass instance fields.
        mCallbackLogHelper = CallbackHelper.create(getTag());

    }

    public String getTag() {
        return TAG;
    }

    /**
     * Always queues on the main looper, even when the caller is already on the main thread, unlike
     * runOnUiThread.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        mUiHandler.postDelayed(runnable, delayMillis);
    }

    public final void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; from any
        // other thread it is queued and runs later.
        if (Thread.currentThread() != mUiThread) {
            mUiHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void handleCallback(String functionName, ResultCallback callback, int bizCode, String resultMsg, Object result) {
        handleCallback(functionName, null, callback, bizCode, resultMsg, result);
    }

    public void handleCallback(String functionName, Object param, ResultCallback callback, int bizCode, String resultMsg, Object result) {
        mCallbackLogHelper.executeCallback(bizCode, resultMsg, functionName, param, callback, result);
    }


    public boolean isReqSucc(int bizCode) {
        return (bizCode == CallbackHelper.BIZCODE_SUCCESS);
    }

    public boolean isCallBackRelease(ResultCallback callback) {
        // A true result means the callback should not be served: it is null, it has no releasable,
        // or its releasable reports released.
        if (null == callback || null == callback.getReleasable() || callback.getReleasable().isReleased()) {
            return true;
        }
        return false;
    }

    public String logE(String info) {
        return YLogHelper.logE(getTag(), info);
    }

    /**
     * The varargs variants join params into one string with YLogHelper.getParamStr and return
     * whatever string YLogHelper produces.
     */
    public String logE(String info, Object... params) {
        return YLogHelper.logE(getTag(), info, YLogHelper.getParamStr(params));
    }

    public String logESet(String info, Object... params) {
        return YLogHelper.logESet(getTag(), info, YLogHelper.getParamStr(params));
    }

    public String logI(String info) {
        return YLogHelper.logI(getTag(), info);
    }

    public String logIEvent(String info) {
        return YLogHelper.logIEvent(getTag(), info);
    }

    public String logI(String info, Object... params) {
        return YLogHelper.logI(getTag(), info, YLogHelper.getParamStr(params));
    }

    public String logIGet(String info, Object... params) {
        return YLogHelper.logIGet(getTag(), info, YLogHelper.getParamStr(params));
    }

    public String logIEvent(String info, Object... params) {
        return YLogHelper.logIEvent(getTag(), info, YLogHelper.getParamStr(params));
    }

    public String logISet(String info, Object... params) {
        return YLogHelper.logISet(getTag(), info, YLogHelper.getParamStr(params));
    }
}
