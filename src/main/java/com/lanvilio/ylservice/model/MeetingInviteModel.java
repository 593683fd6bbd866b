/*
 * Holds a meeting invitation as seven plain strings: the invite name and transaction id, the
 * meeting number, title and location, and two credential values. No accessor checks, trims or
 * derives anything, so credential and credentialQuery are independent fields that are each
 * returned exactly as set. Every field stays null until its setter runs.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * An invitation to a meeting.
 */
public class MeetingInviteModel implements Serializable {
    /**
     * Stored and returned as the caller gives it, with no link to credentialQuery enforced here.
     */
    private String credential;
    private String credentialQuery;
    private String inviteName;
    private String inviteTransId;
    private String location;
    private String meetingNumber;
    private String title;

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getCredentialQuery() {
        return credentialQuery;
    }

    public void setCredentialQuery(String credentialQuery) {
        this.credentialQuery = credentialQuery;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getInviteTransId() {
        return inviteTransId;
    }

    public void setInviteTransId(String inviteTransId) {
        this.inviteTransId = inviteTransId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
