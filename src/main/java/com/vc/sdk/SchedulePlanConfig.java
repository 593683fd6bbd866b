/*
 * Holds one set of conference scheduling settings as a value object whose fields are all final.
 * The constructor takes every setting as a positional argument and stores it in a public field of
 * the same name. There are no setters, so a caller that needs different settings builds a new
 * instance. Each getter returns its field unchanged, and the public fields give the same values,
 * so the two ways of reading are interchangeable. toString writes every field, in declaration
 * order, into one line of text.
 */
package com.vc.sdk;

/**
 ********************************************************************************
 * @file SchedulePlanConfig.java
 * @brief 会议计划配置信息
 *******************************************************************************/
public final class SchedulePlanConfig {
    /**
     * @brief 业务标识
     */
    public final int bizCode;
    /**
     * @brief 创建会议业务配置
     */
    public final ScheduleConfigCreateType createType;
    /**
     * @brief 限制最大分辨率
     */
    public final ScheduleVideoResolutionLimit maxVideoResolutionLimit;

    /**
     * @brief 启用限制辅流的最大分辨率
     */
    public final boolean enableMaxSecondaryFlowResolutionLimit;
    /**
     * @brief 启用设备管理
     */
    public final boolean enableDeviceManage;
    /**
     * @brief 启用共同维护
     */
    public final boolean enableCooperation;
    /**
     * @brief 启用巡检功能
     */
    public final boolean enableInspect;
    /**
     * @brief 启用招之即来功能
     */
    public final boolean enableSfb;

    /**
     * @brief 启用教学模式
     */
    public final boolean enableTeachingProfile;

    /**
     * @brief 启用OPEN API
     */
    public final boolean enableOpenApi;
    /**
     * @brief 最大可创建的会议时长
     */
    public final int maxScheduledConfDuration;
    /**
     * @brief 最大可创建的会议开始时间
     */
    public final int maxScheduledConfStartTime;
    /**
     * @brief 最大可创建会议数量
     */
    public final int maxRecurrenceConfAmount;
    /**
     * @brief 最大可创建的会议结束时间
     */
    public final int maxRecurrenceConfEndTime;
    /**
     * @brief 最大会议备注字数
     */
    public final int maxRecurrenceConfRemarkLength;

    /**
     * @brief 周期会议-最大参会人数
     */
    public final int maxRecurrenceConfParticipantAmount;
    /**
     * @brief 入会自动静音属性配置
     */
    public final boolean enableJoinAutoMute;
    /**
     * @brief 入会自动静音控制模式
     */
    public final JoinAutoMuteMode joinAutoMuteMode;

    /**
     * @brief 短信通知方式 ref: ScheduleTextNotificationMode
     */
    public final ScheduleTextNotificationMode textNotificationMode;
    /**
     * @brief 语音提示方式 ref: ScheduleVoidPromptMode
     */
    public final ScheduleVoidPromptMode voicePromptMode;
    /**
     * @brief 转发会议调度时长
     */
    public final int forwardMeetingTime;

    /**
     * @brief  默认立即会议,主持人密码
     */
    public final String meetNowPassword;
    /**
     * @brief  默认定时会议主持人密码
     */
    public final String scheduledPassword;

    /**
     * @brief  立即会议是否启用会议主持人密码
     */
    public final boolean enableMeetNowPassword;

    /**
     * @brief  定时会议是否启用会议主持人密码
     */
    public final boolean enableScheduledPassword;

    /**
     * @brief 是否启用登录选项
     */
    public final boolean enableLoginOpt;

    /**
     * @brief 启用设备免打扰选项
     */
    public final boolean enableDnd;

    /**
     * @brief 消息机制：是否通过webrtc聊天
     */
    public final boolean enableChatByWebrtc;

    /**
     * @brief 启用自动录制
     */
    public final boolean enableAutoRecord;

    /**
     * @brief 最大可创建的会议时长
     */
    public final int maxConferenceTime;

    /**
     * @brief 是否启用先于主持人入会
     */
    public final boolean enableJoinForwardModerator;

    /**
     * @brief 是否启用等候室
     */
    public final boolean enableWaitingRoom;
    /**
     * @brief 等候室模式 ref: ScheduleWaitingRoomMode
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;

    /**
     * @brief 发言模式 ref: ScheduleSpeakMode
     */
    public final ScheduleSpeakMode speakMode;
    /**
     * @brief 是否启用共享屏幕水印
     */
    public final boolean enableScreenShareWatermark;

