package app.talk.schedule.util;

import android.text.format.DateUtils;

import com.lanvilio.ylschedule.R;

import app.common.base.AppContext;
import app.common.util.DateFormatter;

/**
 * Dates of the schedule list's sections.
 */
public class ScheduleDateHelper {

    /**
     * The day of millis, "Today" for the current day.
     */
    public static String formatDate(long millis) {
        if (DateUtils.isToday(millis)) {
            return AppContext.getString(R.string.schedule_today);
        }
        return DateFormatter.formatDate(millis);
    }
}
