/*
 * Builds marked log text and writes it through Logger at info or error level. The marker helpers
 * (get, set, event) wrap the message first. line() then appends the extra value, and logI or logE
 * writes the result and returns it, so callers can reuse the exact text.
 */
package com.lanvilio.ylservice.call.helper;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

/**
 * Formats the service layer's log lines ("[get] method | params ...") and writes them through
 * Logger. Every log method returns the line it wrote.
 */
public class YLogHelper {

    public static String getMethodStr(String method) {
        return "[" + method + "]";
    }

    public static String getGetMethodStr(String method) {
        return "[get] " + method;
    }

    public static String getSetMethodStr(String method) {
        return "[set] " + method;
    }

    public static String getEventMethodStr(String method) {
        return "[event] " + method;
    }

    public static String getCIdStr(int cid) {
        return "cid=" + cid;
    }

    /**
     * Joins the values as "a, b, c"; null values print as "null".
     */
    public static String getParamStr(Object... params) {
        // A null array or no arguments yields an empty string, not "null".
        if (params == null || params.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(params[i]);
        }
        return sb.toString();
    }

    /**
     * The separator is added only for a non-null extra, so logI(tag, "x", null) writes plain "x".
     * An empty-string extra still adds " | ".
     */
    private static String line(String msg, Object extra) {
        return extra == null ? msg : msg + " | " + extra;
    }

    public static String logI(String tag, String msg) {
        Logger.info(tag, msg);
        return msg;
    }

    public static String logI(String tag, String msg, Object extra) {
        return logI(tag, line(msg, extra));
    }

    public static String logE(String tag, String msg) {
        Logger.error(tag, msg);
        return msg;
    }

    public static String logE(String tag, String msg, Object extra) {
        return logE(tag, line(msg, extra));
    }

    /**
     * The overloads without an extra add no separator. Those with one pass through line() after
     * the marker, so logIGet(tag, "volume", 3) writes "[get] volume | 3".
     */
    public static String logIGet(String tag, String msg) {
        return logI(tag, getGetMethodStr(msg));
    }

    public static String logIGet(String tag, String msg, Object extra) {
        return logI(tag, line(getGetMethodStr(msg), extra));
    }

    public static String logISet(String tag, String msg) {
        return logI(tag, getSetMethodStr(msg));
    }

    public static String logISet(String tag, String msg, Object extra) {
        return logI(tag, line(getSetMethodStr(msg), extra));
    }

    /**
     * A set request with the callback that will take its answer; the line names the callback so
     * the answer's line can be matched to it.
     */
    public static String logISet(String tag, String msg, Object param, ResultCallback callback) {
        // The param is turned to text first, so a null param prints "null" and the separator
        // always appears. The result looks like "[set] msg | p | callback=1a2b", with only the hex
        // identity hash and no class name.
        return logISet(tag, msg, line(String.valueOf(param), "callback=" + (callback == null ? "null"
                : Integer.toHexString(System.identityHashCode(callback)))));
    }

    public static String logIGet(String tag, String msg, Object param, ResultCallback callback) {
        return logIGet(tag, msg, line(String.valueOf(param), "callback=" + (callback == null ? "null"
                : Integer.toHexString(System.identityHashCode(callback)))));
    }

    public static String logIEvent(String tag, String msg) {
        return logI(tag, getEventMethodStr(msg));
    }

    public static String logIEvent(String tag, String msg, Object extra) {
        return logI(tag, line(getEventMethodStr(msg), extra));
    }

    public static String logESet(String tag, String msg, Object extra) {
        return logE(tag, line(getSetMethodStr(msg), extra));
    }

    public static String logEGet(String tag, String msg, Object extra) {
        return logE(tag, line(getGetMethodStr(msg), extra));
    }

    /**
     * Logs a server or engine answer; codes other than 900200 are logged as errors.
     */
    public static String logResponse(String tag, int code, String msg, String api, Object path, Object data) {
        // A null or empty path is left out together with its space. Example: api "join", path
        // null, code 900200, msg "ok" and data 1 give "[response] join code=900200 msg=ok data=1"
        // at info level. Any other code writes the same text at error level.
        String text = "[response] " + api + (path == null || "".equals(path) ? "" : " " + path)
                + " code=" + code + " msg=" + msg + " data=" + data;
        return code == 900200 ? logI(tag, text) : logE(tag, text);
    }
}
