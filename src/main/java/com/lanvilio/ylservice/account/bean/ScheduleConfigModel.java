/*
 * Holds the enterprise's meeting configuration as one serializable bean: on/off switches, integer
 * limits, default passwords, and typed modes taken from this class, the meeting entity package and
 * the SDK. Every accessor only stores or returns its field. Any rule linking fields, such as a
 * password applying only when its enable flag is set, must be kept by the code that reads this
 * model. Unset booleans read false, ints 0 and object fields null, and boolean accessors mix the
 * is and get prefixes, so callers must use the exact name each one has.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.aqua.meetingself.types.Resolution;
import com.lanvilio.ylservice.call.impl.meeting.entity.JoinAutoMuteModeEntity;
import com.vc.sdk.ScheduleWaitingRoomMode;
import java.io.Serializable;

/**
 * The meeting configuration of the user's enterprise, as scheduling and meeting now apply it.
 */
public class ScheduleConfigModel implements Serializable {
    /**
     * Null until set; none of the six CreateType constants acts as a default.
     */
    private CreateType createType;
    /**
     * The boolean switches are primitive, so a model that was never filled reads every feature as
     * off rather than unknown.
     */
    private boolean enableAutoRecord;
    private boolean enableChatByWebrtc;
    private boolean enableCloudRecording;
    private boolean enableCooperation;
    private boolean enableDeviceManage;
    private boolean enableDnd;
    private boolean enableInspect;
    private boolean enableIntelligentSummary;
    private boolean enableJoinForwardModerator;
    private boolean enableLoginOpt;
    /**
     * Only a flag: this class stores no matching secondary-flow limit value, unlike the video
     * limit held in maxVideoResolutionLimit.
     */
    private boolean enableMaxSecondaryFlowResolutionLimit;
    /**
     * Paired with meetNowPassword, but the two are set independently, so an enabled flag with a
     * null password, or the reverse, can be stored.
     */
    private boolean enableMeetNowPassword;
    private boolean enableOpenApi;
    private boolean enableRealtimeSubtitle;
    /**
     * Same pairing with scheduledPassword as the meet-now pair: flag and string are set apart and
     * never checked against each other.
     */
    private boolean enableScheduledPassword;
    private boolean enableSfb;
    private boolean enableTeachingProfile;
    private boolean enableWaitingRoom;
    /**
     * From here the integer limits default to 0 when unset, and no setter rejects zero or negative
     * values. Their units are not fixed by this class.
     */
    private int forwardMeetingTime;
    /**
     * Not linked to FreeConferenceAbilityInfoModel's maxConferenceTime; the two are stored in
     * separate beans, and the reader chooses which one applies.
     */
    private int maxConferenceTime;
    /**
     * The recurrence limits are four independent ints, and nothing checks them against each other
     * or against maxScheduledConfDuration.
     */
    private int maxRecurrenceConfAmount;
    /**
     * Held as an int, so any time value must fit in 32 bits, unlike the long timestamps used
     * elsewhere in this package; the same holds for maxScheduledConfStartTime.
     */
    private int maxRecurrenceConfEndTime;
    private int maxRecurrenceConfParticipantAmount;
    private int maxRecurrenceConfRemarkLength;
    private int maxScheduledConfDuration;
    private int maxScheduledConfStartTime;
    /**
     * A Resolution from the meeting types package. It is null until set, which differs from every
     * actual resolution value.
     */
    private Resolution maxVideoResolutionLimit;
    private String meetNowPassword;
    /**
     * Typed by the meeting entity package's mute mode and null until set; no default mode is
     * chosen here.
     */
    private JoinAutoMuteModeEntity muteMode;
    /**
     * Independent of enableLoginOpt; both are plain booleans with no link in this class.
     */
    private boolean needLogin;
    /**
     * An SDK enum kept next to enableWaitingRoom but not derived from it, so the flag and the mode
     * can disagree.
     */
    private ScheduleWaitingRoomMode scheduleWaitingRoom;
    /**
     * Counterpart of meetNowPassword for scheduled meetings; null until set and stored as given.
     */
    private String scheduledPassword;
    /**
     * A plain on/off flag, whereas textNotificationMode and voicePromptMode below carry several
     * levels.
     */
    private boolean screenShareWatermark;
    private boolean speakNeedApplyConfig;
    /**
     * TextNotificationMode and VoicePromptMode are separate enums with the same four constant
     * names. A value of one cannot be assigned to the other, so converting needs name() and
     * valueOf().
     */
    private TextNotificationMode textNotificationMode;
    private VoicePromptMode voicePromptMode;

