/*
 * Receives meeting events from the meeting handler through IMeetingHandlerListener and passes each
 * one straight on to mMsgDispatcher, inherited from BaseInnerObserver, under a dispatcher method
 * of the same or a near name. No method filters, transforms, copies or stores data, and the class
 * declares no fields of its own, so events reach the dispatcher in exactly the order and with
 * exactly the payload the handler supplies. Most methods prepend the inherited mCid. Some forward
 * the caller's cid instead, some pass both, and the interpretation and translation group passes no
 * id at all.
 */
package com.lanvilio.ylservice.call;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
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

import java.util.List;

public class InnerMeetingObserver extends BaseInnerObserver implements IMeetingHandlerListener {


    /**
     * Broadcast member-list callbacks hand the list to the dispatcher as received, tagged with
     * mCid; there is no null or empty check here, so an empty or null list arrives at the
     * dispatcher unchanged.
     */
    @Override
    public void onBroadcastUserAdded(List<MeetingMemberInfo> memberInfoList) {
        mMsgDispatcher.onBroadcastUserAdded(mCid, memberInfoList);
    }

    /**
     * Old and latest snapshots keep their positional order; swapping them in this call would give
     * the dispatcher the change in reverse.
     */
    @Override
    public void onBroadcastUserUpdated(
            List<MeetingMemberInfo> old, List<MeetingMemberInfo> latest) {
        mMsgDispatcher.onBroadcastUserUpdated(mCid, old, latest);
    }

    @Override
    public void onBroadcastUserDeleted(List<MeetingDeletedMember> deletedMemberInfoList) {
        mMsgDispatcher.onBroadcastUserDeleted(mCid, deletedMemberInfoList);
    }

    /**
     * Full-change and order-change notices carry no list, only mCid, so any receiver that needs
     * the members must obtain them elsewhere.
     */
    @Override
    public void onBroadcastUserFullyChanged() {
        mMsgDispatcher.onBroadcastUserFullyChanged(mCid);
    }

    @Override
    public void onBroadcastUserOrderChanged() {
        mMsgDispatcher.onBroadcastUserOrderChanged(mCid);
    }

    /**
     * Unlike the member-list callbacks, whiteboard, audio-receive and video-block events forward
     * the cid the handler supplied rather than mCid, so the dispatcher sees whichever id the
     * handler reported.
     */
    @Override
    public void onWhiteboardSendStart(int cid, int uid, String meetingId) {
        mMsgDispatcher.onWhiteboardSendStart(cid, uid,meetingId);
    }

    @Override
    public void onWhiteboardSendStop(int cid, int uid, String meetingId) {
        mMsgDispatcher.onWhiteboardSendStop(cid, uid,meetingId);
    }

    /**
     * Both meeting-info snapshots are forwarded together so the dispatcher can compare old against
     * latest; nothing here checks that they differ.
     */
    @Override
    public void onMeetingInfoChanged(
            MeetingInfoDatum safeOldData, MeetingInfoDatum safeLatestData) {
        mMsgDispatcher.onMeetingInfoChanged(mCid, safeOldData, safeLatestData);
    }

    @Override
    public void onHandUpChanged(List<MeetingSimpleMemberInfo> old,
            List<MeetingSimpleMemberInfo> latest) {
        mMsgDispatcher.onHandUpChanged(mCid, old, latest);
    }

    @Override
    public void onAudioRecvOff(int cid, int uid, String meetingId) {
        mMsgDispatcher.onAudioRecvOff(cid, uid, meetingId);
    }

    @Override
    public void onAudioRecvOn(int cid, int uid, String meetingId) {
        mMsgDispatcher.onAudioRecvOn(cid, uid, meetingId);
    }

    /**
     * Connecting and connected are dispatched the moment they arrive; with no state kept here, the
     * order the handler calls them is the order the dispatcher sees.
     */
    @Override
    public void onMeetingConnecting() {
        mMsgDispatcher.onMeetingConnecting(mCid);
    }

    @Override
    public void onMeetingConnected() {
        mMsgDispatcher.onMeetingConnected(mCid);
    }

