/*
 * Holds one entry of the meeting join history: record id, meeting id and number, password, title,
 * and join and leave times as longs. Strings start empty and numbers start at zero; the getters
 * and setters do no checks.
 */
package com.lanvilio.ylservice.call.impl.joinrecord;

/**
 * A meeting this account joined (join history).
 */
public class MeetingRecordEntity {
    private int recordId;
    private String meetingId = "";
    private String meetingNumber = "";
    private String password = "";
    private String title = "";
    /**
     * Stored as a long; this class fixes no unit for it.
     */
    private long joinTime;
    /**
     * Zero until set, the same as the join time's default.
     */
    private long leaveTime;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Lists every field, password included, for log output.
     */
    @Override
    public String toString() {
        return "MeetingRecordEntity{" + "recordId=" + recordId + ", " + "meetingId=" + meetingId + ", " + "meetingNumber=" + meetingNumber + ", " + "password=" + password + ", " + "title=" + title + ", " + "joinTime=" + joinTime + ", " + "leaveTime=" + leaveTime + "}";
    }
}
