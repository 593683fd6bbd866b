/*
 * Pairs two chat permissions, one for attendees and one for the audience. Each starts at
 * MeetingChatPermission.INVALID, so an unset value can be told apart from a chosen one. The
 * setters accept any value, null included, and toString renders both.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Whom attendees and the audience may chat with.
 */
public class MeetingChatSetting {
    private MeetingChatPermission attendeePermission = MeetingChatPermission.INVALID;
    private MeetingChatPermission audiencePermission = MeetingChatPermission.INVALID;

    public MeetingChatPermission getAttendeePermission() {
        return attendeePermission;
    }

    public void setAttendeePermission(MeetingChatPermission attendeePermission) {
        this.attendeePermission = attendeePermission;
    }

    public MeetingChatPermission getAudiencePermission() {
        return audiencePermission;
    }

    public void setAudiencePermission(MeetingChatPermission audiencePermission) {
        this.audiencePermission = audiencePermission;
    }

    @Override
    public String toString() {
        return "MeetingChatSetting{" + "attendeePermission=" + attendeePermission + ", " + "audiencePermission=" + audiencePermission + "}";
    }
}
