/*
 * Declares the callbacks raised for meeting events. They cover connecting and finishing, the local
 * member's own audio, video, hand-raise and focus state, and screen share and whiteboard. They
 * also cover setting changes passed as old/new pairs, three member groups (broadcast, interactive,
 * lobby), recording and live-stream status, subtitles, roll call, voting and interpretation. Most
 * callbacks carry no meeting number, and IMeetingListener in this package declares same-named
 * counterparts for most of them that take one first, though some other parameters differ in
 * meaning. The interface holds no state and fixes no call order, and with no default bodies every
 * implementer must define every method.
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

import java.util.List;

public interface IMeetingHandlerListener {
    void onMeetingConnecting();

    void onMeetingConnected();

    /**
     * Three finish callbacks exist so the cause is told by which one fires: this one passes a
     * finish entity, the conflict variant passes a second name string, and the before-host variant
     * passes a channel number.
     */
    void onMeetingFinished(int meetingId, String meetingName, MeetingFinishEntity meetingFinishEntity);

    void onMeetingFinishedByConflict(int meetingId, String displayName, String meetingName);

    void onMeetingFinishedByBeforeHost(int meetingId, String displayName, int channelId);

    void onSelfVideoOff(int meetingId, String displayName);

    void onSelfVideoOn(int meetingId, String displayName);

    void onSelfUnMute(int meetingId, String displayName);

    /**
     * Unlike onSelfUnMute, the first int here is named ret rather than a meeting id, and a meeting
     * name comes before the display name, so one cannot be forwarded to the other by position.
     */
    void onSelfUnMute2(int ret, String meetingName, String displayName);

    void onSelfMute(int meetingId, String displayName);

    void onSelfLocalRecordPermChange(boolean hasRight);

    void onSelfHandUp(int meetingId, String displayName);

    void onSelfCancelHandUp(int meetingId, String displayName);

    void onSelfHandupPass();

    void onSelfHandupRefuse();

    void onSelfFocusChange(boolean mainSpeaker);

    void onSelfSetAudio(String displayName, boolean enable, int targetUserId);

    void onSelfSetVideo(String displayName, boolean enable, int targetUserId);

    /**
     * The blocked/unblocked and audio off/on callbacks share one shape: meeting id, an int stream
     * type and a session string.
     */
    void onVideoBlocked(int meetingId, int streamType, String sessionId);

    void onAudioRecvOff(int meetingId, int streamType, String sessionId);

    void onVideoUnBlocked(int meetingId, int streamType, String sessionId);

    void onAudioRecvOn(int meetingId, int streamType, String sessionId);

    void onEnableVoiceAiChanged(int meetingId, boolean status);

    void onSelfSetAudio2(String displayName, boolean enable, int targetUserId, String sessionId);

    /**
     * The four share start/stop callbacks take no arguments, so any detail about who is sharing
     * has to come from other state, such as the lists given to onSharerChanged.
     */
    void onShareSendStart();

    void onShareSendStop();

    void onShareRecvStart();

    void onShareRecvStop();

    void onWhiteboardSendStart(int meetingId, int type, String sessionId);

    void onWhiteboardSendStop(int meetingId, int type, String sessionId);

    void onWhiteboardGrabbed(int meetingId, int type, String sessionId);

    void onShareGrabbed();

    void onShareDesignatedOnChanged(int designateUserId, boolean designateAvailable, boolean isDesignateOn);

    /**
     * Old/new pairs in this interface put the old value first.
     */
    void onSharerChanged(List<Integer> oldSharers, List<Integer> newSharers);

    /**
     * Named onMediaSettingChange, without the trailing d that IMeetingListener uses for its
     * counterpart, so a search on one name will not find the other.
     */
    void onMediaSettingChange(MeetingMediaSetting oldData, MeetingMediaSetting newData);

    void onAllowRenameSelfChanged(boolean canAllowSelfRename, boolean canRenameOthers);

    void onVideoSpotlightChanged(List<Integer> oldSpotlights, List<Integer> newSpotlights);

    void onAudienceSettingChanged(int optNid, AudienceSettingEntity oldData, AudienceSettingEntity newData);

    void onQaSettingChanged(MeetingQASetting oldData, MeetingQASetting newData);

    void onMeetingInfoChanged(MeetingInfoDatum oldMeetingInfoDatum, MeetingInfoDatum newMeetingInfoDatum);

    void onMeetingViewChanged(@NonNull MeetingLayoutViewEntity viewEntity);
    void onPersonalLayoutChanged(@NonNull MeetingLayoutPersonalEntity layoutEntity);
    void onAutoPollUsersChanged(@NonNull MeetingLayoutServerPollEntity pollEntity);
    void onRollcallLayoutChanged(boolean inRollcall, MeetingLayoutRollCallEntity layoutRollCallEntity);
    void onChatSettingChanged(MeetingChatSetting oldData, MeetingChatSetting newData);

    void onWatermarkSettingChanged(int optNid, WatermarkSetting oldData, WatermarkSetting newData);

    void onLobbySettingChanged(MeetingLobbySetting oldData, MeetingLobbySetting newData);

    /**
     * Each member group (broadcast, interactive, lobby) gets the same five callbacks: fully
     * changed and order changed carry no data, added passes new member info, deleted passes
     * MeetingDeletedMember records rather than full member info, and updated passes old and new
     * lists.
     */
    void onBroadcastUserFullyChanged();

    void onBroadcastUserAdded(List<MeetingMemberInfo> list);

    void onBroadcastUserDeleted(List<MeetingDeletedMember> list);

    /**
     * The old and new lists are separate parameters, and nothing in the signature ties an old
     * entry to a new one by position.
     */
    void onBroadcastUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onBroadcastUserOrderChanged();

    void onInteractiveUserFullyChanged();

    void onInteractiveUserAdded(List<MeetingMemberInfo> list);

    void onInteractiveUserDeleted(List<MeetingDeletedMember> list);

    void onInteractiveUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onInteractiveUserOrderChanged();

    void onLobbyUserFullyChanged();

    void onLobbyUserAdded(List<MeetingMemberInfo> list);

    void onLobbyUserDeleted(List<MeetingDeletedMember> list);

    void onLobbyUserUpdated(List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList);

    void onLobbyUserOrderChanged();

    void onSelfInfoChange(MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo);

    /**
     * The third flag, hasHostRole, sits in the slot that IMeetingListener names
     * hasChangedToSpecial.
     */
    void onSelfRoleChange(MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean hasHostRole);

    void onSelfLobbyChange(boolean isInLobby);

    void onHandUpChanged(List<MeetingSimpleMemberInfo> oldList, List<MeetingSimpleMemberInfo> newList);

    void onInteractiveUserCountChange(int oldCount, int newCount);

    void onLobbyUserCountChange(int oldCount, int newCount);

    /**
     * The leading int is totalInviteVoipCount, where IMeetingListener's version puts a meeting
     * number.
     */
    void onParticipantCountChanged(int totalInviteVoipCount, ParticipantCountEntity participantCountEntity);

    void onBarrageUpdated(int ID);

    /**
     * Gives the lock flag and a beep flag, not a before/after pair as in IMeetingListener, so the
     * two booleans cannot be passed across by position.
     */
    void onLockChanged(boolean lock, boolean canPlayEnteringBeep);

    void onChimeSettingChanged();

    void onRtmpStatusChange(MeetingRtmpStatus oldStatus, MeetingRtmpStatus newStatus, boolean isLive);

    void onRtmpError(MeetingRtmpStatus status, int retCode);

    /**
     * Passes an int state with the record info; IMeetingListener's version drops the state and
     * takes only the info.
     */
    void onCloudRecordStateChanged(int state, RecordInfoEntity info);

    void onPolymericRecordStateChanged(PolymericRecordEntity polymericRecordEntity, boolean isPlaying, BizCodeModel bizCode);

    void onRecordNotifyChanged(int useRecordNotifyChanged, RecordTipNotifyState useRecordState);

    void onRecordError(MeetingRecordStatus status, int retCode);

    void onRecordSettingChanged();

    //语音识别和字幕
    void onSubtitleAvailable(boolean status);

    /**
     * Takes a result code named ret; subtitle lists arrive through the two callbacks below, each
     * keyed by subId.
     */
    void onSubtitleHistoryLoad(int ret);

    void onNewSubtitles(int subId, List<SubtitleEntity> subtitles);

    /**
     * Shares the signature of onNewSubtitles, so an implementation tells realtime refreshes from
     * new lines only by which method fired.
     */
    void onRealtimeSubtitleRefresh(int subId, List<SubtitleEntity> subtitles);
    //点名相关
    void onRollcallStatusChanged(int meetingId, boolean inRollcall);

    void onPrepareRollcallStatusChanged(int meetingId, boolean inPrepareRollcall);

    void onRollcallUserChanged(int meetingId, int rollcallUserId);
    //第三方直播
    void onThirdPartyLiveStreamStateChanged(ThirdPartyLiveStatus status, ThirdPartyLiveStatus newStatus, boolean isLive);

    void onYoutubeLiveStreamStateChanged(YoutubeLiveStatus status, YoutubeLiveStatus newStatus, boolean isLive);

    void onMediaServerChannelStatusChanged(int channelID, MediaServerChannelStatusEntity status);

    //投票相关
    void onVoteListUpdate(int sessionID);

    /**
     * Vote callbacks key on an int session and a string vote id; onVoteListUpdate carries the
     * session alone, so it names no particular vote.
     */
    void onVoteAdd(int sessionID, String voteID);

    void onVoteDelete(int sessionID, String voteID);

    void onVoteModify(int sessionID, String voteID);

    void onVoteStatusUpdate(int sessionID, String voteID, VoteStatus newStatus);

    void onVoteSharingNotify(int sessionID, String voteID, boolean sharing);

    void onVoteStatisticsUpdate(int sessionID, String voteID);

    void onUpdateShowAvatar();

    void onWebinarStarted(int channelId);

    //同传相关
    void onNotifyInterpretersInfoChange(int status);

    void onNotifyInterpretationStart(int status);

    void onNotifyInterpretationFinish(int status);

    void onNotifyTranslationLanguagesChanged(int status, List<TranslationLanguageEntity> languages);

    void onChannelCancelled(int channelId, List<TranslationLanguageEntity> languages);

    /**
     * The flag needAlert sits where IMeetingListener's counterpart passes isAutoCancelled.
     */
    void onInterpreterCancelled(int status, boolean needAlert);

    void onSelfInterpretationUpdate(int status, InterpreterInfoEntity translationInfo, boolean canTalkWithEveryone);

    void onSetActiveLanguageFailed(int status, TranslationLanguage activeLanguage);
}
