/*
 * Provides a do-nothing implementation of IMeetingListener, so a caller can subclass it and
 * override only the meeting callbacks it needs while every other callback stays an empty method.
 * Each method here ignores its arguments and returns at once without reading or writing state. The
 * class declares no fields, so instances share nothing and the methods can be called in any order,
 * any number of times, with null arguments where the parameter is not annotated @NonNull. Event
 * data reaches a subclass only through the parameters of the methods it overrides; for any method
 * it does not override, that data is dropped here.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;

import java.util.List;

/**
 * Concrete rather than abstract, so it can be instantiated directly or extended anonymously.
 * Because every body is empty, an overriding method never needs to call super, and calling super
 * adds no behaviour.
 */
public class MeetingLsnAdapter implements IMeetingListener {
    /**
     * The vote callbacks from here through onVoteSharingNotify receive an int type and, except for
     * the list update, a voteId. All of them discard these, so a subclass that tracks votes must
     * override each one it relies on. A missed override leaves that event silently unhandled.
     */
    @Override
    public void onVoteAdd(int type, String voteId) {
    }

    @Override
    public void onVoteModify(int type, String voteId) {
    }

    @Override
    public void onVoteDelete(int type, String voteId) {
    }

    @Override
    public void onVoteListUpdate(int type) {
    }

    @Override
    public void onVoteStatusUpdate(int type, String voteId, VoteStatus status) {
    }

    @Override
    public void onVoteStatisticsUpdate(int type, String voteId) {
    }

    @Override
    public void onVoteSharingNotify(int type, String voteId, boolean isShare) {
    }

    /**
     * The old entity is passed next to the new one, so a subclass can diff the two itself. Here
     * both references are ignored and nothing is retained, so no previous value is kept between
     * calls.
     */
    @Override
    public void onMeetingInfoChanged(int type, MeetingInfoDatum meetingInfoEntity, MeetingInfoDatum oldEntity) {
    }

    @Override
    public void onChatSettingChanged(int type, MeetingChatSetting newSetting, MeetingChatSetting oldSetting) {
    }

    /**
     * Both the current and previous lock flags arrive together. A subclass can act only on a real
     * change by comparing isLock with oldIsLock; this default does neither.
     */
    @Override
    public void onLockChanged(int type, boolean isLock, boolean oldIsLock) {
    }

    @Override
    public void onParticipantCountChanged(int type, ParticipantCountEntity entity) {
    }

    /**
     * Unlike most callbacks here, the invite and cancel-invite methods take only a model object
     * and no int type. Both bodies are empty, so an invite is dropped unless overridden.
     */
    @Override
    public void onMeetingInvite(MeetingInviteModel mode) {

    }

    @Override
    public void onCancelMeetingInvite(CancelMeetingInviteModel mode) {

    }

    /**
     * Connecting and connected are separate callbacks with empty bodies. A subclass that keeps its
     * own connection state must override both, or its state will not follow either event.
     */
    @Override
    public void onMeetingConnecting(int type) {
    }

    @Override
    public void onMeetingConnected(int type) {

    }

    /**
     * The three finish callbacks carry different extra data: an entity, a siteState string, or an
     * int hostName. A subclass handling meeting end has to override all three, because each is a
     * separate entry point and this class does not route one to another.
     */
    @Override
    public void onMeetingFinished(int type, int reason, String statement, MeetingFinishEntity entity) {

    }

    @Override
    public void onMeetingFinishedByConflict(int type, int reason, String statement, String siteState) {

    }

    @Override
    public void onMeetingFinishedByBeforeHost(int type, int reason, String statement, int hostName) {

    }

    @Override
    public void onSelfInfoChange(int type, MeetingMemberInfo meetingMemberInfo, MeetingMemberInfo oldInfo) {
    }

    /**
     * needYield travels with the role pair but is ignored here, as are the new and old roles.
     */
    @Override
    public void onSelfRoleChange(int type, MeetingMemberRole newRole, MeetingMemberRole oldRole, boolean needYield) {
    }


