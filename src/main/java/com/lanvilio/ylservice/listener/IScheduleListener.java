package com.lanvilio.ylservice.listener;

import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;

/**
 * Schedule events, delivered on the main thread.
 */
public interface IScheduleListener {
    void onScheduleUpdate(ArrayList<ScheduleItem> addSchedules, ArrayList<ScheduleItem> updateSchedules,
                          ArrayList<ScheduleItem> delSchedules);
}
