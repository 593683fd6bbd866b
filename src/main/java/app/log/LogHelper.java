/*
 * Forwards error and warning messages to Logger as text; calls without a tag log nothing, and
 * warnings also need a message.
 */
package app.log;

import app.log.Logger;

public class LogHelper {

    public static void logError(String tag, Object msg) {
        if (tag == null) {
            return;
        }

        // Adding an empty string turns a null message into the text "null".
        Logger.e(tag, msg + "");
    }

    public static void logWarning(String tag, Object msg) {
        if (tag == null || msg == null) {
            return;
        }

        Logger.w(tag, msg + "");
    }
}
