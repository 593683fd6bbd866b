/*
 * Declares the meeting-control contract for an active meeting. Synchronous getters return meeting
 * state directly: identity, settings, permissions, member lists, and live and record status.
 * Commands complete later through a callback. Most commands report through a ResultCallback whose
 * second type argument is BizCodeModel. A few use VoidCallback or BizCodeCallback, or return an
 * AsyncTask the caller can hold. Listeners come in two kinds: the InnerMeetingObserver type that
 * IHandler is bound to, and MeetingControlObserver instances added and removed here. Member
 * queries share one filter scheme, an optional online flag plus zero or more roles.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingControlResponse;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayout;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.entity.MuteModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.Receiver;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInfo;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public interface IMeetingHandler extends IHandler<Void, InnerMeetingObserver> {

    /**
     * Takes a MeetingControlObserver, a listener type distinct from the InnerMeetingObserver that
     * IHandler is bound to.
     */
    void addObserver(MeetingControlObserver observer);

    /**
     * Counterpart of addObserver, taking the same MeetingControlObserver type.
     */
    void removeObserver(MeetingControlObserver observer);

    /**
     * Numeric meeting identifier as a long, distinct from the String returned by getMeetingNumber.
     */
    long getMeetingId();

    /**
     * 获取会议号
     *
     * @return 会议号
     */
    String getMeetingNumber();

    /**
     * 获取会议标题
     *
     * @return 会议主题
     */
    String getMeetingTitle();

    /**
     * 获取会议密码
     *
     * @return 会议密码
     */
    String getMeetingPassword();

    /**
     * 是否只允许认证用户入会
     *
     * @return 是否只允许认证用户入会
     */
    boolean getOnlyAuthUserCanJoinEnable();

    /**
     * 设置是否只有认证用户可以入会
     *
     * @param enable 是否只允许认证用户入会
     */
    void setOnlyAuthUserCanJoin(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Join time returned as a long; this signature does not fix its unit or epoch.
     */
    long getJoinTime();

    /**
     * 是否允许成员重命名自己
     *
     * @return true-允许修改、false-禁止修改
     */
    boolean getAllowRenameSelf();

    /**
     * 允许或禁止与会者重命名自己
     */
    void setAllowRenameSelf(boolean allow, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Reports whether sharing from a mobile device is disabled; no matching setter is declared in
     * this interface.
     */
    boolean getMobileShareDisabled();

    /**
     * 设置问题的查看权限
     */
    void setViewQuestionType(MeetingAudienceViewPermission viewType, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取问题的查看权限
     */
    MeetingAudienceViewPermission getViewQuestionType();

    /**
     * 设置会议水印
     */
    void setWatermark(boolean enabled);

    /**
     * 获取会议水印信息
     */
    WatermarkSettingEntity getWatermarkSetting();

    /**
     * 获取问卷调查链接
     */
    String getWebinarSurveyLink();

    /**
     * 获取加密模式
     *
     * @return 加密模式
     */
    MeetingCryptoType getCryptoType();

    /**
     * 会议类型
     *
     * @return 会议类型
     */
    MeetingTypes getMeetingType();

    /**
     * 获取是否开启白板权限
     *
     * @return true-开启、false-关闭
     */
    boolean getWhiteboardEnabled();

    /**
     * 是否展示头像
     */
    boolean getShowAvatar();

    /**
     * Counterpart to getShowAvatar; the outcome of the change comes back through the callback
     * rather than a return value.
     */
    void setShowAvatar(boolean show, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取会议加入链接
     *
     * @return 加入地址
     */
    String getMeetingJoinUrl();

    /**
     * 获取房间锁定状态
     *
     * @return 是否锁定
     */
    boolean getLock();

    /**
     * 开始网络研讨会
     */
    void startWebinar(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Read alongside isAllowLocalRecord; per-user local recording is changed separately by
     * grantLocalRecordPermission and revokeLocalRecordPermission.
     */
    boolean isPremiseRecordEnabled();

    /**
     * 本地录制权限
     */
    boolean isAllowLocalRecord();

    /**
     * 获取成员的 ID 列表
     *
     * @return 成员 ID 列表
     */
    @NonNull
    List<Integer> getSimpleMemberIds(Boolean online, MeetingMemberRole... roles);

    /**
     * 获取成员
     *
     * @return 会议成员
     */
    @NonNull
    List<MeetingMemberInfo> getMembers(Boolean online, MeetingMemberRole... roles);

    /**
     * 获取成员
     *
     * @param online        是否在线
     * @param includeSelf   是否包含自己
     * @param includeHidden 是否包含隐藏成员
     * @param roles         过滤的成员角色
     * @return 会议成员
     */
    List<MeetingMemberInfo> getMembers(Boolean online, boolean includeSelf, boolean includeHidden, MeetingMemberRole... roles);

    /**
     * 获取共享者
     *
     * @return 共享者列表
     */
    @NonNull
    List<MeetingMemberInfo> getSharers();

    /**
     * @return 静音模式
     */
    MuteModeEntity getMuteMode();

    /**
     * 获取简化的成员信息
     *
     * @return 简单的会议成员信息
     */
    List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean online, MeetingMemberRole... roles);

    /**
     * 获取简化的成员信息
     *
     * @param online        是否在线
     * @param includeSelf   是否包含自己
     * @param includeHidden 是否包含隐藏成员
     * @param roles         过滤的成员角色
     * @return 简单的会议成员信息
     */
    List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean online, boolean includeSelf, boolean includeHidden, MeetingMemberRole... roles);

    /**
     * 获取所有成员的简化成员信息
     *
     * @return 成员列表
     */
    List<MeetingSimpleMemberInfo> getAllSimpleMembers();

    /**
     * 是否允许在主持人之前入会
     *
     * @return true-允许、false-禁止
     */
    boolean getAllowJoinBeforeHost();


    /**
     * 会议锁定，禁止加入会议
     *
     * @param lock 是否锁定
     */
    void setLock(boolean lock, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 是否开启互动协作
     *
     * @return 开启:true
     */
    boolean getInteractCooperationEnabled();

    /**
     * 获取互动用户数量
     */
    int getInteractiveUserCount();


    /**
     * 会议是否支持反馈
     *
     * @return supported:true
     */
    boolean isSupportFeedback();

    /**
     * 会议中的云录制状态
     *
     * @return 云录制状态
     */
    MeetingRecordStatus getCloudRecordState();

    /**
     * 录制提示的状态
     *
     * @return 录制提示状态
     */
    RecordTipNotifyState getRecordTipNotifyState();

    /**
     * 获取第三方直播状态
     *
     * @return 第三方直播的状态
     */
    ThirdPartyLiveStatus getThirdPartyLiveStreamState();

    /**
     * 获取直播平台列表
     *
     * @return 直播平台列表
     */
    ArrayList<LivePlatform> getLiveStreamPlatforms();

    /**
     * 同传是否已开启
     *
     * @return true-已开启、false-未开启
     */
    boolean isInterpretationStarted();

    /**
     * 自身是否正在等候大厅
     *
     * @return true-在等候大厅、false-不在等候大厅
     */
    boolean selfInLobby();

    /**
     * Rejects every user waiting in the lobby in one call; allowAllLobbyMoveToParticipant below is
     * the admitting counterpart.
     */
    void refuseAllLobbyToParticipant(ResultCallback<Void, BizCodeModel> callback);

    void allowAllLobbyMoveToParticipant(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Admits a single lobby user by id; the isManual flag is passed along with the request.
     */
    void allowLobbyMoveToParticipant(int userId, boolean isManual, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Reverse direction of allowLobbyMoveToParticipant: sends an in-meeting user back to the lobby
     * by id.
     */
    void moveUserToLobby(int userId, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取自身角色
     */
    MeetingMemberRole selfGetRole();

    /**
     * 自身是否为主持人
     *
     * @return true-主持、false-参会
     */
    boolean selfIsHost();

    /**
     * A separate method from selfIsHost under a different name; each is declared and implemented
     * on its own.
     */
    boolean selfIsHoster();


    /**
     * 判断给定用户是否是主持人
     *
     * @param uid 成员信息
     * @return 是否是主持人
     */
    boolean isHost(MeetingMemberInfo uid);


    /**
     * 获取自身同传信息
     *
     * @return {@link InterpreterInfoEntity}
     */
    InterpreterInfoEntity getSelfInterpretInfo();

    /**
     * Font size as an int; this signature does not fix its unit.
     */
    int getFontSize();

    void getLayoutDescribe(@NonNull String url, @NonNull BizCodeCallback<MeetingLayoutCoorDataEntity> callback);

    @NonNull
    MeetingLayoutViewEntity getMeetingLayoutViewEntity();

    @NonNull
    MeetingLayoutRollCallEntity getRollCallLayoutEntity();

    @NonNull
    MeetingLayoutPersonalEntity getPersonLayoutEntity();

    @NonNull
    MeetingLayoutServerPollEntity getRoleServerPollEntity();

    @NonNull
    MeetingRollCallUserInfoEntity getMeetingRollCallUserInfo();

    /**
     * IDs of spotlighted users; spotLightOn, SpotLightOff and allSpotLightOff change this list and
     * report through VoidCallback.
     */
    @NonNull
    List<Integer> getSpotLightIds();
    /**
     * 将成员移出会议
     *
     * @param uid 用户id
     */
    void kickUser(int uid, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Sends feedback identified by feedbackId and tagged with a MeetingFeedbackType;
     * isSupportFeedback reports whether the meeting takes feedback at all.
     */
    void sendFeedback(int feedbackId, MeetingFeedbackType type, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Remaining AI voice duration arrives as an Integer in the callback's first type argument.
     */
    void getAIVoiceRestDuration(ResultCallback<Integer, BizCodeModel> callback);

    /**
     * The result of this setter comes through the callback; isEnableAIVoice below reads the flag
     * synchronously.
     */
    void setEnableAIVoice(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    boolean isEnableAIVoice();

    /**
     * 设置摄像头是否可用
     *
     * @param enable 是否可用
     */
    void setCameraAvailable(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Microphone counterpart of setCameraAvailable, with the same boolean-plus-callback shape.
     */
    void setMicAvailable(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取自身用户id
     */
    int selfGetUserId();

    /**
     * Full member record for the local user, where selfGetUserId returns only the id.
     */
    MeetingMemberInfo selfGetInfo();

    /**
     * The four send and receive setters take a target userId, so they can act on a member other
     * than self, unlike selfMute or selfSetVideoOn.
     */
    void setAudioSendOn(int userId, boolean audioSendOn, ResultCallback<Void, BizCodeModel> callback);

    void setVideoSendOn(int userId, boolean videoSendOn, ResultCallback<Void, BizCodeModel> callback);

    void setAudioRecvOn(int userId, boolean audioRecvOn, ResultCallback<Void, BizCodeModel> callback);

    void setVideoRecvOn(int userId,boolean videoRecvOn, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 允许举手
     */
    void allowHandUp(int userId, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Rejects every pending raised hand at once, while allowHandUp acts on one user.
     */
    void refuseAllHandUp(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 举手
     */
    void selfHandUp(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 放下举手
     */
    void handDown(int userId, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 取消举手
     */
    void selfCancelHandUp(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 静音
     */
    void selfMute(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Overloaded; this form carries no extra string, the next one sends one along with the
     * request.
     */
    void selfUnMute(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Same request as selfUnMute but with an extra string whose format is not defined here.
     */
    void selfUnMute(String extra, ResultCallback<Void, BizCodeModel> callback);

    void selfSetVideoOn(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Same request as selfSetVideoOn but with an extra string, mirroring the selfUnMute overload.
     */
    void selfSetVideoOn(String extra, ResultCallback<Void, BizCodeModel> callback);

    void selfSetVideoOff(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 结束会议
     */
    void end(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Declared separately from end above; leave and end are distinct operations, each reported
     * through its own callback.
     */
    void leave(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 全员静音
     */
    void muteAll(ResultCallback<Void, BizCodeModel> callback);

    /**
     * Reverse of muteAll, with the same callback shape.
     */
    void unMuteAll(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 开始共享
     */
    @Deprecated
    void startSendShare(ResultCallback<Void, BizCodeModel> callback);
    /**
     * 按选项开始共享
     */

    void startSendShare2(ShareOptions options, ResultCallback<Void, BizCodeModel> callback);


    /**
     * Stops the local share started by startSendShare or startSendShare2; stopMemberShare handles
     * another member's share by serverId.
     */
    void stopSendShare(ResultCallback<Void, BizCodeModel> callback);

    /**
     * 设置共享权限
     */
    void setSharePermission(MeetingSharePermission permission, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取共享权限
     */
    MeetingSharePermission getSharePermission();

    /**
     * 获取标注权限
     */
    MeetingAnnotationPermission getAnnotationPermission();

    /**
     * Setter paired with getAnnotationPermission; startShareAnnotate and stopShareAnnotate act on
     * annotation per user.
     */
    void setAnnotationPermission(MeetingAnnotationPermission permission, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Media server type used for attending, returned as a MeetingMediaServerType.
     */
    MeetingMediaServerType getAttendMediaServerType();

    /**
     * Whether voting is enabled; submitVote, updateVoteInfo, getVoteDetailInfo and
     * updateVoteStatistics each take a voteId String.
     */
    boolean isVoteEnable();

    /**
     * 提交投票
     */
    void submitVote(String voteId, SubmitData submitData, ResultCallback<Boolean, BizCodeModel> callback);

    /**
     * Refreshes one vote by id and reports a Boolean result.
     */
    void updateVoteInfo(String voteId, ResultCallback<Boolean, BizCodeModel> callback);

    /**
     * 修改会议布局
     */
    @Deprecated
    void modifyLayout(MeetingLayout layout, ResultCallback<Void, BizCodeModel> callback);

    @Deprecated
    MeetingLayout getVideoLayout();

    /**
     * 切换角色
     */
    void setUserRole(int userId, MeetingMemberRole role, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Renames a member by id; getAllowRenameSelf tells whether members may rename themselves.
     */
    void setUserName(int userId, String name, ResultCallback<Void, BizCodeModel> callback);

    /**
     * 获取举手成员列表
     *
     * @return 举手成员列表
     */
    List<MeetingSimpleMemberInfo> getHandingupAllList();

    /**
     * 查询成员
     *
     * @param name 用于搜索的名字
     */
    void searchSimpleMembers(String name, Boolean online, @NonNull ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callback, MeetingMemberRole... roles);

    List<MeetingMemberInfo> findMembers(List<Integer> ids);

    /**
     * Single-id lookup with no nullness annotation, so a null result is not ruled out.
     */
    MeetingMemberInfo getMeetingMemberInfoById(int userId);

    /**
     * 获取用户的人脸聚焦是否开启
     */
    boolean getUserFaceFocusEnable(int serverId, boolean enable);

    /**
     * Setter with an extra isGetInfo flag and no callback; it takes entityId where the getter
     * takes serverId.
     */
    void setUserFaceFocusEnable(int entityId, boolean enable, boolean isGetInfo);

    /**
     * Local recording permission is granted or revoked per user, reporting through VoidCallback
     * instead of ResultCallback.
     */
    void revokeLocalRecordPermission(int userId, VoidCallback callback);

    void grantLocalRecordPermission(int userId, VoidCallback callback);


    /**
     * Participant counts returned together as one ParticipantCountEntity.
     */
    ParticipantCountEntity getParticipantCountInfo();


    /**
     * Raised-hand lists split by participant, member and audience, alongside getHandingupAllList,
     * which takes no group.
     */
    List<MeetingSimpleMemberInfo> getParticipantHandingUpList();

    List<MeetingSimpleMemberInfo> getMemberHandingUpList();

    List<MeetingSimpleMemberInfo> getAudienceHandingUpList();

    /**
     * 设置发言模式
     */
    void setSpeakMode(MeetingSpeakMode mode, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Receive channel ids as Integers; setAudioRecvChannel below sets them from two lists, ids and
     * groupId.
     */
    List<Integer> getAudioRecvChannel();

    /**
     * Takes user ids and group ids as separate lists and reports an untyped Object result.
     */
    void setAudioRecvChannel(List<Integer> ids, List<Integer> groupId, ResultCallback<Object, BizCodeModel> callback);

    void setAudioSendChannel(int val, ResultCallback<Object, BizCodeModel> callback);

    /**
     * Volume is set per AudioStreamTypeEntity, and getAudioStreamVolume reads back the same mode;
     * the int parameter does not fix a range.
     */
    void setAudioStreamVolume(AudioStreamTypeEntity mode, int volume,ResultCallback<Object, BizCodeModel> callback);

    int getAudioStreamVolume(AudioStreamTypeEntity mode);

    /**
     * Invitation details come back as a MeetingInfo through the callback.
     */
    void getMeetingInvitation(ResultCallback<MeetingInfo, BizCodeModel> callback);

    void getMailTemplateInfo(ResultCallback<String, BizCodeModel> callback);


    /**
     * Single-recipient form; the List overload below sends several invite strings with the same
     * MeetingInviteType.
     */
    void invite(String inviteStr, MeetingInviteType inviteType, ResultCallback<Void, BizCodeModel> callback);

    void invite(List<String> inviteStrs, MeetingInviteType inviteType, ResultCallback<Void, BizCodeModel> callback);


    /**
     * 当前是否正在接收共享
     *
     * @return 是否正在接收共享
     */
    boolean getIsReceivingShare();

    /**
     * Whether asking other members to unmute is enabled.
     */
    boolean getAskToUnMuteEnabled();

    /**
     * The subtitle queries return their AsyncTask, so a caller can keep it to track or cancel the
     * request; failures come back typed as Integer rather than BizCodeModel.
     */
    AsyncTask getSubtitleHistory(ResultCallback<SubtitleResponseData, Integer> callback);

    AsyncTask getSubtitleByUserIds(List<Integer> userIds, ResultCallback<SubtitleResponseData, Integer> callback);

    /**
     * Subtitle availability is set and read without a callback.
     */
    void setSubtitleAvailable(boolean enable);

    boolean isSubtitleAvailable();

    /**
     * 是否开启实时字幕
     *
     * @return enabled-true
     */
    boolean isLiveCaptionEnabled();

    /**
     * 开始标注
     *
     * @param serverId 用户id
     * @param ifAll    是否全部
     */
    void startShareAnnotate(int serverId, boolean ifAll);

    /**
     * 结束标注
     *
     * @param serverId 用户id
     * @param ifAll    是否全部
     */
    void stopShareAnnotate(int serverId, boolean ifAll);

    /**
     * Per-user form keyed by serverId; the overload below takes no id.
     */
    boolean getShareAnnotateEnable(int serverId);

    boolean getShareAnnotateEnable();

    /**
     * ASR service availability, declared apart from the subtitle and live caption flags above.
     */
    boolean isAsrServiceAvailable();

    /**
     * Takes no arguments and returns nothing.
     */
    void debugUpdateSelfInfo();

    /**
     * Speaker list for subtitles, returned through an AsyncTask whose callback error type is Void.
     */
    AsyncTask getUserIds(ResultCallback<List<SubtitleSpeakerEntity>, Void> callback);

    boolean isEnableQA();

    /**
     * Member records with no online or role filter arguments, in contrast to getMembers.
     */
    List<MeetingMemberInfo> getAllMembers();

    /**
     * 获取投票详情
     */
    void getVoteDetailInfo(String voteId, ResultCallback<List<BaseVoteItemEntity>, Void> callback);

    /**
     * Reports a Boolean through the callback, like updateVoteInfo.
     */
    void updateVoteStatistics(String voteId, ResultCallback<Boolean, BizCodeModel> callback);

    /**
     * 获取当前进行中的投票
     */
    VoteMainInfo getCurrentActiveVote();

    /**
     * 设置焦点视频
     */
    void spotLightOn(int serverId, VoidCallback callback);

    /**
     * 取消焦点视频
     */
    void SpotLightOff(int serverId, VoidCallback callback);

    /**
     * Clears every spotlight in one call.
     */
    void allSpotLightOff(VoidCallback callback);

    void closeRecordNotify();

    void stopMemberShare(int serverId, VoidCallback callback);

    /**
     * These two calls take no callback; onWhiteboardGrabbed carries x and y coordinates and a data
     * string.
     */
    void onShareGrabbed();

    void onWhiteboardGrabbed(int x, int y, String data);

    /**
     * Takes no arguments; it sits beside the face focus getter and setter above.
     */
    void setFaceFocusLayout();

    boolean enableRtmp();

    /**
     * Returns a MeetingControlResponse directly rather than through a callback, while
     * stopYoutubeLiveStream below is asynchronous.
     */
    MeetingControlResponse getStartYoutubeLiveStreamUrl();

    YoutubeLiveStatus getYoutubeLiveStreamState();

    void stopYoutubeLiveStream(ResultCallback<Boolean, BizCodeModel> callback);

    boolean getAudienceHideNonVideoEnabled();

    /**
     * Takes a whole MuteModeEntity, the same type getMuteMode returns.
     */
    void setMuteMode(MuteModeEntity muteModeEntity, ResultCallback<Void, BizCodeModel> callback);

    void setLobby(boolean enable, MeetingAutoAdmitted auto, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Paired with isAllowAnonymous below.
     */
    void setAllowAnonymous(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    boolean isAllowAnonymous();

    boolean getPracticeSession();

    @Nullable
    MeetingLobbySetting getLobbySetting();

    AudienceSettingEntity getAudienceSetting();

    /**
     * Chat permission is held separately for audience and attendees, each with its own setter
     * below.
     */
    MeetingChatPermission getAudienceChatPermission();

    MeetingChatPermission getAttendeeChatPermission();

    MeetingShareSetting getShareSetting();

    boolean getMuteOnJoin();

    MeetingSpeakMode getMeetingSpeakMode();

    List<TranslationLanguageEntity> getTranslationLanguages();

    /**
     * Selects one of the entries returned by getTranslationLanguages.
     */
    void setActiveLanguage(TranslationLanguageEntity translationLanguage, ResultCallback<Void, BizCodeModel> callback);

    void setAttendeeChatPermission(MeetingChatPermission chatPermission, ResultCallback<Void, BizCodeModel> callback);

    void setAudienceChatPermission(MeetingChatPermission chatPermission, ResultCallback<Void, BizCodeModel> callback);

    /**
     * Counterpart of getMuteOnJoin.
     */
    void setMuteOnJoin(boolean enable, ResultCallback<Void, BizCodeModel> callback);

    /**
     * The four barrage getters return position, content, duration and receiver as separate values.
     */
    BarrageModel.Position getBarragePosition();

    String getBarrageContent();

    int getBarrageDuration();

    Receiver getBarrageReceiver();

    /**
     * Share receive time as a long; getIsReceivingShare says whether a share is being received.
     */
    long getShareRecvTime();

    /**
     * Each of the four rtmp commands reports a Boolean through its callback; getRtmpStatus reads
     * the status synchronously.
     */
    MeetingRtmpStatus getRtmpStatus();

    void rtmpStart(ResultCallback<Boolean, BizCodeModel> callback);

    void rtmpResume(ResultCallback<Boolean, BizCodeModel> callback);

    void rtmpPause(ResultCallback<Boolean, BizCodeModel> callback);

    void rtmpFinish(ResultCallback<Boolean, BizCodeModel> callback);

    /**
     * Cloud recording has the same start, resume, pause and finish set as the rtmp commands;
     * getCloudRecordState reads its status.
     */
    void cloudRecordStart(ResultCallback<Boolean, BizCodeModel> callback);

    void cloudRecordResume(ResultCallback<Boolean, BizCodeModel> callback);

    void cloudRecordPause(ResultCallback<Boolean, BizCodeModel> callback);

    void cloudRecordFinish(ResultCallback<Boolean, BizCodeModel> callback);

    MeetingInfoDatum getMeetingInfoDatum();

    /**
     * Record state returned as a PolymericRecordEntity, separate from getCloudRecordState.
     */
    PolymericRecordEntity getPolymericRecordState();
}
