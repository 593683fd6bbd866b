package com.lanvilio.ylservice.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.vc.sdk.JoinAutoMuteMode;
import com.lanvilio.aqua.call.types.CallInfo;
import com.lanvilio.aqua.call.types.CallType;
import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.CallStatus;
import com.lanvilio.aqua.callhistory.types.ListTeamsCallRecordInfo;
import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.grandaccount.types.AdditionalInfo;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.TimeUnit;
import com.lanvilio.aqua.meetingchat.types.Dialog;
import com.lanvilio.aqua.meetingchat.types.DialogInfo;
import com.lanvilio.aqua.meetingchat.types.ListMemberSimpleInfo;
import com.lanvilio.aqua.meetingchat.types.ListMessage;
import com.lanvilio.aqua.meetingchat.types.MemberSimpleInfo;
import com.lanvilio.aqua.meetingchat.types.Message;
import com.lanvilio.aqua.meetingchat.types.SenderInfo;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamState;
import com.lanvilio.aqua.meetinghistory.types.ListMeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfoResponse;
import com.lanvilio.aqua.meetingprofile.types.DevicePerformanceLevel;
import com.lanvilio.aqua.meetingsetting.types.MuteMode;
import com.lanvilio.aqua.talkhub.types.ChannelStats;
import com.lanvilio.aqua.talkhub.types.Stats;
import com.lanvilio.aqua.talkhub.types.StreamStats;
import com.lanvilio.aqua.talkhub.types.TalkStats;
import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.aqua.ytms.types.BannerInfo;
import com.lanvilio.aqua.ytms.types.BannerMessageList;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.aqua.ytms.types.TextInfo;
import com.lanvilio.aqua.ytms.types.TextMessageList;
import com.lanvilio.ylservice.account.bean.AdditionalInfoModel;
import com.lanvilio.ylservice.account.bean.OperationFrequentModel;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogInfo;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatSenderInfo;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.JoinAutoMuteModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberSimpleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MuteModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallRecordEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallType;
import com.lanvilio.ylservice.model.CallInfoModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.ytms.bean.PackageInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Static converters between SDK types and local models. Null handling is per method: some return
 * an empty object for null, while those that switch on an enum or dereference directly throw
 * NullPointerException.
 */
public class ModelUtil {
    /**
     * Unlisted levels fall to Invalid. As with the other enum switches here, a null argument
     * throws NullPointerException.
     */
    public static DeviceLevelEntity convert(DevicePerformanceLevel value) {
        switch (value) {
            case Medium:
                return DeviceLevelEntity.Medium;
            case VeryLow:
                return DeviceLevelEntity.VeryLow;
            case Low:
                return DeviceLevelEntity.Low;
            case High:
                return DeviceLevelEntity.High;
            default:
                return DeviceLevelEntity.Invalid;
        }
    }

    /**
     * callInfo must not be null. Direction and type pass through the enum converters, so unknown
     * values fall back to OUTGOING and P2P.
     */
    public static CallInfoModel convert(CallInfo callInfo) {
        CallInfoModel resultCallInfo = new CallInfoModel();
        resultCallInfo.setTalkId(callInfo.getTalkId());
        resultCallInfo.setDirection(convert(callInfo.getDirection()));
        resultCallInfo.setCallType(convert(callInfo.getType()));
        resultCallInfo.setSupportAudio(callInfo.getSupportAudio());
        resultCallInfo.setSupportShare(callInfo.getSupportShare());
        resultCallInfo.setSupportVideo(callInfo.getSupportVideo());
        resultCallInfo.setNumber(callInfo.getNumber());
        resultCallInfo.setServer(callInfo.getServer());
        resultCallInfo.setDisplayName(callInfo.getDisplayName());
        resultCallInfo.setUserAgent(callInfo.getUserAgent());
        resultCallInfo.setStartTimestamp(callInfo.getStartTimestamp());
        return resultCallInfo;
    }

    /**
     * Any call type other than Teams, including P2p, maps to P2P.
     */
    public static PhoneCallType convert(CallType type) {
        switch (type) {
            case Teams:
                return PhoneCallType.TEAMS_MEETING;
            case P2p:
                return PhoneCallType.P2P;
            default:
                return PhoneCallType.P2P;
        }
    }

    /**
     * Only Incoming maps to INCOMING; every other direction is treated as OUTGOING.
     */
    public static PhoneDirection convert(CallDirection direction) {
        switch (direction) {
            case Incoming:
                return PhoneDirection.INCOMING;
            case Outgoing:
                return PhoneDirection.OUTGOING;
            default:
                return PhoneDirection.OUTGOING;
        }
    }

