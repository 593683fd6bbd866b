package app.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times (in milliseconds) as shown in lists and forms, in the device's time zone.
 */
public class DateFormatter {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "yyyy-MM-dd".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The date with the given separator, with or without the year: "2024/05/06" or "05/06".
     */
    public static String formatDate(long millis, Context context, String separator, boolean withYear) {
        String pattern = withYear ? "yyyy" + separator + "MM" + separator + "dd" : "MM" + separator + "dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "HH:mm".
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The time of day for today's times, else the date (with the separator, with or without the
     * year).
     */
    public static String formatTime(long millis, Context context, String separator, boolean withYear) {
        if (DateUtils.isToday(millis)) {
            return formatTime(millis);
        }
        return formatDate(millis, context, separator, withYear);
    }

    /**
     * Weekday, date and time in the device's style.
     */
    public static String formatDateTime(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_ABBREV_WEEKDAY);
    }

    /**
     * The short weekday names, Monday first.
     */
    public static String[] getWeekDayNames() {
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        // getShortWeekdays is indexed by Calendar.SUNDAY (1) .. Calendar.SATURDAY (7)
        return new String[]{weekdays[2], weekdays[3], weekdays[4], weekdays[5], weekdays[6], weekdays[7], weekdays[1]};
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a date; null when it is not one.
     */
    public static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when now lies between start and end (both given).
     */
    public static boolean isWithin(Date start, Date end) {
        if (start == null || end == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= start.getTime() && now <= end.getTime();
    }
}
