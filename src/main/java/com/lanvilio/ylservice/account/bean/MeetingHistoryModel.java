/*
 * Holds one joined meeting for the history list. Implementing IModel lets it sit as a row in a
 * MeetingModelAndHead list next to other IModel rows, and Serializable lets it be passed or stored
 * whole. All fields are plain storage.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.ylservice.model.IModel;
import java.io.Serializable;

/**
 * A meeting the user joined, as the history list shows it.
 */
public class MeetingHistoryModel implements IModel, Serializable {
    /**
     * Join and leave times are longs whose unit is not fixed here; both default to 0, and no
     * setter orders one before the other.
     */
    private long meetingJoinTime;
    private long meetingLeaveTime;
    private String meetingNumber;
    private String meetingTitle;
    /**
     * Stored as given next to the meeting number; null when the meeting had none set.
     */
    private String password;

    public long getMeetingJoinTime() {
        return meetingJoinTime;
    }

    public void setMeetingJoinTime(long meetingJoinTime) {
        this.meetingJoinTime = meetingJoinTime;
    }

    public long getMeetingLeaveTime() {
        return meetingLeaveTime;
    }

    public void setMeetingLeaveTime(long meetingLeaveTime) {
        this.meetingLeaveTime = meetingLeaveTime;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
