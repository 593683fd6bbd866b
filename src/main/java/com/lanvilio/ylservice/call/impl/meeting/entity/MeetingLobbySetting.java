/*
 * Combines the lobby switch, false by default, with a MeetingAutoAdmitted instance created up
 * front. getAutoAdmitted is non-null unless a caller passes null to the setter.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Lobby settings: on or off, and who is let in without waiting.
 */
public class MeetingLobbySetting {
    private boolean enable;
    private MeetingAutoAdmitted autoAdmitted = new MeetingAutoAdmitted();

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the held instance itself, so changing its flags changes this setting.
     */
    public MeetingAutoAdmitted getAutoAdmitted() {
        return autoAdmitted;
    }

    public void setAutoAdmitted(MeetingAutoAdmitted autoAdmitted) {
        this.autoAdmitted = autoAdmitted;
    }

    @Override
    public String toString() {
        return "MeetingLobbySetting{" + "enable=" + enable + ", " + "autoAdmitted=" + autoAdmitted + "}";
    }
}