    /**
     * Maps SDK chat status to the local enum, with unlisted values becoming INVALID. The reverse
     * converter below maps the same three states back, so they round-trip.
     */
    public static MeetingChatMessageStatus convert(com.lanvilio.aqua.meetingchat.types.MessageStatus messageStatus) {
        MeetingChatMessageStatus meetingChatMessageStatus;
        switch (messageStatus) {
            case Failure:
                meetingChatMessageStatus = MeetingChatMessageStatus.FAILURE;
                break;
            case Success:
                meetingChatMessageStatus = MeetingChatMessageStatus.SUCCESS;
                break;
            case Processing:
                meetingChatMessageStatus = MeetingChatMessageStatus.PROCESSING;
                break;
            default:
                meetingChatMessageStatus = MeetingChatMessageStatus.INVALID;
                break;
        }
        return meetingChatMessageStatus;
    }

    public static com.lanvilio.aqua.meetingchat.types.MessageStatus convert(MeetingChatMessageStatus meetingChatMessageStatus) {
        com.lanvilio.aqua.meetingchat.types.MessageStatus messageStatus;
        switch (meetingChatMessageStatus) {
            case PROCESSING:
                messageStatus = com.lanvilio.aqua.meetingchat.types.MessageStatus.Processing;
                break;
            case FAILURE:
                messageStatus = com.lanvilio.aqua.meetingchat.types.MessageStatus.Failure;
                break;
            case SUCCESS:
                messageStatus = com.lanvilio.aqua.meetingchat.types.MessageStatus.Success;
                break;
            default:
                messageStatus = com.lanvilio.aqua.meetingchat.types.MessageStatus.Invalid;
                break;
        }
        return messageStatus;
    }

    /**
     * The SDK public flag is stored as the group flag. The sender is converted without a null
     * check, so a null sender throws inside convert(SenderInfo).
     */
    public static MeetingChatMessage convert(Message message) {
        MeetingChatMessage meetingChatMessage = new MeetingChatMessage();
        meetingChatMessage.setUid(message.getUid());
        meetingChatMessage.setMessageStatus(convert(message.getStatus()));
        meetingChatMessage.setContent(message.getContent());
        meetingChatMessage.setIsGroup(message.getIsPublic());
        meetingChatMessage.setSenderInfo(convert(message.getSender()));
        meetingChatMessage.setReceiveUserId(message.getReceiverUserId());
        meetingChatMessage.setTimeStamp(message.getTimestamp());
        meetingChatMessage.setIsRead(message.getIsRead());
        meetingChatMessage.setContentType(convert(message.getContentType()));
        return meetingChatMessage;
    }

    public static MeetingChatSenderInfo convert(SenderInfo senderInfo) {
        MeetingChatSenderInfo meetingChatSenderInfo = new MeetingChatSenderInfo();
        meetingChatSenderInfo.setUserId(senderInfo.getUserId());
        meetingChatSenderInfo.setDisplayName(senderInfo.getDisplayName());
        meetingChatSenderInfo.setSubjectId(senderInfo.getSubjectId());
        return meetingChatSenderInfo;
    }

    /**
     * Starts from Invalid, so Invalid and any unlisted constant both return Invalid. The reverse
     * converter below follows the same rule.
     */
    public static MuteModeEntity convert(MuteMode muteMode) {
        MuteModeEntity mode = MuteModeEntity.Invalid;
        switch (muteMode) {
            case Invalid:
                break;
            case AutoMuteOverSixUsers:
                mode = MuteModeEntity.AutoMuteOverSixUsers;
                break;
            case Open:
                mode = MuteModeEntity.Open;
                break;
            case Close:
                mode = MuteModeEntity.Close;
                break;
            default:

                break;
        }
        return mode;
    }

    public static MuteMode convert(MuteModeEntity muteMode) {
        MuteMode mode = MuteMode.Invalid;
        switch (muteMode) {
            case Invalid:
                break;
            case AutoMuteOverSixUsers:
                mode = MuteMode.AutoMuteOverSixUsers;
                break;
            case Open:
                mode = MuteMode.Open;
                break;
            case Close:
                mode = MuteMode.Close;
                break;
            default:

                break;
        }
        return mode;
    }