    /**
     * The password string is passed through untouched in the slot after mCid, next to the enable
     * flag and the source code for the audio or video change.
     */
    @Override
    public void onSelfSetAudio(String password,boolean enable, int setAudioSource) {
        mMsgDispatcher.onSelfSetAudio(mCid, password,enable, setAudioSource);
    }

    @Override
    public void onSelfSetVideo(String password,boolean enable, int setVideoSource) {
        mMsgDispatcher.onSelfSetVideo(mCid, password,enable, setVideoSource);
    }

    @Override
    public void onVideoUnBlocked(int cid, int uid, String meetingId) {
        mMsgDispatcher.onVideoUnBlocked(cid, uid, meetingId);
    }

    @Override
    public void onVideoBlocked(int cid, int uid, String meetingId) {
        mMsgDispatcher.onVideoBlocked(cid, uid, meetingId);
    }

    /**
     * Barrage, roll-call status and webinar-start notices forward the handler's cid, not mCid.
     */
    @Override
    public void onBarrageUpdated(int cid) {
        mMsgDispatcher.onBarrageUpdated(cid);
    }

    @Override
    public void onRollcallStatusChanged(int cid, boolean isRollCallStatus) {
        mMsgDispatcher.onRollcallStatusChanged(cid, isRollCallStatus);
    }

    /**
     * The three finish callbacks share why and reason and differ only in the last value: a finish
     * entity, a prompt-sound path, or the id of the next host.
     */
    @Override
    public void onMeetingFinished(int why, String reason, MeetingFinishEntity info) {
        mMsgDispatcher.onMeetingFinished(mCid, why, reason, info);
    }

    /**
     * 回调确认结束会议
     *
     * @param why
     * @param reason         原因
     * @param receiveWaveUri 提示音path
     */
    @Override
    public void onMeetingFinishedByConflict(int why, String reason, String receiveWaveUri) {
        mMsgDispatcher.onMeetingFinishedByConflict(mCid, why, reason, receiveWaveUri);
    }

    @Override
    public void onMeetingFinishedByBeforeHost(int why, String reason, int nextHostId) {
        mMsgDispatcher.onMeetingFinishedByBeforeHost(mCid, why, reason, nextHostId);
    }

    /**
     * Self mute, unmute and hand-up callbacks pass both mCid and the handler's cid, so the
     * dispatcher receives two ids that are not required to be equal.
     */
    @Override
    public void onSelfMute(int cid, String meetingId) {
        mMsgDispatcher.onSelfMute(mCid, cid, meetingId);
    }

    /**
     * 自己被手动解除静音的通知
     *
     * @param cid
     * @param meetingId
     */
    @Override
    public void onSelfUnMute(int cid, String meetingId) {
        mMsgDispatcher.onSelfUnMute(mCid, cid, meetingId);
    }

    /**
     * Same as onSelfUnMute but carries an extra receiveText string, forwarded last.
     */
    @Override
    public void onSelfUnMute2(int cid, String meetingId, String receiveText) {
        mMsgDispatcher.onSelfUnMute2(mCid, cid, meetingId, receiveText);
    }

    /**
     * 自己停止共享的通知
     *
     */
    @Override
    public void onShareSendStop() {
        mMsgDispatcher.onShareSendStop(mCid);
    }

    @Override
    public void onShareSendStart() {
        mMsgDispatcher.onShareSendStart(mCid);
    }

    @Override
    public void onShareRecvStop() {
        mMsgDispatcher.onShareRecvStop(mCid);
    }

    @Override
    public void onShareRecvStart() {
        mMsgDispatcher.onShareRecvStart(mCid);
    }

    @Override
    public void onShareGrabbed() {
        mMsgDispatcher.onShareGrabbed(mCid);
    }

    @Override
    public void onSelfCancelHandUp(int cid, String meetingId) {
        mMsgDispatcher.onSelfCancelHandUp(mCid, cid, meetingId);
    }

    @Override
    public void onSelfHandUp(int cid, String meetingId) {
        mMsgDispatcher.onSelfHandUp(mCid, cid, meetingId);
    }

    @Override
    public void onSelfVideoOn(int cid, String meetingId) {
        mMsgDispatcher.onSelfVideoOn(mCid, cid, meetingId);
    }

