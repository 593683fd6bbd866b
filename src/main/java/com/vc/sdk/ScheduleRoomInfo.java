/*
 * Read-only value for one room: id, display name and number, each a final String readable as a
 * field or through its getter, with toString printing all three.
 */
package com.vc.sdk;

/**
 * A meeting room booked by a scheduled meeting.
 */
public final class ScheduleRoomInfo {

    public final String roomId;
    public final String name;
    public final String number;

    /**
     * Stores the arguments as given, with no null or format checks.
     */
    public ScheduleRoomInfo(String roomId,
            String name,
            String number) {
        this.roomId = roomId;
        this.name = name;
        this.number = number;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "ScheduleRoomInfo{" + "roomId=" + roomId + ",name=" + name + ",number=" + number + "}";
    }
}