    /**
     * Starts from CLOSE, so CLOSE and any unlisted mode both end up CLOSE. This mapping has no
     * invalid state, and the reverse converter below behaves the same way.
     */
    public static JoinAutoMuteModeEntity convert(JoinAutoMuteMode muteMode) {
        JoinAutoMuteModeEntity mode = JoinAutoMuteModeEntity.CLOSE;
        switch (muteMode) {
            case AUTO_MUTE_OVER_SIX_USERS:
                mode = JoinAutoMuteModeEntity.AUTO_MUTE_OVER_SIX_USERS;
                break;
            case OPEN:
                mode = JoinAutoMuteModeEntity.OPEN;
                break;
            default:

                break;
        }
        return mode;
    }

    public static JoinAutoMuteMode convert(JoinAutoMuteModeEntity muteMode) {
        JoinAutoMuteMode mode = JoinAutoMuteMode.CLOSE;
        switch (muteMode) {
            case OPEN:
                mode = JoinAutoMuteMode.OPEN;
                break;
            case AUTO_MUTE_OVER_SIX_USERS:
                mode = JoinAutoMuteMode.AUTO_MUTE_OVER_SIX_USERS;
                break;
            default:

                break;
        }
        return mode;
    }

    /**
     * The list must not be null, because iterating it throws NullPointerException. Entries are
     * converted one to one, in order.
     */
    public static List<MeetingChatMessage> convert(ListMessage list) {
        List<MeetingChatMessage> results = new ArrayList<>();
        for (Message message : list) {
            results.add(convert(message));
        }
        return results;
    }

    /**
     * The public flag and unread count come from the dialog itself. Every other field comes from
     * its info, which must not be null.
     */
    public static MeetingChatDialogInfo convert(Dialog dialog) {
        MeetingChatDialogInfo meetingChatDialogInfo = new MeetingChatDialogInfo();
        DialogInfo dialogInfo = dialog.getInfo();
        meetingChatDialogInfo.setDisplayName(dialogInfo.getDisplayName());
        meetingChatDialogInfo.setInLobby(dialogInfo.getIsInLobby());
        meetingChatDialogInfo.setHasLeave(dialogInfo.getIsLeave());
        meetingChatDialogInfo.setRole(convert(dialogInfo.getRole()));
        meetingChatDialogInfo.setUserId(dialogInfo.getUserId());
        meetingChatDialogInfo.setSubjectId(dialogInfo.getSubjectId());
        meetingChatDialogInfo.setIsPublic(dialog.getIsPublic());
        meetingChatDialogInfo.setUnreadCount(dialog.getUnreadCount());
        meetingChatDialogInfo.setEndpointType(convert(dialogInfo.getEndpointType()));
        return meetingChatDialogInfo;
    }

    public static MeetingMemberSimpleInfo convert(MemberSimpleInfo memberSimpleInfo) {
        MeetingMemberSimpleInfo meetingMemberSimpleInfo = new MeetingMemberSimpleInfo();
        meetingMemberSimpleInfo.setDisplayName(memberSimpleInfo.getDisplayName());
        meetingMemberSimpleInfo.setUserId(memberSimpleInfo.getUserId());
        return meetingMemberSimpleInfo;
    }

    /**
     * Null or empty input gives an empty list, never null.
     */
    public static List<MeetingMemberSimpleInfo> convert(ListMemberSimpleInfo listMemberSimpleInfo) {
        List<MeetingMemberSimpleInfo> meetingMemberSimpleInfos = new ArrayList<>();
        if (listMemberSimpleInfo != null && listMemberSimpleInfo.size() > 0) {
            for (MemberSimpleInfo memberSimpleInfo : listMemberSimpleInfo) {
                meetingMemberSimpleInfos.add(convert(memberSimpleInfo));
            }
        }
        return meetingMemberSimpleInfos;
    }

    /**
     * Copies the values into a new list, so later changes to the result do not reach listInt. Null
     * input gives an empty list.
     */
    @NonNull
    public static List<Integer> convert(ListInt listInt) {
        List<Integer> results = new ArrayList<>();
        if (listInt != null) {
            results.addAll(listInt);
        }
        return results;
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input.
     */
    @NonNull
    public static List<MeetingRecordEntity> convert(ListMeetingRecordInfo items) {
        List<MeetingRecordEntity> results = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (MeetingRecordInfo info : items) {
                if (info != null) {
                    results.add(convert(info));
                }
            }
        }
        return results;
    }

