package app.core.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of chat records and call durations as shown to the user.
 */
public class TimeUtils {

    /**
     * "HH:mm" for today, the date and time with the separator for this year ("MM-dd HH:mm"), else
     * with the year too.
     */
    public static String formatTime(long millis, Resources resources, String separator) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern;
        if (DateUtils.isToday(millis)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = "MM" + separator + "dd HH:mm";
        } else {
            pattern = "yyyy" + separator + "MM" + separator + "dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDisplayTime(long millis, Resources resources, String separator) {
        return formatTime(millis, resources, separator);
    }

    /**
     * "m:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatDuration(Context context, long seconds) {
        return DateUtils.formatElapsedTime(Math.max(0, seconds));
    }
}
