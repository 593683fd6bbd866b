/*
 * Static logging calls that forward each message to one replaceable Delegate, defaulting to
 * ANDROID_LOG. The many aliases (debug, info, log, print, logEvent, warn, error, logError,
 * logException) only route to d, i, w or e, so changing one of those four changes every alias of
 * that level. The debug and info levels have no throwable form in Delegate, so for them the stack
 * trace is folded into the message text.
 */
package app.log;

import android.util.Log;

/**
 * The app's log front. Every level goes to the current Delegate, which is android.util.Log until
 * setDelegate installs another one (the app installs LogBridge, which hands over to the native
 * log service once native init is done).
 */
public class Logger {

    /**
     * Where the log lines go.
     */
    public interface Delegate {
        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void w(String tag, String msg, Throwable throwable);

        void e(String tag, String msg);

        void e(String tag, String msg, Throwable throwable);
    }

    private static final Delegate ANDROID_LOG = new Delegate() {
        @Override
        public void d(String tag, String msg) {
            // String.valueOf turns a null message into the text null, since android.util.Log
            // rejects a null message.
            Log.d(tag, String.valueOf(msg));
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, String.valueOf(msg));
        }

        @Override
        public void w(String tag, String msg, Throwable throwable) {
            Log.w(tag, String.valueOf(msg), throwable);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, String.valueOf(msg));
        }

        @Override
        public void e(String tag, String msg, Throwable throwable) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    };

    /**
     * volatile, so a delegate set on one thread is seen by log calls on every other thread without
     * locking.
     */
    private static volatile Delegate delegate = ANDROID_LOG;

    public static void setDelegate(Delegate newDelegate) {
        // Null restores the Android log instead of leaving no delegate.
        delegate = newDelegate == null ? ANDROID_LOG : newDelegate;
    }

    public static void d(String tag, String msg) {
        delegate.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        // E.g. d(tag, "x", ex) sends "x", a newline and ex's stack trace as one message; a null
        // throwable gives an empty trace.
        delegate.d(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        delegate.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        // Same folding as in d, for the info level.
        delegate.i(tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        i(tag, msg, throwable);
    }

    public static void log(String tag, String msg) {
        // log and logEvent write at info level, print at debug level.
        i(tag, msg);
    }

    public static void log(String tag, String msg, Throwable throwable) {
        i(tag, msg, throwable);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void logEvent(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        delegate.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        // Warn and error keep the throwable as its own argument, so the delegate formats it.
        delegate.w(tag, msg, throwable);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        w(tag, msg, throwable);
    }

    public static void e(String tag, String msg) {
        delegate.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        delegate.e(tag, msg, throwable);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        e(tag, msg, throwable);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logException(String tag, String msg, Throwable throwable) {
        e(tag, msg, throwable);
    }
}