    public CreateType getCreateType() {
        return createType;
    }

    public void setCreateType(CreateType createType) {
        this.createType = createType;
    }

    /**
     * Uses the is prefix while several sibling flags use get; both forms simply return the raw
     * field.
     */
    public boolean isEnableAutoRecord() {
        return enableAutoRecord;
    }

    public void setEnableAutoRecord(boolean enableAutoRecord) {
        this.enableAutoRecord = enableAutoRecord;
    }

    public boolean getEnableChatByWebrtc() {
        return enableChatByWebrtc;
    }

    public void setEnableChatByWebrtc(boolean enableChatByWebrtc) {
        this.enableChatByWebrtc = enableChatByWebrtc;
    }

    public boolean isEnableCloudRecording() {
        return enableCloudRecording;
    }

    public void setEnableCloudRecording(boolean enableCloudRecording) {
        this.enableCloudRecording = enableCloudRecording;
    }

    public boolean getEnableCooperation() {
        return enableCooperation;
    }

    public void setEnableCooperation(boolean enableCooperation) {
        this.enableCooperation = enableCooperation;
    }

    public boolean getEnableDeviceManage() {
        return enableDeviceManage;
    }

    public void setEnableDeviceManage(boolean enableDeviceManage) {
        this.enableDeviceManage = enableDeviceManage;
    }

    public boolean getEnableDnd() {
        return enableDnd;
    }

    public void setEnableDnd(boolean enableDnd) {
        this.enableDnd = enableDnd;
    }

    public boolean getEnableInspect() {
        return enableInspect;
    }

    public void setEnableInspect(boolean enableInspect) {
        this.enableInspect = enableInspect;
    }

