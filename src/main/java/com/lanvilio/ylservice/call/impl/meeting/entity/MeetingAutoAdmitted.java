/*
 * Holds two independent boolean flags that start false, so a new instance admits nobody
 * automatically until a setter is called. The setters store what they get, and toString prints
 * both flags for logs.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Who the lobby lets in without the host: invitees and colleagues.
 */
public class MeetingAutoAdmitted {
    private boolean invitee;
    private boolean colleague;

    public boolean getInvitee() {
        return invitee;
    }

    public void setInvitee(boolean invitee) {
        this.invitee = invitee;
    }

    public boolean getColleague() {
        return colleague;
    }

    public void setColleague(boolean colleague) {
        this.colleague = colleague;
    }

    @Override
    public String toString() {
        return "MeetingAutoAdmitted{" + "invitee=" + invitee + ", " + "colleague=" + colleague + "}";
    }
}
