/*
 * Routes an app-facing meeting interface onto the native Meeting module and ten topic helpers
 * (members, meeting info, settings, self, view, control, vote, record, subtitles and real-time
 * subtitles), each built with the same dispatcher, log tag and a reference back to this handler.
 * Native state events (connecting, connected, finished, media channel status) arrive through a
 * wrapped observer registered in the constructor and are forwarded to the dispatcher. The call id
 * lives in the base class and is copied into the wrapper and every helper by setCid. Helpers are
 * started by initialize after the base class, and unInitialize unhooks the native observer before
 * stopping helpers.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meeting.Meeting;
import com.lanvilio.aqua.meeting.callbacks.MeetingBizCodeCallback;
import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingvote.types.SubmitData;
import com.lanvilio.ylservice.call.HttpCallEventWrapper;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingControlResponse;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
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
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaTransferType;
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
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingControlHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingInfoHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingRealTimeSubtitleHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingRecordHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingSelfHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingSettingHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingSubtitleHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingUserHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingViewHelper;
import com.lanvilio.ylservice.call.impl.meeting.meetinghelper.MeetingVoteHelper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInfo;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class supplies mCid, mDispatcher, executeCallback and yLogISet, which the methods below
 * use directly; the Void type argument means initialize takes no configuration. Nearly every
 * interface method is a one-line forward to the helper that owns that topic, so behaviour such as
 * caching or native calls lives in the helpers, not here.
 */
public class MeetingHandler extends BaseHandler<Void, InnerMeetingObserver> implements IMeetingHandler {
    /**
     * Used as the log tag for this handler, for the state observer wrapper and for each helper,
     * and is also what getTag returns.
     */
    public static final String TAG = "MeetingHandler";
    /**
     * Each helper is created once in the constructor and is final, so one handler keeps the same
     * helper set for its whole life; helpers receive this handler and so can call back into its
     * public methods.
     */
    private final MeetingUserHelper mMeetingUserHelper;
    private final MeetingInfoHelper mMeetingInfoHelper;
    private final MeetingSettingHelper mMeetingSettingHelper;
    private final MeetingSelfHelper mMeetingSelfHelper;
    private final MeetingViewHelper mMeetingViewHelper;
    private final MeetingControlHelper meetingControlHelper;
    private final MeetingVoteHelper mMeetingVoteHelper;
    private final MeetingRecordHelper mMeetingRecordHelper;
    private final MeetingSubtitleHelper mMeetingSubtitleHelper;
    private final MeetingRealTimeSubtitleHelper mMeetingRealTimeSubtitleHelper;
    /**
     * Adapter whose native observer is registered with Meeting in the constructor and removed in
     * unInitialize. Every callback forwards to the dispatcher with its arguments unchanged, except
     * onFinished, which also gathers meeting data before forwarding.
     */
    private HttpCallEventWrapper mStateObserver = new HttpCallEventWrapper() {
        @Override
        public void onConnecting() {
            mDispatcher.onMeetingConnecting();
        }

        @Override
        public void onConnected() {
            mDispatcher.onMeetingConnected();
        }

        @Override
        public void onFinished(int reason, String message) {
            // The finish entity is built at the moment the finish event arrives, from the info
            // helper's datum and the self helper's member info, so listeners receive the meeting
            // data and own member record as they stand when the meeting ends.
            MeetingFinishEntity meetingFinishEntity = new MeetingFinishEntity(getMeetingInfoDatum(), selfGetInfo());
            mDispatcher.onMeetingFinished(reason, message, meetingFinishEntity);
        }

        @Override
        public void onFinishedByBeforeHost(int errorId, String message, int maxWaitSeconds) {
            // The host has not joined yet; maxWaitSeconds is passed on untouched, so any countdown
            // is up to the listener.
            mDispatcher.onMeetingFinishedByBeforeHost(errorId, message, maxWaitSeconds);
        }

        @Override
        public void onFinishedByConflict(int errorId, String message, String currentJoinUrl) {
            // Another join of the same account took over; currentJoinUrl is forwarded so the
            // listener can show or reuse it.
            mDispatcher.onMeetingFinishedByConflict(errorId, message, currentJoinUrl);
        }

        @Override
        public void onMediaServerChannelStatusChanged(int channelId, MediaServerChannelStatusEntity entity) {
            // Keyed by the media server channel id; the entity carries the new status for that
            // channel only.
            mDispatcher.onMediaServerChannelStatusChanged(channelId, entity);
        }
    };

