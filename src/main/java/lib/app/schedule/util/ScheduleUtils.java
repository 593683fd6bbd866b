package lib.app.schedule.util;

import android.text.TextUtils;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleRoomInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Rules and texts of a scheduled meeting's row.
 */
public class ScheduleUtils {
    /**
     * Attendees may join from this long before the start until the end.
     */
    public static final long JOIN_AHEAD_MILLIS = 30 * 60 * 1000L;

    /**
     * True from half an hour before the start until the end of the meeting.
     */
    public static boolean canJoin(ScheduleItem item) {
        if (item == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= item.getStartDate() - JOIN_AHEAD_MILLIS && now <= item.getEndDate();
    }

    /**
     * True while the meeting is under way.
     */
    public static boolean isActive(ScheduleItem item) {
        if (item == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= item.getStartDate() && now <= item.getEndDate();
    }

    /**
     * The rooms' names joined with ", "; with withNumber each name is followed by its number in
     * brackets. Rooms without a name are left out.
     */
    public static String joinRoomNames(ArrayList<ScheduleRoomInfo> rooms, boolean withNumber) {
        if (rooms == null) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (ScheduleRoomInfo room : rooms) {
            if (room == null || TextUtils.isEmpty(room.getName())) {
                continue;
            }
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(room.getName());
            if (withNumber && !TextUtils.isEmpty(room.getNumber())) {
                names.append("(").append(room.getNumber()).append(")");
            }
        }
        return names.toString();
    }

    /**
     * The clock time of millis in this device's zone, e.g. "09:30".
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * " (GMT+8)" style suffix naming the meeting's own zone when it differs from this device's,
     * else "".
     */
    public static String getTimeZoneSuffix(ScheduleItem item) {
        if (item == null || item.getSimpleInfo() == null || TextUtils.isEmpty(item.getSimpleInfo().getZoneId())) {
            return "";
        }
        TimeZone zone = TimeZone.getTimeZone(item.getSimpleInfo().getZoneId());
        TimeZone local = TimeZone.getDefault();
        if (zone.getOffset(item.getStartDate()) == local.getOffset(item.getStartDate())) {
            return "";
        }
        int offsetMinutes = zone.getOffset(item.getStartDate()) / 60000;
        String sign = offsetMinutes < 0 ? "-" : "+";
        offsetMinutes = Math.abs(offsetMinutes);
        String suffix = " (GMT" + sign + (offsetMinutes / 60);
        if (offsetMinutes % 60 != 0) {
            suffix += String.format(Locale.US, ":%02d", offsetMinutes % 60);
        }
        return suffix + ")";
    }
}
