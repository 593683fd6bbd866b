/*
 * ScheduleManager.getScheduleEnterpriseConfig returns this object, which bundles a result code,
 * thirteen ForceLock flags and two ability flags into one value. Each public final field is also
 * exposed through a plain getter. Six of the locks share their name, without the ForceLock suffix,
 * with options of SchedulePlanInfo: waiting room, join forward moderator, join auto-mute mode,
 * auto record, only-login-user join and screen share watermark. equals and hashCode are not
 * overridden, so instances compare by identity.
 */
package com.vc.sdk;

/**
 * Enterprise settings that lock the schedule options, and the enterprise abilities.
 */
public final class ScheduleEnterpriseConfig {

    /**
     * Result code of the request, an int of the same kind as the bizCode that addSchedulePlan
     * returns; no other field here carries a status.
     */
    public final int bizCode;
    /**
     * The thirteen ForceLock flags run from here to enableYoutubeLiveStreamingForceLock; this
     * first one has no same-named option in SchedulePlanInfo or SchedulePersonalVmr.
     */
    public final boolean enableAttendeesAvatarForceLock;
    public final boolean enableAutoRecordForceLock;
    /**
     * Matches SchedulePersonalVmr.enableCloudRecording by name; SchedulePlanInfo has no cloud
     * recording option.
     */
    public final boolean enableCloudRecordingForceLock;
    /**
     * Named without the enable prefix to match SchedulePlanInfo.joinAutoMuteMode, which is a
     * JoinAutoMuteMode rather than a boolean; the lock itself is still a plain boolean.
     */
    public final boolean joinAutoMuteModeForceLock;
    public final boolean enableJoinForwardModeratorForceLock;
    public final boolean enableLocalRecordingForceLock;
    public final boolean enableOnlyLoginUserJoinForceLock;
    public final boolean enableRenamePermissionsForceLock;
    public final boolean enableScreenShareWatermarkForceLock;
    public final boolean enableUnmuteRequiresUserConsentForceLock;
    public final boolean enableVoiceBroadcastByHostEndMeetingForceLock;
    public final boolean enableWaitingRoomForceLock;
    public final boolean enableYoutubeLiveStreamingForceLock;
    /**
     * The last two flags are abilities, not locks: they have no ForceLock suffix and no option of
     * the same name in SchedulePlanInfo.
     */
    public final boolean enableInterpretationAbility;
    public final boolean enableConferenceRoomManager;

    /**
     * Takes all sixteen values by position, in field order. Fifteen of them are boolean, so two
     * swapped flags compile and run without any error. A new flag must be added here, to the
     * fields, to the getters and to toString together.
     */
    public ScheduleEnterpriseConfig(int bizCode,
            boolean enableAttendeesAvatarForceLock,
            boolean enableAutoRecordForceLock,
            boolean enableCloudRecordingForceLock,
            boolean joinAutoMuteModeForceLock,
            boolean enableJoinForwardModeratorForceLock,
            boolean enableLocalRecordingForceLock,
            boolean enableOnlyLoginUserJoinForceLock,
            boolean enableRenamePermissionsForceLock,
            boolean enableScreenShareWatermarkForceLock,
            boolean enableUnmuteRequiresUserConsentForceLock,
            boolean enableVoiceBroadcastByHostEndMeetingForceLock,
            boolean enableWaitingRoomForceLock,
            boolean enableYoutubeLiveStreamingForceLock,
            boolean enableInterpretationAbility,
            boolean enableConferenceRoomManager) {
        this.bizCode = bizCode;
        this.enableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
        this.enableAutoRecordForceLock = enableAutoRecordForceLock;
        this.enableCloudRecordingForceLock = enableCloudRecordingForceLock;
        this.joinAutoMuteModeForceLock = joinAutoMuteModeForceLock;
        this.enableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
        this.enableLocalRecordingForceLock = enableLocalRecordingForceLock;
        this.enableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
        this.enableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
        this.enableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
        this.enableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
        this.enableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
        this.enableWaitingRoomForceLock = enableWaitingRoomForceLock;
        this.enableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
        this.enableInterpretationAbility = enableInterpretationAbility;
        this.enableConferenceRoomManager = enableConferenceRoomManager;
    }

    public int getBizCode() {
        return bizCode;
    }

    /**
     * Each getter returns its field unchanged; reading the public field directly gives the same
     * result.
     */
    public boolean getEnableAttendeesAvatarForceLock() {
        return enableAttendeesAvatarForceLock;
    }

    public boolean getEnableAutoRecordForceLock() {
        return enableAutoRecordForceLock;
    }

    public boolean getEnableCloudRecordingForceLock() {
        return enableCloudRecordingForceLock;
    }

    public boolean getJoinAutoMuteModeForceLock() {
        return joinAutoMuteModeForceLock;
    }

    public boolean getEnableJoinForwardModeratorForceLock() {
        return enableJoinForwardModeratorForceLock;
    }

    public boolean getEnableLocalRecordingForceLock() {
        return enableLocalRecordingForceLock;
    }

    public boolean getEnableOnlyLoginUserJoinForceLock() {
        return enableOnlyLoginUserJoinForceLock;
    }

    public boolean getEnableRenamePermissionsForceLock() {
        return enableRenamePermissionsForceLock;
    }

    public boolean getEnableScreenShareWatermarkForceLock() {
        return enableScreenShareWatermarkForceLock;
    }

    public boolean getEnableUnmuteRequiresUserConsentForceLock() {
        return enableUnmuteRequiresUserConsentForceLock;
    }

    public boolean getEnableVoiceBroadcastByHostEndMeetingForceLock() {
        return enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public boolean getEnableWaitingRoomForceLock() {
        return enableWaitingRoomForceLock;
    }

    public boolean getEnableYoutubeLiveStreamingForceLock() {
        return enableYoutubeLiveStreamingForceLock;
    }

    public boolean getEnableInterpretationAbility() {
        return enableInterpretationAbility;
    }

    public boolean getEnableConferenceRoomManager() {
        return enableConferenceRoomManager;
    }

    /**
     * Prints bizCode, then every flag in declaration order, as name=true or name=false.
     */
    @Override
    public String toString() {
        return "ScheduleEnterpriseConfig{" + "bizCode=" + bizCode + ",enableAttendeesAvatarForceLock=" + enableAttendeesAvatarForceLock + ",enableAutoRecordForceLock=" + enableAutoRecordForceLock + ",enableCloudRecordingForceLock=" + enableCloudRecordingForceLock + ",joinAutoMuteModeForceLock=" + joinAutoMuteModeForceLock + ",enableJoinForwardModeratorForceLock=" + enableJoinForwardModeratorForceLock + ",enableLocalRecordingForceLock=" + enableLocalRecordingForceLock + ",enableOnlyLoginUserJoinForceLock=" + enableOnlyLoginUserJoinForceLock + ",enableRenamePermissionsForceLock=" + enableRenamePermissionsForceLock + ",enableScreenShareWatermarkForceLock=" + enableScreenShareWatermarkForceLock + ",enableUnmuteRequiresUserConsentForceLock=" + enableUnmuteRequiresUserConsentForceLock + ",enableVoiceBroadcastByHostEndMeetingForceLock=" + enableVoiceBroadcastByHostEndMeetingForceLock + ",enableWaitingRoomForceLock=" + enableWaitingRoomForceLock + ",enableYoutubeLiveStreamingForceLock=" + enableYoutubeLiveStreamingForceLock + ",enableInterpretationAbility=" + enableInterpretationAbility + ",enableConferenceRoomManager=" + enableConferenceRoomManager + "}";
    }
}
