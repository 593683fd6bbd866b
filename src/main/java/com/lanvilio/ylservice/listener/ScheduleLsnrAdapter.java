package com.lanvilio.ylservice.listener;

import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;

/**
 * IScheduleListener with every event ignored; override the ones needed.
 */
public class ScheduleLsnrAdapter implements IScheduleListener {
    @Override
    public void onScheduleUpdate(ArrayList<ScheduleItem> addSchedules, ArrayList<ScheduleItem> updateSchedules,
                                 ArrayList<ScheduleItem> delSchedules) {
    }
}