    /**
     * The last field, like its place as the last constructor argument and the last toString entry;
     * any field added after it must be placed in all three lists in the same position.
     */
    public final boolean enableOnlyLoginUserJoin;

    /**
     * Arguments are matched purely by position and none is checked. Several neighbours share a
     * type, such as the run of six ints from maxScheduledConfDuration to
     * maxRecurrenceConfParticipantAmount, so swapping two of them still compiles and quietly
     * stores each value under the other name. Enum and String arguments may be null, and then the
     * matching getter returns null.
     */
    public SchedulePlanConfig(int bizCode,
                              ScheduleConfigCreateType createType,
                              ScheduleVideoResolutionLimit maxVideoResolutionLimit,
                              boolean enableMaxSecondaryFlowResolutionLimit,
                              boolean enableDeviceManage,
                              boolean enableCooperation,
                              boolean enableInspect,
                              boolean enableSfb,
                              boolean enableTeachingProfile,
                              boolean enableOpenApi,
                              int     maxScheduledConfDuration,
                              int     maxScheduledConfStartTime,
                              int     maxRecurrenceConfAmount,
                              int     maxRecurrenceConfEndTime,
                              int     maxRecurrenceConfRemarkLength,
                              int     maxRecurrenceConfParticipantAmount,
                              boolean enableJoinAutoMute,
                              JoinAutoMuteMode joinAutoMuteMode,
                              ScheduleTextNotificationMode textNotificationMode,
                              ScheduleVoidPromptMode voicePromptMode,
                              int forwardMeetingTime,
                              String meetNowPassword,
                              String scheduledPassword,
                              boolean enableMeetNowPassword,
                              boolean enableScheduledPassword,
                              boolean enableLoginOpt,
                              boolean enableDnd,
                              boolean enableChatByWebrtc,
                              boolean enableAutoRecord,
                              int maxConferenceTime,
                              boolean enableJoinForwardModerator,
                              boolean enableWaitingRoom,
                              ScheduleWaitingRoomMode waitingRoomMode,
                              ScheduleSpeakMode speakMode,
                              boolean enableScreenShareWatermark,
                              boolean enableOnlyLoginUserJoin) {
        // The prefix this. is required because each parameter has the same name as its field.
        // Without it the line would assign the parameter to itself, leaving the final field
        // unassigned, which the compiler rejects.
        this.bizCode                = bizCode;
        this.createType             = createType;
        this.maxVideoResolutionLimit= maxVideoResolutionLimit;
        // From here on the assignments follow the field declaration order one to one, which makes
        // a missing or doubled line easy to spot against the parameter list.
        this.enableMaxSecondaryFlowResolutionLimit             = enableMaxSecondaryFlowResolutionLimit;
        this.enableDeviceManage                                = enableDeviceManage;
        this.enableCooperation                                 = enableCooperation;
        this.enableInspect                                     = enableInspect;
        this.enableSfb                                         = enableSfb;
        this.enableTeachingProfile                             = enableTeachingProfile;
        this.enableOpenApi                                     = enableOpenApi;
        // Limits are stored as the raw ints given, with no range or sign check, so zero or
        // negative values pass through to every reader unchanged.
        this.maxScheduledConfDuration                          = maxScheduledConfDuration;
        this.maxScheduledConfStartTime                         = maxScheduledConfStartTime;
        this.maxRecurrenceConfAmount                           = maxRecurrenceConfAmount;
        this.maxRecurrenceConfEndTime                          = maxRecurrenceConfEndTime;
        this.maxRecurrenceConfRemarkLength                     = maxRecurrenceConfRemarkLength;
        this.maxRecurrenceConfParticipantAmount                = maxRecurrenceConfParticipantAmount;
        this.enableJoinAutoMute                                = enableJoinAutoMute;
        // The mute mode is kept even when enableJoinAutoMute is false; nothing here ties the mode
        // to its flag.
        this.joinAutoMuteMode                                  = joinAutoMuteMode;
        this.textNotificationMode                              = textNotificationMode;
        this.voicePromptMode                                   = voicePromptMode;
        this.forwardMeetingTime                                = forwardMeetingTime;
        // Both password strings are stored by reference. Java strings are immutable, so the stored
        // text cannot change after construction.
        this.meetNowPassword                                   = meetNowPassword;
        this.scheduledPassword                                 = scheduledPassword;
        // The two enable flags are independent of the password strings, so a true flag paired with
        // a null or empty password is accepted as given.
        this.enableMeetNowPassword                             = enableMeetNowPassword;
        this.enableScheduledPassword                           = enableScheduledPassword;
        this.enableLoginOpt                                    = enableLoginOpt;
        this.enableDnd                                         = enableDnd;
        this.enableChatByWebrtc                                = enableChatByWebrtc;
        this.enableAutoRecord                                  = enableAutoRecord;
        this.maxConferenceTime                                 = maxConferenceTime;
        this.enableJoinForwardModerator                        = enableJoinForwardModerator;
        this.enableWaitingRoom                                 = enableWaitingRoom;
        // As with the mute mode, the waiting-room mode is stored whatever enableWaitingRoom holds.
        this.waitingRoomMode                                   = waitingRoomMode;
        this.speakMode                                         = speakMode;
        this.enableScreenShareWatermark                        = enableScreenShareWatermark;
        // Every final field must be definitely assigned exactly once before the constructor ends;
        // dropping any of these lines is a compile error rather than a silent default.
        this.enableOnlyLoginUserJoin                           = enableOnlyLoginUserJoin;
    }

