/*
 * Carries the reply of ScheduleManager.getPersonalVmr: a result code, the room's id, name, number
 * and password, and its meeting options. Nine option fields, from enableWaitingRoom to
 * enableIntelligentSummary, share their name and type with SchedulePlanInfo fields. enableVoiceAi
 * and enableCloudRecording have no counterpart there. Values are fixed at construction and read
 * through getters or through the public fields.
 */
package com.vc.sdk;

/**
 * The personal virtual meeting room of the logged-in user.
 */
public final class SchedulePersonalVmr {

    /**
     * Result code of the request, the same kind of int that addSchedulePlan returns.
     */
    public final int bizCode;
    /**
     * The same kind of String as SchedulePlanInfo.vmrId, the field in which a plan holds a room
     * id.
     */
    public final String vmrId;
    public final String name;
    public final String number;
    /**
     * The matching plan field is SchedulePlanInfo.conferencePwd; the names differ, so copying
     * fields by name will miss it.
     */
    public final String password;
    public final boolean enableWaitingRoom;
    /**
     * Kept apart from the enableWaitingRoom boolean before it, so a mode can be present while that
     * flag is false.
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;
    public final boolean enableJoinForwardModerator;
    public final boolean enableQuestionAnswer;
    public final JoinAutoMuteMode joinAutoMuteMode;
    public final boolean enableAutoRecord;
    public final ScheduleSpeakMode speakMode;
    public final boolean enableRealtimeSubtitle;
    public final boolean enableIntelligentSummary;
    public final boolean enableVoiceAi;
    /**
     * Has a lock of matching name in ScheduleEnterpriseConfig, enableCloudRecordingForceLock;
     * enableVoiceAi has no lock there.
     */
    public final boolean enableCloudRecording;

    /**
     * Sixteen positional parameters in field order, nine of them boolean, so swapped flags compile
     * without error.
     */
    public SchedulePersonalVmr(int bizCode,
            String vmrId,
            String name,
            String number,
            String password,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            boolean enableJoinForwardModerator,
            boolean enableQuestionAnswer,
            JoinAutoMuteMode joinAutoMuteMode,
            boolean enableAutoRecord,
            ScheduleSpeakMode speakMode,
            boolean enableRealtimeSubtitle,
            boolean enableIntelligentSummary,
            boolean enableVoiceAi,
            boolean enableCloudRecording) {
        this.bizCode = bizCode;
        this.vmrId = vmrId;
        this.name = name;
        this.number = number;
        this.password = password;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.enableAutoRecord = enableAutoRecord;
        this.speakMode = speakMode;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
        this.enableVoiceAi = enableVoiceAi;
        this.enableCloudRecording = enableCloudRecording;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getVmrId() {
        return vmrId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPassword() {
        return password;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return waitingRoomMode;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableQuestionAnswer() {
        return enableQuestionAnswer;
    }

    public JoinAutoMuteMode getJoinAutoMuteMode() {
        return joinAutoMuteMode;
    }

    public boolean getEnableAutoRecord() {
        return enableAutoRecord;
    }

    public ScheduleSpeakMode getSpeakMode() {
        return speakMode;
    }

    public boolean getEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean getEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean getEnableVoiceAi() {
        return enableVoiceAi;
    }

    public boolean getEnableCloudRecording() {
        return enableCloudRecording;
    }

    @Override
    public String toString() {
        // Each field prints as name=value in declaration order, with enums shown by their constant
        // names.
        return "SchedulePersonalVmr{" + "bizCode=" + bizCode + ",vmrId=" + vmrId + ",name=" + name + ",number=" + number + ",password=" + password + ",enableWaitingRoom=" + enableWaitingRoom + ",waitingRoomMode=" + waitingRoomMode + ",enableJoinForwardModerator=" + enableJoinForwardModerator + ",enableQuestionAnswer=" + enableQuestionAnswer + ",joinAutoMuteMode=" + joinAutoMuteMode + ",enableAutoRecord=" + enableAutoRecord + ",speakMode=" + speakMode + ",enableRealtimeSubtitle=" + enableRealtimeSubtitle + ",enableIntelligentSummary=" + enableIntelligentSummary + ",enableVoiceAi=" + enableVoiceAi + ",enableCloudRecording=" + enableCloudRecording + "}";
    }
}
