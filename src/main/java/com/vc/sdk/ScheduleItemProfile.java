package com.vc.sdk;

// 会议类型: 普通会议 / 研讨会
public enum ScheduleItemProfile {
    DEFAULT,
    SEMINAR,
}
