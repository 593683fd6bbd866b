/*
 * Holds the per-participant state of a meeting: identity, media send and receive flags, share and
 * whiteboard status, permissions and roll-call status. Most members are plain fields written by
 * setters; a few getters instead query shared services through ServiceManager: getIsSelf and
 * getIsAudioIncentive read the active call, while getIsFemale and getIsColleague look the member
 * up in the contact service once and cache the answer. Equality depends only on the user id and
 * the video-send flag, so two snapshots of the same user with different video states are unequal.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.text.TextUtils;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.ylservice.ServiceManager;

/**
 * 会议的用户信息
 */
public class MeetingMemberInfo {
    //中文名拼音
    private String mDisplayTextPinyin = "";
    //上报的电话号码
    private String mDisplayNumber = "";
    //允许和其他用户发起点对点呼叫
    private boolean mAllowTalk = false;
    //是否聚焦画面用户
    private boolean mIsSpotlight;
    //是否在接收共享
    private boolean mShareReceiving;
    //是否在发送共享
    private boolean mShareSending;
    //是否发送音频
    private boolean mAudioSendOn;
    //是否接收音频
    private boolean mAudioRecvOn;
    //终端音频设备是否开启
    private boolean mAudioDeviceOn;
    //是否发送视频
    private boolean mVideoSendOn;
    //是否接收视频
    private boolean mVideoRecvOn;
    //终端视频设备是否开启
    private boolean mVideoDeviceOn;
    //是否举手
    private boolean mHandingUp;
    //是否允许聊天
    private boolean mChatEnable;
    //是否允许dtmf密令
    private boolean mDtmfEnable;
    //是否开启Fecc 远遥控摄像头
    private boolean mFeccEnable;
    //本地录制是否可用
    private boolean mLocalRecordEnable;
    //显示名字
    private String mDisplayName = "";
    //终端类型
    private MeetingEndpointType mEndpointType;
    //是否在大厅
    private boolean mInLobby;
    //加入会议时间
    private long mJoinTime;
    //本地录制权限是否永久
    private boolean mPermRecord;
    //本地录制的状态
    private MeetingRecordStatus mLocalRecordState;
    //用户对应的主体id
    private String mSubjectId = "";
    //身份
    private MeetingMemberRole mRole = MeetingMemberRole.INVALID;
    //timestamp
    private long mTimestamp;
    //是否被锁 true 已经锁定 false 解锁
    private boolean mIsBlocked;
    //userid
    private int mUserId;
    //父用户id
    private int mParentUserId;
    //是否女性，首次查询时从通讯录获取
    private Boolean mIsFemale;
    //是否同事，首次查询时从通讯录获取
    private Boolean mIsColleague;
    //共享模式
    private ShareModeEntity mShareMode;
    //共享源id
    private int mShareSourceId;
    //视频源id
    private int mVideoSourceId;
    //反馈类型
    private MeetingFeedbackType mType = MeetingFeedbackType.INVALID;
    //是否被点名
    private boolean isRollcall;
    //是否是白板发送方
    private boolean mWhiteboardSending;

    /**
     * Written only by setInterpreter and false until then.
     */
    private boolean isInterpreter;
    /**
     * Starts as an empty string, not null, so getActiveLanguage returns "" until setActiveLanguage
     * supplies a value.
     */
    private String activeLanguage = "";

    //批注权限 true: 允许批注 false: 不允许批注
    private boolean mAnnotationEnable;

    /**
     * Two infos are equal when they share the same user id and the same video-send flag; every
     * other field, such as name or role, is ignored. Example: user 7 with video on and user 7 with
     * video off are not equal, so a collection or comparison built on equals treats a video toggle
     * as a different member entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MeetingMemberInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingMemberInfo that = (MeetingMemberInfo) o;

        if (mVideoSendOn != that.mVideoSendOn) {
            return false;
        }

        return mUserId == that.mUserId;
    }

    /**
     * Built from the same two fields as equals to keep the equals and hashCode contract; a field
     * added to equals must be added here too. Example: video on gives 1, then 31 * 1 + 7 = 38 for
     * user id 7; video off gives 0 * 31 + 7 = 7.
     */
    @Override
    public int hashCode() {
        int result = mVideoSendOn ? 1 : 0;
        result = 31 * result + mUserId;
        return result;
    }

