/*
 * Holds the details of one schedule as a set of values fixed at construction: organizer,
 * participants, rooms, live-stream settings, join options and feature switches. The single
 * constructor assigns every field once, and nothing changes them afterwards. Each field can be
 * read either directly, because it is public and final, or through a matching getter that returns
 * it unchanged. No argument is checked, so any reference field, including the three lists, may be
 * null. toString renders every field for logging and needs no prior call beyond construction.
 */
package com.vc.sdk;

public final class ScheduleDetailInfo {

    /**
     * Stored as given with no range check, so zero or negative values pass through unchanged to
     * getBizCode and toString.
     */
    public final int bizCode;
    public final ScheduleMemberInfo organizer;
    public final String remark;
    /**
     * The constructor keeps the caller's list reference, and getParticipant hands back that same
     * list. A later add or remove by either side is seen through this object even though the field
     * is final.
     */
    public final java.util.ArrayList<ScheduleMemberInfo> participant;
    public final java.util.ArrayList<ScheduleRoomInfo> rooms;
    public final String rtmpLogoUrl;
    /**
     * Paired with rtmpWatchPwd below; the class does not check that a password is present for any
     * particular limit type.
     */
    public final ScheduleRtmpWatchLimitType rtmpWatchLimitType;
    public final String rtmpWatchPwd;
    public final boolean rtmpAutoRecord;
    public final String rtmpWatchUrl;
    /**
     * Stored separately from joinAutoMuteMode, and nothing here ties the two together. For
     * example, false together with AUTO_MUTE_OVER_SIX_USERS is kept exactly as passed, so a reader
     * must decide which one governs.
     */
    public final boolean enableJoinAutoMute;
    /**
     * One of the three JoinAutoMuteMode values, CLOSE, OPEN or AUTO_MUTE_OVER_SIX_USERS, or null,
     * since the constructor accepts null.
     */
    public final JoinAutoMuteMode joinAutoMuteMode;
    public final boolean randomConferenceNo;
    public final boolean enableJoinForwardModerator;
    public final boolean enableWaitingRoom;
    /**
     * Held independently of enableWaitingRoom, so a mode can be present while the flag is false.
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;
    public final ScheduleSpeakMode speakMode;
    public final boolean enableScreenShareWatermark;
    public final boolean enableOnlyLoginUserJoin;
    /**
     * joinUrl, intranetJoinUrl and joinLink are three separate strings with no derivation between
     * them; each is returned exactly as supplied.
     */
    public final String joinUrl;
    public final String intranetJoinUrl;
    public final boolean enableQuestionAnswer;
    public final boolean enableAudienceViewChatHistory;
    public final boolean enablePracticeSession;
    public final boolean enableAudienceRegister;
    public final boolean enableAudienceDeviceLimit;
    public final boolean enableRealtimeSubtitle;
    public final boolean enableIntelligentSummary;
    public final String joinLink;
    public final String webinarRegisterLink;
    public final String rtmpLogoFileName;
    public final boolean enableInterpretation;
    /**
     * Like participant and rooms, this list is shared with whoever built the object rather than
     * copied.
     */
    public final java.util.ArrayList<ScheduleInterpretersInfo> interpreters;

    /**
     * Takes all 33 values positionally, in the same order as the field declarations. Many boolean
     * parameters are adjacent, so swapping two of them still compiles but silently assigns the
     * wrong switches. When adding a field, update the parameters, the assignments, a getter and
     * toString together.
     */
    public ScheduleDetailInfo(
            int bizCode,
            ScheduleMemberInfo organizer,
            String remark,
            java.util.ArrayList<ScheduleMemberInfo> participant,
            java.util.ArrayList<ScheduleRoomInfo> rooms,
            String rtmpLogoUrl,
            ScheduleRtmpWatchLimitType rtmpWatchLimitType,
            String rtmpWatchPwd,
            boolean rtmpAutoRecord,
            String rtmpWatchUrl,
            boolean enableJoinAutoMute,
            JoinAutoMuteMode joinAutoMuteMode,
            boolean randomConferenceNo,
            boolean enableJoinForwardModerator,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            ScheduleSpeakMode speakMode,
            boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin,
            String joinUrl,
            String intranetJoinUrl,
            boolean enableQuestionAnswer,
            boolean enableAudienceViewChatHistory,
            boolean enablePracticeSession,
            boolean enableAudienceRegister,
            boolean enableAudienceDeviceLimit,
            boolean enableRealtimeSubtitle,
            boolean enableIntelligentSummary,
            String joinLink,
            String webinarRegisterLink,
            String rtmpLogoFileName,
            boolean enableInterpretation,
            java.util.ArrayList<ScheduleInterpretersInfo> interpreters) {
        // The assignments use this. because every parameter shadows the field of the same name;
        // without it, the parameter would be assigned to itself and the final field would never be
        // set, which would not compile.
        this.bizCode = bizCode;
        this.organizer = organizer;
        this.remark = remark;
        this.participant = participant;
        this.rooms = rooms;
        this.rtmpLogoUrl = rtmpLogoUrl;
        this.rtmpWatchLimitType = rtmpWatchLimitType;
        this.rtmpWatchPwd = rtmpWatchPwd;
        this.rtmpAutoRecord = rtmpAutoRecord;
        this.rtmpWatchUrl = rtmpWatchUrl;
        this.enableJoinAutoMute = enableJoinAutoMute;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.randomConferenceNo = randomConferenceNo;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.speakMode = speakMode;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.joinUrl = joinUrl;
        this.intranetJoinUrl = intranetJoinUrl;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.enableAudienceViewChatHistory = enableAudienceViewChatHistory;
        this.enablePracticeSession = enablePracticeSession;
        this.enableAudienceRegister = enableAudienceRegister;
        this.enableAudienceDeviceLimit = enableAudienceDeviceLimit;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
        this.joinLink = joinLink;
        this.webinarRegisterLink = webinarRegisterLink;
        this.rtmpLogoFileName = rtmpLogoFileName;
        this.enableInterpretation = enableInterpretation;
        this.interpreters = interpreters;
    }

