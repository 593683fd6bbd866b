/*
 * Holds a meeting's audio options as two boolean switches, both false by default, and two enum
 * modes that start at INVALID and Invalid. Getters return fields unchanged, so passing null to
 * setSpeakingMode or setMuteMode makes the matching getter return null. toString prints all four
 * fields.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingAudioSetting {

    private boolean muteOnJoin; //加入会议时，关麦
    private boolean allowUnmuteSelf;

    private MeetingSpeakMode speakingMode = MeetingSpeakMode.INVALID; //音频说话模式

    /**
     * Starts at Invalid so getMuteMode returns a value even before setMuteMode runs.
     */
    private MuteModeEntity mMuteMode = MuteModeEntity.Invalid;

    //region Getters
    public MuteModeEntity getMuteMode() {
        return mMuteMode;
    }

    public MeetingSpeakMode getSpeakingMode() {
        return speakingMode;
    }

    public boolean isAllowUnmuteSelf() {
        return allowUnmuteSelf;
    }

    public boolean isMuteOnJoin() {
        return muteOnJoin;
    }
    //endregion

    //region Setters


    public void setAllowUnmuteSelf(boolean allowUnmuteSelf) {
        this.allowUnmuteSelf = allowUnmuteSelf;
    }

    public void setMuteMode(MuteModeEntity muteMode) {
        mMuteMode = muteMode;
    }

    public void setMuteOnJoin(boolean muteOnJoin) {
        this.muteOnJoin = muteOnJoin;
    }

    public void setSpeakingMode(MeetingSpeakMode speakingMode) {
        this.speakingMode = speakingMode;
    }

    //endregion

    @Override
    public String toString() {
        return "MeetingAudioSetting{" +
                "muteOnJoin=" + muteOnJoin +
                ", allowUnmuteSelf=" + allowUnmuteSelf +
                ", speakingMode=" + speakingMode +
                ", mMuteMode=" + mMuteMode +
                '}';
    }
}