    @Override
    public void onSetActiveLanguageFailed(int type, TranslationLanguage fromLanguage) {

    }

    @Override
    public void onSelfInterpretationUpdate(int type, InterpreterInfoEntity entity, boolean oldIsInterpreter) {

    }

    @Override
    public void onSelfLobbyChange(int type, boolean inLobby) {
    }


    @Override
    public void onAutoPollUsersChanged(int type, @NonNull MeetingLayoutServerPollEntity serverPollEntity) {

    }


    @Override
    public void onMeetingViewChanged(int type, @NonNull MeetingLayoutViewEntity layoutEntity) {

    }

    @Override
    public void onRollcallStatusChanged(int type, boolean rollcalling) {

    }

    /**
     * Two audio callbacks exist with different signatures: one keyed by userName with an int
     * reason, the other by guid with an int source and requestId. An override of one does not
     * cover the other.
     */
    @Override
    public void onSelfSetAudio(int type, String userName, boolean open, int reason) {

    }

    @Override
    public void onSelfSetAudio2(int type, String guid, boolean isOpen, int source, String requestId) {
    }

    @Override
    public void onSelfSetVideo(int type, String userName, boolean open, int reason) {

    }

    /**
     * The mute, unmute and video block callbacks carry an int flag and a requestId. onSelfUnMute2
     * adds freezeOperatorGuid and is a separate method from onSelfUnMute, so each needs its own
     * override.
     */
    @Override
    public void onSelfMute(int type, int mute, String requestId) {

    }


    @Override
    public void onSelfUnMute(int type, int unfreeze, String requestId) {

    }

    @Override
    public void onSelfUnMute2(int type, int unfreeze, String requestId, String freezeOperatorGuid) {

    }

    @Override
    public void onVideoBlocked(int type, int blocked, String requestId) {

    }

    @Override
    public void onVideoUnBlocked(int type, int unblocked, String requestId) {

    }


    @Override
    public void onSelfVideoOn(int type, int on, String videoTerminalName) {

    }

    @Override
    public void onSelfVideoOff(int type, int off, String videoTerminalName) {

    }

    @Override
    public void onWebinarStarted(int type) {

    }

    @Override
    public void onMediaSettingChanged(int type, MeetingMediaSetting newSetting, MeetingMediaSetting oldSetting) {

    }

    /**
     * The share send and receive start and stop callbacks take only the type. Tracking whether
     * sharing is active requires overriding the start and stop pair together, or the state can
     * stick in one position.
     */
    @Override
    public void onShareSendStart(int type) {

    }

    @Override
    public void onShareSendStop(int type) {

    }

    @Override
    public void onShareRecvStart(int type) {

    }

    @Override
    public void onShareRecvStop(int type) {

    }

    /**
     * The whiteboard callbacks pass an int id and a shareId string, both discarded here.
     */
    @Override
    public void onWhiteboardSendStart(int type, int guid, String shareId) {

    }

    @Override
    public void onWhiteboardSendStop(int type, int guid, String shareId) {

    }

    @Override
    public void onWhiteboardGrabbed(int type, int tid, String shareId) {

    }

    @Override
    public void onSelfFocusChange(int type, boolean focused) {

    }

    @Override
    public void onShareDesignatedOnChanged(int type, boolean designatedOn, boolean oldDesignatedOn) {

    }

    @Override
    public void onShareGrabbed(int type) {

    }

    /**
     * Current and previous sharer lists are both supplied, so a subclass can compute which ids
     * were added or removed. The same before-and-after shape is used for spotlights and hand-up
     * members below.
     */
    @Override
    public void onSharerChanged(int type, List<Integer> sharers, List<Integer> oldSharers) {

    }

    @Override
    public void onVideoSpotlightChanged(int type, List<Integer> spotlights, List<Integer> oldSpotlights) {

    }