    @Override
    public void onSelfVideoOff(int cid, String meetingId) {
        mMsgDispatcher.onSelfVideoOff(mCid, cid, meetingId);
    }

    @Override
    public void onSelfInfoChange(MeetingMemberInfo old, MeetingMemberInfo cur) {
        mMsgDispatcher.onSelfInfoChange(mCid, old, cur);
    }

    /**
     * The co-host flag travels beside the two roles rather than inside them, so the dispatcher
     * gets it even when the roles themselves are unchanged.
     */
    @Override
    public void onSelfRoleChange(MeetingMemberRole oldRole, MeetingMemberRole curRole, boolean isCohost) {
        mMsgDispatcher.onSelfRoleChange(mCid, oldRole, curRole,isCohost);
    }

    /**
     * Second variant of the self audio setting: meetingId takes the place of the password slot and
     * receiveText is appended.
     */
    @Override
    public void onSelfSetAudio2(String meetingId, boolean enable, int setAudioSource, String receiveText) {
        mMsgDispatcher.onSelfSetAudio2(mCid, meetingId, enable, setAudioSource, receiveText);
    }

    @Override
    public void onSelfLocalRecordPermChange(boolean canLocalRecord) {
        mMsgDispatcher.onSelfLocalRecordPermChange(mCid, canLocalRecord);
    }

    @Override
    public void onWebinarStarted(int cid) {
        mMsgDispatcher.onWebinarStarted(cid);
    }

    /**
     * The dispatcher method is spelled onMediaSettingChanged while this callback is
     * onMediaSettingChange; renaming one does not rename the other.
     */
    @Override
    public void onMediaSettingChange(MeetingMediaSetting oldMediaSetting, MeetingMediaSetting curMediaSetting) {
        mMsgDispatcher.onMediaSettingChanged(mCid, oldMediaSetting, curMediaSetting);
    }

    @Override
    public void onRecordSettingChanged() {
        mMsgDispatcher.onRecordSettingChanged(mCid);
    }

    /**
     * The record type and numeric error code are forwarded as is; no mapping of codes happens in
     * this class.
     */
    @Override
    public void onRecordError(MeetingRecordStatus recordType, int code) {
        mMsgDispatcher.onRecordError(mCid, recordType, code);
    }

    @Override
    public void onChimeSettingChanged() {
        mMsgDispatcher.onChimeSettingChanged(mCid);
    }

    @Override
    public void onChatSettingChanged(MeetingChatSetting oldChatSetting, MeetingChatSetting curChatSetting) {
        mMsgDispatcher.onChatSettingChanged(mCid, oldChatSetting, curChatSetting);
    }

    @Override
    public void onSelfHandupPass() {
        mMsgDispatcher.onSelfHandupPass(mCid);
    }

    @Override
    public void onSelfHandupRefuse() {
        mMsgDispatcher.onSelfHandupRefuse(mCid);
    }

    @Override
    public void onLockChanged(boolean isLock, boolean oldRes) {
        mMsgDispatcher.onLockChanged(mCid, isLock, oldRes);
    }

    /**
     * Vote callbacks drop the cid parameter and tag the event with mCid; voteId is forwarded
     * unchanged.
     */
    @Override
    public void onVoteAdd(int cid, String voteId) {
        mMsgDispatcher.onVoteAdd(mCid, voteId);
    }

    @Override
    public void onVoteModify(int cid, String voteId) {
        mMsgDispatcher.onVoteModify(mCid, voteId);
    }

    @Override
    public void onVoteDelete(int cid, String voteId) {
        mMsgDispatcher.onVoteDelete(mCid, voteId);
    }

    @Override
    public void onVoteSharingNotify(int cid, String voteId, boolean sharing) {
        mMsgDispatcher.onVoteSharingNotify(mCid, voteId, sharing);
    }

    @Override
    public void onVoteListUpdate(int cid) {
        mMsgDispatcher.onVoteListUpdate(mCid);
    }

    @Override
    public void onVoteStatisticsUpdate(int cid, String voteId) {
        mMsgDispatcher.onVoteStatisticsUpdate(mCid, voteId);
    }

