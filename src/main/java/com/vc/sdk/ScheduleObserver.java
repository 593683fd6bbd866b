package com.vc.sdk;

/**
 * Changes of the user's schedules, as the engine learns them from the server.
 */
public abstract class ScheduleObserver {
    public abstract void onScheduleUpdate(java.util.ArrayList<ScheduleItem> addSchedules,
            java.util.ArrayList<ScheduleItem> updateSchedules,
            java.util.ArrayList<ScheduleItem> delSchedules);
}