    public boolean isEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public void setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        this.enableIntelligentSummary = enableIntelligentSummary;
    }

    public boolean isEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public void setEnableJoinForwardModerator(boolean enableJoinForwardModerator) {
        this.enableJoinForwardModerator = enableJoinForwardModerator;
    }

    public boolean getEnableLoginOpt() {
        return enableLoginOpt;
    }

    public void setEnableLoginOpt(boolean enableLoginOpt) {
        this.enableLoginOpt = enableLoginOpt;
    }

    public boolean getEnableMaxSecondaryFlowResolutionLimit() {
        return enableMaxSecondaryFlowResolutionLimit;
    }

    public void setEnableMaxSecondaryFlowResolutionLimit(boolean enableMaxSecondaryFlowResolutionLimit) {
        this.enableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
    }

    public boolean getEnableMeetNowPassword() {
        return enableMeetNowPassword;
    }

    public void setEnableMeetNowPassword(boolean enableMeetNowPassword) {
        this.enableMeetNowPassword = enableMeetNowPassword;
    }

    public boolean getEnableOpenApi() {
        return enableOpenApi;
    }

    public void setEnableOpenApi(boolean enableOpenApi) {
        this.enableOpenApi = enableOpenApi;
    }

    public boolean isEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public void setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
    }

    public boolean isEnableScheduledPassword() {
        return enableScheduledPassword;
    }

    public void setEnableScheduledPassword(boolean enableScheduledPassword) {
        this.enableScheduledPassword = enableScheduledPassword;
    }

    public boolean getEnableSfb() {
        return enableSfb;
    }

    public void setEnableSfb(boolean enableSfb) {
        this.enableSfb = enableSfb;
    }

    public boolean getEnableTeachingProfile() {
        return enableTeachingProfile;
    }

    public void setEnableTeachingProfile(boolean enableTeachingProfile) {
        this.enableTeachingProfile = enableTeachingProfile;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public void setEnableWaitingRoom(boolean enableWaitingRoom) {
        this.enableWaitingRoom = enableWaitingRoom;
    }

    public int getForwardMeetingTime() {
        return forwardMeetingTime;
    }

    public void setForwardMeetingTime(int forwardMeetingTime) {
        this.forwardMeetingTime = forwardMeetingTime;
    }

    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public void setMaxConferenceTime(int maxConferenceTime) {
        this.maxConferenceTime = maxConferenceTime;
    }

    public int getMaxRecurrenceConfAmount() {
        return maxRecurrenceConfAmount;
    }

    public void setMaxRecurrenceConfAmount(int maxRecurrenceConfAmount) {
        this.maxRecurrenceConfAmount = maxRecurrenceConfAmount;
    }

    public int getMaxRecurrenceConfEndTime() {
        return maxRecurrenceConfEndTime;
    }

    public void setMaxRecurrenceConfEndTime(int maxRecurrenceConfEndTime) {
        this.maxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
    }

    public int getMaxRecurrenceConfParticipantAmount() {
        return maxRecurrenceConfParticipantAmount;
    }

    public void setMaxRecurrenceConfParticipantAmount(int maxRecurrenceConfParticipantAmount) {
        this.maxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        return maxRecurrenceConfRemarkLength;
    }

    public void setMaxRecurrenceConfRemarkLength(int maxRecurrenceConfRemarkLength) {
        this.maxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
    }

    public int getMaxScheduledConfDuration() {
        return maxScheduledConfDuration;
    }

    public void setMaxScheduledConfDuration(int maxScheduledConfDuration) {
        this.maxScheduledConfDuration = maxScheduledConfDuration;
    }

    public int getMaxScheduledConfStartTime() {
        return maxScheduledConfStartTime;
    }

    public void setMaxScheduledConfStartTime(int maxScheduledConfStartTime) {
        this.maxScheduledConfStartTime = maxScheduledConfStartTime;
    }

    public Resolution getMaxVideoResolutionLimit() {
        return maxVideoResolutionLimit;
    }

    public void setMaxVideoResolutionLimit(Resolution maxVideoResolutionLimit) {
        this.maxVideoResolutionLimit = maxVideoResolutionLimit;
    }

    public String getMeetNowPassword() {
        return meetNowPassword;
    }

    public void setMeetNowPassword(String meetNowPassword) {
        this.meetNowPassword = meetNowPassword;
    }

    public JoinAutoMuteModeEntity getMuteMode() {
        return muteMode;
    }

    public void setMuteMode(JoinAutoMuteModeEntity muteMode) {
        this.muteMode = muteMode;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public ScheduleWaitingRoomMode getScheduleWaitingRoom() {
        return scheduleWaitingRoom;
    }

    public void setScheduleWaitingRoom(ScheduleWaitingRoomMode scheduleWaitingRoom) {
        this.scheduleWaitingRoom = scheduleWaitingRoom;
    }

    public String getScheduledPassword() {
        return scheduledPassword;
    }

    public void setScheduledPassword(String scheduledPassword) {
        this.scheduledPassword = scheduledPassword;
    }

    public boolean isScreenShareWatermark() {
        return screenShareWatermark;
    }

    public void setScreenShareWatermark(boolean screenShareWatermark) {
        this.screenShareWatermark = screenShareWatermark;
    }

    public boolean isSpeakNeedApplyConfig() {
        return speakNeedApplyConfig;
    }

    public void setSpeakNeedApplyConfig(boolean speakNeedApplyConfig) {
        this.speakNeedApplyConfig = speakNeedApplyConfig;
    }

    public TextNotificationMode getTextNotificationMode() {
        return textNotificationMode;
    }

    public void setTextNotificationMode(TextNotificationMode textNotificationMode) {
        this.textNotificationMode = textNotificationMode;
    }

    public VoicePromptMode getVoicePromptMode() {
        return voicePromptMode;
    }

    public void setVoicePromptMode(VoicePromptMode voicePromptMode) {
        this.voicePromptMode = voicePromptMode;
    }

    /**
     * Declaration order sets the ordinals, AdministratorAdd 0 through Vmr 5; reordering changes
     * them for any code that stores or compares ordinals.
     */
    public enum CreateType {
        AdministratorAdd,
        EnterpriseReg,
        PersonalReg,
        MeetNow,
        Scheduled,
        Vmr;
    }

    /**
     * Constants are declared from Close to All, giving ordinals 0 to 3, so Close is the zero
     * ordinal.
     */
    public enum TextNotificationMode {
        Close,
        OnlyAttendee,
        AttendeeAndHost,
        All;
    }

    /**
     * Mirrors TextNotificationMode constant for constant, with the same ordinals 0 to 3, but is a
     * distinct type.
     */
    public enum VoicePromptMode {
        Close,
        OnlyAttendee,
        AttendeeAndHost,
        All;
    }
}
