package app.client.schedule.helper;

import com.vc.sdk.ScheduleItem;

/**
 * Which occurrences of a series the schedule form leaves out.
 */
public class ScheduleItemHelper {

    /**
     * An occurrence without its info, or one that has already ended, is left out: editing a series
     * starts from its next occurrence.
     */
    public static boolean isExcluded(ScheduleItem item) {
        if (item == null || item.getSimpleInfo() == null) {
            return true;
        }
        return item.getSimpleInfo().getEndDateTime() < System.currentTimeMillis();
    }
}