    @NonNull
    private static MeetingRecordEntity convert(@Nullable MeetingRecordInfo info) {
        MeetingRecordEntity entity = new MeetingRecordEntity();
        if (info == null) {
            return entity;
        }
        entity.setJoinTime(info.getJoinTime());
        entity.setLeaveTime(info.getLeaveTime());
        entity.setMeetingId(info.getMeetingId());
        entity.setMeetingNumber(info.getMeetingNumber());
        entity.setPassword(info.getPassword());
        entity.setRecordId(info.getRecordId());
        entity.setTitle(info.getTitle());
        return entity;
    }


    /**
     * Teams records reuse the meeting record shape. Established time becomes join time, remote
     * number becomes meeting number, and remote display name becomes title. Null input gives an
     * empty entity.
     */
    @NonNull
    public static TeamsCallRecordEntity convert(TeamsCallRecordInfo callRecordInfo) {
        TeamsCallRecordEntity teamsCallRecordEntity = new TeamsCallRecordEntity();
        if (callRecordInfo != null) {
            teamsCallRecordEntity.setJoinTime(callRecordInfo.getEstablishedTime());
            teamsCallRecordEntity.setMeetingNumber(callRecordInfo.getRemoteNumber());
            teamsCallRecordEntity.setRecordId(callRecordInfo.getRecordId());
            teamsCallRecordEntity.setTitle(callRecordInfo.getRemoteDisplayName());
        }
        return teamsCallRecordEntity;
    }

