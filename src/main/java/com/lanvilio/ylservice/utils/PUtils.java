/*
 * Thin formatting wrappers around the app Logger. The view helpers prefix the tag with "[view]"
 * and append "@" plus the view's hashCode, so lines from one instance can be grouped, then
 * delegate to dLog/iLog/eLog/wLog, which wrap the message in brackets and append " -> info". The
 * MotionEvent helpers build a one-line summary of the action, action index, pointer id and pointer
 * count. frameRate, coopSize and temp go through the private log pair, whose two-argument form has
 * an empty body, so they build a string but write nothing; screenCaptureMenu and coop write under
 * fixed tags.
 */
package com.lanvilio.ylservice.utils;

import android.view.MotionEvent;
import android.view.View;

import app.log.Logger;

public class PUtils {

    public static void viewD(String TAG, String msg, View view) {
        dLog("[view]" + TAG, msg, "@" + view.hashCode());
    }

    public static void viewD(String TAG, String msg, View view, Object info) {
        dLog("[view]" + TAG, msg, "@" + view.hashCode() + ", " + info);
    }

    public static void viewE(String TAG, String msg, View view, Object info) {
        eLog("[view]" + TAG, msg, "@" + view.hashCode() + ", " + info);
    }

    public static void viewI(String TAG, String msg, View view) {
        iLog("[view]" + TAG, msg, "@" + view.hashCode());
    }

    public static void viewI(String TAG, String msg, View view, Object info) {
        iLog("[view]" + TAG, msg, "@" + view.hashCode() + ", " + info);
    }

    public static void viewW(String TAG, String msg, View view, Object info) {
        wLog("[view]" + TAG, msg, "@" + view.hashCode() + ", " + info);
    }

    /**
     * Same summary as getActionStr, followed by a newline and the event's full toString; a null
     * event gives "action: null" rather than throwing.
     */
    public static String getActionTotalStr(MotionEvent event) {
        if (event == null) {
            return "action: null";
        }
        // The pointer id is read at the action index, so for ACTION_POINTER_DOWN or
        // ACTION_POINTER_UP it names the finger that changed; for other actions the index is 0.
        String actionSummary = "(" + event.actionToString(event.getAction()) + ") index:" + event.getActionIndex() +
                ", id:" + event.getPointerId(event.getActionIndex()) + ", pointCount:" +
                event.getPointerCount();
        return actionSummary + "\n" + event.toString();
    }

    public static String getActionStr(MotionEvent event) {
        if (event == null) {
            return "action: null";
        }
        return "(" + event.actionToString(event.getAction()) + ") index:" + event.getActionIndex() +
                ", id:" + event.getPointerId(event.getActionIndex()) + ", pointCount:" +
                event.getPointerCount();
    }

    /**
     * Lazy message supplier: a subclass builds its string only inside apply.
     */
    public static abstract class FunctionStr {
        public abstract String apply();
    }

    public static void debugTemp(String TAG, String msg, FunctionStr f) {
        // no-op
    }

    public static void screenCaptureMenu(Object info) {
        // This overload logs at debug level; the two-argument overload logs at info with a "msg ->
        // info" layout.
        Logger.debug("p--screenCapture", "" + info);
    }

    public static void screenCaptureMenu(String msg, Object info) {
        Logger.info("p--screenCapture", msg + " -> " + info);
    }

    // frame rate log
    public static void frameRate(String msg, Object info) {
        log("frame", msg, info);
    }

    /**
     * Brackets keep empty or space-padded messages visible in the output, e.g. an empty msg still
     * prints as "[]".
     */
    public static void dLog(String TAG, String msg) {
        Logger.debug(TAG, "[" + msg + "]");
    }

    public static void dLog(String TAG, String msg, Object info) {
        Logger.debug(TAG, "[" + msg + "] -> " + info);
    }

    public static void iLog(String TAG, String msg) {
        Logger.info(TAG, "[" + msg + "]");
    }

    public static void iLog(String TAG, String msg, Object info) {
        Logger.info(TAG, "[" + msg + "] -> " + info);
    }

    public static void eLog(String TAG, String msg, Object info) {
        Logger.error(TAG, "[" + msg + "] -> " + info);
    }

    public static void wLog(String TAG, String msg, Object info) {
        Logger.warn(TAG, "[" + msg + "] -> " + info);
    }

    public static void coop(Object info) {
        Logger.info("p--coop", "" + info);
    }

    public static void coop(String msg, Object info) {
        Logger.info("p--coop", msg + " -> " + info);
    }

    public static void coopSize(Object info) {
        log("cop-size", "" + info);
    }

    public static void coopSize(String msg, Object info) {
        log("cop-size", msg, info);
    }

    public static void temp(Object info) {
        log("temp", "" + info);
    }

    public static void temp(String msg, Object info) {
        log("temp", msg, info);
    }

    // output disabled
    private static void log(String TAG, String msg) {
    }

    /**
     * Joins msg and info as "msg -> info" before handing off to the two-argument form.
     */
    private static void log(String TAG, String msg, Object info) {
        log(TAG, msg + " -> " + info);
    }

}