    /**
     * @brief 业务标识
     * @return 业务标识
     */
    public int getBizCode(){return bizCode;}

    /**
     * @brief 创建会议业务配置
     * @return 会议业务配置 ref: ScheduleConfigCreateType
     */
    public ScheduleConfigCreateType getCreateType(){return createType;}

    /**
     * @brief 限制最大分辨率
     * @return 分辨率限制
     */
    public ScheduleVideoResolutionLimit getMaxVideoResolutionLimit(){
        // Returns the stored reference, which is null if the constructor received null.
        return maxVideoResolutionLimit;
    }

    /**
     * @brief 获取是否启用限制辅流的最大分辨率
     * @return true为启用，false为不启用
     */
    public boolean getEnableMaxSecondaryFlowResolutionLimit(){return enableMaxSecondaryFlowResolutionLimit;}

    /**
     * @brief 获取设备管理选项
     * @return 是否启用ret:true 启用 , false不启用
     */
    public boolean getEnableDeviceManage(){
        // A plain read of the final field; it needs no synchronisation, because final fields set
        // in the constructor are visible to all threads once construction completes.
        return enableDeviceManage;
    }

    /**
     * @brief 共同维护选项
     * @return 是否启用ret:true 启用, false不启用
     */
    public boolean getEnableCooperation(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableCooperation;
    }

    /**
     * @brief 巡检选项
     * @return 是否启用ret:true 启用, false不启用
     */
    public boolean getEnableInspect(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableInspect;
    }

    /**
     * @brief 招之即来选项
     * @return 是否启用ret:true 启用, false不启用
     */
    public boolean getEnableSfb(){return enableSfb;}

    /**
     * @brief 教学模式
     * @return 是否启用
     */
    public boolean getEnableTeachingProfile(){return enableTeachingProfile;}

    /**
     * @brief Open API
     * @return 是否启用
     */
    public boolean getEnableOpenApi() { return enableOpenApi; }

    /**
     * @brief 最大可创建的会议时长
     * @return 预约创建的最大会议时长
     */
    public int getMaxScheduledConfDuration(){return maxScheduledConfDuration;}

    /**
     * @brief 最大可创建的会议开始时间
     * @return 预约创建的最大会议开始时间
     */
    public int getMaxScheduledConfStartTime(){return maxScheduledConfStartTime;}

    /**
     * @brief 最大可创建会议数量
     * @return 周期会议单次最多创建数量
     */
    public int getMaxRecurrenceConfAmount(){return maxRecurrenceConfAmount;}

    /**
     * @brief 预约创建的最大会议结束时间
     * @return 预约创建的最大会议结束时间
     */
    public int getMaxRecurrenceConfEndTime(){return maxRecurrenceConfEndTime;}

    /**
     * @brief 最大会议备注字数
     * @return 最大字数
     */
    public int getMaxRecurrenceConfRemarkLength(){return maxRecurrenceConfRemarkLength;}

    /**
     * @brief 最大会议参与人员数量
     * @return 最大会议参与人员数量
     */
    public int getMaxRecurrenceConfParticipantAmount(){return maxRecurrenceConfParticipantAmount;}

    /**
     * @brief 获取是否启用入会自动静音功能
     * @return true为启用，false为不启用
     */
    public boolean getEnableJoinAutoMute(){
        // Reports only the flag; callers wanting the mute behaviour read getJoinAutoMuteMode
        // separately.
        return enableJoinAutoMute;
    }