    @Override
    public void onVoteStatusUpdate(int cid, String voteId, VoteStatus status) {
        mMsgDispatcher.onVoteStatusUpdate(mCid, voteId, status);
    }

    /**
     * Cloud record state uses mCid, whereas onRecordNotifyChanged below forwards the handler's
     * cid.
     */
    @Override
    public void onCloudRecordStateChanged(int cid, RecordInfoEntity info) {
        mMsgDispatcher.onCloudRecordStateChanged(mCid, info);
    }

    /**
     * The start flag and BizCodeModel travel with the aggregated record entity so the dispatcher
     * receives both outcome and result code in one call.
     */
    @Override
    public void onPolymericRecordStateChanged(PolymericRecordEntity info, boolean isStart, BizCodeModel bizCodeModel) {
        mMsgDispatcher.onPolymericRecordStateChanged(mCid, info, isStart, bizCodeModel);
    }

    @Override
    public void onRecordNotifyChanged(int cid, RecordTipNotifyState info) {
        mMsgDispatcher.onRecordNotifyChanged(cid, info);
    }

    /**
     * failOnStart distinguishes a stream that failed while starting; it is forwarded alongside the
     * old and new status.
     */
    @Override
    public void onRtmpStatusChange(MeetingRtmpStatus oldStatus, MeetingRtmpStatus newStatus, boolean failOnStart) {
        mMsgDispatcher.onRtmpStatusChange(mCid, oldStatus, newStatus, failOnStart);
    }

    @Override
    public void onRtmpError(MeetingRtmpStatus meetingRtmpStatus, int error) {
        mMsgDispatcher.onRtmpError(mCid, meetingRtmpStatus, error);
    }

    @Override
    public void onMeetingViewChanged(@NonNull MeetingLayoutViewEntity meetingLayoutViewEntity) {
        mMsgDispatcher.onMeetingViewChanged(mCid, meetingLayoutViewEntity);
    }

    @Override
    public void onPersonalLayoutChanged(@NonNull MeetingLayoutPersonalEntity meetingLayoutRollCallEntity) {
        mMsgDispatcher.onPersonalLayoutChanged(mCid, meetingLayoutRollCallEntity);
    }

    @Override
    public void onAutoPollUsersChanged(@NonNull MeetingLayoutServerPollEntity meetingLayoutServerPollEntity) {
        mMsgDispatcher.onAutoPollUsersChanged(mCid, meetingLayoutServerPollEntity);
    }

    /**
     * The roll-call flag and its layout entity arrive together; the entity is not annotated
     * non-null like the other layout payloads.
     */
    @Override
    public void onRollcallLayoutChanged(boolean isRollCall, MeetingLayoutRollCallEntity rollcallInfoDatum) {
        mMsgDispatcher.onRollcallLayoutChanged(mCid, isRollCall, rollcallInfoDatum);
    }

    /**
     * Only uid is forwarded with mCid; the handler's cid is not passed on.
     */
    @Override
    public void onRollcallUserChanged(int cid, int uid) {
        mMsgDispatcher.onRollcallUserChanged(mCid, uid);
    }

    @Override
    public void onWhiteboardGrabbed(int cid, int uid, String meetingId) {
        mMsgDispatcher.onWhiteboardGrabbed(cid, uid, meetingId);
    }

    @Override
    public void onSelfFocusChange(boolean isFocus) {
        mMsgDispatcher.onSelfFocusChange(mCid, isFocus);
    }

    /**
     * Lobby list callbacks mirror the broadcast ones: added, updated with old then latest,
     * deleted, fully changed and order changed, each tagged with mCid.
     */
    @Override
    public void onSelfLobbyChange(boolean inLobby) {
        mMsgDispatcher.onSelfLobbyChange(mCid, inLobby);
    }

    @Override
    public void onLobbyUserAdded(List<MeetingMemberInfo> joinUser) {
        mMsgDispatcher.onLobbyUserAdded(mCid, joinUser);
    }

