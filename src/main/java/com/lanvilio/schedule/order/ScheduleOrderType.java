package com.lanvilio.schedule.order;

/**
 * What the schedule form does: book a new meeting, edit one occurrence of a series (or a single
 * meeting), or edit the whole series.
 */
public enum ScheduleOrderType {
    add,
    editSingle,
    editSerial
}
