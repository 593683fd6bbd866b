/*
 * Declares meeting-event callbacks in a form where nearly every method takes the meeting number
 * first, followed by the event data, with setting, member-list, count and status changes passed as
 * before/after pairs. It extends IShareListener, so an implementer also owes that interface's
 * methods. It adds invite and invite-cancel callbacks that IMeetingHandlerListener does not
 * declare. The vote, webinar and interpretation callbacks key on a session or channel number
 * instead, and onSubtitleAvailable takes no number at all. Several same-named methods differ from
 * their IMeetingHandlerListener counterparts in the meaning of their other parameters, so they
 * cannot be matched by position alone.
 */
package com.lanvilio.ylservice.call.impl.meeting;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.base.IShareListener;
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
 * The no-argument share start/stop callbacks of IMeetingHandlerListener are not redeclared in this
 * interface itself.
 */
public interface IMeetingListener extends IShareListener {
    /**
     * 会议请求相关
     */
    void onMeetingConnecting(int meetingNid);
    void onMeetingConnected(int meetingNid);
    /**
     * Adds an int reason and a byDisplayName string, and drops the meeting name that
     * IMeetingHandlerListener's version takes.
     */
    void onMeetingFinished(int meetingNid, int reason,  String byDisplayName, MeetingFinishEntity meetingFinishInfo);
    /**
     * Four parameters against three in IMeetingHandlerListener: a reason is added, and the two
     * strings are byDisplayName and conflictDisplayName.
     */
    void onMeetingFinishedByConflict(int meetingNid, int reason, String byDisplayName, String conflictDisplayName);

    void onMeetingFinishedByBeforeHost(int meetingNid, int reasonType, String byDisplayName, int conflictChannelId);
    /**
     * Invite and invite-cancel arrive as model objects and have no counterpart in
     * IMeetingHandlerListener.
     */
    void onMeetingInvite(MeetingInviteModel meetingInviteEntity);
    void onCancelMeetingInvite(CancelMeetingInviteModel cancelInviteModel);

