/*
 * Enumerates the three meeting-creation configuration kinds: ADMIN, PERSONAL and ENTERPRISE.
 */
package com.vc.sdk;

// 创建会议业务配置
public enum ScheduleConfigCreateType {
    ADMIN,
    PERSONAL,
    ENTERPRISE,
}