    /**
     * The native state observer is hooked up here, at construction, not in initialize, so state
     * events can reach the dispatcher before initialize runs and keep arriving until unInitialize
     * removes it.
     */
    public MeetingHandler(@NonNull InnerMeetingObserver dispatcher) {
        super(dispatcher);
        Meeting.addStateObserver(mStateObserver.getNativeObserver());
        mStateObserver.setTag(TAG);
        // All helpers share one dispatcher and tag, so events raised by any helper reach the same
        // listeners; constructing a helper does not start it, which is left to initialize.
        mMeetingUserHelper = new MeetingUserHelper(mDispatcher, TAG, this);
        mMeetingInfoHelper = new MeetingInfoHelper(mDispatcher, TAG, this);
        mMeetingSettingHelper = new MeetingSettingHelper(mDispatcher, TAG, this);
        mMeetingSelfHelper = new MeetingSelfHelper(mDispatcher, TAG, this);
        mMeetingViewHelper = new MeetingViewHelper(mDispatcher, TAG, this);
        meetingControlHelper = new MeetingControlHelper(mDispatcher, TAG, this);
        mMeetingVoteHelper = new MeetingVoteHelper(mDispatcher, TAG, this);
        mMeetingRecordHelper = new MeetingRecordHelper(mDispatcher, TAG, this);
        mMeetingSubtitleHelper = new MeetingSubtitleHelper(mDispatcher, TAG, this);
        mMeetingRealTimeSubtitleHelper = new MeetingRealTimeSubtitleHelper(mDispatcher, TAG, this);
    }

    @Override
    public void end(ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Meeting.end(mCid);
        yLogISet("finish", "bizcode " + result.getBizCode() + ",msg " + result.getMessage());
        executeCallback(result.getBizCode(), result.getMessage(), "finish", Integer.valueOf(mCid), resultCallback);
    }

    @Override
    public void leave(ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Meeting.leave(mCid);
        yLogISet("leave", "bizcode " + result.getBizCode() + ",msg " + result.getMessage());
        executeCallback(result.getBizCode(), result.getMessage(), "leave", Integer.valueOf(mCid), resultCallback);
    }

    @Override
    public void startWebinar(ResultCallback<Void, BizCodeModel> callBack) {
        Meeting.startWebinar(mCid, new MeetingBizCodeCallback() {
            @Override
            public void onMeetingBizCodeCallback(int bizCode, String message) {
                // The caller's callback runs before the dispatcher event below, so caller code
                // sees the outcome first; on a failing biz code only the caller's callback is
                // told.
                executeCallback(bizCode, message, "startWebinar", Integer.valueOf(mCid), callBack);
                // the practice run is over: the meeting's listeners hear that the webinar started
                if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
                    mDispatcher.onWebinarStarted(mCid);
                }
            }
        });
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    public void debugUpdateSelfInfo() {
        mMeetingSelfHelper.updateSelfInfo();
    }

    @Override
    public long getJoinTime() {
        return mMeetingInfoHelper.getJoinTime();
    }

    @Override
    public long getMeetingId() {
        return mMeetingInfoHelper.getMeetingId();
    }

    @Override
    public String getMeetingTitle() {
        return mMeetingInfoHelper.getMeetingTitle();
    }

    @Override
    public MeetingInfoDatum getMeetingInfoDatum() {
        return mMeetingInfoHelper.getInfoDatum();
    }

    @Override
    public String getMeetingPassword() {
        return mMeetingInfoHelper.getMeetingPassword();
    }

    @Override
    public String getMeetingNumber() {
        return mMeetingInfoHelper.getMeetingNumber();
    }

    @Override
    public void getMailTemplateInfo(ResultCallback<String, BizCodeModel> callback) {
        mMeetingInfoHelper.getMailTemplateInfo(callback);
    }

    @Override
    public boolean enableRtmp() {
        return meetingControlHelper.getRtmpEnable();
    }

    @Override
    public ArrayList<LivePlatform> getLiveStreamPlatforms() {
        return meetingControlHelper.getLiveStreamPlatforms();
    }

    @Override
    public MeetingSpeakMode getMeetingSpeakMode() {
        return mMeetingSettingHelper.getSpeakMode();
    }

    @Override
    public boolean getLock() {
        return mMeetingSettingHelper.getLock();
    }

    @Override
    @Nullable
    public MeetingLobbySetting getLobbySetting() {
        return mMeetingSettingHelper.getLobbySetting();
    }

    @Override
    public boolean getInteractCooperationEnabled() {
        return mMeetingInfoHelper.getInteractCooperationEnabled();
    }

    @Override
    public MeetingSharePermission getSharePermission() {
        return mMeetingSettingHelper.getSharePermission();
    }

    @Override
    public MeetingMediaServerType getAttendMediaServerType() {
        return meetingControlHelper.getAttendMediaServerType();
    }

    @Override
    public MeetingShareSetting getShareSetting() {
        return mMeetingSettingHelper.getShareSetting();
    }

    @Override
    public List<TranslationLanguageEntity> getTranslationLanguages() {
        return mMeetingUserHelper.getTranslationLanguages();
    }

