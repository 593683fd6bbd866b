/*
 * Identifies the author of a question or answer by user id, subject id, display name, endpoint id
 * and endpoint type, each a plain get/set field.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;

/**
 * Who asked a question or gave an answer.
 */
public class SenderEntity {
    /**
     * Zero by default, so an unset sender has user id 0.
     */
    private int userId;
    private String subjectId = "";
    private String displayName = "";
    private String endpointId = "";
    /**
     * Starts as MeetingEndpointType.INVALID rather than null. Because the strings also start
     * empty, a new sender has no null fields.
     */
    private MeetingEndpointType endpointType = MeetingEndpointType.INVALID;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public MeetingEndpointType getEndpointType() {
        return endpointType;
    }

    public void setEndpointType(MeetingEndpointType endpointType) {
        this.endpointType = endpointType;
    }

    @Override
    public String toString() {
        // Strings print unquoted, so an empty endpoint id shows as endpointId=.
        return "SenderEntity{" + "userId=" + userId + ", " + "subjectId=" + subjectId + ", " + "displayName=" + displayName + ", " + "endpointId=" + endpointId + ", " + "endpointType=" + endpointType + "}";
    }
}
