/*
 * Holds a participant's display name, subject id and MeetingMemberRole, all null until set.
 * Serializing the model also serializes the role value.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import java.io.Serializable;

/**
 * A participant of a meeting with his role.
 */
public class MeetingParticipantModel implements Serializable {
    private String displayName;
    private MeetingMemberRole role;
    private String subjectId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public MeetingMemberRole getRole() {
        return role;
    }

    public void setRole(MeetingMemberRole role) {
        this.role = role;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