    @Override
    public void onEnableVoiceAiChanged(int type, boolean enableVoiceAi) {

    }

    @Override
    public void onHandUpChanged(int type, List<MeetingSimpleMemberInfo> list, List<MeetingSimpleMemberInfo> oldList) {

    }

    /**
     * New subtitles and a real-time refresh are delivered as separate list callbacks.
     * onSubtitleHistoryLoad and onSubtitleAvailable take no type argument at all.
     */
    @Override
    public void onNewSubtitles(int type, List<SubtitleEntity> subtitles) {

    }

    @Override
    public void onRealtimeSubtitleRefresh(int type, List<SubtitleEntity> subtitles) {

    }

    @Override
    public void onSubtitleHistoryLoad(int result) {

    }

    @Override
    public void onSubtitleAvailable(boolean available) {

    }

    @Override
    public void onAllowRenameSelfChanged(int type, boolean allow, boolean oldAllow) {

    }

    @Override
    public void onSelfHandUp(int type, int handUp, String videoTerminalName) {

    }

    @Override
    public void onSelfHandupPass(int type) {

    }

    @Override
    public void onSelfHandupRefuse(int type) {

    }

    @Override
    public void onSelfCancelHandUp(int type, int cancelHandUp, String videoTerminalName) {

    }

    /**
     * The lobby, audience, watermark and QA setting callbacks follow the new-then-old argument
     * order, which an override must keep to compare the values correctly.
     */
    @Override
    public void onLobbySettingChanged(int type, MeetingLobbySetting newSetting, MeetingLobbySetting oldSetting) {

    }

    @Override
    public void onAudienceSettingChanged(int type, AudienceSettingEntity newSetting, AudienceSettingEntity oldSetting) {

    }

    /**
     * The lobby member callbacks from here to onLobbyUserFullyChanged cover added, updated with an
     * old list, deleted, reordered, counted and fully changed. Each is an independent no-op, so a
     * mirrored member list needs all of them handled to stay consistent.
     */
    @Override
    public void onLobbyUserAdded(int type, List<MeetingMemberInfo> infoList) {

    }

    @Override
    public void onLobbyUserUpdated(int type, List<MeetingMemberInfo> infoList, List<MeetingMemberInfo> oldList) {

    }

    @Override
    public void onLobbyUserDeleted(int type, List<MeetingDeletedMember> deletedList) {

    }

    @Override
    public void onLobbyUserOrderChanged(int type) {

    }

    @Override
    public void onLobbyUserCountChange(int type, int newCount, int oldCount) {

    }

    @Override
    public void onLobbyUserFullyChanged(int type) {

    }

    /**
     * The interactive member callbacks repeat the lobby set one for one, including the count
     * change with new and old counts.
     */
    @Override
    public void onInteractiveUserAdded(int type, List<MeetingMemberInfo> infoList) {

    }

    @Override
    public void onInteractiveUserUpdated(int type, List<MeetingMemberInfo> infoList, List<MeetingMemberInfo> oldList) {

    }

    @Override
    public void onInteractiveUserDeleted(int type, List<MeetingDeletedMember> deletedList) {

    }

    @Override
    public void onInteractiveUserOrderChanged(int type) {

    }

    @Override
    public void onInteractiveUserCountChange(int type, int newCount, int oldCount) {

    }

    @Override
    public void onInteractiveUserFullyChanged(int type) {

    }

    /**
     * The broadcast member callbacks match the other member groups except that no count-change
     * callback appears for broadcast users.
     */
    @Override
    public void onBroadcastUserAdded(int type, List<MeetingMemberInfo> infoList) {

    }

    @Override
    public void onBroadcastUserUpdated(int type, List<MeetingMemberInfo> infoList, List<MeetingMemberInfo> oldList) {

    }

    @Override
    public void onBroadcastUserDeleted(int type, List<MeetingDeletedMember> deletedList) {

    }

