/*
 * Collects one meeting's details: switches for join, recording, streaming and feature options,
 * begin, end and start times, identifiers, type enums, password and organizer. Reference fields
 * start as "" or an INVALID constant. Most of their getters also swap a stored null for that
 * default, so callers need no null checks. getTitle and getWebinarSurveyLink are the exceptions
 * and return the field as stored. Setters store whatever they get, and toString reads the raw
 * fields, so nulls show there even when the getters hide them.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingInfoDatum {

    private boolean mAllowJoinBeforeHost;
    private boolean mAutoLiveStream;
    private boolean mAutoRecording;
    /**
     * Begin time and mStartTime are two separate longs, both 0 until set; no code here links or
     * checks them.
     */
    private long mBeginTime;
    /**
     * INVALID marks an unset create type, and getMeetingCreateType also returns INVALID after a
     * null is stored, so the two cases look the same.
     */
    private MeetingCreateType mMeetingCreateType = MeetingCreateType.INVALID;
    private long mEndTime;
    private String mEnterpriseId = "";
    private String mJoinUrl = "";
    private String mWebinarSurveyLink = "";
    private String mMeetingId = "";
    private String mMeetingNumber = "";
    private MeetingTypes mMeetingType = MeetingTypes.INVALID;
    private boolean mOnlyAuthUserCanJoin;
    /**
     * Starts as an empty organizer, so getOrganizer returns this shared instance until
     * setOrganizer replaces it.
     */
    private MeetingOrganizerInfo mOrganizer = new MeetingOrganizerInfo();
    private String mTitle = "";
    private boolean mPracticeSession;
    private boolean mSupportFeedback;
    private long mStartTime;
    private String mPassword = "";
    private boolean mAsrServiceAvailable;

    private boolean allowLocalRecord;
    private boolean askToUnMuteEnabled;//允许申请解麦
    private boolean audienceHideNonVideoEnabled; //隐藏无视频人
    private boolean mLiveCaptionEnabled;
    private boolean mPremiseRecordEnabled; //支持本地录制
    private boolean mInteractCooperationEnabled;

    //region Getters


    public boolean getAllowJoinBeforeHost() {
        return mAllowJoinBeforeHost;
    }

    public boolean getAskToUnMuteEnabled() {
        return askToUnMuteEnabled;
    }

    public boolean getAudienceHideNonVideoEnabled() {
        return audienceHideNonVideoEnabled;
    }

    public boolean getAutoLiveStream() {
        return mAutoLiveStream;
    }

    public boolean getAutoRecording() {
        return mAutoRecording;
    }

    public long getBeginTime() {
        return mBeginTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getEnterpriseId() {
        // Returns "" when setEnterpriseId stored null; the field still holds null, which toString
        // shows.
        return mEnterpriseId == null ? "" : mEnterpriseId;
    }

    public boolean getInteractCooperationEnabled() {
        return mInteractCooperationEnabled;
    }

    public String getJoinUrl() {
        return mJoinUrl == null ? "" : mJoinUrl;
    }

    public MeetingCreateType getMeetingCreateType() {
        // Falls back to INVALID on null; for example, after setCreateType(null) this returns
        // INVALID while toString prints null.
        return mMeetingCreateType == null ? MeetingCreateType.INVALID : mMeetingCreateType;
    }

    public String getMeetingId() {
        return mMeetingId == null ? "" : mMeetingId;
    }

    public String getMeetingNumber() {
        return mMeetingNumber == null ? "" : mMeetingNumber;
    }

    public MeetingTypes getMeetingType() {
        return mMeetingType == null ? MeetingTypes.INVALID : mMeetingType;
    }

    public boolean getOnlyAuthUserCanJoin() {
        return mOnlyAuthUserCanJoin;
    }

    public MeetingOrganizerInfo getOrganizer() {
        // While the field is null, each call builds a fresh MeetingOrganizerInfo, so edits to the
        // returned object are lost and two calls give different instances.
        return mOrganizer == null ? new MeetingOrganizerInfo() : mOrganizer;
    }

    public String getPassword() {
        return mPassword == null ? "" : mPassword;
    }

    public boolean getPracticeSession() {
        return mPracticeSession;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getTitle() {
        // No null fallback here, unlike the other string getters, so this returns null after
        // setTitle(null).
        return mTitle;
    }

    public String getWebinarSurveyLink() {
        // Also has no fallback, so a stored null comes back as null.
        return mWebinarSurveyLink;
    }

    public boolean isAllowLocalRecord() {
        return allowLocalRecord;
    }

    public boolean isAsrServiceAvailable() {
        return mAsrServiceAvailable;
    }

    public boolean isLiveCaptionEnabled() {
        return mLiveCaptionEnabled;
    }

    public boolean isPremiseRecordEnabled() {
        return mPremiseRecordEnabled;
    }

    public boolean isSupportFeedback() {
        return mSupportFeedback;
    }
    //endregion

    //region Setter
    /**
    * 允许参与者在主持人之前入会
    */
    
    public void setAllowJoinBeforeHost(boolean AllowJoinBeforeHost) {
        mAllowJoinBeforeHost = AllowJoinBeforeHost;
    }

    public void setAllowLocalRecord(boolean allowLocalRecord) {
        this.allowLocalRecord = allowLocalRecord;
    }

    public void setAskToUnMuteEnabled(boolean askToUnMuteEnabled) {
        this.askToUnMuteEnabled = askToUnMuteEnabled;
    }

    public void setAsrServiceAvailable(boolean asrServiceAvailable) {
        mAsrServiceAvailable = asrServiceAvailable;
    }

    public void setAudienceHideNonVideoEnabled(boolean audienceHideNonVideoEnabled) {
        this.audienceHideNonVideoEnabled = audienceHideNonVideoEnabled;
    }

    public void setAutoLiveStream(boolean autoLiveStream) {
        mAutoLiveStream = autoLiveStream;
    }

    /**
    * 会议自动录制
    */
    
    public void setAutoRecording(boolean AutoRecording) {
        mAutoRecording = AutoRecording;
    }

    /**
    * 会议开始的时间
    */
    
    public void setBeginTime(long BeginTime) {
        mBeginTime = BeginTime;
    }

    /**
    * 会议创建方式
    */
    
    public void setCreateType(MeetingCreateType CreateType) {
        // Named setCreateType, but it fills the field that getMeetingCreateType reads.
        mMeetingCreateType = CreateType;
    }

    /**
    * 会议结束的时间
    */
    
    public void setEndTime(long EndTime) {
        mEndTime = EndTime;
    }

    /**
    * 企业ID
    */
    
    public void setEnterpriseId(String EnterpriseId) {
        // Stores null as given; getEnterpriseId hides it, but toString does not.
        mEnterpriseId = EnterpriseId;
    }

    public void setInteractCooperationEnabled(boolean interactCooperationEnabled) {
        mInteractCooperationEnabled = interactCooperationEnabled;
    }

    /**
    * 会议参会链接
    */
    
    public void setJoinUrl(String JoinUrl) {
        mJoinUrl = JoinUrl;
    }

    public void setLiveCaptionEnabled(boolean liveCaptionEnabled) {
        mLiveCaptionEnabled = liveCaptionEnabled;
    }

    /**
    * 会议ID
    */
    
    public void setMeetingId(String MeetingId) {
        mMeetingId = MeetingId;
    }

    /**
    * 会议号码
    */
    
    public void setMeetingNumber(String MeetingNumber) {
        mMeetingNumber = MeetingNumber;
    }

    /**
    * 会议类型
    */
    
    public void setMeetingType(MeetingTypes MeetingType) {
        mMeetingType = MeetingType;
    }

    /**
    * 仅限登录用户加入
    */
    
    public void setOnlyAuthUserCanJoin(boolean OnlyAuthUserCanJoin) {
        mOnlyAuthUserCanJoin = OnlyAuthUserCanJoin;
    }

    /**
    * 会议创建者
    */
    
    public void setOrganizer(MeetingOrganizerInfo Organizer) {
        // A null argument is kept, after which getOrganizer returns a new empty organizer on each
        // call.
        mOrganizer = Organizer;
    }

    /**
    * 会议加入密码
    */
    
    public void setPassword(String Password) {
        mPassword = Password;
    }

    public void setPracticeSession(boolean practiceSession) {
        mPracticeSession = practiceSession;
    }

    public void setPremiseRecordEnabled(boolean premiseRecordEnabled) {
        mPremiseRecordEnabled = premiseRecordEnabled;
    }

    /**
     * Writes mStartTime only; setBeginTime writes a different field, and nothing keeps the two in
     * step.
     */
    public void setStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setSupportFeedback(boolean mSupportFeedback) {
        this.mSupportFeedback = mSupportFeedback;
    }

    /**
    * 会议主题
    */
    
    public void setTitle(String Title) {
        mTitle = Title;
    }

    public void setWebinarSurveyLink(String webinarSurveyLink) {
        mWebinarSurveyLink = webinarSurveyLink;
    }
    //endregion

    @Override
    public String toString() {
        // Leaves out mStartTime, mSupportFeedback, mAsrServiceAvailable, allowLocalRecord,
        // askToUnMuteEnabled, audienceHideNonVideoEnabled, mLiveCaptionEnabled and
        // mPremiseRecordEnabled. It wraps the last boolean in quotes, and prints raw fields, so
        // nulls appear rather than the getter defaults.
        return "MeetingInfoDatum{" +
                "mAllowJoinBeforeHost=" + mAllowJoinBeforeHost +
                ", mAutoLiveStream=" + mAutoLiveStream +
                ", mAutoRecording=" + mAutoRecording +
                ", mBeginTime=" + mBeginTime +
                ", mMeetingCreateType=" + mMeetingCreateType +
                ", mEndTime=" + mEndTime +
                ", mEnterpriseId='" + mEnterpriseId + '\'' +
                ", mJoinUrl='" + mJoinUrl + '\'' +
                ", mWebinarSurveyLink='" + mWebinarSurveyLink + '\'' +
                ", mMeetingId='" + mMeetingId + '\'' +
                ", mMeetingNumber='" + mMeetingNumber + '\'' +
                ", mMeetingType=" + mMeetingType +
                ", mOnlyAuthUserCanJoin=" + mOnlyAuthUserCanJoin +
                ", mOrganizer=" + mOrganizer +
                ", mTitle='" + mTitle + '\'' +
                ", mPracticeSession=" + mPracticeSession +
                ", mPassword='" + mPassword + '\'' +
                ", mInteractCooperationEnabled ='" + mInteractCooperationEnabled +  '\'' +
                '}';
    }





}
