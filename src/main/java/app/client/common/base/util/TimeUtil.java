package app.client.common.base.util;

import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Times as a clock in another zone reads them. A "zone time" is the instant shifted so that this
 * device's formatters show the wall time of that zone.
 */
public class TimeUtil {

    private static TimeZone zone(String zoneId) {
        return TextUtils.isEmpty(zoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId);
    }

    /**
     * The instant utcMillis as the wall time of zoneId.
     */
    public static long toZoneTime(String zoneId, long utcMillis) {
        return utcMillis + zone(zoneId).getOffset(utcMillis) - TimeZone.getDefault().getOffset(utcMillis);
    }

    /**
     * The instant a wall time of zoneId stands for (the reverse of toZoneTime).
     */
    public static long fromZoneTime(String zoneId, long zoneMillis) {
        return zoneMillis - zone(zoneId).getOffset(zoneMillis) + TimeZone.getDefault().getOffset(zoneMillis);
    }

    /**
     * A wall time of fromZoneId moved to the same instant's wall time in toZoneId.
     */
    public static long convertZoneTime(String fromZoneId, String toZoneId, long zoneMillis) {
        return toZoneTime(toZoneId, fromZoneTime(fromZoneId, zoneMillis));
    }
}