    @Override
    public void onLobbyUserUpdated(List<MeetingMemberInfo> old, List<MeetingMemberInfo> latest) {
        mMsgDispatcher.onLobbyUserUpdated(mCid, old, latest);
    }

    @Override
    public void onLobbyUserDeleted(List<MeetingDeletedMember> deletedUser) {
        mMsgDispatcher.onLobbyUserDeleted(mCid, deletedUser);
    }

    @Override
    public void onLobbyUserFullyChanged() {
        mMsgDispatcher.onLobbyUserFullyChanged(mCid);
    }

    @Override
    public void onLobbyUserOrderChanged() {
        mMsgDispatcher.onLobbyUserOrderChanged(mCid);
    }

    /**
     * Interactive-user list callbacks follow the same five shapes as the broadcast and lobby
     * groups.
     */
    @Override
    public void onInteractiveUserAdded(List<MeetingMemberInfo> joinUser) {
        mMsgDispatcher.onInteractiveUserAdded(mCid, joinUser);
    }

    @Override
    public void onInteractiveUserUpdated(List<MeetingMemberInfo> old, List<MeetingMemberInfo> latest) {
        mMsgDispatcher.onInteractiveUserUpdated(mCid, old, latest);
    }

    @Override
    public void onInteractiveUserDeleted(List<MeetingDeletedMember> deletedUser) {
        mMsgDispatcher.onInteractiveUserDeleted(mCid, deletedUser);
    }

    @Override
    public void onInteractiveUserFullyChanged() {
        mMsgDispatcher.onInteractiveUserFullyChanged(mCid);
    }

    @Override
    public void onInteractiveUserOrderChanged() {
        mMsgDispatcher.onInteractiveUserOrderChanged(mCid);
    }

    @Override
    public void onAllowRenameSelfChanged(boolean allow, boolean fromConfig) {
        mMsgDispatcher.onAllowRenameSelfChanged(mCid, allow, fromConfig);
    }

    /**
     * setupStream is forwarded with the YouTube and third-party live status pairs; old status
     * comes first, then new.
     */
    @Override
    public void onYoutubeLiveStreamStateChanged(YoutubeLiveStatus oldStatus, YoutubeLiveStatus newStatus, boolean setupStream) {
        mMsgDispatcher.onYoutubeLiveStreamStateChanged(mCid, oldStatus, newStatus, setupStream);
    }

    @Override
    public void onThirdPartyLiveStreamStateChanged(ThirdPartyLiveStatus oldStatus, ThirdPartyLiveStatus newStatus, boolean setupStream){
        mMsgDispatcher.onThirdPartyLiveStreamStateChanged(mCid, oldStatus, newStatus, setupStream);
    }

    @Override
    public void onLobbySettingChanged(MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting) {
        mMsgDispatcher.onLobbySettingChanged(mCid, oldSetting, newSetting);
    }

    @Override
    public void onQaSettingChanged(MeetingQASetting oldSetting, MeetingQASetting newSetting) {
        mMsgDispatcher.onQaSettingChanged(mCid, oldSetting, newSetting);
    }

    @Override
    public void onUpdateShowAvatar() {
        mMsgDispatcher.onUpdateShowAvatar(mCid);
    }

    /**
     * Subtitle callbacks replace the handler's cid with mCid; onSubtitleAvailable below passes no
     * id at all, only the flag.
     */
    @Override
    public void onNewSubtitles(int cid, List<SubtitleEntity> messages) {
        mMsgDispatcher.onNewSubtitles(mCid, messages);
    }

    @Override
    public void onRealtimeSubtitleRefresh(int cid, List<SubtitleEntity> messages) {
        mMsgDispatcher.onRealtimeSubtitleRefresh(mCid, messages);
    }

    @Override
    public void onSubtitleHistoryLoad(int cid) {
        mMsgDispatcher.onSubtitleHistoryLoad(mCid);
    }

    @Override
    public void onSubtitleAvailable(boolean available) {
        mMsgDispatcher.onSubtitleAvailable(available);
    }

    /**
     * Voice-AI, audience, watermark and participant-count changes forward the handler's cid, not
     * mCid.
     */
    @Override
    public void onEnableVoiceAiChanged(int cid, boolean enable) {
        mMsgDispatcher.onEnableVoiceAiChanged(cid, enable);
    }