    /**
     * Each getter returns its field directly and adds no behaviour, so calling it or reading the
     * public field gives the same value.
     */
    public int getBizCode() {
        return bizCode;
    }

    /**
     * Boolean getters here are named with a get prefix rather than is, and callers that look up
     * accessors by name must use these names.
     */
    public boolean getEnableAudienceDeviceLimit() {
        return enableAudienceDeviceLimit;
    }

    public boolean getEnableAudienceRegister() {
        return enableAudienceRegister;
    }

    public boolean getEnableAudienceViewChatHistory() {
        return enableAudienceViewChatHistory;
    }

    public boolean getEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    public boolean getEnableJoinAutoMute() {
        return enableJoinAutoMute;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return enableOnlyLoginUserJoin;
    }

    public boolean getEnablePracticeSession() {
        return enablePracticeSession;
    }

    public boolean getEnableQuestionAnswer() {
        return enableQuestionAnswer;
    }

    public boolean getEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean getEnableScreenShareWatermark() {
        return enableScreenShareWatermark;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    /**
     * Returns the stored list itself, or null if null was passed in; changes made through the
     * result affect this object.
     */
    public java.util.ArrayList<ScheduleInterpretersInfo> getInterpreters() {
        return interpreters;
    }

    public String getIntranetJoinUrl() {
        return intranetJoinUrl;
    }

    /**
     * May return null, so callers that switch on the result should handle that case first.
     */
    public JoinAutoMuteMode getJoinAutoMuteMode() {
        return joinAutoMuteMode;
    }

    public String getJoinLink() {
        return joinLink;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public ScheduleMemberInfo getOrganizer() {
        return organizer;
    }

    /**
     * The same list object as the participant field.
     */
    public java.util.ArrayList<ScheduleMemberInfo> getParticipant() {
        return participant;
    }

    public boolean getRandomConferenceNo() {
        return randomConferenceNo;
    }

    public String getRemark() {
        return remark;
    }

    public java.util.ArrayList<ScheduleRoomInfo> getRooms() {
        return rooms;
    }

    public boolean getRtmpAutoRecord() {
        return rtmpAutoRecord;
    }

    public String getRtmpLogoFileName() {
        return rtmpLogoFileName;
    }

    public String getRtmpLogoUrl() {
        return rtmpLogoUrl;
    }

    /**
     * May return null, as the constructor does not require a value.
     */
    public ScheduleRtmpWatchLimitType getRtmpWatchLimitType() {
        return rtmpWatchLimitType;
    }

    public String getRtmpWatchPwd() {
        return rtmpWatchPwd;
    }

    public String getRtmpWatchUrl() {
        return rtmpWatchUrl;
    }

    public ScheduleSpeakMode getSpeakMode() {
        return speakMode;
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return waitingRoomMode;
    }

    /**
     * Returned as stored; an empty string and null are kept distinct.
     */
    public String getWebinarRegisterLink() {
        return webinarRegisterLink;
    }

    /**
     * Builds one string by concatenation in field-declaration order, starting with
     * "ScheduleDetailInfo{" and ending with "}". Null references appear as the text null, and
     * lists and nested objects use their own toString. For example, a schedule with bizCode 0 and
     * a null remark begins ScheduleDetailInfo{bizCode=0,organizer=…,remark=null.
     */
    @Override
    public String toString() {
        // The field list here is written by hand, so a newly added field appears in the output
        // only after it is appended to this expression.
        return ("ScheduleDetailInfo{" + "bizCode=" + bizCode + ",organizer=" + organizer + ",remark=" + remark + ",participant=" + participant + ",rooms=" + rooms + ",rtmpLogoUrl=" + rtmpLogoUrl + ",rtmpWatchLimitType=" + rtmpWatchLimitType + ",rtmpWatchPwd=" + rtmpWatchPwd + ",rtmpAutoRecord=" + rtmpAutoRecord + ",rtmpWatchUrl=" + rtmpWatchUrl + ",enableJoinAutoMute=" + enableJoinAutoMute + ",joinAutoMuteMode=" + joinAutoMuteMode + ",randomConferenceNo=" + randomConferenceNo + ",enableJoinForwardModerator=" + enableJoinForwardModerator + ",enableWaitingRoom=" + enableWaitingRoom + ",waitingRoomMode=" + waitingRoomMode + ",speakMode=" + speakMode + ",enableScreenShareWatermark=" + enableScreenShareWatermark + ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin + ",joinUrl=" + joinUrl + ",intranetJoinUrl=" + intranetJoinUrl + ",enableQuestionAnswer=" + enableQuestionAnswer + ",enableAudienceViewChatHistory=" + enableAudienceViewChatHistory + ",enablePracticeSession=" + enablePracticeSession + ",enableAudienceRegister=" + enableAudienceRegister + ",enableAudienceDeviceLimit=" + enableAudienceDeviceLimit + ",enableRealtimeSubtitle=" + enableRealtimeSubtitle + ",enableIntelligentSummary=" + enableIntelligentSummary + ",joinLink=" + joinLink + ",webinarRegisterLink=" + webinarRegisterLink + ",rtmpLogoFileName=" + rtmpLogoFileName + ",enableInterpretation=" + enableInterpretation + ",interpreters=" + interpreters + "}");
    }

}