    @Override
    public InterpreterInfoEntity getSelfInterpretInfo() {
        return mMeetingUserHelper.getSelfInterpretInfo();
    }

    @Override
    public int getInteractiveUserCount() {
        return mMeetingUserHelper.getInteractiveUserCount();
    }

    @Override
    public ParticipantCountEntity getParticipantCountInfo() {
        return mMeetingUserHelper.getParticipantCountInfo();
    }

    @Override
    public boolean getIsReceivingShare() {
        List<Integer> sharers = mMeetingUserHelper.getSharerList();
        // A null list from the member helper is treated the same as an empty one, so no share is
        // being received.
        if (sharers == null || sharers.size() == 0) {
            return false;
        } else {
            // A single sharer only counts as received share when it is not ourselves
            if (sharers.size() == 1) {
                return !sharers.contains(mMeetingSelfHelper.selfGetUserId());
            }
            // With two or more sharers at least one of them is another member, so the answer is
            // true even when we are one of the sharers.
            return true;
        }
    }

    @Override
    public long getShareRecvTime() {
        return mMeetingSelfHelper.getShareRecvTime();
    }

    @Override
    public MeetingRecordStatus getCloudRecordState() {
        return mMeetingRecordHelper.getCloudRecordState();
    }

    @Override
    public boolean getAskToUnMuteEnabled() {
        return mMeetingInfoHelper.getAskToUnMuteEnabled();
    }

    @Override
    public PolymericRecordEntity getPolymericRecordState() {
        return mMeetingRecordHelper.getPolymericRecordState();
    }

    @Override
    @NonNull
    public List<MeetingMemberInfo> getSharers() {
        return mMeetingUserHelper.getSharerMembers();
    }

    @Override
    public boolean getShareAnnotateEnable() {
        return mMeetingUserHelper.getShareAnnotateEnable();
    }

    @Override
    public boolean getShowAvatar() {
        return mMeetingSettingHelper.getShowAvatar();
    }

    @Override
    public VoteMainInfo getCurrentActiveVote() {
        // Passes mCid explicitly, as do the other vote calls, whereas most helpers use the call id
        // they received in setCid.
        return mMeetingVoteHelper.getCurrentActiveVote(mCid);
    }

    @Override
    public MeetingTypes getMeetingType() {
        return mMeetingInfoHelper.getMeetingType();
    }

    @Override
    public MeetingRollCallUserInfoEntity getMeetingRollCallUserInfo() {
        return mMeetingUserHelper.getRollCallUserInfo();
    }

    @Override
    public boolean getAllowJoinBeforeHost() {
        return meetingControlHelper.getAllowJoinBeforeHost();
    }

    @Override
    public AudienceSettingEntity getAudienceSetting() {
        return meetingControlHelper.getAudienceSetting();
    }

    @Override
    public boolean getAllowRenameSelf() {
        return mMeetingSettingHelper.getAllowRenameSelf();
    }

    @Override
    public void setAllowRenameSelf(boolean allowRenameSelf, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setAllowRenameSelf(allowRenameSelf, callback);
    }

