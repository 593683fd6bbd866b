/*
 * Holds one chat partner as a numeric user id, 0 by default, and a display name that starts empty
 * rather than null. The setters apply no checks, and toString prints both.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * A member one may chat with.
 */
public class MeetingMemberSimpleInfo {
    private int userId;
    private String displayName = "";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "MeetingMemberSimpleInfo{" + "userId=" + userId + ", " + "displayName=" + displayName + "}";
    }
}
