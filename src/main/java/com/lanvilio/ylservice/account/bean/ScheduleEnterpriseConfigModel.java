/*
 * Holds one boolean per enterprise meeting option, fifteen in all, each read and written through a
 * plain accessor pair with no checks, no derived values and no side effects. Fields start false,
 * so any flag never set, or missing when an instance is filled, reads as false. Only primitives
 * are stored, so Java serialization of an instance writes its entire state.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * Which meeting settings the enterprise locks for its members.
 */
public class ScheduleEnterpriseConfigModel implements Serializable {
    /**
     * No method reads one flag to compute another, so the setters can be called in any order and
     * each call changes only its own field.
     */
    private boolean enableAttendeesAvatarForceLock;
    private boolean enableAutoRecordForceLock;
    private boolean enableCloudRecordingForceLock;
    /**
     * This field and enableInterpretationAbility lack the ForceLock suffix that the other thirteen
     * carry, yet they are stored, defaulted and accessed exactly like them.
     */
    private boolean enableConferenceRoomManager;
    private boolean enableInterpretationAbility;
    private boolean enableJoinAutoMuteForceLock;
    private boolean enableJoinForwardModeratorForceLock;
    private boolean enableLocalRecordingForceLock;
    private boolean enableOnlyLoginUserJoinForceLock;
    private boolean enableRenamePermissionsForceLock;
    private boolean enableScreenShareWatermarkForceLock;
    private boolean enableUnmuteRequiresUserConsentForceLock;
    private boolean enableVoiceBroadcastByHostEndMeetingForceLock;
    private boolean enableWaitingRoomForceLock;
    private boolean enableYoutubeLiveStreamingForceLock;

    /**
     * Boolean accessors in this class use two prefixes: some start with get, others with is. Under
     * JavaBeans naming both forms map to a property named after the field, so tools that go by
     * accessor names see the same property list either way. A caller in code must still use the
     * exact prefix each flag has.
     */
    public boolean getEnableAttendeesAvatarForceLock() {
        return enableAttendeesAvatarForceLock;
    }

    public void setEnableAttendeesAvatarForceLock(boolean enableAttendeesAvatarForceLock) {
        this.enableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
    }

    /**
     * Example of the is form: a caller wanting this flag writes isEnableAutoRecordForceLock(),
     * while the attendee avatar flag above is read with getEnableAttendeesAvatarForceLock().
     */
    public boolean isEnableAutoRecordForceLock() {
        return enableAutoRecordForceLock;
    }

    public void setEnableAutoRecordForceLock(boolean enableAutoRecordForceLock) {
        this.enableAutoRecordForceLock = enableAutoRecordForceLock;
    }

    public boolean getEnableCloudRecordingForceLock() {
        return enableCloudRecordingForceLock;
    }

    public void setEnableCloudRecordingForceLock(boolean enableCloudRecordingForceLock) {
        this.enableCloudRecordingForceLock = enableCloudRecordingForceLock;
    }

    public boolean isEnableConferenceRoomManager() {
        return enableConferenceRoomManager;
    }

    public void setEnableConferenceRoomManager(boolean enableConferenceRoomManager) {
        this.enableConferenceRoomManager = enableConferenceRoomManager;
    }

    public boolean getEnableInterpretationAbility() {
        return enableInterpretationAbility;
    }

    public void setEnableInterpretationAbility(boolean enableInterpretationAbility) {
        this.enableInterpretationAbility = enableInterpretationAbility;
    }

    public boolean isEnableJoinAutoMuteForceLock() {
        return enableJoinAutoMuteForceLock;
    }

    public void setEnableJoinAutoMuteForceLock(boolean enableJoinAutoMuteForceLock) {
        this.enableJoinAutoMuteForceLock = enableJoinAutoMuteForceLock;
    }

    public boolean isEnableJoinForwardModeratorForceLock() {
        return enableJoinForwardModeratorForceLock;
    }

    public void setEnableJoinForwardModeratorForceLock(boolean enableJoinForwardModeratorForceLock) {
        this.enableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
    }

    public boolean getEnableLocalRecordingForceLock() {
        return enableLocalRecordingForceLock;
    }

    public void setEnableLocalRecordingForceLock(boolean enableLocalRecordingForceLock) {
        this.enableLocalRecordingForceLock = enableLocalRecordingForceLock;
    }

    public boolean isEnableOnlyLoginUserJoinForceLock() {
        return enableOnlyLoginUserJoinForceLock;
    }

    public void setEnableOnlyLoginUserJoinForceLock(boolean enableOnlyLoginUserJoinForceLock) {
        this.enableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
    }

    public boolean getEnableRenamePermissionsForceLock() {
        return enableRenamePermissionsForceLock;
    }

    public void setEnableRenamePermissionsForceLock(boolean enableRenamePermissionsForceLock) {
        this.enableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
    }

    public boolean isEnableScreenShareWatermarkForceLock() {
        return enableScreenShareWatermarkForceLock;
    }

    public void setEnableScreenShareWatermarkForceLock(boolean enableScreenShareWatermarkForceLock) {
        this.enableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
    }

    public boolean getEnableUnmuteRequiresUserConsentForceLock() {
        return enableUnmuteRequiresUserConsentForceLock;
    }

    /**
     * Setting a flag to true twice leaves the same state as setting it once, because no counter or
     * history is kept.
     */
    public void setEnableUnmuteRequiresUserConsentForceLock(boolean enableUnmuteRequiresUserConsentForceLock) {
        this.enableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
    }

    public boolean getEnableVoiceBroadcastByHostEndMeetingForceLock() {
        return enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public void setEnableVoiceBroadcastByHostEndMeetingForceLock(boolean enableVoiceBroadcastByHostEndMeetingForceLock) {
        this.enableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    /**
     * Returns false on a fresh instance until setEnableWaitingRoomForceLock(true) is called.
     */
    public boolean isEnableWaitingRoomForceLock() {
        return enableWaitingRoomForceLock;
    }

    public void setEnableWaitingRoomForceLock(boolean enableWaitingRoomForceLock) {
        this.enableWaitingRoomForceLock = enableWaitingRoomForceLock;
    }

    public boolean getEnableYoutubeLiveStreamingForceLock() {
        return enableYoutubeLiveStreamingForceLock;
    }

    /**
     * Like every setter here it overwrites the stored value directly, so when several sources fill
     * the same instance, the value written last wins.
     */
    public void setEnableYoutubeLiveStreamingForceLock(boolean enableYoutubeLiveStreamingForceLock) {
        this.enableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
    }
}
