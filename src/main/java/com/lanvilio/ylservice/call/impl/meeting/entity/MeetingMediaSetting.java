/*
 * Groups the audio and share settings, creating one of each at construction so both getters return
 * a usable object until a setter replaces it.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Audio and share settings of a meeting.
 */
public class MeetingMediaSetting {
    private MeetingAudioSetting audioSetting = new MeetingAudioSetting();
    private MeetingShareSetting shareSetting = new MeetingShareSetting();

    /**
     * Returns the live instance, so edits made through it show up in this setting and in its
     * toString.
     */
    public MeetingAudioSetting getAudioSetting() {
        return audioSetting;
    }

    public void setAudioSetting(MeetingAudioSetting audioSetting) {
        this.audioSetting = audioSetting;
    }

    public MeetingShareSetting getShareSetting() {
        return shareSetting;
    }

    public void setShareSetting(MeetingShareSetting shareSetting) {
        this.shareSetting = shareSetting;
    }

    @Override
    public String toString() {
        return "MeetingMediaSetting{" + "audioSetting=" + audioSetting + ", " + "shareSetting=" + shareSetting + "}";
    }
}
