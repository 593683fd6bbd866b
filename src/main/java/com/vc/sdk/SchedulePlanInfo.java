/*
 * Holds everything ScheduleManager needs to create or change a plan; addSchedulePlan,
 * editSingleSchedulePlan, editSerialSchedulePlan and checkConflict each take one. The fields fall
 * into groups: subject and time, then recurrence, then meeting type and room, then participants
 * and rooms, and finally meeting options. The constructor sets each field once, and a matching
 * getter reads it. Nothing is validated on the Java side, and the proxy hands the object to native
 * code exactly as it was built.
 */
package com.vc.sdk;

/**
 * A meeting plan to schedule: its time, recurrence, room, members and options, as the order form fills it.
 */
public final class SchedulePlanInfo {

    public final String subject;
    /**
     * Start and end are plain longs, and zoneId is kept as a separate String beside them; this
     * class does not check that end comes after start.
     */
    public final long startDateTime;
    public final long endDateTime;
    public final String zoneId;
    public final String remark;
    /**
     * Four fields describe recurrence together: type, interval, dayOfWeek and repeatCount. None of
     * them is read or checked here.
     */
    public final ScheduleRecurrenceType recurrenceType;
    public final int recurrenceInterval;
    /**
     * The entries are boxed Integer, so the list may hold null as well as numbers, and no range is
     * enforced here.
     */
    public final java.util.ArrayList<Integer> dayOfWeek;
    public final int repeatCount;
    /**
     * The same ScheduleItemProfile enum that getVmrPagedList takes: DEFAULT or SEMINAR.
     */
    public final ScheduleItemProfile profile;
    public final ScheduleRoomType roomType;
    /**
     * The same kind of String as SchedulePersonalVmr.vmrId.
     */
    public final String vmrId;
    public final String conferencePwd;
    /**
     * A list of ScheduleMemberInfo, each entry carrying its own role, type and interpreter flag;
     * the list is stored by reference.
     */
    public final java.util.ArrayList<ScheduleMemberInfo> participant;
    /**
     * A list of ScheduleRoomInfo; checkConflict tests the plan's time against the schedules of
     * these rooms.
     */
    public final java.util.ArrayList<ScheduleRoomInfo> rooms;
    /**
     * The meeting options run from here to enableIntelligentSummary; six of them have a ForceLock
     * flag of matching name in ScheduleEnterpriseConfig.
     */
    public final boolean enableWaitingRoom;
    public final ScheduleWaitingRoomMode waitingRoomMode;
    public final boolean enableJoinForwardModerator;
    public final boolean enableQuestionAnswer;
    public final JoinAutoMuteMode joinAutoMuteMode;
    public final boolean enableAutoRecord;
    /**
     * This field and enableScreenShareWatermark exist here but not in SchedulePersonalVmr, while
     * enableVoiceAi and enableCloudRecording exist there but not here.
     */
    public final boolean enableOnlyLoginUserJoin;
    public final boolean enableScreenShareWatermark;
    public final ScheduleSpeakMode speakMode;
    public final boolean enableRealtimeSubtitle;
    public final boolean enableIntelligentSummary;

    /**
     * Twenty-six positional parameters in field order, most of them boolean, String or long.
     * Swapped values of the same type still compile, so check each argument against the field list
     * when calling.
     */
    public SchedulePlanInfo(String subject,
            long startDateTime,
            long endDateTime,
            String zoneId,
            String remark,
            ScheduleRecurrenceType recurrenceType,
            int recurrenceInterval,
            java.util.ArrayList<Integer> dayOfWeek,
            int repeatCount,
            ScheduleItemProfile profile,
            ScheduleRoomType roomType,
            String vmrId,
            String conferencePwd,
            java.util.ArrayList<ScheduleMemberInfo> participant,
            java.util.ArrayList<ScheduleRoomInfo> rooms,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            boolean enableJoinForwardModerator,
            boolean enableQuestionAnswer,
            JoinAutoMuteMode joinAutoMuteMode,
            boolean enableAutoRecord,
            boolean enableOnlyLoginUserJoin,
            boolean enableScreenShareWatermark,
            ScheduleSpeakMode speakMode,
            boolean enableRealtimeSubtitle,
            boolean enableIntelligentSummary) {
        this.subject = subject;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.zoneId = zoneId;
        this.remark = remark;
        this.recurrenceType = recurrenceType;
        this.recurrenceInterval = recurrenceInterval;
        this.dayOfWeek = dayOfWeek;
        this.repeatCount = repeatCount;
        this.profile = profile;
        this.roomType = roomType;
        this.vmrId = vmrId;
        this.conferencePwd = conferencePwd;
        // The participant and rooms lists are stored as passed, so later changes to the caller's
        // lists show up in this plan.
        this.participant = participant;
        this.rooms = rooms;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.enableAutoRecord = enableAutoRecord;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.speakMode = speakMode;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
    }

    public String getSubject() {
        return subject;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getRemark() {
        return remark;
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    /**
     * Returns the list the plan holds, so changing it changes the plan.
     */
    public java.util.ArrayList<Integer> getDayOfWeek() {
        return dayOfWeek;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public ScheduleItemProfile getProfile() {
        return profile;
    }

    public ScheduleRoomType getRoomType() {
        return roomType;
    }

    public String getVmrId() {
        return vmrId;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public java.util.ArrayList<ScheduleMemberInfo> getParticipant() {
        return participant;
    }

    public java.util.ArrayList<ScheduleRoomInfo> getRooms() {
        return rooms;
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

    public boolean getEnableOnlyLoginUserJoin() {
        return enableOnlyLoginUserJoin;
    }

    public boolean getEnableScreenShareWatermark() {
        return enableScreenShareWatermark;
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

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls each member's and room's own
        // toString, so a plan with many participants logs a long line.
        return "SchedulePlanInfo{" + "subject=" + subject + ",startDateTime=" + startDateTime + ",endDateTime=" + endDateTime + ",zoneId=" + zoneId + ",remark=" + remark + ",recurrenceType=" + recurrenceType + ",recurrenceInterval=" + recurrenceInterval + ",dayOfWeek=" + dayOfWeek + ",repeatCount=" + repeatCount + ",profile=" + profile + ",roomType=" + roomType + ",vmrId=" + vmrId + ",conferencePwd=" + conferencePwd + ",participant=" + participant + ",rooms=" + rooms + ",enableWaitingRoom=" + enableWaitingRoom + ",waitingRoomMode=" + waitingRoomMode + ",enableJoinForwardModerator=" + enableJoinForwardModerator + ",enableQuestionAnswer=" + enableQuestionAnswer + ",joinAutoMuteMode=" + joinAutoMuteMode + ",enableAutoRecord=" + enableAutoRecord + ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin + ",enableScreenShareWatermark=" + enableScreenShareWatermark + ",speakMode=" + speakMode + ",enableRealtimeSubtitle=" + enableRealtimeSubtitle + ",enableIntelligentSummary=" + enableIntelligentSummary + "}";
    }
}
