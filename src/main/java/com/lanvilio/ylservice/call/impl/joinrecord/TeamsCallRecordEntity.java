/*
 * Holds one call entry of the join history: record id, meeting number, password, title and join
 * time. Unlike MeetingRecordEntity it has no meeting id and no leave time; strings start empty and
 * numbers start at zero.
 */
package com.lanvilio.ylservice.call.impl.joinrecord;

/**
 * A Teams meeting this account called (join history).
 */
public class TeamsCallRecordEntity {
    private int recordId;
    private String meetingNumber = "";
    private String password = "";
    private String title = "";
    /**
     * Stored as a long with no unit fixed here; zero until set.
     */
    private long joinTime;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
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

    /**
     * Lists every field, password included, for log output.
     */
    @Override
    public String toString() {
        return "TeamsCallRecordEntity{" + "recordId=" + recordId + ", " + "meetingNumber=" + meetingNumber + ", " + "password=" + password + ", " + "title=" + title + ", " + "joinTime=" + joinTime + "}";
    }
}