    /**
     * @brief 获取入会自动静音控制模式
     * @return 入会自动静音控制模式 ref: JoinAutoMuteMode
     */
    public JoinAutoMuteMode getJoinAutoMuteMode(){
        // Returns the mode whatever getEnableJoinAutoMute reports, and null if null was passed in.
        return joinAutoMuteMode;
    }

    /**
     * @brief 获取短信通知方式
     * @return 短信通知方式 ref: enum ScheduleTextNotificationMode
     */
    public ScheduleTextNotificationMode getTextNotificationMode(){
        // Returns the enum reference handed to the constructor, or null if none was given.
        return textNotificationMode;
    }


    /**
     * @brief 获取语音提示方式
     * @return 语音提示方式 ref:  enum ScheduleVoidPromptMode
     */
    public ScheduleVoidPromptMode getVoicePromptMode(){
        // Returns the enum reference handed to the constructor, or null if none was given.
        return voicePromptMode;
    }

    /**
     * @brief 获取转发会议调度时长
     * @return 转发会议调度时长
     */
    public int getForwardMeetingTime(){
        // Returns the int exactly as passed in; no unit conversion happens here.
        return forwardMeetingTime;
    }
    /**
     * @brief  默认立即会议主持人密码
     * @return 立即会议主持人密码
     */
    public String getMeetNowPassword(){
        // May return null or an empty string, because the constructor stores whatever it is given.
        return meetNowPassword;
    }

    /**
     * @brief   默认定时会议主持人密码
     * @return 定时会议主持人密码
     */
    public String getScheduledPassword(){
        // May return null or an empty string, because the constructor stores whatever it is given.
        return scheduledPassword;
    }

    /**
     * @brief   立即会议主持人密码特性是否启用
     * @return true为启用，false为不启用
     */
    public boolean getEnableMeetNowPassword(){
        // Reads only the flag; the matching password text comes from getMeetNowPassword.
        return enableMeetNowPassword;
    }

    /**
     * @brief   定时会议主持人密码特性是否启用
     * @return true为启用，false为不启用
     */
    public boolean getEnableScheduledPassword(){
        // Reads only the flag; the matching password text comes from getScheduledPassword.
        return enableScheduledPassword;
    }

    /**
     * @brief 登录选项是否开启
     * @return true开启， false关闭
     */
    public boolean getEnableLoginOpt(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableLoginOpt;
    }
    /**
     * @brief 启用设备免打扰选项
     * @return 是否启用ret:true 启用, false不启用
     */
    public boolean getEnableDnd(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableDnd;
    }

    /**
     * @brief 消息机制
     * @return true 通过webrtc聊天
     */
    public boolean getEnableChatByWebrtc(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableChatByWebrtc;
    }

    /**
     * @brief 自动录制配置
     * @return true为启用，false为不启用
     */
    public boolean getEnableAutoRecord(){
        // Returns the constructor argument as stored; no other field affects it.
        return enableAutoRecord;
    }

    /**
     * @brief 最大可创建的会议时长
     * @return 预约创建的最大会议时长
     */
    public int getMaxConferenceTime(){ return maxConferenceTime;}

    /**
     * @brief 是否启用先于主持人入会
     * @return true为启用，false为不启用
     */
    public boolean getEnableJoinForwardModerator(){return enableJoinForwardModerator;}

    /**
     * @brief 是否启用等候室
     * @return true：启用，false：未启用
     */
    public boolean getEnableWaitingRoom(){return enableWaitingRoom;}

    /**
     * @brief 等候室模式
     * @return ref：ScheduleWaitingRoomMode
     */
    public ScheduleWaitingRoomMode getWaitingRoomMode(){return waitingRoomMode;}
    /**
     * @brief 发言模式
     * @return ref：ScheduleSpeakMode
     */
    public ScheduleSpeakMode getSpeakMode(){return speakMode;}

    /**
     * @brief 共享屏幕水印
     * @return true：启用，false：未启用
     */
    public boolean getEnableScreenShareWatermark(){return enableScreenShareWatermark;}

    /**
     * @brief 只允许登录用户加入
     * @return true为启用，false为不启用
     */
    public boolean getEnableOnlyLoginUserJoin(){return enableOnlyLoginUserJoin;}

