/*
 * Stand-in for DBFlow's string helper (com.raizlabs.android.dbflow.StringUtils), which no registry
 * serves. Only the call the app makes.
 */
package com.raizlabs.android.dbflow;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotNullOrEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
