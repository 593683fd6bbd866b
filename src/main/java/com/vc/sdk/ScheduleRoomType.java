/*
 * Kind of room a scheduled meeting uses: a VMR or a booked meeting room.
 */
package com.vc.sdk;

// 会议室类型
public enum ScheduleRoomType {
    VMR,
    MEETING_ROOM,
}
