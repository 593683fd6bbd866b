package com.vc.sdk;

// 会议成员类型: 企业内 / 企业外(邮箱)
public enum ScheduleMemberType {
    INSIDER,
    OUTSIDER,
}
