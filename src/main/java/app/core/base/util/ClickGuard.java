package app.core.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

/**
 * Guards against clicks that come too fast: a click within the interval of the last accepted one
 * is reported as such. Showing a long-press menu marks a click, so the touch's trailing click is
 * dropped.
 */
public class ClickGuard {
    private static final long FAST_CLICK_MILLIS = 500L;
    private static final long DOUBLE_CLICK_MILLIS = 300L;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static long lastClickTime;

    /**
     * True for a click within the interval of the last accepted one; only accepted clicks (those
     * answered false) count as the last one.
     */
    private static synchronized boolean clickedWithin(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return clickedWithin(FAST_CLICK_MILLIS);
    }

    public static boolean isInvalidClick() {
        return clickedWithin(FAST_CLICK_MILLIS);
    }

    public static boolean isRepeatedClick() {
        return clickedWithin(FAST_CLICK_MILLIS);
    }

    /**
     * True for the second tap of a double tap; a third tap starts over.
     */
    public static synchronized boolean isDoubleClick() {
        if (clickedWithin(DOUBLE_CLICK_MILLIS)) {
            lastClickTime = 0;
            return true;
        }
        return false;
    }

    public static synchronized void markClick() {
        lastClickTime = SystemClock.elapsedRealtime();
    }

    public static void markClicked() {
        markClick();
    }

    public static void consume() {
        markClick();
    }

    public static void reset() {
        markClick();
    }

    /**
     * True when every bit of flag is set in value.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /**
     * A new unique id (for file names).
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A number unique in this process, for telling objects apart in logs.
     */
    public static int getId() {
        return NEXT_ID.incrementAndGet();
    }

    /**
     * Opens the link in the browser, unless it comes too fast after another click.
     */
    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url) || isFastClick()) {
            return;
        }
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Logger.warn("ClickGuard", "no app opens " + url);
        }
    }
}
