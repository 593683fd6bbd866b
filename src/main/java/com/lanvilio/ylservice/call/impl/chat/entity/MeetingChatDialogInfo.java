/*
 * Holds the state of one chat dialog: the other side's ids and name, lobby and leave flags, role
 * and endpoint type, whether it is the public dialog, and its unread count. Strings start empty
 * and enums start as INVALID, so no getter returns null until a setter is passed null. The setters
 * store values as given, with no checks.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;

/**
 * A chat dialog: the public one or one with a member, and its unread count.
 */
public class MeetingChatDialogInfo {
    private int userId;
    private String subjectId = "";
    private String displayName = "";
    private boolean inLobby;
    private boolean hasLeave;
    /**
     * Starts as INVALID rather than null, so toString and comparisons work on a dialog made before
     * the role is known.
     */
    private MeetingMemberRole role = MeetingMemberRole.INVALID;
    private MeetingEndpointType endpointType = MeetingEndpointType.INVALID;
    /**
     * True marks the public dialog; its getter is getIsPublic, not isPublic.
     */
    private boolean isPublic;
    /**
     * setUnreadCount does not clamp, so any int, negatives included, is stored as given.
     */
    private int unreadCount;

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

    public boolean isInLobby() {
        return inLobby;
    }

    public void setInLobby(boolean inLobby) {
        this.inLobby = inLobby;
    }

    public boolean isHasLeave() {
        return hasLeave;
    }

    public void setHasLeave(boolean hasLeave) {
        this.hasLeave = hasLeave;
    }

    public MeetingMemberRole getRole() {
        return role;
    }

    public void setRole(MeetingMemberRole role) {
        this.role = role;
    }

    public MeetingEndpointType getEndpointType() {
        return endpointType;
    }

    public void setEndpointType(MeetingEndpointType endpointType) {
        this.endpointType = endpointType;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Lists every field, with the enums shown by name, for log output.
     */
    @Override
    public String toString() {
        return "MeetingChatDialogInfo{" + "userId=" + userId + ", " + "subjectId=" + subjectId + ", " + "displayName=" + displayName + ", " + "inLobby=" + inLobby + ", " + "hasLeave=" + hasLeave + ", " + "role=" + role + ", " + "endpointType=" + endpointType + ", " + "isPublic=" + isPublic + ", " + "unreadCount=" + unreadCount + "}";
    }
}
