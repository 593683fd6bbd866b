package com.vc.sdk;

// 周期类型, NORMAL 为单次会议
public enum ScheduleRecurrenceType {
    INVALID,
    NORMAL,
    DAILY,
    WEEKLY,
    MONTHLY,
}
