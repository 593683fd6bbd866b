/*
 * Wraps a single chime setting that starts at MeetingChimeSetting.Invalid, so callers can tell an
 * unset chime from any chosen value. The setter stores whatever it is given.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Voice prompt settings of a meeting.
 */
public class MeetingIvrSetting {
    private MeetingChimeSetting chimeSetting = MeetingChimeSetting.Invalid;

    public MeetingChimeSetting getChimeSetting() {
        return chimeSetting;
    }

    public void setChimeSetting(MeetingChimeSetting chimeSetting) {
        this.chimeSetting = chimeSetting;
    }

    @Override
    public String toString() {
        return "MeetingIvrSetting{" + "chimeSetting=" + chimeSetting + "}";
    }
}
