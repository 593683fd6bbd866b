/*
 * Carries one departed member as a plain holder. The numeric user id and reason code default to 0,
 * and the message defaults to the empty string rather than null. The setters store values as
 * given, without checks.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * A member that left the meeting, with the reason code and message.
 */
public class MeetingDeletedMember {
    private int userId;
    private int bizCode;
    private String message = "";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MeetingDeletedMember{" + "userId=" + userId + ", " + "bizCode=" + bizCode + ", " + "message=" + message + "}";
    }
}
