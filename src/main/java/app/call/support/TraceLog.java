/*
 * Writes debug log lines for touch handling: either a plain message, or a MotionEvent as its
 * action name, coordinates and pointer count, with a null event skipped.
 */
package app.call.support;

import android.view.MotionEvent;

import app.log.Logger;

/**
 * Debug traces of touch handling in the video pager.
 */
public class TraceLog {

    public static void trace(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void traceEvent(MotionEvent event, String tag) {
        if (event == null) {
            return;
        }
        Logger.debug(tag, MotionEvent.actionToString(event.getActionMasked())
                + " x=" + event.getX() + " y=" + event.getY() + " pointers=" + event.getPointerCount());
    }
}
