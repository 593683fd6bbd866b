/*
 * Wraps YLogHelper so each line carries this helper's tag and a "cid=N" text in front of the
 * message. The id can change through setCid and applies to lines written after the change, while
 * the tag is fixed. CallbackHelper.createWithCid reuses an instance for answer logs.
 */
package com.lanvilio.ylservice.call.helper;

import app.core.base.callback.ResultCallback;

/**
 * YLogHelper bound to one tag and one call id: every line starts with "cid=N".
 */
public class CidLogHelper {
    /**
     * Not final: setCid changes it for every later line.
     */
    private int mCid;
    private final String mTag;

    public CidLogHelper(int cid, String tag) {
        mCid = cid;
        mTag = tag;
    }

    public void setCid(int cid) {
        mCid = cid;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * Example: cid 5 and msg "mute" give "cid=5 mute". YLogHelper then puts its marker in front,
     * so logIGet writes "[get] cid=5 mute".
     */
    private String prefix(String msg) {
        return YLogHelper.getCIdStr(mCid) + " " + msg;
    }

    /**
     * Names the callback by class name and hex identity hash, so a request line can be matched to
     * the answer for the same object. With no json the text is just "callback=...", otherwise it
     * is json, a space, then that text.
     */
    private static String withCallback(Object json, ResultCallback callback) {
        String cb = callback == null ? "null" : callback.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(callback));
        return json == null ? "callback=" + cb : json + " callback=" + cb;
    }

    public String logE(String msg, Object json) {
        return YLogHelper.logE(mTag, prefix(msg), json);
    }

    public String logEGet(String msg, Object json) {
        return YLogHelper.logEGet(mTag, prefix(msg), json);
    }

    public String logESet(String msg, Object json) {
        return YLogHelper.logESet(mTag, prefix(msg), json);
    }

    public String logI(String msg) {
        return YLogHelper.logI(mTag, prefix(msg));
    }

    public String logI(String msg, Object json) {
        return YLogHelper.logI(mTag, prefix(msg), json);
    }

    public String logIEvent(String msg, Object json) {
        return YLogHelper.logIEvent(mTag, prefix(msg), json);
    }

    public String logIGet(String msg) {
        return YLogHelper.logIGet(mTag, prefix(msg));
    }

    public String logIGet(String msg, Object json) {
        return YLogHelper.logIGet(mTag, prefix(msg), json);
    }

    public String logISet(String msg) {
        return YLogHelper.logISet(mTag, prefix(msg));
    }

    public String logISet(String msg, Object json) {
        return YLogHelper.logISet(mTag, prefix(msg), json);
    }

    /**
     * The callback overloads fold json and callback into one extra value, which YLogHelper appends
     * after " | ".
     */
    public String logIGet(String msg, ResultCallback callback) {
        return logIGet(msg, withCallback(null, callback));
    }

    public String logIGet(String msg, Object json, ResultCallback callback) {
        return logIGet(msg, withCallback(json, callback));
    }

    public String logISet(String msg, ResultCallback callback) {
        return logISet(msg, withCallback(null, callback));
    }

    public String logISet(String msg, Object json, ResultCallback callback) {
        return logISet(msg, withCallback(json, callback));
    }

    /**
     * The prefix goes on the api name, so the line reads "[response] cid=N api ...". YLogHelper
     * chooses info or error from the code.
     */
    public void logResponse(int code, String message, String api, Object path, Object data) {
        YLogHelper.logResponse(mTag, code, message, prefix(api), path, data);
    }
}
