/*
 * One polled user: an int user id, read and written through getUserIds and setUserIds, and the
 * subject id that goes with it. Both are copied from the library's poll entry.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingLayoutCustomPollEntity {
    private int userId;
    private String subjectId;

    public String getSubjectId() {
        return subjectId;
    }

    public int getUserIds() {
        return userId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserIds(int userIds) {
        this.userId = userIds;
    }

    @Override
    public String toString() {
        return "MeetingLayoutCustomPollEntity{" +
                "mUserIds=" + userId +
                ", subjectId=" + subjectId +
                '}';
    }
}