    @Override
    public void setSpeakMode(MeetingSpeakMode mode, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setSpeakMode(mode, callback);
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAudienceHandingUpList() {
        return mMeetingUserHelper.getAudienceHandingUpList();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getParticipantHandingUpList() {
        return mMeetingUserHelper.getParticipantHandingUpList();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getMemberHandingUpList() {
        return mMeetingUserHelper.getMemberHandingUpList();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getHandingupAllList() {
        return mMeetingUserHelper.getHandupMemberList();
    }

    @Override
    public boolean getWhiteboardEnabled() {
        return mMeetingUserHelper.getWhiteboardEnabled();
    }

    @Override
    public List<MeetingMemberInfo> getAllMembers() {
        return mMeetingUserHelper.getAllMembers();
    }

    @Override
    public List<MeetingSimpleMemberInfo> getAllSimpleMembers() {
        return mMeetingUserHelper.getAllSimpleMembers();
    }

    @Override
    @NonNull
    public List<MeetingMemberInfo> getMembers(Boolean includeSelf, MeetingMemberRole... roles) {
        return mMeetingUserHelper.getMembers(includeSelf, roles);
    }

    @Override
    public List<MeetingMemberInfo> getMembers(Boolean includeSelf, boolean uiShowEnable, boolean uiShowInMax, MeetingMemberRole... roles) {
        return mMeetingUserHelper.getMembers(includeSelf, uiShowEnable, uiShowInMax, roles);
    }

    @Override
    public List<MeetingMemberInfo> findMembers(List<Integer> userIds) {
        return mMeetingUserHelper.findMembers(userIds);
    }

    @Override
    public MeetingMemberInfo getMeetingMemberInfoById(int userId) {
        return mMeetingUserHelper.getMeetingMemberInfoById(userId);
    }

    @Override
    public boolean isHost(MeetingMemberInfo memberInfo) {
        return mMeetingUserHelper.getMemberIsHost(memberInfo);
    }

    @Override
    public boolean getShareAnnotateEnable(int userId) {
        return mMeetingUserHelper.getShareAnnotateEnableById(userId);
    }

    @Override
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean includeSelf, MeetingMemberRole... roles) {
        return mMeetingUserHelper.getSimpleMembers(includeSelf, roles);
    }

    @Override
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean includeSelf, boolean uiShowEnable, boolean uiShowInMax, MeetingMemberRole... roles) {
        return mMeetingUserHelper.getSimpleMembers(includeSelf, uiShowEnable, uiShowInMax, roles);
    }

    @Override
    @NonNull
    public List<Integer> getSimpleMemberIds(Boolean includeSelf, MeetingMemberRole... roles) {
        return mMeetingUserHelper.getSimpleMemberIds(includeSelf, roles);
    }

    @Override
    public void searchSimpleMembers(String keyword, Boolean includeSelf, @NonNull ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> resultCallback,
                                    MeetingMemberRole... roles) {
        mMeetingUserHelper.searchSimpleMembers(keyword, includeSelf, resultCallback, roles);
    }

    @Override
    public boolean getMobileShareDisabled() {
        return meetingControlHelper.getMobileShareDisabled();
    }

    @Override
    public MeetingMemberInfo selfGetInfo() {
        return mMeetingSelfHelper.selfGetInfo();
    }

    @Override
    public MeetingMemberRole selfGetRole() {
        return mMeetingSelfHelper.selfGetRole();
    }

    @Override
    @NonNull
    public List<Integer> getSpotLightIds() {
        return mMeetingViewHelper.getSpotLightIds();
    }

    @Override
    public void getLayoutDescribe(@NonNull String layoutId, @NonNull BizCodeCallback<MeetingLayoutCoorDataEntity> callback) {
        mMeetingViewHelper.getLayoutDescribe(layoutId, callback);
    }

    @Override
    @NonNull
    public MeetingLayoutViewEntity getMeetingLayoutViewEntity() {
        return mMeetingViewHelper.getMeetingLayoutViewEntity();
    }

    @NonNull
    @Override
    public MeetingLayoutRollCallEntity getRollCallLayoutEntity() {
        return mMeetingViewHelper.getRollCallLayoutEntity();
    }

    @Override
    @NonNull
    public MeetingLayoutServerPollEntity getRoleServerPollEntity() {
        return mMeetingViewHelper.getRoleServerPollEntity();
    }

    @Override
    @NonNull
    public MeetingLayoutPersonalEntity getPersonLayoutEntity() {
        return mMeetingViewHelper.getPersonalLayoutEntity();
    }

    @Override
    public void SpotLightOff(int userId, VoidCallback callback) {
        mMeetingViewHelper.spotLightOff(userId, callback);
    }

    @Override
    public void allSpotLightOff(VoidCallback callback) {
        mMeetingViewHelper.allSpotLightOff(callback);
    }

    @Override
    public void spotLightOn(int userId, VoidCallback callback) {
        mMeetingViewHelper.spotLightOn(userId, callback);
    }

    @Override
    public boolean getOnlyAuthUserCanJoinEnable() {
        return mMeetingSettingHelper.getOnlyAuthUserCanJoinEnable();
    }

    @Override
    public boolean selfIsHost() {
        return mMeetingSelfHelper.selfGetIsHost();
    }

    @Override
    public boolean selfIsHoster() {
        return mMeetingSelfHelper.selfGetIsCoHost() || mMeetingSelfHelper.selfGetIsHost();
    }

    @Override
    public int selfGetUserId() {
        return mMeetingSelfHelper.selfGetUserId();
    }

    @Override
    public void moveUserToLobby(int userId, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.setInLobby(userId, true, callback);
    }

    @Override
    public int getAudioStreamVolume(AudioStreamTypeEntity entity) {
        return mMeetingSettingHelper.getAudioStreamVolume(entity);
    }

    @Override
    public void setAudioStreamVolume(AudioStreamTypeEntity entity, int volume, ResultCallback<Object, BizCodeModel> callback) {
        mMeetingSettingHelper.setAudioStreamVolume(entity, volume, callback);
    }

    @Override
    public void getAIVoiceRestDuration(ResultCallback<Integer, BizCodeModel> callback) {
        mMeetingSubtitleHelper.getAIVoiceRestDuration(callback);
    }

    @Override
    public boolean isLiveCaptionEnabled() {
        return mMeetingInfoHelper.isLiveCaptionEnabled();
    }

    @Override
    public boolean isAsrServiceAvailable() {
        return mMeetingInfoHelper.isAsrServiceAvailable();
    }

    @Override
    public boolean isEnableAIVoice() {
        return mMeetingSubtitleHelper.isEnableAIVoice();
    }

    @Override
    public List<Integer> getAudioRecvChannel() {
        return mMeetingSettingHelper.getAudioRecvChannel();
    }

    @Override
    public MuteModeEntity getMuteMode() {
        return mMeetingSettingHelper.getMuteMode();
    }

    @Override
    public boolean getMuteOnJoin() {
        return mMeetingSettingHelper.getMuteOnJoin();
    }

    @Override
    public void setMuteMode(MuteModeEntity entity, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setMuteMode(entity, callback);
    }

    @Override
    public void setMuteOnJoin(boolean muteOnJoin, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setMuteOnJoin(muteOnJoin, callback);
    }

    @Override
    public void setUserRole(int userId, MeetingMemberRole role, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.setUserRole(userId, role, callback);
    }

    @Override
    public void setEnableAIVoice(boolean enable, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingSubtitleHelper.setEnableAIVoice(enable, callBack);
    }

    @Override
    public boolean isEnableQA() {
        return mMeetingSettingHelper.isEnableQA();
    }

    @Override
    public boolean isPremiseRecordEnabled() {
        return mMeetingInfoHelper.isPremiseRecordEnabled();
    }


    @Override
    public void setAudioRecvChannel(List<Integer> channels, List<Integer> newChannels, ResultCallback<Object, BizCodeModel> callBack) {
        mMeetingSettingHelper.setAudioRecvChannel(channels, newChannels, callBack);
    }

    @Override
    public MeetingChatPermission getAttendeeChatPermission() {
        return mMeetingSettingHelper.getAttendeePermission();
    }

    @Override
    public void setAttendeeChatPermission(MeetingChatPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setAttendeeChatPermission(permission, callback);
    }

    @Override
    public void setWatermark(boolean isBrandWatermark) {
        meetingControlHelper.setWatermark(isBrandWatermark);
    }

    @Override
    public MeetingChatPermission getAudienceChatPermission() {
        return mMeetingSettingHelper.getAudiencePermission();
    }

    @Override
    public void setAudienceChatPermission(MeetingChatPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setAudienceChatPermission(permission, callback);
    }

    @Override
    public void setAudioRecvOn(int userId, boolean isOn, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingUserHelper.setUserMediaTypeOn(userId, MeetingMediaTransferType.AUDIO_RECV, isOn, callBack);
    }

    @Override
    public void setVideoRecvOn(int userId, boolean isOn, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingUserHelper.setUserMediaTypeOn(userId, MeetingMediaTransferType.VIDEO_SEND, isOn, callBack);
    }

    @Override
    public void setAudioSendChannel(int channel, ResultCallback<Object, BizCodeModel> callBack) {
        mMeetingSettingHelper.setAudioSendChannel(channel, callBack);
    }

    @Override
    public AsyncTask getSubtitleByUserIds(List <Integer> userIds, ResultCallback<SubtitleResponseData, Integer> callBack) {
        return mMeetingSubtitleHelper.getSubtitleByUserIds(userIds, callBack);
    }

    @Override
    public AsyncTask getSubtitleHistory(ResultCallback<SubtitleResponseData, Integer> callBack) {
        return mMeetingSubtitleHelper.getSubtitleHistory(callBack);
    }

    @Override
    public AsyncTask getUserIds(ResultCallback<List<SubtitleSpeakerEntity>, Void> callBack) {
        return mMeetingSubtitleHelper.getUserIds(callBack);
    }

    @Override
    public void setSubtitleAvailable(boolean isSubtitleAvailable){
        mMeetingRealTimeSubtitleHelper.setSubtitleAvailable(isSubtitleAvailable);
    }

    @Override
    public boolean isSubtitleAvailable(){
        return mMeetingRealTimeSubtitleHelper.isSubtitleAvailable();
    }

    @Override
    public void setAudioSendOn(int userId, boolean isOn, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingUserHelper.setUserMediaTypeOn(userId, MeetingMediaTransferType.AUDIO_SEND, isOn, callBack);
    }

    @Override
    public void setVideoSendOn(int userId, boolean isOn, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingUserHelper.setUserMediaTypeOn(userId, MeetingMediaTransferType.VIDEO_SEND, isOn, callBack);
    }

    @Override
    public void setUserName(int userId, String name, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.setUserName(userId, name, callback);
    }

    @Override
    public void setCid(int cid) {
        super.setCid(cid);
        mStateObserver.setCallId(cid);
        mMeetingUserHelper.setCid(cid);
        mMeetingInfoHelper.setCid(cid);
        mMeetingSettingHelper.setCid(cid);
        mMeetingSelfHelper.setCid(cid);
        mMeetingViewHelper.setCid(cid);
        meetingControlHelper.setCid(cid);
        mMeetingVoteHelper.setCid(cid);
        mMeetingRecordHelper.setCid(cid);
        mMeetingSubtitleHelper.setCid(cid);
        mMeetingRealTimeSubtitleHelper.setCid(cid);
    }

    @Override
    public void modifyLayout(MeetingLayout newLayout, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.modifyLayout(newLayout, callback);
    }

    @Override
    public void cloudRecordStart(ResultCallback<Boolean, BizCodeModel> callBack) {
        mMeetingRecordHelper.setCloudRecordStatus(callBack, MeetingRecordStatus.START);
    }

    @Override
    public void cloudRecordPause(ResultCallback<Boolean, BizCodeModel> callBack) {
        mMeetingRecordHelper.setCloudRecordStatus(callBack, MeetingRecordStatus.PAUSE);
    }

    @Override
    public void cloudRecordResume(ResultCallback<Boolean, BizCodeModel> callBack) {
        mMeetingRecordHelper.setCloudRecordStatus(callBack, MeetingRecordStatus.RESUME);
    }

    @Override
    public void cloudRecordFinish(ResultCallback<Boolean, BizCodeModel> callBack) {
        mMeetingRecordHelper.setCloudRecordStatus(callBack, MeetingRecordStatus.STOP);
    }

    @Override
    public int getFontSize() {
        return meetingControlHelper.getFontSize();
    }

    @Override
    public ThirdPartyLiveStatus getThirdPartyLiveStreamState() {
        return meetingControlHelper.getThirdPartyLiveStreamState();
    }

    @Override
    public String getWebinarSurveyLink() {
        return mMeetingInfoHelper.getWebinarSurveyLink();
    }

    @Override
    public void setSharePermission(MeetingSharePermission permission, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setSharePermission(permission, callback);
    }

    @Override
    public void setViewQuestionType(MeetingAudienceViewPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setViewQuestionType(permission, callback);
    }

    @Override
    public MeetingAudienceViewPermission getViewQuestionType() {
        return mMeetingSettingHelper.getViewQuestionType();
    }

    @Override
    public void setAnnotationPermission(MeetingAnnotationPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setAnnotationPermission(permission, callback);
    }

    @Override
    public MeetingAnnotationPermission getAnnotationPermission() {
        return mMeetingSettingHelper.getAnnotationPermission();
    }

    @Override
    public String getMeetingJoinUrl() {
        return mMeetingInfoHelper.getMeetingJoinUrl();
    }

    @Override
    public MeetingCryptoType getCryptoType() {
        return mMeetingInfoHelper.getCryptoType(mCid);
    }

    @Override
    public MeetingLayout getVideoLayout() {
        return mMeetingSettingHelper.getVideoLayout();
    }

    @Override
    public boolean getAudienceHideNonVideoEnabled() {
        return mMeetingInfoHelper.getAudienceHideNonVideoEnabled();
    }

    @Override
    public boolean getPracticeSession() {
        return meetingControlHelper.getPracticeSession();
    }

    @Override
    public void invite(String account, MeetingInviteType meetingInviteType, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.inviteUser(account, meetingInviteType, callback);
    }

    @Override
    public void invite(List<String> accountList, MeetingInviteType meetingInviteType, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.inviteUsers(accountList, meetingInviteType, callback);
    }

    @Override
    public void unMuteAll(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.unMuteAll(callback);
    }

    @Override
    public void muteAll(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.muteAll(callback);
    }

    @Override
    public void kickUser(int userId, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.removeUser(userId, callback);
    }

    @Override
    public void setOnlyAuthUserCanJoin(boolean onlyAuthCanJoin, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setOnlyAuthUserCanJoin(onlyAuthCanJoin, callback);
    }

    @Override
    public void allowAllLobbyMoveToParticipant(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.allowAllLobbyMoveToParticipant(callback);
    }

    @Override
    public void refuseAllLobbyToParticipant(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.refuseAllLobbyToParticipant(callback);
    }

    @Override
    public void allowHandUp(int userId, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingUserHelper.allowHandUp(userId, callback);
    }

    @Override
    public void refuseAllHandUp(ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingUserHelper.refuseAllHandUp(callBack);
    }

    @Override
    public void setLock(boolean lock, ResultCallback<Void, BizCodeModel> resultCallback) {
        mMeetingSettingHelper.setLock(lock, resultCallback);
    }

    @Override
    public void setLobby(boolean enable, MeetingAutoAdmitted autoAdmitted, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setLobby(enable, autoAdmitted, callback);
    }

    @Override
    public RecordTipNotifyState getRecordTipNotifyState() {
        return meetingControlHelper.getRecordTipNotifyState();
    }

    @Override
    public void closeRecordNotify() {
        meetingControlHelper.closeRecordNotify();
    }

    @Override
    public void selfMute(ResultCallback<Void, BizCodeModel> resultCallback) {
        // Own mute state goes through the self helper; the unmute overload without tips passes an
        // empty tips string to the same helper call.
        mMeetingSelfHelper.mute(resultCallback);
    }

    @Override
    public void selfUnMute(ResultCallback<Void, BizCodeModel> resultCallback) {
        mMeetingSelfHelper.unMute("", resultCallback);
    }

    @Override
    public void selfUnMute(String tips, ResultCallback<Void, BizCodeModel> resultCallback) {
        mMeetingSelfHelper.unMute(tips, resultCallback);
    }

    @Override
    public YoutubeLiveStatus getYoutubeLiveStreamState() {
        return meetingControlHelper.getYoutubeLiveStreamState();
    }

    @Override
    public MeetingControlResponse getStartYoutubeLiveStreamUrl() {
        return meetingControlHelper.getStartYoutubeLiveStreamUrl();
    }

    @Override
    public void stopYoutubeLiveStream(ResultCallback<Boolean, BizCodeModel> callback) {
        meetingControlHelper.stopYoutubeLiveStream(callback);
    }

    @Override
    public WatermarkSettingEntity getWatermarkSetting() {
        return meetingControlHelper.getWatermarkSetting();
    }

    @Override
    public void setShowAvatar(boolean showAvatar, ResultCallback<Void, BizCodeModel> callBack) {
        mMeetingSettingHelper.setShowAvatar(showAvatar, callBack);
    }

    @Override
    public void setUserFaceFocusEnable(int userId, boolean enable, boolean isMainStream) {
        mMeetingUserHelper.setUserFaceFocusEnable(userId, enable, isMainStream);
    }

    @Override
    public void setFaceFocusLayout() {
        mMeetingViewHelper.setFaceFocusLayout();
    }

    @Override
    public boolean getUserFaceFocusEnable(int userId, boolean isMainStream) {
        return mMeetingUserHelper.getUserFaceFocusEnable(userId, isMainStream);
    }

    @Override
    public boolean isAllowLocalRecord() {
        return mMeetingInfoHelper.isAllowLocalRecord();
    }

    @Override
    public void grantLocalRecordPermission(int userId, VoidCallback callback) {
        mMeetingUserHelper.grantLocalRecordPermission(userId, callback);
    }

    @Override
    public void revokeLocalRecordPermission(int userId, VoidCallback callback) {
        mMeetingUserHelper.revokeLocalRecordPermission(userId, callback);
    }

    @Override
    public boolean isInterpretationStarted() {
        return mMeetingSettingHelper.isInterpretationStarted();
    }

    @Override
    public void selfSetVideoOff(ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.setVideoOff(reultCallback);
    }

    @Override
    public void selfSetVideoOn(ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.setVideoOn("", reultCallback);
    }

    @Override
    public void selfSetVideoOn(String tips, ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.setVideoOn(tips, reultCallback);
    }

    @Override
    public void handDown(int userId, ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingUserHelper.handDown(userId, reultCallback);
    }

    @Override
    public void setCameraAvailable(boolean enable, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSelfHelper.setCameraAvailable(enable, callback);
    }

    @Override
    public void setMicAvailable(boolean enable, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSelfHelper.setMicAvailable(enable, callback);
    }

    @Override
    public void selfHandUp(ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.handup(reultCallback);
    }

    @Override
    public void selfCancelHandUp(ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.cancelHandup(reultCallback);
    }

    @Override
    public void allowLobbyMoveToParticipant(int userId, boolean attend, ResultCallback<Void, BizCodeModel> callback) {
        // Admit the user from the lobby, or remove the user when refused
        if(attend){
            mMeetingUserHelper.setInLobby(userId, false, callback);
        }else {
            kickUser(userId, callback);
        }
    }

    @Override
    public void setAllowAnonymous(boolean allowAnonymous, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSettingHelper.setAllowAnonymous(allowAnonymous, callback);
    }

    @Override
    public boolean isAllowAnonymous() {
        return mMeetingSettingHelper.isAllowAnonymous();
    }

    @Override
    public boolean selfInLobby() {
        return mMeetingSelfHelper.selfInLobby();
    }

    @Override
    public void rtmpStart(ResultCallback<Boolean, BizCodeModel> callBack) {
        meetingControlHelper.setRtmp(callBack, MeetingRtmpStatus.START);
    }

    @Override
    public void rtmpPause(ResultCallback<Boolean, BizCodeModel> callBack) {
        meetingControlHelper.setRtmp(callBack, MeetingRtmpStatus.PAUSE);
    }

    @Override
    public void rtmpResume(ResultCallback<Boolean, BizCodeModel> callBack) {
        meetingControlHelper.setRtmp(callBack, MeetingRtmpStatus.RESUME);
    }

    @Override
    public void rtmpFinish(ResultCallback<Boolean, BizCodeModel> callBack) {
        meetingControlHelper.setRtmp(callBack, MeetingRtmpStatus.STOP);
    }

    @Override
    public MeetingRtmpStatus getRtmpStatus() {
        return meetingControlHelper.getRtmpStatus();
    }

    @Override
    public Receiver getBarrageReceiver() {
        return meetingControlHelper.getBarrageReceiver();
    }

    @Override
    public String getBarrageContent() {
        return meetingControlHelper.getBarrageContent();
    }

    @Override
    public BarrageModel.Position getBarragePosition() {
        return meetingControlHelper.getBarragePosition();
    }

    @Override
    public int getBarrageDuration() {
        return meetingControlHelper.getBarrageDuration();
    }

    @Override
    public void setActiveLanguage(TranslationLanguageEntity activeLanguage, ResultCallback<Void, BizCodeModel> reultCallback) {
        mMeetingSelfHelper.setActiveLanguage(activeLanguage, reultCallback);
    }

    @Override
    public void startSendShare(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSelfHelper.startSendShare(callback);
    }

    @Override
    public void startSendShare2(ShareOptions shareOptions, ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSelfHelper.startSendShare2(shareOptions, callback);
    }

    @Override
    public void stopSendShare(ResultCallback<Void, BizCodeModel> callback) {
        mMeetingSelfHelper.stopSendShare(callback);
    }

    @Override
    public void stopMemberShare(int userId, VoidCallback callback) {
        mMeetingUserHelper.stopMemberShare(userId, callback);
    }

    @Override
    public void onShareGrabbed() {
        mMeetingSelfHelper.onShareGrabbed();
    }

    @Override
    public void onWhiteboardGrabbed(int iResultCode, int pageCount, String strFileName) {
        mMeetingSelfHelper.onWhiteboardGrabbed(iResultCode, pageCount, strFileName);
    }

    @Override
    public void startShareAnnotate(int userId, boolean showAnnotateFile) {
        mMeetingSelfHelper.startShareAnnotation(userId, showAnnotateFile);
    }

    @Override
    public void stopShareAnnotate(int userId, boolean hideAnnotateFile) {
        mMeetingSelfHelper.stopShareAnnotation(userId, hideAnnotateFile);
    }

    @Override
    public void getMeetingInvitation(ResultCallback<MeetingInfo, BizCodeModel> computeCallback) {
        mMeetingInfoHelper.getMeetingInvitation(computeCallback);
    }

    @Override
    public boolean isVoteEnable() {
        return mMeetingSettingHelper.isVoteEnable();
    }

    @Override
    public void submitVote(String voteId, SubmitData data, ResultCallback<Boolean, BizCodeModel> callback) {
        mMeetingVoteHelper.submitVote(mCid, voteId, data, callback);
    }

    @Override
    public void updateVoteInfo(String voteId, ResultCallback<Boolean, BizCodeModel> resultCallback) {
        mMeetingVoteHelper.updateVoteInfo(mCid, voteId, resultCallback);
    }

    @Override
    public void updateVoteStatistics(String voteId, ResultCallback<Boolean, BizCodeModel> resultCallback) {
        mMeetingVoteHelper.updateVoteStatistics(mCid, voteId, resultCallback);
    }

    @Override
    public void getVoteDetailInfo(String voteId, ResultCallback<List<BaseVoteItemEntity>, Void> resultCallback) {
        mMeetingVoteHelper.getVoteDetailInfo(mCid, voteId, resultCallback);
    }

    @Override
    public boolean isSupportFeedback() {
        return mMeetingInfoHelper.isSupportFeedback();
    }

    @Override
    public void sendFeedback(int userId, MeetingFeedbackType type, ResultCallback<Void, BizCodeModel> result) {
        mMeetingUserHelper.sendFeedback(userId, type, result);
    }

    @Override
    public void initialize(Void config) {
        super.initialize(config);
        mMeetingSettingHelper.initialize();
        mMeetingSelfHelper.initialize();
        mMeetingInfoHelper.initialize();
        mMeetingUserHelper.initialize();
        mMeetingViewHelper.initialize();
        meetingControlHelper.initialize();
        mMeetingVoteHelper.initialize();
        mMeetingRecordHelper.initialize();
        mMeetingSubtitleHelper.initialize();
        mMeetingRealTimeSubtitleHelper.initialize();
    }

    @Override
    public void unInitialize(Void none) {
        super.unInitialize(none);
        Meeting.removeStateObserver(mStateObserver.getNativeObserver());
        mMeetingSettingHelper.uninitialize();
        mMeetingSelfHelper.uninitialize();
        mMeetingInfoHelper.uninitialize();
        mMeetingUserHelper.uninitialize();
        mMeetingViewHelper.uninitialize();
        mMeetingSubtitleHelper.uninitialize();
        mMeetingRealTimeSubtitleHelper.uninitialize();
    }


    @Override
    public void addObserver(MeetingControlObserver observer) {
    }

    @Override
    public void removeObserver(MeetingControlObserver observer) {
    }

}