    /**
     * Overrides Object.toString so that logging an instance shows field values rather than a type
     * name and hash.
     */
    @Override
    public String toString(){
        // A single builder collects all the pieces, so the text is assembled once rather than
        // through many intermediate string concatenations.
        StringBuilder sb = new StringBuilder();
        // The type name plus an opening brace comes first; the closing brace is appended only
        // after the last field.
        sb.append("SchedulePlanConfig{");
        // Each entry is written as name=value followed by a comma, with no spaces. For example, a
        // bizCode of 3 yields bizCode=3, and the next entry starts right after the comma.
        sb.append("bizCode=")        .append(this.bizCode)          .append(",");
        // Enum fields are appended through String.valueOf, so each prints its own toString text,
        // or the word null when the field is null.
        sb.append("createType=")     .append(this.createType)    .append(",");
        sb.append("maxVideoResolutionLimit=")     .append(this.maxVideoResolutionLimit)    .append(",");
        sb.append("enableMaxSecondaryFlowResolutionLimit=")     .append(this.enableMaxSecondaryFlowResolutionLimit)    .append(",");
        sb.append("enableDeviceManage=")        .append(this.enableDeviceManage)       .append(",");
        sb.append("enableCooperation=")        .append(this.enableCooperation)       .append(",");
        sb.append("enableInspect=")        .append(this.enableInspect)       .append(",");
        sb.append("enableSfb=")        .append(this.enableSfb)       .append(",");
        sb.append("enableTeachingProfile=")        .append(this.enableTeachingProfile)       .append(",");
        sb.append("enableOpenApi=")        .append(this.enableOpenApi)       .append(",");
        sb.append("maxScheduledConfDuration=")        .append(this.maxScheduledConfDuration)       .append(",");
        sb.append("maxScheduledConfStartTime=")        .append(this.maxScheduledConfStartTime)       .append(",");
        sb.append("maxRecurrenceConfAmount=")        .append(this.maxRecurrenceConfAmount)       .append(",");
        sb.append("maxRecurrenceConfEndTime=")        .append(this.maxRecurrenceConfEndTime)       .append(",");
        sb.append("maxRecurrenceConfRemarkLength=")        .append(this.maxRecurrenceConfRemarkLength)       .append(",");
        sb.append("maxRecurrenceConfParticipantAmount=")        .append(this.maxRecurrenceConfParticipantAmount)       .append(",");
        // Booleans print as true or false, so this entry reads for example
        // enableJoinAutoMute=false.
        sb.append("enableJoinAutoMute=")        .append(this.enableJoinAutoMute)       .append(",");
        sb.append("joinAutoMuteMode=")        .append(this.joinAutoMuteMode)       .append(",");
        sb.append("textNotificationMode=")        .append(this.textNotificationMode)       .append(",");
        sb.append("voicePromptMode=")        .append(this.voicePromptMode)       .append(",");
        sb.append("forwardMeetingTime=")        .append(this.forwardMeetingTime)       .append(",");
        // Strings are appended as their raw text with no quoting. An empty value therefore shows
        // as nothing between the equals sign and the comma, and null shows as null.
        sb.append("meetNowPassword=")        .append(this.meetNowPassword)       .append(",");
        sb.append("scheduledPassword=")        .append(this.scheduledPassword)       .append(",");
        sb.append("enableMeetNowPassword=")        .append(this.enableMeetNowPassword)       .append(",");
        sb.append("enableScheduledPassword=")        .append(this.enableScheduledPassword)       .append(",");
        sb.append("enableLoginOpt=")        .append(this.enableLoginOpt)       .append(",");
        sb.append("enableDnd=")        .append(this.enableDnd)       .append(",");
        sb.append("enableChatByWebrtc=")        .append(this.enableChatByWebrtc)       .append(",");
        sb.append("enableAutoRecord=")        .append(this.enableAutoRecord)       .append(",");
        sb.append("maxConferenceTime=")        .append(this.maxConferenceTime)       .append(",");
        sb.append("enableJoinForwardModerator=")        .append(this.enableJoinForwardModerator)       .append(",");
        sb.append("enableWaitingRoom=")        .append(this.enableWaitingRoom)       .append(",");
        sb.append("waitingRoomMode=")        .append(this.waitingRoomMode)       .append(",");
        sb.append("speakMode=")        .append(this.speakMode)       .append(",");
        sb.append("enableScreenShareWatermark=")        .append(this.enableScreenShareWatermark)       .append(",");
        // The final entry has no trailing comma, so the closing brace follows the value directly,
        // as in enableOnlyLoginUserJoin=true}.
        sb.append("enableOnlyLoginUserJoin=")        .append(this.enableOnlyLoginUserJoin);
        // Closes the brace opened after the type name, so the whole result is one balanced line.
        sb.append("}");
        // Builds a new String on every call; nothing is cached, even though the fields cannot
        // change.
        return sb.toString();
    }
}

/**
 ********************************************************************************
 End of SchedulePlanConfig.java
 *******************************************************************************/