    public String getActiveLanguage() {
        return activeLanguage;
    }

    public boolean getAudioDeviceOn() {
        return mAudioDeviceOn;
    }

    public boolean getAudioRecvOn() {
        return mAudioRecvOn;
    }

    public boolean getAudioSendOn() {
        return mAudioSendOn;
    }

    public boolean getChatEnable() {
        return mChatEnable;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getDisplayNumber() {
        return mDisplayNumber;
    }

    public String getDisplayTextPinyin() {
        return mDisplayTextPinyin;
    }

    public boolean getDtmfEnable() {
        return mDtmfEnable;
    }

    /**
     * Returns null until setEndpointType is called, since the field has no default.
     */
    public MeetingEndpointType getEndpointType() {
        return mEndpointType;
    }

    public boolean getFeccEnable() {
        return mFeccEnable;
    }

    public MeetingFeedbackType getFeedbackType() {
        return mType;
    }

    public boolean getHandingUp() {
        return mHandingUp;
    }

    public boolean getInLobby() {
        return mInLobby;
    }

    public boolean getIsAllowTalk() {
        return mAllowTalk;
    }

    /**
     * True when this member is sending audio and its user id equals the newest audio-incentive id
     * held by the active call's media. The active call is fetched through ServiceManager on every
     * call, so this needs a call in progress.
     */
    public boolean getIsAudioIncentive() {
        boolean isSpeaking;
        if (getIsSelf()) {
            isSpeaking = getAudioSendOn();
        } else {
            isSpeaking = getAudioSendOn();
        }
        // The && short-circuits, so the media lookup runs only for members that are sending audio.
        return isSpeaking && ServiceManager.getActiveCall().getMedia().getNewestAudioIncentiveId() == getUserId();
    }

    /**
     * Looks the subject id up in the contact service on the first call and caches the result in
     * mIsColleague, so later calls skip the lookup even if the contact data changes. A member
     * counts as a colleague only if a node is found, has a non-empty node id and its type is
     * STAFF; a missing node caches false.
     */
    @Deprecated
    public boolean getIsColleague() {
        // A null Boolean means the lookup has not run yet; a stored false is a real cached answer.
        if (mIsColleague == null) {
            CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(getSubjectId());
            mIsColleague = node != null && !TextUtils.isEmpty(node.getNodeId())
                    && node.getType() == CloudContactNodeType.STAFF;
        }
        return mIsColleague;
    }

    /**
     * Uses the same one-time lookup and caching as getIsColleague: true only when a contact node
     * exists for the subject id and its gender equals FEMALE; a missing node caches false.
     */
    public boolean getIsFemale() {
        if (mIsFemale == null) {
            CloudNodeInfo node = ServiceManager.getContactService().getNodeInfoById(getSubjectId());
            mIsFemale = node != null && CloudContactMemberGender.FEMALE.equals(node.getGender());
        }
        return mIsFemale;
    }

    /**
     * Compares this member's user id with the local user id from the active call's meeting, read
     * fresh each time, so the answer follows whichever call is active when it is asked.
     */
    public boolean getIsSelf() {
        return ServiceManager.getActiveCall().getMeeting().selfGetUserId() == mUserId;
    }

    public long getJoinTime() {
        return mJoinTime;
    }

    /**
     * Null until setLocalRecordState is called.
     */
    public MeetingRecordStatus getLocalRecordState() {
        return mLocalRecordState;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public boolean getPermRecord() {
        return mPermRecord;
    }

    /**
     * MeetingMemberRole.INVALID until setRole runs.
     */
    public MeetingMemberRole getRole() {
        return mRole;
    }

    /**
     * 获取批注权限
     *
     * @return true 允许
     */
    public boolean getShareAnnotationEnable() {
        return mAnnotationEnable;
    }

    /**
     * Null until setShareMode is called.
     */
    public ShareModeEntity getShareMode() {
        return mShareMode;
    }

    public boolean getShareReceiving() {
        return mShareReceiving;
    }

    public boolean getShareSending() {
        return mShareSending;
    }

    public int getShareSourceId() {
        return mShareSourceId;
    }

    public boolean getSpotLight() {
        return mIsSpotlight;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean getVideoDeviceOn() {
        return mVideoDeviceOn;
    }

    public boolean getVideoRecvOn() {
        return mVideoRecvOn;
    }

    public boolean getVideoSendOn() {
        return mVideoSendOn;
    }

    public int getVideoSourceId() {
        return mVideoSourceId;
    }

    public boolean getWhiteboardSending() {
        return mWhiteboardSending;
    }

    public boolean isBlocked() {
        return mIsBlocked;
    }

    public boolean isInterpreter() {
        return isInterpreter;
    }

    public boolean isLocalRecordEnable() {
        return mLocalRecordEnable;
    }

    public boolean isRollcall() {
        return isRollcall;
    }

    public void setActiveLanguage(String activeLanguage) {
        this.activeLanguage = activeLanguage;
    }

    public void setAllowTalk(boolean mAllowTalk) {
        this.mAllowTalk = mAllowTalk;
    }

    public void setAudioDeviceOn(boolean audioDeviceOn) {
        mAudioDeviceOn = audioDeviceOn;
    }

    public void setAudioRecvOn(boolean audioRecvOn) {
        mAudioRecvOn = audioRecvOn;
    }

    public void setAudioSendOn(boolean audioSendOn) {
        mAudioSendOn = audioSendOn;
    }

    public void setBlocked(boolean block) {
        mIsBlocked = block;
    }

    public void setChatEnable(boolean enable) {
        mChatEnable = enable;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setDisplayNumber(String cNumber) {
        mDisplayNumber = cNumber;
    }

    public void setDisplayTextPinyin(String pinyin) {
        mDisplayTextPinyin = pinyin;
    }

    public void setDtmfEnable(boolean mDtmfEnable) {
        this.mDtmfEnable = mDtmfEnable;
    }

    public void setEndpointType(MeetingEndpointType type) {
        mEndpointType = type;
    }

    public void setFeccEnable(boolean mFeccEnable) {
        this.mFeccEnable = mFeccEnable;
    }

    public void setFeedbackType(MeetingFeedbackType type) {
        mType = type;
    }

    public void setHandingUp(boolean handingUp) {
        mHandingUp = handingUp;
    }

    public void setInLobby(boolean lobby) {
        mInLobby = lobby;
    }

    public void setInterpreter(boolean interpreter) {
        isInterpreter = interpreter;
    }

    public void setJoinTime(long joinTime) {
        mJoinTime = joinTime;
    }

    public void setLocalRecordEnable(boolean localRecordEnable) {
        this.mLocalRecordEnable = localRecordEnable;
    }

    public void setLocalRecordState(MeetingRecordStatus status) {
        mLocalRecordState = status;
    }

    public void setParentUserId(int parentUserId) {
        mParentUserId = parentUserId;
    }

    public void setPermRecord(boolean permRecord) {
        mPermRecord = permRecord;
    }

    public void setRole(MeetingMemberRole role) {
        mRole = role;
    }

    public void setRollcall(boolean rollcall) {
        isRollcall = rollcall;
    }

    public void setShareAnnotationEnable(boolean shareAnnotationEnable) {
        mAnnotationEnable = shareAnnotationEnable;
    }

    public void setShareMode(ShareModeEntity shareMode) {
        mShareMode = shareMode;
    }

    public void setShareReceiving(boolean receiving) {
        mShareReceiving = receiving;
    }

    public void setShareSending(boolean sending) {
        mShareSending = sending;
    }

    public void setShareSourceId(int shareSourceId) {
        mShareSourceId = shareSourceId;
    }

    public void setSpotLight(boolean spotLight) {
        mIsSpotlight = spotLight;
    }

    /**
     * Does not clear the cached mIsFemale or mIsColleague, so the subject id must be set before
     * the first getIsFemale or getIsColleague call for those answers to match it.
     */
    public void setSubjectId(String pId) {
        mSubjectId = pId;
    }

    public void setTimeStamp(long timeStamp) {
        mTimestamp = timeStamp;
    }

    /**
     * The user id feeds equals and hashCode, so changing it while this object sits in a HashSet or
     * serves as a HashMap key leaves it stored under the old hash and no longer found there.
     */
    public void setUserId(int id) {
        mUserId = id;
    }

    public void setVideoDeviceOn(boolean videoDeviceOn) {
        mVideoDeviceOn = videoDeviceOn;
    }

    public void setVideoRecvOn(boolean videoRecvOn) {
        mVideoRecvOn = videoRecvOn;
    }

    /**
     * Also part of equals and hashCode; the same hashed-collection caution as setUserId applies
     * when toggling video.
     */
    public void setVideoSendOn(boolean videoSendOn) {
        mVideoSendOn = videoSendOn;
    }

    public void setVideoSourceId(int videoSourceId) {
        mVideoSourceId = videoSourceId;
    }

    public void setWhiteboardSending(boolean whiteboardSending) {
        mWhiteboardSending = whiteboardSending;
    }

    /**
     * Short log form holding the fields that identify the member and its video, share and
     * whiteboard sources; use toString for the fuller dump.
     */
    public String toSimpleString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("mDisplayName='").append(mDisplayName).append('\'');
        sb.append(", mUserId=").append(mUserId);
        sb.append(", mJoinTime=").append(mJoinTime);
        sb.append(", mRole=").append(mRole);
        sb.append(", mVideoSendOn=").append(mVideoSendOn);
        sb.append(", mVideoSourceId=").append(mVideoSourceId);
        sb.append(", mShareSourceId=").append(mShareSourceId);
        sb.append(", mWhiteboardSending=").append(mWhiteboardSending);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Full dump for logging; mIsFemale and mIsColleague print null until their getters have run
     * the contact lookup. mShareMode, mParentUserId, mIsBlocked, mWhiteboardSending and the
     * interpreter fields are not printed, so read those through their getters.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingMemberInfo{");
        sb.append("mDisplayTextPinyin='").append(mDisplayTextPinyin).append('\'');
        sb.append(", mDisplayNumber='").append(mDisplayNumber).append('\'');
        sb.append(", mAllowTalk=").append(mAllowTalk);
        sb.append(", mIsSpotlight=").append(mIsSpotlight);
        sb.append(", mShareReceiving=").append(mShareReceiving);
        sb.append(", mShareSending=").append(mShareSending);
        sb.append(", mAudioSendOn=").append(mAudioSendOn);
        sb.append(", mAudioRecvOn=").append(mAudioRecvOn);
        sb.append(", mAudioDeviceOn=").append(mAudioDeviceOn);
        sb.append(", mVideoSendOn=").append(mVideoSendOn);
        sb.append(", mVideoRecvOn=").append(mVideoRecvOn);
        sb.append(", mVideoDeviceOn=").append(mVideoDeviceOn);
        sb.append(", mHandingUp=").append(mHandingUp);
        sb.append(", mChatEnable=").append(mChatEnable);
        sb.append(", mDtmfEnable=").append(mDtmfEnable);
        sb.append(", mFeccEnable=").append(mFeccEnable);
        sb.append(", mLocalRecordEnable=").append(mLocalRecordEnable);
        sb.append(", mDisplayName='").append(mDisplayName).append('\'');
        sb.append(", mEndpointType=").append(mEndpointType);
        sb.append(", mInLobby=").append(mInLobby);
        sb.append(", mJoinTime=").append(mJoinTime);
        sb.append(", mPermRecord=").append(mPermRecord);
        sb.append(", mLocalRecordState=").append(mLocalRecordState);
        sb.append(", mSubjectId='").append(mSubjectId).append('\'');
        sb.append(", mUserId=").append(mUserId);
        sb.append(", mRole=").append(mRole);
        sb.append(", mTimestamp=").append(mTimestamp);
        sb.append(", mIsFemale=").append(mIsFemale);
        sb.append(", mIsColleague=").append(mIsColleague);
        sb.append(", mShareSourceId=").append(mShareSourceId);
        sb.append(", mVideoSourceId=").append(mVideoSourceId);
        sb.append(", mType=").append(mType);
        sb.append(", isRollcall=").append(isRollcall);
        sb.append('}');
        return sb.toString();
    }
}
