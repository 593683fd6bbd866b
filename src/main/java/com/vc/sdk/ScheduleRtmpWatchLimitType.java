/*
 * Restriction on watching the live stream: none, a password, or signing in.
 */
package com.vc.sdk;

// 直播观看限制
public enum ScheduleRtmpWatchLimitType {
    NONE,
    PASSWORD,
    LOGIN,
}
