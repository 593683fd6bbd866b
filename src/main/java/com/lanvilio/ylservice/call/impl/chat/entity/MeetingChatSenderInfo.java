/*
 * Names the sender of a chat message by member id, display name and subject id, with the strings
 * starting empty. MeetingChatMessage reads the id and name through its own sender getters.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

/**
 * Sender of a chat message.
 */
public class MeetingChatSenderInfo {
    private int userId;
    private String displayName = "";
    private String subjectId = "";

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

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Lists all three fields for log output.
     */
    @Override
    public String toString() {
        return "MeetingChatSenderInfo{" + "userId=" + userId + ", " + "displayName=" + displayName + ", " + "subjectId=" + subjectId + "}";
    }
}
