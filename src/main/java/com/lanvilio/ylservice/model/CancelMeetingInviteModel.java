/*
 * Holds data about a withdrawn meeting invitation as four plain fields: a numeric business code,
 * the invitation's transaction id, the meeting number and a message. Nothing is checked or
 * derived, and bizCode starts at 0 and the strings at null until they are set.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A meeting invitation that was withdrawn.
 */
public class CancelMeetingInviteModel implements Serializable {
    private int bizCode;
    private String inviteTransId;
    private String meetingNumber;
    private String message;

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getInviteTransId() {
        return inviteTransId;
    }

    public void setInviteTransId(String inviteTransId) {
        this.inviteTransId = inviteTransId;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
