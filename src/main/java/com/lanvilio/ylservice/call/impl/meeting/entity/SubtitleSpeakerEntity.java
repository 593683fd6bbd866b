/*
 * Holds one speaker as three strings: an id, a subject id and a display name. All three start
 * empty rather than null. The setters store values unchecked, and toString prints all three for
 * logs.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * A member that spoke in the subtitles.
 */
public class SubtitleSpeakerEntity {
    private String id = "";
    private String subjectId = "";
    private String displayName = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "SubtitleSpeakerEntity{" + "id=" + id + ", " + "subjectId=" + subjectId + ", " + "displayName=" + displayName + "}";
    }
}
