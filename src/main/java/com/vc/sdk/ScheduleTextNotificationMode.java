/*
 * Who gets text message notices: nobody, attendees only, attendees and host, or all.
 */
package com.vc.sdk;

// 短信通知方式
public enum ScheduleTextNotificationMode {
    CLOSE,
    ONLY_ATTENDEE,
    ATTENDEE_AND_HOST,
    ALL,
}
