/*
 * Keeps the organizer's display name and subject id as strings that both start empty. Reading them
 * before anything is set gives empty text, not null, unless a setter is later passed null.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Organizer of a meeting.
 */
public class MeetingOrganizerInfo {
    private String displayName = "";
    private String subjectId = "";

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

    @Override
    public String toString() {
        return "MeetingOrganizerInfo{" + "displayName=" + displayName + ", " + "subjectId=" + subjectId + "}";
    }
}