    @Override
    public void onBroadcastUserOrderChanged(int type) {

    }

    @Override
    public void onBroadcastUserFullyChanged(int type) {

    }

    @Override
    public void onWatermarkSettingChanged(int type, WatermarkSetting newSetting, WatermarkSetting oldSetting) {

    }

    @Override
    public void onChimeSettingChanged(int type) {

    }


    @Override
    public void onRollcallLayoutChanged(int type, boolean inRollcalling, MeetingLayoutRollCallEntity rollcallEntity) {

    }

    @Override
    public void onRollcallUserChanged(int type, int operateType) {

    }

    @Override
    public void onQaSettingChanged(int type, MeetingQASetting newSetting, MeetingQASetting oldSetting) {

    }

    @Override
    public void onBarrageUpdated(int type) {

    }

    @Override
    public void onMediaServerChannelStatusChanged(int type, MediaServerChannelStatusEntity entity) {

    }

    /**
     * hasRecording and the BizCodeModel arrive alongside the entity and are ignored together with
     * it.
     */
    @Override
    public void onPolymericRecordStateChanged(int type, PolymericRecordEntity entity, boolean hasRecording, BizCodeModel model) {

    }

    @Override
    public void onCloudRecordStateChanged(int type, RecordInfoEntity entity) {

    }

    @Override
    public void onRecordSettingChanged(int type) {
    }

    @Override
    public void onPersonalLayoutChanged(int type, @NonNull MeetingLayoutPersonalEntity meetingLayoutPersonalEntity) {

    }

    /**
     * The record and RTMP error callbacks take an int code first instead of a type, followed by a
     * status object and an int msg.
     */
    @Override
    public void onRecordError(int code, MeetingRecordStatus status, int msg) {

    }

    @Override
    public void onRtmpError(int code, MeetingRtmpStatus status, int msg) {

    }

    /**
     * The live-stream status callbacks pass new and old status with a trailing boolean; none of
     * the four values is used here.
     */
    @Override
    public void onRtmpStatusChange(int type, MeetingRtmpStatus status, MeetingRtmpStatus oldStatus, boolean isRecord) {

    }

    @Override
    public void onThirdPartyLiveStreamStateChanged(int type, ThirdPartyLiveStatus status, ThirdPartyLiveStatus oldStatus, boolean isLive) {

    }

    @Override
    public void onYoutubeLiveStreamStateChanged(int type, YoutubeLiveStatus status, YoutubeLiveStatus oldStatus, boolean isLive) {

    }

    @Override
    public void onAudioRecvOff(int type, int guid, String shareId) {

    }

    @Override
    public void onAudioRecvOn(int type, int guid, String shareId) {

    }

    @Override
    public void onRecordNotifyChanged(int type, RecordTipNotifyState messageTipNotify) {

    }

    @Override
    public void onPrepareRollcallStatusChanged(int type, boolean rollcalling) {

    }

    @Override
    public void onSelfLocalRecordPermChange(int type, boolean oldEnableLocalRecord) {

    }

    @Override
    public void onUpdateShowAvatar(int type) {

    }

    /**
     * The translation channel and interpretation callbacks through the end of the class are no-ops
     * like the rest. Overriding onNotifyInterpretationStart without onNotifyInterpretationFinish
     * would leave a subclass unaware of the finish event.
     */
    @Override
    public void onChannelCancelled(int type, List<TranslationLanguageEntity> channels) {

    }

    @Override
    public void onNotifyTranslationLanguagesChanged(int type, List<TranslationLanguageEntity> fromChannelEnities) {

    }

    @Override
    public void onInterpreterCancelled(int type, boolean cancelled) {

    }

    @Override
    public void onNotifyInterpretersInfoChange(int type) {

    }

    @Override
    public void onNotifyInterpretationStart(int type) {

    }

    @Override
    public void onNotifyInterpretationFinish(int type) {

    }
}
