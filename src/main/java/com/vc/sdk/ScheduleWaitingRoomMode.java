package com.vc.sdk;

// 等候室模式: 所有人 / 被邀请人以外的人
public enum ScheduleWaitingRoomMode {
    INVALID,
    ALL,
    INVITED,
}