    @Override
    public void onAudienceSettingChanged(int cid, AudienceSettingEntity oldEntity, AudienceSettingEntity entity) {
        mMsgDispatcher.onAudienceSettingChanged(cid, oldEntity, entity);
    }

    @Override
    public void onWatermarkSettingChanged(int cid, WatermarkSetting oldEntity, WatermarkSetting entity) {
        mMsgDispatcher.onWatermarkSettingChanged(cid, oldEntity, entity);
    }

    @Override
    public void onParticipantCountChanged(int cid, ParticipantCountEntity count) {
        mMsgDispatcher.onParticipantCountChanged(cid, count);
    }

    /**
     * Count changes pass mCid first, then the handler's cid, then the count.
     */
    @Override
    public void onInteractiveUserCountChange(int cid, int count) {
        mMsgDispatcher.onInteractiveUserCountChange(mCid, cid, count);
    }

    @Override
    public void onLobbyUserCountChange(int cid, int count) {
        mMsgDispatcher.onLobbyUserCountChange(mCid, cid, count);
    }

    /**
     * Interpretation and translation callbacks forward no call id; the dispatcher receives only
     * the reason, state or language data.
     */
    @Override
    public void onChannelCancelled(int reason, List<TranslationLanguageEntity> langs) {
        mMsgDispatcher.onChannelCancelled(reason, langs);
    }

    @Override
    public void onNotifyInterpretersInfoChange(int cid) {
        mMsgDispatcher.onNotifyInterpretersInfoChange(cid);
    }

    @Override
    public void onNotifyInterpretationFinish(int cid) {
        mMsgDispatcher.onNotifyInterpretationFinish(cid);
    }

    @Override
    public void onNotifyInterpretationStart(int cid) {
        mMsgDispatcher.onNotifyInterpretationStart(cid);
    }

    /**
     * The designated-share state and its two flags reach the dispatcher with no call id.
     */
    @Override
    public void onShareDesignatedOnChanged(int state, boolean onlyHostOnShare, boolean withCaller) {
        mMsgDispatcher.onShareDesignatedOnChanged(state, onlyHostOnShare, withCaller);
    }

    @Override
    public void onNotifyTranslationLanguagesChanged(int type, List<TranslationLanguageEntity> langs) {
        mMsgDispatcher.onNotifyTranslationLanguagesChanged(type, langs);
    }

    @Override
    public void onPrepareRollcallStatusChanged(int cid, boolean isPrepareRollcall) {
        mMsgDispatcher.onPrepareRollcallStatusChanged(cid, isPrepareRollcall);
    }

    /**
     * Sharer and spotlight changes forward two Integer lists, old then latest, with mCid.
     */
    @Override
    public void onSharerChanged(List<Integer> old, List<Integer> latest) {
        mMsgDispatcher.onSharerChanged(mCid, old, latest);
    }

    @Override
    public void onVideoSpotlightChanged(List<Integer> old, List<Integer> latest) {
        mMsgDispatcher.onVideoSpotlightChanged(mCid, old, latest);
    }

    /**
     * A failed language switch reports failState and the target language without any call id.
     */
    @Override
    public void onSetActiveLanguageFailed(int failState, TranslationLanguage targetLanguage) {
        mMsgDispatcher.onSetActiveLanguageFailed(failState, targetLanguage);
    }

    @Override
    public void onInterpreterCancelled(int reason, boolean localIsLegal) {
        mMsgDispatcher.onInterpreterCancelled(reason, localIsLegal);
    }

    @Override
    public void onSelfInterpretationUpdate(int old, InterpreterInfoEntity oldInfo, boolean localIsLegal) {
        mMsgDispatcher.onSelfInterpretationUpdate(old, oldInfo, localIsLegal);
    }

    /**
     * Media-server channel status passes the reason and status entity directly, again with no call
     * id.
     */
    @Override
    public void onMediaServerChannelStatusChanged(int reason, MediaServerChannelStatusEntity status) {
        mMsgDispatcher.onMediaServerChannelStatusChanged(reason, status);
    }

}
