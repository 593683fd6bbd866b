/*
 * Holds two flags that both start false, so a new setting neither allows attendees to vote nor is
 * anonymous until a setter changes them. toString prints both.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * How a vote runs: who votes, anonymous or not.
 */
public class VoteSettingEntity {
    private boolean allowAttendeeVote;
    private boolean anonymous;

    public boolean isAllowAttendeeVote() {
        return allowAttendeeVote;
    }

    public void setAllowAttendeeVote(boolean allowAttendeeVote) {
        this.allowAttendeeVote = allowAttendeeVote;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public String toString() {
        return "VoteSettingEntity{" + "allowAttendeeVote=" + allowAttendeeVote + ", " + "anonymous=" + anonymous + "}";
    }
}
