/*
 * Every overload ends in the four-argument show. It skips a null context or empty text, switches
 * to the application context, and builds a runnable that cancels the previous toast before making
 * and showing the new one. The runnable runs at once on the main thread and is posted to MAIN from
 * any other thread, so the static current is only touched on the main thread. The named wrappers
 * differ only in where the text comes from and in the duration.
 */
package app.core.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows toasts from any thread: the toast is made on the main thread. A new toast replaces the
 * one still showing, so quick repeats do not queue up.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Holds the last toast made so that the next show can cancel it; it is read and written only
     * inside the runnable.
     */
    private static Toast current;

    public static void show(Context context, int resId) {
        // The resource is resolved here, before the null check in show, so this overload needs a
        // non-null context.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final CharSequence text, final int duration) {
        show(context, text, duration, -1);
    }

    /**
     * yOffset below zero keeps the system position; else the toast sits centred at that offset.
     */
    public static void show(final Context context, final CharSequence text, final int duration, final int yOffset) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Taking the application context keeps the static current from referencing an activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                // Any duration other than LENGTH_LONG, such as 0 or 5000, falls back to
                // LENGTH_SHORT.
                current = Toast.makeText(appContext, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (yOffset >= 0) {
                    current.setGravity(Gravity.CENTER, 0, yOffset);
                }
                current.show();
            }
        };
        // Comparing loopers tells whether this is the main thread; a thread without a looper gets
        // null from myLooper and posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            MAIN.post(showIt);
        }
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showTextToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void toast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showResource(Context context, int resId) {
        show(context, resId);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void toastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showShort(Context context, int resId) {
        show(context, resId);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showLong(Context context, int resId) {
        // This overload and the text overload of showLong are the only wrappers that pass
        // LENGTH_LONG; every other wrapper uses the short length.
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }
}
