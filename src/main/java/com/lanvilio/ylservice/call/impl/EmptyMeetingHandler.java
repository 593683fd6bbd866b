/*
 * Implements the meeting handler contract with bodies that do no work. Every command method
 * returns at once without reading its arguments or calling its callback. Every query returns a
 * fixed default: false, zero, an empty string, an INVALID-style enum constant, a new empty list or
 * entity, or null. The only state is the inner observer that the constructor passes to
 * BaseHandler, and no method here reads or notifies it. Because nothing is stored, calls need no
 * order, setters never change what the matching getters report, and no result reflects a real
 * meeting.
 */
package com.lanvilio.ylservice.call.impl;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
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

/**
 * Declares no fields besides the TAG constant, so every instance behaves the same way and can be
 * shared or replaced freely.
 */
public class EmptyMeetingHandler extends BaseHandler<Void, InnerMeetingObserver> implements IMeetingHandler {
    /**
     * getTag returns this label; because it is public and static, code can use the same label
     * without an instance.
     */
    public static final String TAG = "EmptyMeetingHandler";

    /**
     * The observer is annotated non-null and goes straight to BaseHandler; nothing later in this
     * class uses it.
     */
    public EmptyMeetingHandler(@NonNull InnerMeetingObserver innerObserver) {
        super(innerObserver);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Registrations are dropped, so observers added here never receive events from this class, and
     * removeObserver below has nothing to remove.
     */
    @Override
    public void addObserver(MeetingControlObserver observer) {

    }

    @Override
    public void removeObserver(MeetingControlObserver observer) {

    }

    /**
     * Returns without calling the callback on either the success or the failure path, as the other
     * void commands that take a ResultCallback do. A caller that only continues inside the
     * callback will not continue.
     */
    @Override
    public void kickUser(int userId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void invite(String target, MeetingInviteType type, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Both invite overloads ignore their arguments, so an empty or null target list raises no
     * error here.
     */
    @Override
    public void invite(List<String> targets, MeetingInviteType type, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setAllowRenameSelf(boolean allow, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean getAllowRenameSelf() {
        return false;
    }

    /**
     * Reports the local user as neither host nor hoster, so any caller that gates host-only
     * actions on these checks will withhold them.
     */
    @Override
    public boolean selfIsHost() {
        return false;
    }

    @Override
    public boolean selfIsHoster() {
        return false;
    }

    @Override
    public boolean selfInLobby() {
        return false;
    }

    /**
     * The member is not examined, so a null member also yields false rather than an exception.
     */
    @Override
    public boolean isHost(MeetingMemberInfo meetingMemberInfo) {
        return false;
    }

    @Override
    public void muteAll(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void unMuteAll(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfMute(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfUnMute(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfSetVideoOn(ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Behaves the same as the overload without a device id. The id is not checked, so null or
     * unknown ids are accepted silently.
     */
    @Override
    public void selfSetVideoOn(String deviceId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfSetVideoOff(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfUnMute(String deviceId, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * userId is not range-checked, so zero or negative ids are ignored just like valid ones; the
     * hand-up calls below do the same.
     */
    @Override
    public void allowHandUp(int userId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void handDown(int userId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfHandUp(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void refuseAllHandUp(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void selfCancelHandUp(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setViewQuestionType(MeetingAudienceViewPermission type, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Invalid, rather than a concrete permission, means no view-question setting is known. A
     * comparison against any specific permission will fail.
     */
    @Override
    public MeetingAudienceViewPermission getViewQuestionType() {
        return MeetingAudienceViewPermission.Invalid;
    }

    @Override
    public void closeRecordNotify() {

    }

    /**
     * The tip state is always Hidden, so closeRecordNotify above has nothing to change and a
     * banner driven by this value stays hidden.
     */
    @Override
    public RecordTipNotifyState getRecordTipNotifyState() {
        return RecordTipNotifyState.Hidden;
    }

    @Override
    public void setMicAvailable(boolean available, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setCameraAvailable(boolean available, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Gives 0 for every stream type, null included. setAudioStreamVolume below stores nothing, so
     * a volume set there never comes back here.
     */
    @Override
    public int getAudioStreamVolume(AudioStreamTypeEntity streamTypeEntity) {
        return 0;
    }

    @Override
    public void setAudioStreamVolume(AudioStreamTypeEntity streamTypeEntity, int volume, ResultCallback<Object, BizCodeModel> callback) {

    }

    /**
     * The VoidCallback variants, like the ResultCallback ones, are never invoked.
     */
    @Override public void stopMemberShare(int userId, VoidCallback callback) {

    }

    /**
     * The annotation calls take no callback, so nothing is reported back.
     */
    @Override
    public void startShareAnnotate(int userId, boolean editable) {

    }

    @Override
    public void stopShareAnnotate(int userId, boolean control) {

    }

    @Override
    public void grantLocalRecordPermission(int userId, VoidCallback callback) {

    }

    @Override
    public void revokeLocalRecordPermission(int userId, VoidCallback callback) {

    }

    @Override
    public boolean isAllowLocalRecord() {
        return false;
    }

    @Override
    public boolean getShowAvatar() {
        return false;
    }

    /**
     * null means no active vote, so callers must check it before use, unlike the list getters,
     * which give empty lists.
     */
    @Override
    public VoteMainInfo getCurrentActiveVote() {
        return null;
    }

    @Override
    public void modifyLayout(MeetingLayout layout, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setSharePermission(MeetingSharePermission permission, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setAnnotationPermission(MeetingAnnotationPermission type, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setLock(boolean lock, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void startSendShare(ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * ShareOptions is not consulted, and stopSendShare below has no share to stop.
     */
    @Override
    public void startSendShare2(ShareOptions shareOptions, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Grab notifications are accepted and dropped, so a null subject has no effect.
     */
    @Override
    public void onWhiteboardGrabbed(int whiteboardId, int userid, String subject) {

    }

    @Override
    public void stopSendShare(ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void onShareGrabbed() {

    }

    /**
     * This and the two subtitle fetches after it start no task and return null where an AsyncTask
     * is declared. A caller that keeps the result to cancel it later must null-check it first.
     */
    @Override
    public AsyncTask getUserIds(ResultCallback<List<SubtitleSpeakerEntity>, Void> callback) {
        return null;
    }

    @Override
    public AsyncTask getSubtitleHistory(ResultCallback<SubtitleResponseData, Integer> callback) {
        return null;
    }

    @Override
    public AsyncTask getSubtitleByUserIds(List<Integer> userIds, ResultCallback<SubtitleResponseData, Integer> callback) {
        return null;
    }

    /**
     * None of the four cloud-record commands changes getCloudRecordState, which stays INVALID
     * whatever order they are called in.
     */
    @Override
    public void cloudRecordStart(ResultCallback<Boolean, BizCodeModel> callback) {
    }

    @Override
    public void cloudRecordPause(ResultCallback<Boolean, BizCodeModel> callback) {
    }

    @Override
    public void cloudRecordResume(ResultCallback<Boolean, BizCodeModel> callback) {
    }

    @Override
    public void cloudRecordFinish(ResultCallback<Boolean, BizCodeModel> callback) {
    }

    @Override
    public MeetingRecordStatus getCloudRecordState() {
        return MeetingRecordStatus.INVALID;
    }

    @Override
    public PolymericRecordEntity getPolymericRecordState() {
        // Returns null, whereas getCloudRecordState returns an enum constant, so the two record
        // queries report absence differently.
        return null;
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getMembers(Boolean onlyOnline, boolean includeGuest, boolean includeahostGuest, MeetingMemberRole... meetingMemberRoles) {
        // Each member query builds a new empty ArrayList per call, so callers may sort or add to
        // the result without affecting later calls. Filters such as a null onlyOnline or an empty
        // roles array change nothing.
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean onlyOnline, boolean includeGuest, boolean includeahostGuest, MeetingMemberRole... meetingMemberRoles) {
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getMembers(Boolean onlyOnline, MeetingMemberRole... meetingMemberRoles) {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingMemberInfo> findMembers(List<Integer> meetingMemberInfoId) {
        // The id list is not read. A request for three ids still gives an empty list, so callers
        // must not assume the result size matches the input size.
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean onlyOnline, MeetingMemberRole... meetingMemberRoles) {
        return new ArrayList<>();
    }

    @Override
    public List<Integer> getSimpleMemberIds(Boolean onlyOnline, MeetingMemberRole... meetingMemberRoles) {
        // Returns null rather than an empty list like the member queries around it, so callers
        // must null-check before iterating.
        return null;
    }

    /**
     * The callback is marked non-null but is never invoked, so a caller waiting for search results
     * receives none.
     */
    @Override
    public void searchSimpleMembers(String s, Boolean onlyOnline, @NonNull ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callback, MeetingMemberRole... meetingMemberRoles) {

    }

    @Override
    public MeetingSharePermission getSharePermission() {
        return MeetingSharePermission.INVALID;
    }

    @Override
    public MeetingShareSetting getShareSetting() {
        // Builds a fresh MeetingShareSetting through its no-argument constructor on each call, so
        // its values are that class's own defaults.
        return new MeetingShareSetting();
    }

    @Override
    public MeetingAnnotationPermission getAnnotationPermission() {
        return MeetingAnnotationPermission.INVALID;
    }

    @Override
    public boolean getLock() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void leave(ResultCallback<Void, BizCodeModel> callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void end(ResultCallback<Void, BizCodeModel> callback) {
    }

    /**
     * 获取会议基本信息
     */
    @Override
    public MeetingInfoDatum getMeetingInfoDatum() {
        // Returns null rather than an empty datum, so callers reading meeting details must check
        // it before use.
        return null;
    }

    /**
     * 会议唯一id
     */
    @Override
    public long getMeetingId() {
        // The meeting id is 0. The number, title, password and join URL below are empty strings
        // rather than null, so code that shows or compares them gets blank values.
        return 0;
    }

    /**
     * 会议号
     */
    @Override
    public String getMeetingNumber() {
        return "";
    }

    @Override
    public String getMeetingTitle() {
        return "";
    }

    /**
     * 会议密码
     */
    @Override
    public String getMeetingPassword() {
        return "";
    }

    @Override
    public String getMeetingJoinUrl() {
        return "";
    }

    @Override
    public boolean getPracticeSession() {
        return false;
    }

    /**
     * The setter and getter are independent: passing true does not make
     * getOnlyAuthUserCanJoinEnable return true. The same holds for setAllowAnonymous and
     * setMuteOnJoin with their getters.
     */
    @Override
    public void setOnlyAuthUserCanJoin(boolean onlyAuthUserCanJoin, ResultCallback<Void, BizCodeModel> callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getOnlyAuthUserCanJoinEnable() {
        return false;
    }

    @Override
    public boolean isAllowAnonymous() {
        return false;
    }

    @Override
    public void setAllowAnonymous(boolean allow, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setMuteOnJoin(boolean muteOnJoin, ResultCallback<Void, BizCodeModel> callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getMuteOnJoin() {
        return false;
    }

    @Override
    public boolean isInterpretationStarted() {
        return false;
    }

    @Override
    public ArrayList<LivePlatform> getLiveStreamPlatforms() {
        // Returns the concrete ArrayList type the interface declares, as a new empty instance on
        // each call.
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public MeetingLobbySetting getLobbySetting() {
        // Despite the Nullable annotation, a non-null new MeetingLobbySetting is returned on every
        // call, so a caller's null branch is never taken here.
        return new MeetingLobbySetting();
    }

    /**
     * Both enable and autoAdmitted are ignored.
     */
    @Override
    public void setLobby(boolean enable, MeetingAutoAdmitted autoAdmitted, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void setMuteMode(MuteModeEntity muteMode, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public MuteModeEntity getMuteMode() {
        // Stays Invalid whatever setMuteMode above was given.
        return MuteModeEntity.Invalid;
    }

    @Override
    public void setAudienceChatPermission(MeetingChatPermission meetingChatPermission, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public void setAttendeeChatPermission(MeetingChatPermission meetingChatPermission, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public MeetingChatPermission getAudienceChatPermission() {
        // Both chat-permission getters report INVALID regardless of the two setters above.
        return MeetingChatPermission.INVALID;
    }

    @Override
    public MeetingChatPermission getAttendeeChatPermission() {
        return MeetingChatPermission.INVALID;
    }

    @Override
    public AudienceSettingEntity getAudienceSetting() {
        return new AudienceSettingEntity();
    }

    @Override
    public ParticipantCountEntity getParticipantCountInfo() {
        // A freshly constructed ParticipantCountEntity with its class defaults; this class sets no
        // counts on it.
        return new ParticipantCountEntity();
    }

    /**
     * Channel numbers are not validated, so any int, negative included, is accepted and dropped.
     * The five channel setters here behave the same way.
     */
    @Override public void setAudioSendChannel(int audioChannel, ResultCallback<Object, BizCodeModel> callback) {
    }

    @Override public void setAudioSendOn(int channel, boolean on, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override public void setAudioRecvOn(int channel, boolean on, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override public void setVideoSendOn(int channel, boolean on, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override public void setVideoRecvOn(int channel, boolean on, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override public MeetingMediaServerType getAttendMediaServerType() {
        return MeetingMediaServerType.INVALID;
    }

    @Override public void setShowAvatar(boolean avatarShow, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override public MeetingSpeakMode getMeetingSpeakMode() {
        return MeetingSpeakMode.INVALID;
    }

    @Override public void setSpeakMode(MeetingSpeakMode controlSpeakType, ResultCallback<Void, BizCodeModel> callback) {
    }

    @NonNull
    @Override
    public List<Integer> getAudioRecvChannel() {
        // Marked NonNull and returned as a new empty list, so callers can iterate it without a
        // check. setAudioRecvChannel below does not fill it.
        return new ArrayList<>();
    }

    @Override public void setAudioRecvChannel(List<Integer> audioChannel, List<Integer> switchAudioChannelOptions, ResultCallback<Object, BizCodeModel> callback) {
    }

    @NonNull
    @Override
    public MeetingLayoutPersonalEntity getPersonLayoutEntity() {
        // Each of the three layout-entity getters returns a new NonNull instance built by its
        // no-argument constructor.
        return new MeetingLayoutPersonalEntity();
    }

    @NonNull
    @Override
    public MeetingLayoutServerPollEntity getRoleServerPollEntity() {
        return new MeetingLayoutServerPollEntity();
    }

    @NonNull
    @Override
    public MeetingLayoutRollCallEntity getRollCallLayoutEntity() {
        return new MeetingLayoutRollCallEntity();
    }

    /**
     * layoutName is required to be non-null but is not used, and the BizCodeCallback never fires,
     * so no coordinate data is delivered.
     */
    @Override
    public void getLayoutDescribe(@NonNull String layoutName, @NonNull BizCodeCallback<MeetingLayoutCoorDataEntity> callback) {

    }

    @Override
    public List<TranslationLanguageEntity> getTranslationLanguages() {
        // Gives no languages, so setActiveLanguage below has nothing valid to choose from and
        // ignores its argument anyway.
        return new ArrayList<>();
    }

    @Override
    public void setActiveLanguage(TranslationLanguageEntity sourceModel, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean isLiveCaptionEnabled() {
        return false;
    }

    @NonNull
    @Override
    public MeetingLayoutViewEntity getMeetingLayoutViewEntity() {
        return new MeetingLayoutViewEntity();
    }

    @Override
    public boolean isSubtitleAvailable() {
        return false;
    }

    @Override
    public void setSubtitleAvailable(boolean isSubtitleAvailable) {

    }

    @Override
    public ThirdPartyLiveStatus getThirdPartyLiveStreamState() {
        // This and the YouTube state query below return null rather than an enum constant. A
        // switch on either result would throw NullPointerException, so check for null first.
        return null;
    }

    @Override
    public YoutubeLiveStatus getYoutubeLiveStreamState() {
        return null;
    }

    @Override
    public MeetingControlResponse getStartYoutubeLiveStreamUrl() {
        // Returns null, so no URL response is available to start a stream.
        return null;
    }

    @Override
    public void stopYoutubeLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public MeetingTypes getMeetingType() {
        // Returns INVALID, so a check against any concrete meeting type fails.
        return MeetingTypes.INVALID;
    }

    @Override
    public InterpreterInfoEntity getSelfInterpretInfo() {
        return new InterpreterInfoEntity();
    }

    @Override
    public MeetingCryptoType getCryptoType() {
        return MeetingCryptoType.INVAIID;
    }

    @Override
    public boolean isPremiseRecordEnabled() {
        return false;
    }

    @Override
    public MeetingLayout getVideoLayout() {
        // Reports DEFAULT rather than an invalid marker, and modifyLayout above does not change
        // it.
        return MeetingLayout.DEFAULT;
    }

    /**
     * None of the four vote calls checks its voteId, and none calls its callback,
     * getVoteDetailInfo's list callback included.
     */
    @Override
    public void updateVoteInfo(String voteId, ResultCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void updateVoteStatistics(String voteId, ResultCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void getVoteDetailInfo(String voteId, ResultCallback<List<BaseVoteItemEntity>, Void> callback) {

    }

    @Override
    public void submitVote(String voteId, SubmitData submitData, ResultCallback<Boolean, BizCodeModel> callback) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WatermarkSettingEntity getWatermarkSetting() {
        // Returns a new WatermarkSettingEntity on each call; setWatermark below does not change
        // what comes back.
        return new WatermarkSettingEntity();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWatermark(boolean enable) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEnableQA() {
        return false;
    }

    @Override
    public boolean isSupportFeedback() {
        return false;
    }

    /**
     * The webinar does not start, and the callback is not called.
     */
    @Override
    public void startWebinar(ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public MeetingMemberInfo getMeetingMemberInfoById(int userId) {
        // Returns null for any userId, including the id 0 that selfGetUserId reports. A caller
        // that looks itself up by that id gets null even though selfGetInfo returns an object.
        return null;
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAudienceHandingUpList() {
        // All four hand-up lists are new and empty, so merging them still gives zero entries.
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getMemberHandingUpList() {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getHandingupAllList() {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getParticipantHandingUpList() {
        return new ArrayList<>();
    }

    @Override
    public String getWebinarSurveyLink() {
        // The survey link is null, unlike the meeting strings above, which are empty strings;
        // callers must null-check it.
        return null;
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAllSimpleMembers() {
        return new ArrayList<>();
    }

    @Override
    public List<MeetingMemberInfo> getAllMembers() {
        return new ArrayList<>();
    }

    @Override
    public List<Integer> getSpotLightIds() {
        // Empty, and spotLightOn further down adds nothing to it.
        return new ArrayList<>();
    }

    @Override
    public MeetingRollCallUserInfoEntity getMeetingRollCallUserInfo() {
        return new MeetingRollCallUserInfoEntity();
    }

    @Override
    public MeetingMemberInfo selfGetInfo() {
        // Returns a new MeetingMemberInfo rather than null, so the object exists but holds only
        // that class's default values.
        return new MeetingMemberInfo();
    }

    @Override
    public int selfGetUserId() {
        // The self id is 0, which getMeetingMemberInfoById maps to null.
        return 0;
    }

    @Override
    public MeetingMemberRole selfGetRole() {
        return MeetingMemberRole.INVALID;
    }

    @Override
    public boolean enableRtmp() {
        return false;
    }

    @Override
    public MeetingRtmpStatus getRtmpStatus() {
        // Stays INVALID, and the four rtmp commands below do not change it.
        return MeetingRtmpStatus.INVALID;
    }

    @Override
    public void rtmpStart(ResultCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void rtmpFinish(ResultCallback<Boolean, BizCodeModel> callback) {
    }

    @Override
    public void rtmpPause(ResultCallback<Boolean, BizCodeModel> callback) {

    }

    @Override
    public void rtmpResume(ResultCallback<Boolean, BizCodeModel> callback) {

    }

    /**
     * The template string is never delivered, because the callback is not called.
     */
    @Override
    public void getMailTemplateInfo(ResultCallback<String, BizCodeModel> callback) {

    }

    @Override
    public void allowAllLobbyMoveToParticipant(ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public boolean getAskToUnMuteEnabled() {
        return false;
    }

    @Override
    public void refuseAllLobbyToParticipant(ResultCallback<Void, BizCodeModel> callback) {
    }

    /**
     * Both userId and isNoHost are ignored, like the other lobby moves around it.
     */
    @Override
    public void allowLobbyMoveToParticipant(int userId, boolean isNoHost, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public void moveUserToLobby(int userId, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public void setEnableAIVoice(boolean enable, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean isEnableAIVoice() {
        return false;
    }

    /**
     * No remaining duration is ever reported, because the callback is not called.
     */
    @Override
    public void getAIVoiceRestDuration(ResultCallback<Integer, BizCodeModel> callback) {

    }

    /**
     * No MeetingInfo reaches the caller, because the callback is never invoked.
     */
    @Override
    public void getMeetingInvitation(ResultCallback<MeetingInfo, BizCodeModel> callback) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isVoteEnable() {
        return false;
    }

    @Override
    public boolean isAsrServiceAvailable() {
        return false;
    }

    /**
     * The feedback type and target user are dropped without calling the callback.
     */
    @Override
    public void sendFeedback(int toUserId, MeetingFeedbackType meetingFeedbackType, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean getInteractCooperationEnabled() {
        return false;
    }

    @Override
    public boolean getWhiteboardEnabled() {
        return false;
    }

    @Override
    public long getShareRecvTime() {
        // A receive time of 0 matches getIsReceivingShare below reporting false.
        return 0;
    }

    @Override
    public boolean getIsReceivingShare() {
        return false;
    }

    /**
     * This, SpotLightOff and allSpotLightOff do not change getSpotLightIds, and none calls its
     * VoidCallback.
     */
    @Override
    public void spotLightOn(int id, VoidCallback callback) {
    }

    @Override
    public boolean getAudienceHideNonVideoEnabled() {
        return false;
    }

    @Override
    public void SpotLightOff(int id, VoidCallback callback) {
    }

    @Override
    public void allSpotLightOff(VoidCallback callback) {
    }

    @Override
    public boolean getAllowJoinBeforeHost() {
        return false;
    }

    @Override
    public void setFaceFocusLayout() {
    }

    /**
     * sendKv and enable are ignored. getUserFaceFocusEnable below returns false even when its
     * enable argument is true.
     */
    @Override
    public void setUserFaceFocusEnable(int id, boolean sendKv, boolean enable) {
    }

    @Override
    public boolean getUserFaceFocusEnable(int id, boolean enable) {
        return false;
    }

    @Override public long getJoinTime() {
        // The join time is 0.
        return 0;
    }

    @Override
    public void debugUpdateSelfInfo() {
    }

    /**
     * Neither the rename nor setUserRole below changes any member data, and neither calls its
     * callback.
     */
    @Override
    public void setUserName(int memberId, String name, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public void setUserRole(int memberId, MeetingMemberRole role, ResultCallback<Void, BizCodeModel> callback) {
    }

    @Override
    public boolean getShareAnnotateEnable() {
        return false;
    }

    /**
     * The per-user overload ignores userId and matches the overload without arguments.
     */
    @Override
    public boolean getShareAnnotateEnable(int userId) {
        return false;
    }

    @Override
    public int getFontSize() {
        // Callers receive a font size of 0, so any code that scales text by it needs its own
        // fallback.
        return 0;
    }

    @Override
    public boolean getMobileShareDisabled() {
        return false;
    }

    @Override
    public int getBarrageDuration() {
        // A duration of 0, empty content, an Invalid position and a new Receiver together describe
        // no barrage.
        return 0;
    }

    @Override
    public String getBarrageContent() {
        return "";
    }

    @Override
    public BarrageModel.Position getBarragePosition() {
        return BarrageModel.Position.Invalid;
    }

    @Override
    public Receiver getBarrageReceiver() {
        return new Receiver();
    }

    @Override
    public int getInteractiveUserCount() {
        // Reports 0 interactive users, consistent with the empty member lists above.
        return 0;
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getSharers() {
        // Marked NonNull and returned as a new empty list, so callers can iterate it without a
        // check.
        return new ArrayList<>();
    }

}
