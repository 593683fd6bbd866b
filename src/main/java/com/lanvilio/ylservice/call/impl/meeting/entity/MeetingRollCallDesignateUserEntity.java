/*
 * Identifies the user a roll call is directed at, by numeric user id and by subject id. The
 * defaults are 0 and an empty string until the setters run, and MeetingLayoutRollCallEntity
 * creates one of these as its default.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingRollCallDesignateUserEntity {
    private int userId = 0;
    private String subjectId = "";

    public String getSubjectId() {
        return subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingRollCallDesignateUserEntity{");
        sb.append("userId=").append(userId);
        sb.append(", subjectId='").append(subjectId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
