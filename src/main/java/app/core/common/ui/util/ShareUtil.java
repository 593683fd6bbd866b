package app.core.common.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.log.Logger;

/**
 * Opens the system share sheet with a piece of text.
 */
public class ShareUtil {

    /**
     * @param source who shares, for the log
     */
    public static void share(Activity activity, String text, String source) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            Logger.warn("ShareUtil", source + ": no app can share text");
        }
    }
}