    /**
     * Null entries are not skipped here. Each one becomes an empty entity, so the result keeps the
     * input size.
     */
    @NonNull
    public static List<TeamsCallRecordEntity> convert(ListTeamsCallRecordInfo items) {
        List<TeamsCallRecordEntity> results = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (TeamsCallRecordInfo info : items) {
                results.add(convert(info));
            }
        }
        return results;
    }

    /**
     * Null input gives a fresh model with neither list set by this method. Otherwise both message
     * lists are converted in order, and the lists from getTextMessageList and getBannerMessageList
     * must be non-null.
     */
    public static YtmsStaticMessageModel convert(StaticMessageList staticMessageList) {
        if (staticMessageList == null) {
            return new YtmsStaticMessageModel();
        }
        ArrayList<YtmsTextMessageModel> ytmsTextMessageArrayList = new ArrayList<>();
        ArrayList<YtmsBannerMessageModel> ytmsBannerMessageArrayList = new ArrayList<>();
        YtmsStaticMessageModel ytmsStaticMessageModel = new YtmsStaticMessageModel();
        for (TextMessageList textMessageList : staticMessageList.getTextMessageList()) {
            ytmsTextMessageArrayList.add(convert(textMessageList));
        }
        for (BannerMessageList bannerMessageList : staticMessageList.getBannerMessageList()) {
            ytmsBannerMessageArrayList.add(convert(bannerMessageList));
        }
        ytmsStaticMessageModel.setBannerMessageList(ytmsBannerMessageArrayList);
        ytmsStaticMessageModel.setTextMessageList(ytmsTextMessageArrayList);
        return ytmsStaticMessageModel;
    }

    /**
     * Durations are copied into a new list. The English and Chinese texts are converted
     * separately, and a null one becomes an empty text model.
     */
    public static YtmsTextMessageModel convert(TextMessageList textMessageList) {
        if (textMessageList == null) {
            return new YtmsTextMessageModel();
        }
        ArrayList<String> durations = new ArrayList<>();
        durations.addAll(textMessageList.getDuration());
        YtmsTextInfoModel en = convert(textMessageList.getEn_US());
        YtmsTextInfoModel zh = convert(textMessageList.getZh_CN());
        return new YtmsTextMessageModel(textMessageList.getMessageId(), textMessageList.getDisplayType(), durations, en, zh);
    }

    /**
     * Both language banner lists are iterated directly, so they must not be null. Null entries
     * inside them become empty banner models.
     */
    public static YtmsBannerMessageModel convert(BannerMessageList bannerMessageList) {
        if (bannerMessageList == null) {
            return new YtmsBannerMessageModel();
        }
        ArrayList<String> durations = new ArrayList<>();
        ArrayList<YtmsBannerInfoModel> en = new ArrayList<>();
        ArrayList<YtmsBannerInfoModel> zh = new ArrayList<>();
        durations.addAll(bannerMessageList.getDuration());
        for (BannerInfo bannerInfo : bannerMessageList.getEn_US()) {
            en.add(convert(bannerInfo));
        }
        for (BannerInfo bannerInfo : bannerMessageList.getZh_CN()) {
            zh.add(convert(bannerInfo));
        }
        return new YtmsBannerMessageModel(bannerMessageList.getMessageId(), bannerMessageList.getDisplayType(), durations, en, zh);
    }

    public static YtmsBannerInfoModel convert(BannerInfo bannerInfo) {
        if (bannerInfo == null) {
            return new YtmsBannerInfoModel();
        }
        return new YtmsBannerInfoModel(bannerInfo.getDetailId(), bannerInfo.getVcdMessageImageUrl(),
                bannerInfo.getVcdMessageLink(), bannerInfo.getVcmMessageImageUrl(), bannerInfo.getVcmMessageLink());
    }

    public static YtmsTextInfoModel convert(TextInfo textInfo) {
        if (textInfo == null) {
            return new YtmsTextInfoModel();
        }
        return new YtmsTextInfoModel(textInfo.getText(), textInfo.getLink());
    }

    /**
     * Null input gives an empty entity rather than null, and a null status inside maps to INVALID.
     */
    @NonNull
    public static PhoneCallRecordEntity convert(CallRecordInfo info) {
        PhoneCallRecordEntity entity = new PhoneCallRecordEntity();
        if (info != null) {
            entity.setRecordId(info.getRecordId());
            entity.setRemoteDisplayName(info.getRemoteDisplayName());
            entity.setRemoteNumber(info.getRemoteNumber());
            entity.setDirection(convert(info.getDirection()));
            entity.setCallStatus(convert(info.getStatus()));
            entity.setBeginTime(info.getBeginTime());
            entity.setEstablishedTime(info.getEstablishedTime());
            entity.setEndTime(info.getEndTime());
        }
        return entity;
    }

    public static PhoneCallStatus convert(CallStatus status) {
        // Starts as INVALID, and there is no default branch, so null, Invalid and any constant
        // without a case all return INVALID.
        PhoneCallStatus resStatus = PhoneCallStatus.INVALID;
        if (status != null) {
            switch (status) {
                case Invalid:
                    break;
                case Answered:
                    resStatus = PhoneCallStatus.ANSWERED;
                    break;
                case Missed:
                    resStatus = PhoneCallStatus.MISSED;
                    break;
                case Refused:
                    resStatus = PhoneCallStatus.REFUSED;
                    break;
                case Talking:
                    resStatus = PhoneCallStatus.TALKING;
                    break;
            }
        }
        return resStatus;
    }

    /**
     * Null input gives an empty model. Otherwise fields are copied one to one, with the downloaded
     * file path stored as the download file path.
     */
    public static PackageInfoModel convert(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return new PackageInfoModel();
        }
        PackageInfoModel model = new PackageInfoModel();
        model.setFileUrl(packageInfo.getFileUrl());
        model.setFileName(packageInfo.getFileName());
        model.setFileSize(packageInfo.getFileSize());
        model.setReleaseDate(packageInfo.getReleaseDate());
        model.setReleaseNote(packageInfo.getReleaseNote());
        model.setFileMd5(packageInfo.getFileMd5());
        model.setForceUpdate(packageInfo.getForceUpdate());
        model.setClientVersion(packageInfo.getClientVersion());
        model.setPrompt(packageInfo.getPrompt());
        model.setDownloadFilePath(packageInfo.getDownloadedFilePath());
        return model;
    }

    public static MeetingRecordEntity convert(MeetingRecordInfoResponse response) {
        MeetingRecordEntity meetingRecordEntity = new MeetingRecordEntity();
        // Fields are copied only when the response biz code equals 900200; any other code returns
        // an entity with every field left at its default. The response and its data are read
        // without a null check.
        if (response.getBizCode() == 900200) {
            MeetingRecordInfo data = response.getData();
            meetingRecordEntity.setJoinTime(data.getJoinTime());
            meetingRecordEntity.setLeaveTime(data.getLeaveTime());
            meetingRecordEntity.setMeetingId(data.getMeetingId());
            meetingRecordEntity.setMeetingNumber(data.getMeetingNumber());
            meetingRecordEntity.setPassword(data.getPassword());
            meetingRecordEntity.setRecordId(data.getRecordId());
            meetingRecordEntity.setTitle(data.getTitle());
        }
        return meetingRecordEntity;
    }

    /**
     * Null input gives an empty model rather than null.
     */
    public static AdditionalInfoModel convert(AdditionalInfo info) {
        if (info == null) {
            return new AdditionalInfoModel();
        }
        AdditionalInfoModel additionalInfoModel = new AdditionalInfoModel();
        additionalInfoModel.setPartyManager(info.getIsPartyManager());
        additionalInfoModel.setUpgraded(info.getUpgraded());
        additionalInfoModel.setEnableVoiceAi(info.getEnableVoiceAi());
        return additionalInfoModel;
    }

    /**
     * Null input gives an empty model. The time unit inside must not be null, because the unit
     * switch throws on null.
     */
    public static OperationFrequentModel convert(OperationFrequentInfo info) {
        if (info == null) {
            return new OperationFrequentModel();
        }
        OperationFrequentModel operationFrequentModel = new OperationFrequentModel();
        operationFrequentModel.setLockTime(info.getLockTime());
        operationFrequentModel.setTimeUnit(convert(info.getTimeUnit()));
        return operationFrequentModel;
    }

    public static OperationFrequentModel.TimeUnit convert(TimeUnit timeUnit) {
        OperationFrequentModel.TimeUnit resTimeUnit;
        // Any unit other than Second or Hour, including Minute itself, maps to Minute. A null unit
        // throws NullPointerException from the switch.
        switch (timeUnit) {
            case Second:
                resTimeUnit = OperationFrequentModel.TimeUnit.Second;
                break;
            case Hour:
                resTimeUnit = OperationFrequentModel.TimeUnit.Hour;
                break;
            default:
                resTimeUnit = OperationFrequentModel.TimeUnit.Minute;
                break;

        }
        return resTimeUnit;
    }

    /**
     * Builds call statistics from three groups: audio, video and share. Every getter on talkStats
     * and on each group is dereferenced directly, so each group must be present.
     */
    public static CallStatistic convert(TalkStats talkStats) {
        CallStatistic statistic = new CallStatistic();
        //音频
        Stats audio = talkStats.getAudio();
        CallStatistic.AudioChannel sendAudioChannel = convert(audio.getSend());
        CallStatistic.AudioChannel recvAudioChannel = convert(audio.getReceive());
        // The one audio statistics value is written into both the send and receive channels, so
        // both directions report the same figure.
        int statisticsValue = audio.getStatisticsValue();
        sendAudioChannel.setStatisticsValue(statisticsValue);
        recvAudioChannel.setStatisticsValue(statisticsValue);
        // Audio counts as present when either direction is enabled.
        statistic.setHasAudio(recvAudioChannel.isEnable() || sendAudioChannel.isEnable());
        statistic.setSendAudioChannel(sendAudioChannel);
        statistic.setRecvAudioChannel(recvAudioChannel);

        //视频
        StreamStats video = talkStats.getVideo();
        CallStatistic.VideoChannel sendVideoChannel = convert(video.getSend());
        CallStatistic.VideoChannel recvVideoChannel = convert(video.getRecv());
        statistic.setHasVideo(sendVideoChannel.isEnable() || recvVideoChannel.isEnable());
        statistic.setSendVideoChannel(sendVideoChannel);
        statistic.setSendVideoBandwidth(video.getSendBandwidth());
        statistic.setRecvVideoBandwidth(video.getRecvBandwidth());
        // The channel from getRecv is kept as the active receive channel, apart from the full
        // per-stream list built below.
        statistic.setRecvActiveVideoChannel(recvVideoChannel);
        List<ChannelStats> recvVideoChannelList = video.getRecvList();
        // A new list is set first so the loop can append through the getter. An empty receive list
        // leaves an empty, non-null list.
        statistic.setRecvVideoChannels(new ArrayList<>());
        for (ChannelStats channelStats : recvVideoChannelList) {
            statistic.getRecvVideoChannels().add(convert(channelStats));
        }

        //共享
        StreamStats share = talkStats.getShare();
        // Share presence comes from the raw enable flags before conversion, so it does not depend
        // on the converted channel objects.
        statistic.setHasShare(share.getSend().getEnable() || share.getRecv().getEnable());
        statistic.setSendShareChannel(convert(share.getSend()));
        statistic.setRecvShareChannel(convert(share.getRecv()));
        return statistic;
    }

    /**
     * Any state not listed, including one added later, maps to INVALID.
     */
    public static ThirdPartyLiveStatus convert(LiveStreamState liveStreamState) {
        switch (liveStreamState) {
            case Paused:
                return ThirdPartyLiveStatus.PAUSE;
            case Started:
                return ThirdPartyLiveStatus.START;
            case Stopped:
                return ThirdPartyLiveStatus.STOP;
            case Starting:
                return ThirdPartyLiveStatus.STARTING;
            default:
                return ThirdPartyLiveStatus.INVALID;
        }
    }
}
