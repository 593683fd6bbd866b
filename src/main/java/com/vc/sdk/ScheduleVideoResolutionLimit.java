/*
 * Maximum video resolution: unlimited, or capped at the 720 or 1080 level.
 */
package com.vc.sdk;

// 限制最大分辨率
public enum ScheduleVideoResolutionLimit {
    NONE,
    PIXEL_720,
    PIXEL_1080,
}
