/*
 * Holds a static log tag that can be replaced, and builds a string naming the current thread and
 * its id, marked main when it is the main looper's thread.
 */
package app.core.call.support;

import android.os.Looper;

/**
 * Thread details for the call's debug logs.
 */
public class CallTrace {

    private static String tag = "CallTrace";

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * For example "@[name=main, id=1, main]".
     */
    public static String getThreadInfo() {
        Thread thread = Thread.currentThread();
        boolean main = Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == thread;
        return "@[name=" + thread.getName() + ", id=" + thread.getId() + (main ? ", main" : "") + "]";
    }
}
