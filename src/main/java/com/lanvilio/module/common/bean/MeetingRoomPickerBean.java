package com.lanvilio.module.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the meeting-room picker mini app works on and hands back: the event that opened it and the
 * rooms checked in it.
 */
public class MeetingRoomPickerBean implements Serializable {

    /**
     * One checked meeting room.
     */
    public static class CheckedRooms implements Serializable {
        private String roomId;
        private String roomName;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }

    private String event;
    private List<CheckedRooms> checkedRooms = new ArrayList<>();

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public List<CheckedRooms> getCheckedRooms() {
        return checkedRooms;
    }

    public void setCheckedRooms(List<CheckedRooms> checkedRooms) {
        this.checkedRooms = checkedRooms;
    }
}
