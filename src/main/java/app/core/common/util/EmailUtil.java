package app.core.common.util;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.util.Locale;

/**
 * Text checks and clean-ups: e-mail addresses, typed numbers, search matches, exception text.
 */
public class EmailUtil {

    public static boolean isValidEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * A typed meeting number without the spaces and dashes it is shown with.
     */
    public static String normalize(String number) {
        return number == null ? "" : number.replaceAll("[\\s-]", "");
    }

    public static String formatNumber(String number) {
        return normalize(number);
    }

    /**
     * True when text contains the search text, ignoring case; an empty search matches all.
     */
    public static boolean matches(String searchText, String text) {
        if (TextUtils.isEmpty(searchText)) {
            return true;
        }
        return text != null && text.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT));
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String formatException(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String exceptionInfo(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