    /**
     * The self media and hand-raise callbacks put the local member's meeting member number between
     * the meeting number and the display name.
     */
    void onSelfVideoOff(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    void onSelfVideoOn(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    void onSelfUnMute(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    /**
     * Ends with a session string, whereas IMeetingHandlerListener's onSelfUnMute2 starts with ret
     * and carries a meeting name.
     */
    void onSelfUnMute2(int meetingNid, int selfMeetingMemberNid, String selfDisplayName, String sessionID);

    void onSelfMute(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    void onSelfLocalRecordPermChange(int meetingNid, boolean localRecordPerm);

    void onSelfHandUp(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    void onSelfCancelHandUp(int meetingNid, int selfMeetingMemberNid, String selfDisplayName);

    void onSelfHandupPass(int meetingNid);

    void onSelfHandupRefuse(int meetingNid);

    /**
     * The flag isFocus sits where IMeetingHandlerListener passes mainSpeaker.
     */
    void onSelfFocusChange(int meetingNid, boolean isFocus);

    void onSelfSetAudio(int meetingNid, String selfDisplayName, boolean enable, int targetUserID);

    void onSelfSetAudio2(int meetingNid, String selfDisplayName, boolean enable, int targetUserID, String sessionId);

    void onSelfSetVideo(int meetingNid, String selfDisplayName, boolean enable, int targetUserID);

    /**
     * The middle int is named meetingMemberSessionID here but streamType in
     * IMeetingHandlerListener, for all four block and receive callbacks.
     */
    void onVideoBlocked(int meetingNid, int meetingMemberSessionID, String sharerSessionUri);

    void onAudioRecvOff(int meetingNid, int meetingMemberSessionID, String sessionId);

    void onVideoUnBlocked(int meetingNid, int meetingMemberSessionID, String sharerSessionUri);

    void onAudioRecvOn(int meetingNid, int meetingMemberSessionID, String sessionId);

    void onEnableVoiceAiChanged(int meetingNid, boolean enableVoiceAi);

    void onWhiteboardSendStart(int meetingNid, int type, String sessionId);

    void onWhiteboardSendStop(int meetingNid, int type, String sessionId);

    void onWhiteboardGrabbed(int meetingNid, int type, String sessionId);

    /**
     * Unlike its neighbours, takes no meeting number; the parameter list matches
     * IMeetingHandlerListener's exactly.
     */
    void onShareDesignatedOnChanged(int designateUserId, boolean designateAvailable, boolean isDesignateOn);

    void onSharerChanged(int meetingNid, List<Integer> beforeSharers, List<Integer> afterSharers);

    /**
     * Named onMediaSettingChanged here but onMediaSettingChange in IMeetingHandlerListener.
     */
    void onMediaSettingChanged(int meetingNid, MeetingMediaSetting beforeMediaSetting, MeetingMediaSetting afterMediaSetting);

    /**
     * The flags are canMeetingAdminReName and canMemberReName here versus canAllowSelfRename and
     * canRenameOthers there, so check their meaning before mapping one pair onto the other by
     * position.
     */
    void onAllowRenameSelfChanged(int meetingNid, boolean canMeetingAdminReName, boolean canMemberReName);

    void onVideoSpotlightChanged(int meetingNid, List<Integer> beforeSpotlight, List<Integer> afterSpotlight);

    void onQaSettingChanged(int meetingNid, MeetingQASetting beforeQaSetting, MeetingQASetting afterQaSetting);

    /**
     * The leading int is the meeting number; IMeetingHandlerListener's audience and watermark
     * callbacks put optNid in that slot.
     */
    void onAudienceSettingChanged(int meetingNid, AudienceSettingEntity beforeAudienceSetting, AudienceSettingEntity afterAudienceSetting);

    void onWatermarkSettingChanged(int meetingNid, WatermarkSetting beforeWatermarkSetting, WatermarkSetting afterWatermarkSetting);

    void onChatSettingChanged(int meetingNid, MeetingChatSetting beforeChatSetting, MeetingChatSetting afterChatSetting);

    void onLobbySettingChanged(int meetingNid, MeetingLobbySetting beforeLobbySetting, MeetingLobbySetting afterLobbySetting);

    void onMeetingInfoChanged(int meetingNid, MeetingInfoDatum beforeMeetingInfoDatum, MeetingInfoDatum afterMeetingInfoDatum);

    void onMeetingViewChanged(int meetingID, @NonNull MeetingLayoutViewEntity viewEntity);
    void onPersonalLayoutChanged(int meetingID, @NonNull MeetingLayoutPersonalEntity layoutEntity);
    void onAutoPollUsersChanged(int meetingID, @NonNull MeetingLayoutServerPollEntity pollEntity);
    void onRollcallLayoutChanged(int meetingID, boolean inRollcall, MeetingLayoutRollCallEntity layoutRollCallEntity);

    /**
     * Fully-changed and order-changed callbacks carry only the meeting number, so the new member
     * state has to be read from elsewhere.
     */
    void onBroadcastUserFullyChanged(int meetingNid);

    void onBroadcastUserAdded(int meetingNid, List<MeetingMemberInfo> list);

    void onBroadcastUserDeleted(int meetingNid,List<MeetingDeletedMember> list);

    void onBroadcastUserUpdated(int meetingNid, List<MeetingMemberInfo> before, List<MeetingMemberInfo> after);

    void onBroadcastUserOrderChanged(int meetingNid);

    void onInteractiveUserFullyChanged(int meetingNid);

    void onInteractiveUserAdded(int meetingNid, List<MeetingMemberInfo> list);

    void onInteractiveUserDeleted(int meetingNid, List<MeetingDeletedMember> list);

    void onInteractiveUserUpdated(int meetingNid,List<MeetingMemberInfo> before, List<MeetingMemberInfo> after);

    void onInteractiveUserOrderChanged(int meetingNid);

    void onLobbyUserFullyChanged(int meetingNid);

    void onLobbyUserAdded(int meetingNid, List<MeetingMemberInfo> list);

    void onLobbyUserDeleted(int meetingNid, List<MeetingDeletedMember> list);

    void onLobbyUserUpdated(int meetingNid, List<MeetingMemberInfo> before, List<MeetingMemberInfo> after);

    void onLobbyUserOrderChanged(int meetingNid);

    void onSelfInfoChange(int meetingNid, MeetingMemberInfo oldSelfInfo, MeetingMemberInfo newSelfInfo);

    /**
     * The last flag is hasChangedToSpecial, in the slot where IMeetingHandlerListener passes
     * hasHostRole.
     */
    void onSelfRoleChange(int meetingNid, MeetingMemberRole before, MeetingMemberRole after, boolean hasChangedToSpecial);

    void onSelfLobbyChange(int meetingNid, boolean isSelfInLobby);

    void onHandUpChanged(int meetingNid, List<MeetingSimpleMemberInfo> before, List<MeetingSimpleMemberInfo> after);

    void onInteractiveUserCountChange(int meetingNid, int beforeCount, int afterCount);

    void onLobbyUserCountChange(int meetingNid, int beforeCount, int afterCount);

    /**
     * Takes the meeting number in place of IMeetingHandlerListener's totalInviteVoipCount.
     */
    void onParticipantCountChanged(int meetingNid, ParticipantCountEntity participantCountEntity);

    void onBarrageUpdated(int meetingNid);

    /**
     * A before/after lock pair; IMeetingHandlerListener instead passes the lock flag with
     * canPlayEnteringBeep.
     */
    void onLockChanged(int meetingNid, boolean beforeIsLock, boolean afterIsLock);

    void onChimeSettingChanged(int meetingNid);

    /**
     * The trailing flag is hasIsPlaying here and isLive in IMeetingHandlerListener.
     */
    void onRtmpStatusChange(int meetingNid, MeetingRtmpStatus before, MeetingRtmpStatus after, boolean hasIsPlaying);

    void onRtmpError(int meetingNid, MeetingRtmpStatus status, int retCode);

    /**
     * Has no int state, which IMeetingHandlerListener's version passes before the info.
     */
    void onCloudRecordStateChanged(int meetingNid, RecordInfoEntity recordInfo);

    void onPolymericRecordStateChanged(int meetingCnf, PolymericRecordEntity polymericRecordEntity, boolean isPlaying, BizCodeModel bizCode);

    void onRecordNotifyChanged(int meetingNid, RecordTipNotifyState state);

    void onRecordError(int meetingNid, MeetingRecordStatus status, int retCode);

    void onRecordSettingChanged(int meetingNid);

    //语音识别和字幕
    void onSubtitleAvailable(boolean available);


    /**
     * The int is a meeting number here but a result code named ret in IMeetingHandlerListener; the
     * two subtitle-list callbacks below likewise take the meeting number where that interface
     * takes subId.
     */
    void onSubtitleHistoryLoad(int meetingNid);

    void onNewSubtitles(int meetingNid, List<SubtitleEntity> subtitles);

    void onRealtimeSubtitleRefresh(int meetingNid, List<SubtitleEntity> subtitles);

    //点名相关
    void onRollcallStatusChanged(int meetingNid, boolean isPlaying);

    /**
     * Both roll-call flags are named isPlaying here, where IMeetingHandlerListener uses inRollcall
     * and inPrepareRollcall.
     */
    void onPrepareRollcallStatusChanged(int meetingNid, boolean isPlaying);

    void onRollcallUserChanged(int meetingNid, int rollCalledMeetingMemberNid);

    //第三方直播
    void onThirdPartyLiveStreamStateChanged(int meetingNID, ThirdPartyLiveStatus status, ThirdPartyLiveStatus newStatus, boolean isLive);

    /**
     * The meeting number is spelled meetingNID; old status, new status and isLive follow as in
     * IMeetingHandlerListener.
     */
    void onYoutubeLiveStreamStateChanged(int meetingNID, YoutubeLiveStatus status, YoutubeLiveStatus newStatus, boolean isLive);


    void onMediaServerChannelStatusChanged(int meetingNid, MediaServerChannelStatusEntity statusInfo);

    //投票相关
    void onVoteListUpdate(int sessionID);

    /**
     * Vote callbacks key on sessionID with no meeting number, and their parameter types match
     * IMeetingHandlerListener's.
     */
    void onVoteAdd(int sessionID, String voteID);

    void onVoteDelete(int sessionID, String voteID);

    void onVoteModify(int sessionID, String voteID);

    void onVoteStatusUpdate(int sessionID, String voteID, VoteStatus newStatus);

    void onVoteSharingNotify(int sessionID, String voteID, boolean isSharing);

    /**
     * The string is named statisticsJson here but voteID in IMeetingHandlerListener, so the two
     * cannot be assumed to carry the same value.
     */
    void onVoteStatisticsUpdate(int sessionID, String statisticsJson);

    void onUpdateShowAvatar(int meetingId);

    /**
     * Webinar and interpretation callbacks key on a channel number rather than a meeting number.
     */
    void onWebinarStarted(int channelId);

    //同传相关
    void onNotifyInterpretersInfoChange(int channelId);

    /**
     * Every interpretation callback here names its leading int channelId, where
     * IMeetingHandlerListener names it status in all but onChannelCancelled.
     */
    void onNotifyInterpretationStart(int channelId);

    void onNotifyInterpretationFinish(int channelId);

    void onNotifyTranslationLanguagesChanged(int channelId, List<TranslationLanguageEntity> translationLanguageEntities);

    void onChannelCancelled(int channelId, List<TranslationLanguageEntity> languages);

    /**
     * The flag isAutoCancelled sits where IMeetingHandlerListener passes needAlert.
     */
    void onInterpreterCancelled(int channelId, boolean isAutoCancelled);

    void onSelfInterpretationUpdate(int channelId, InterpreterInfoEntity translationInfo, boolean canTalkWithEveryone);

    void onSetActiveLanguageFailed(int channelId, TranslationLanguage activeLanguage);
}
