/*
 * Role values held in ScheduleMemberInfo.role for each invited member.
 */
package com.vc.sdk;

// 会议成员角色
public enum ScheduleMemberRole {
    ORGANIZER,
    PRESENTER,
    PARTICIPANT,
}
