/*
 * Holds three Q&A options. Two booleans start false, so a new instance has Q&A off and anonymity
 * not allowed. The audience view permission starts at MeetingAudienceViewPermission.Invalid.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Q&A settings: on or off, anonymous questions, what the audience sees.
 */
public class MeetingQASetting {
    private boolean enable;
    private boolean allowAnonymous;
    private MeetingAudienceViewPermission audienceViewPermission = MeetingAudienceViewPermission.Invalid;

    /**
     * Uses the is prefix for its booleans, unlike the get prefix in MeetingLobbySetting, so
     * callers read this flag with isEnable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isAllowAnonymous() {
        return allowAnonymous;
    }

    public void setAllowAnonymous(boolean allowAnonymous) {
        this.allowAnonymous = allowAnonymous;
    }

    public MeetingAudienceViewPermission getAudienceViewPermission() {
        return audienceViewPermission;
    }

    public void setAudienceViewPermission(MeetingAudienceViewPermission audienceViewPermission) {
        this.audienceViewPermission = audienceViewPermission;
    }

    @Override
    public String toString() {
        return "MeetingQASetting{" + "enable=" + enable + ", " + "allowAnonymous=" + allowAnonymous + ", " + "audienceViewPermission=" + audienceViewPermission + "}";
    }
}
