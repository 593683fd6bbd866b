package com.lanvilio.ylservice.utils;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.aqua.grandaccount.types.ListNode;
import com.lanvilio.aqua.grandaccount.types.Node;
import com.lanvilio.aqua.grandaccount.types.PasswordType;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyAccountHistoryParam;
import com.lanvilio.aqua.meeting.types.CryptoType;
import com.lanvilio.aqua.meetinginfo.types.CreateType;
import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
import com.lanvilio.aqua.meetingrecord.types.RecordInfo;
import com.lanvilio.aqua.meetingrecord.types.RecordType;
import com.lanvilio.aqua.meetingsetting.types.SpeakingMode;
import com.lanvilio.aqua.meetingusers.types.Feedback;
import com.lanvilio.aqua.meetingusers.types.MediaStream;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.RecordState;
import com.lanvilio.aqua.meetingusers.types.ShareMode;
import com.lanvilio.aqua.meetingusers.types.UserCapability;
import com.lanvilio.aqua.meetingusers.types.UserEndpointType;
import com.lanvilio.aqua.meetingusers.types.UserRole;
import com.lanvilio.aqua.talkhub.types.AudioCodecs;
import com.lanvilio.aqua.talkhub.types.ChannelStats;
import com.lanvilio.aqua.talkhub.types.CodecProfile;
import com.lanvilio.aqua.talkhub.types.CodecStats;
import com.lanvilio.aqua.talkhub.types.VideoCodecs;
import com.lanvilio.aqua.video.types.SubscribeItem;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCreateType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareModeEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSubscribe;
import java.util.Map;

/**
 * Converts between the SDK types and this service's own models. Every method is an overload of
 * convert, chosen by the static type of the argument. Several source types share a simple name
 * across packages (UserRole, UserEndpointType, RecordState), so the fully qualified parameter
 * decides which mapping runs. Enum switches throw NullPointerException on a null argument; only
 * the object converters that check for null accept it.
 */
public class ModelUtil {

    /**
     * Modes other than Free and HandUp, including the SDK's own Invalid, fall through to INVALID.
     */
    public static MeetingSpeakMode convert(SpeakingMode speakingMode) {
        switch (speakingMode) {
            case Free:
                return MeetingSpeakMode.FREE;
            case HandUp:
                return MeetingSpeakMode.HAND_UP;
        }
        return MeetingSpeakMode.INVALID;
    }

    /**
     * Inverse of the mapping above; anything not FREE or HAND_UP becomes Invalid.
     */
    public static SpeakingMode convert(MeetingSpeakMode mode) {
        switch (mode) {
            case FREE:
                return SpeakingMode.Free;
            case HAND_UP:
                return SpeakingMode.HandUp;
        }
        return SpeakingMode.Invalid;
    }

    /**
     * Invalid is mapped explicitly and also used as the fallback, so unknown suites end up as
     * INVAIID too.
     */
    public static MeetingCryptoType convert(CryptoType cryptoType) {
        switch (cryptoType) {
            case Invalid:
                return MeetingCryptoType.INVAIID;
            case Sm4CbcSm3256:
                return MeetingCryptoType.SM4CBCSM3256;
            case AesCbcSha256:
                return MeetingCryptoType.AESCBCSHA256;
        }
        return MeetingCryptoType.INVAIID;
    }
    /**
     * MeetNow, Scheduled and Vmr are the only create types carried over; anything else becomes
     * INVALID.
     */
    public static MeetingCreateType convert(CreateType createType) {
        switch (createType) {
            case MeetNow:
                return MeetingCreateType.MEET_NOW;
            case Scheduled:
                return MeetingCreateType.SCHEDULED;
            case Vmr:
                return MeetingCreateType.VMR;
        }
        return MeetingCreateType.INVALID;
    }

    public static CreateType convert(MeetingCreateType createType) {
        switch (createType) {
            case MEET_NOW:
                return CreateType.MeetNow;
            case SCHEDULED:
                return CreateType.Scheduled;
            case VMR:
                return CreateType.Vmr;
        }
        return CreateType.Invalid;
    }

    /**
     * Roles outside the four listed become INVALID. The meetingchat overload below uses the same
     * table and must stay in step.
     */
    public static MeetingMemberRole convert(UserRole userRole) {
        switch (userRole) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
        }
        return MeetingMemberRole.INVALID;
    }

    public static UserRole convert(MeetingMemberRole role) {
        switch (role) {
            case HOST:
                return UserRole.Host;
            case CO_HOST:
                return UserRole.CoHost;
            case ATTENDEE:
                return UserRole.Attendee;
            case AUDIENCE:
                return UserRole.Audience;
        }
        return UserRole.Invalid;
    }

    /**
     * Feedback values are mapped one-to-one; unknown ones become INVALID, and the reverse overload
     * below mirrors this table.
     */
    public static MeetingFeedbackType convert(Feedback feedback) {
        switch (feedback) {
            case LeaveTemp:
                return MeetingFeedbackType.LEAVETEMP;
            case AskHelp:
                return MeetingFeedbackType.ASKHELP;
            case Faster:
                return MeetingFeedbackType.FASTER;
            case Slower:
                return MeetingFeedbackType.SLOWER;
            case Agree:
                return MeetingFeedbackType.AGREE;
            case Refuse:
                return MeetingFeedbackType.REFUSE;
            case Cancel:
                return MeetingFeedbackType.CANCEL;
        }
        return MeetingFeedbackType.INVALID;
    }

    public static Feedback convert(MeetingFeedbackType type) {
        switch (type) {
            case LEAVETEMP:
                return Feedback.LeaveTemp;
            case ASKHELP:
                return Feedback.AskHelp;
            case FASTER:
                return Feedback.Faster;
            case SLOWER:
                return Feedback.Slower;
            case AGREE:
                return Feedback.Agree;
            case REFUSE:
                return Feedback.Refuse;
            case CANCEL:
                return Feedback.Cancel;
        }
        return Feedback.Invalid;
    }

    /**
     * Same table as the meetingusers UserRole overload, for the chat service's own role enum.
     */
    public static MeetingMemberRole convert(com.lanvilio.aqua.meetingchat.types.UserRole userRole) {
        switch (userRole) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
        }
        return MeetingMemberRole.INVALID;
    }

    /**
     * The entity id is what the SDK calls the video id. Display size is passed separately from the
     * requested stream size.
     */
    public static SubscribeItem convert(VideoSubscribe subscribe) {
        SubscribeItem item = new SubscribeItem();
        item.setHeight(subscribe.getHeight());
        item.setVideoId(subscribe.getEntity());
        item.setWidth(subscribe.getWidth());
        item.setDisplayWidth(subscribe.getDisplayWidth());
        item.setDisplayHeight(subscribe.getDisplayHeight());
        return item;
    }

    /**
     * Unlike the video overload, this one does not guard against null codecStats.
     */
    public static CallStatistic.AudioChannel convert(CodecStats codecStats) {
        CallStatistic.AudioChannel channel = new CallStatistic.AudioChannel();
        channel.setEnable(codecStats.getValid());
        channel.setCodec(convert(codecStats.getCodec()));
        channel.setBitRate(codecStats.getBitrate());
        channel.setSampleRate(codecStats.getSamplerate());
        channel.setLossRate(codecStats.getLossRate());
        channel.setTotalLossPackets(codecStats.getTotalLostPackets());
        channel.setJitter(codecStats.getJitter());
        channel.setDelay(codecStats.getDelay());
        channel.setMos(codecStats.getMos());
        return channel;
    }

    /**
     * Starts at NONE so that codecs without a case here are reported as NONE instead of failing.
     */
    public static CallStatistic.AudioCodecs convert(AudioCodecs codecs) {
        CallStatistic.AudioCodecs audioCodecs = CallStatistic.AudioCodecs.NONE;
        switch (codecs) {
            case Opus:
                audioCodecs = CallStatistic.AudioCodecs.OPUS;
                break;
            case Ares:
                audioCodecs = CallStatistic.AudioCodecs.ARES;
                break;
            case G722:
                audioCodecs = CallStatistic.AudioCodecs.G722;
                break;
            case G729:
                audioCodecs = CallStatistic.AudioCodecs.G729;
                break;
            case G7221:
                audioCodecs = CallStatistic.AudioCodecs.G7221;
                break;
            case G7221c:
                audioCodecs = CallStatistic.AudioCodecs.G7221C;
                break;
            case Pcma:
                audioCodecs = CallStatistic.AudioCodecs.PCMA;
                break;
            case Pcmu:
                audioCodecs = CallStatistic.AudioCodecs.PCMU;
                break;
            case Aaclc:
                audioCodecs = CallStatistic.AudioCodecs.AACLC;
                break;
        }
        return audioCodecs;
    }

    /**
     * A null argument yields a default channel rather than null, so callers can always read it.
     */
    public static CallStatistic.VideoChannel convert(ChannelStats codecStats) {
        CallStatistic.VideoChannel channel = new CallStatistic.VideoChannel();
        if (codecStats == null) {
            return channel;
        }
        channel.setEnable(codecStats.getEnable());
        channel.setBitRate(codecStats.getBitRate());
        channel.setCodec(convert(codecStats.getCodec()));
        channel.setFrameRate(codecStats.getFrameRate());
        channel.setHeight(codecStats.getHeight());
        channel.setId(codecStats.getUserId());
        channel.setJitter(codecStats.getJitter());
        channel.setLossRate(codecStats.getLossRate());
        channel.setProfile(convert(codecStats.getProfile()));
        channel.setRtt(codecStats.getRtt());
        // The statistics value is taken from the SDK's signal strength.
        channel.setStatisticsValue(codecStats.getSignalStrength());
        channel.setTotalLossPackets(codecStats.getTotalLossPackets());
        channel.setWidth(codecStats.getWidth());
        return channel;
    }

    /**
     * Profiles without a case here, such as an invalid one, are reported as NONE.
     */
    public static CallStatistic.VideoCodecProfile convert(CodecProfile willPlatform) {
        CallStatistic.VideoCodecProfile videoCodecProfile = CallStatistic.VideoCodecProfile.NONE;
        switch (willPlatform) {
            case Max:
                videoCodecProfile = CallStatistic.VideoCodecProfile.MAX;
                break;
            case Base:
                videoCodecProfile = CallStatistic.VideoCodecProfile.BASE;
                break;
            case High:
                videoCodecProfile = CallStatistic.VideoCodecProfile.HIGH;
                break;
            case Main:
                videoCodecProfile = CallStatistic.VideoCodecProfile.MAIN;
                break;
        }
        return videoCodecProfile;
    }

    /**
     * Codecs without a case here are reported as NONE.
     */
    public static CallStatistic.VideoCodecs convert(VideoCodecs willPlatform) {
        CallStatistic.VideoCodecs videoCodecs = CallStatistic.VideoCodecs.NONE;
        switch (willPlatform) {
            case H263:
                videoCodecs = CallStatistic.VideoCodecs.H263;
                break;
            case H264:
                videoCodecs = CallStatistic.VideoCodecs.H264;
                break;
            case H265:
                videoCodecs = CallStatistic.VideoCodecs.H265;
                break;
            case AplH264Svc:
                videoCodecs = CallStatistic.VideoCodecs.APL_H264_SVC;
                break;
        }
        return videoCodecs;
    }

    /**
     * None of the nested objects are null-checked. Audio, video, share, caps, perm and localRecord
     * must all be present, or this throws NullPointerException partway through.
     */
    public static MeetingMemberInfo convert(MeetingUserInfo info) {
        MeetingMemberInfo memberInfo = new MeetingMemberInfo();
        MediaStream audioStream = info.getAudio();
        MediaStream videoStream = info.getVideo();
        MediaStream shareStream = info.getShare();
        memberInfo.setAudioRecvOn(audioStream.getRecvOn());
        memberInfo.setAudioSendOn(audioStream.getSendOn());
        memberInfo.setAudioDeviceOn(audioStream.getDeviceOn());
        memberInfo.setVideoRecvOn(videoStream.getRecvOn());
        memberInfo.setVideoSendOn(videoStream.getSendOn());
        memberInfo.setVideoDeviceOn(videoStream.getDeviceOn());
        memberInfo.setVideoSourceId(videoStream.getSourceId());
        memberInfo.setShareReceiving(shareStream.getRecvOn());
        memberInfo.setShareSending(shareStream.getSendOn());
        memberInfo.setShareSourceId(shareStream.getSourceId());
        UserCapability userCapability = info.getCaps();
        memberInfo.setChatEnable(userCapability.getChat());
        memberInfo.setFeccEnable(userCapability.getFecc());
        memberInfo.setDtmfEnable(userCapability.getDtmf());
        // The annotation flag comes from the share stream, not from the capability object like the
        // other flags around it.
        memberInfo.setShareAnnotationEnable(convert(shareStream.getAnnotation()));
        memberInfo.setLocalRecordEnable(userCapability.getLocalRecord());
        memberInfo.setDisplayName(info.getDisplayName());
        memberInfo.setEndpointType(convert(info.getEndpointType()));
        memberInfo.setHandingUp(info.getIsHandUp());
        memberInfo.setInLobby(info.getIsInLobby());
        memberInfo.setJoinTime(info.getJoinTime());
        memberInfo.setPermRecord(info.getPerm().getRecord());
        // The local record status is a meetingusers RecordState, so it goes through that overload,
        // not the meetingrecord one.
        memberInfo.setLocalRecordState(convert(info.getLocalRecord().getStatus()));
        memberInfo.setRole(convert(info.getRole()));
        memberInfo.setSubjectId(info.getSubjectId());
        memberInfo.setUserId(info.getUserId());
        memberInfo.setSpotLight(info.getIsSpotlight());
        memberInfo.setFeedbackType(convert(info.getFeedback()));
        memberInfo.setInterpreter(info.getIsInterpreter());
        memberInfo.setParentUserId(info.getParentUserId());
        memberInfo.setActiveLanguage(convertLanguage(info.getActiveLanguage()));
        // Blocked is read from the video stream only; the audio and share streams are not
        // consulted.
        memberInfo.setBlocked(videoStream.getBlocked());
        memberInfo.setShareMode(convert(info.getShare().getMode()));
        memberInfo.setRollcall(info.getIsRollcall());
        return memberInfo;
    }

    /**
     * Smooth is the fallback. Every mode other than HighDefinition, including unknown ones, maps
     * to Smooth rather than to an invalid value.
     */
    public static ShareModeEntity convert(ShareMode mode) {
        ShareModeEntity entity = ShareModeEntity.Smooth;
        switch (mode) {
            case HighDefinition:
                entity = ShareModeEntity.HighDefinition;
                break;
        }
        return entity;
    }

    /**
     * Mirrors the meetingrecord RecordState overload below; the two must stay in step. Note the
     * renaming: Started maps to START, Paused to PAUSE and Stopped to STOP.
     */
    public static MeetingRecordStatus convert(RecordState state) {
        switch (state) {
            case Starting:
                return MeetingRecordStatus.STARTING;
            case Started:
                return MeetingRecordStatus.START;
            case Pausing:
                return MeetingRecordStatus.PAUSING;
            case Paused:
                return MeetingRecordStatus.PAUSE;
            case Stopping:
                return MeetingRecordStatus.STOPPING;
            case Stopped:
                return MeetingRecordStatus.STOP;
        }
        return MeetingRecordStatus.INVALID;
    }

    /**
     * A null state yields an entity whose fields are all left at their defaults, not null.
     */
    public static PolymericRecordEntity convert(PolymericRecordState state) {
        PolymericRecordEntity entity = new PolymericRecordEntity();
        if (state == null) {
            return entity;
        }
        entity.setRecordType(convert(state.getType()));
        entity.setRecordStatus(convert(state.getState()));
        entity.setAllowOperate(state.getAllowOperate());
        return entity;
    }

    public static MeetingRecordType convert(RecordType type) {
        switch (type) {
            case Local:
                return MeetingRecordType.Local;
            case Cloud:
                return MeetingRecordType.Cloud;
        }
        return MeetingRecordType.Invalid;
    }

    /**
     * Same mapping as the meetingusers RecordState overload above, for the record service's own
     * state enum.
     */
    public static MeetingRecordStatus convert(com.lanvilio.aqua.meetingrecord.types.RecordState state) {
        switch (state) {
            case Starting:
                return MeetingRecordStatus.STARTING;
            case Started:
                return MeetingRecordStatus.START;
            case Pausing:
                return MeetingRecordStatus.PAUSING;
            case Paused:
                return MeetingRecordStatus.PAUSE;
            case Stopping:
                return MeetingRecordStatus.STOPPING;
            case Stopped:
                return MeetingRecordStatus.STOP;
        }
        return MeetingRecordStatus.INVALID;
    }

    /**
     * A null argument yields an empty entity. Otherwise getResultInfo() must be non-null, since
     * both bizCode and message are read from it.
     */
    public static RecordInfoEntity convert(RecordInfo state) {
        RecordInfoEntity entity = new RecordInfoEntity();
        if (state == null) {
            return entity;
        }
        // The SDK result is wrapped in a BizCodeModel so callers see the code and message
        // alongside the record status.
        BizCodeModel bizCodeModel = new BizCodeModel();
        bizCodeModel.setBizCode(state.getResultInfo().getBizCode());
        bizCodeModel.setMsg(state.getResultInfo().getMessage());
        entity.setBizCodeModel(bizCodeModel);
        entity.setMeetingRecordStatus(convert(state.getState()));
        return entity;
    }

    /**
     * Full mapping of every endpoint kind; keep it identical to the meetingchat overload below.
     */
    public static MeetingEndpointType convert(UserEndpointType type) {
        switch (type) {
            case Vcs:
                return MeetingEndpointType.VCS;
            case BigScreen:
                return MeetingEndpointType.BIG_SCREEN;
            case Sip:
                return MeetingEndpointType.SIP;
            case H323:
                return MeetingEndpointType.H323;
            case Pstn:
                return MeetingEndpointType.PSTN;
            case Teams:
                return MeetingEndpointType.TEAMS;
            case Tencent:
                return MeetingEndpointType.TENCENT;
            case Record:
                return MeetingEndpointType.RECORD;
            case LiveStream:
                return MeetingEndpointType.LIVE_STREAM;
            case Supervision:
                return MeetingEndpointType.SUPERVISION;
            case Rtsp:
                return MeetingEndpointType.RTSP;
            case Desktop:
                return MeetingEndpointType.DESKTOP;
            case Mobile:
                return MeetingEndpointType.MOBILE;
            case WebApp:
                return MeetingEndpointType.WEB_APP;
            case WebCtrl:
                return MeetingEndpointType.WEB_CTRL;
            case WeChatMp:
                return MeetingEndpointType.WECHAT_MP;
        }
        return MeetingEndpointType.INVALID;
    }

    /**
     * Same table as the meetingusers overload above, for the chat service's endpoint enum.
     */
    public static MeetingEndpointType convert(com.lanvilio.aqua.meetingchat.types.UserEndpointType type) {
        switch (type) {
            case Vcs:
                return MeetingEndpointType.VCS;
            case BigScreen:
                return MeetingEndpointType.BIG_SCREEN;
            case Sip:
                return MeetingEndpointType.SIP;
            case H323:
                return MeetingEndpointType.H323;
            case Pstn:
                return MeetingEndpointType.PSTN;
            case Teams:
                return MeetingEndpointType.TEAMS;
            case Tencent:
                return MeetingEndpointType.TENCENT;
            case Record:
                return MeetingEndpointType.RECORD;
            case LiveStream:
                return MeetingEndpointType.LIVE_STREAM;
            case Supervision:
                return MeetingEndpointType.SUPERVISION;
            case Rtsp:
                return MeetingEndpointType.RTSP;
            case Desktop:
                return MeetingEndpointType.DESKTOP;
            case Mobile:
                return MeetingEndpointType.MOBILE;
            case WebApp:
                return MeetingEndpointType.WEB_APP;
            case WebCtrl:
                return MeetingEndpointType.WEB_CTRL;
            case WeChatMp:
                return MeetingEndpointType.WECHAT_MP;
        }
        return MeetingEndpointType.INVALID;
    }

    /**
     * This direction is narrower than the reverse mappings. Only the five client endpoint kinds
     * have a counterpart. VCS, SIP, H323, PSTN, RECORD and the rest all become Invalid, so
     * converting UserEndpointType to MeetingEndpointType and back keeps only those five.
     */
    public static UserEndpointType convert(MeetingEndpointType type) {
        switch (type) {
            case DESKTOP:
                return UserEndpointType.Desktop;
            case MOBILE:
                return UserEndpointType.Mobile;
            case WEB_APP:
                return UserEndpointType.WebApp;
            case WEB_CTRL:
                return UserEndpointType.WebCtrl;
            case WECHAT_MP:
                return UserEndpointType.WeChatMp;
        }
        return UserEndpointType.Invalid;
    }

    /**
     * A null map yields an empty list rather than null. Entries are added in the map's own
     * iteration order. Keys and values, including nulls, are copied as they are.
     */
    public static ListNode convert(Map<String, String> map) {
        ListNode node = new ListNode();
        if (map == null) {
            return node;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Node nd = new Node();
            nd.setKey(entry.getKey());
            nd.setValue(entry.getValue());
            node.add(nd);
        }
        return node;
    }

    /**
     * Both the encrypted and the original password are copied. Which one applies is signalled by
     * passwordType, not by which field is filled.
     */
    public static AccountHistoryRecord convert(AccountHistoryParam param) {
        AccountHistoryRecord record = new AccountHistoryRecord();
        record.setLoginType(convert(param.getAccountType()));
        record.setAccoutntId(param.getAccountId());
        record.setAlgorithm(param.getAlgorithm());
        record.setDispatcherHost(param.getDispatcherHost());
        record.setEncPassword(param.getEncPasword());
        record.setAccountName(param.getUsername());
        record.setOriPassword(param.getOriPasword());
        record.setPasswordType(convert(param.getPasswordType()));
        record.setProxyHost(param.getProxyHost());
        record.setProxyPort(param.getProxyPort());
        record.setRemember(param.getRemember());
        record.setTimeStamp(param.getTimeStamp());
        return record;
    }

    /**
     * Third-party history has no account type or password type of its own. It is always recorded
     * as ThirdParty with an original password. Account id, algorithm and remember are not set
     * here, so they keep the record's defaults.
     */
    public static AccountHistoryRecord convert(ThirdPartyAccountHistoryParam param) {
        AccountHistoryRecord record = new AccountHistoryRecord();
        record.setLoginType(LoginType.ThirdParty);
        record.setDispatcherHost(param.getDispatcherHost());
        record.setAccountName(param.getUsername());
        record.setOriPassword(param.getPassword());
        record.setPasswordType(AccountHistoryRecord.PasswordType.Ori);
        record.setProxyHost(param.getProxyHost());
        record.setProxyPort(param.getProxyPort());
        record.setTimeStamp(param.getTimeStamp());
        record.setDomain(param.getDomain());
        record.setEnterpriseNumber(param.getEnterpriseNumber());
        record.setPartyId(param.getPartyId());
        record.setAuthUrl(param.getAuthUrl());
        return record;
    }

    /**
     * The default branch catches any account type not listed, including ones added to the SDK
     * later, and maps them to NONE. A null accountType still throws before the switch.
     */
    public static LoginType convert(AccountType accountType) {
        switch (accountType) {
            case Sms:
                return LoginType.Sms;
            case Email:
                return LoginType.Email;
            case WeChat:
                return LoginType.WeChat;
            case AppleId:
                return LoginType.AppleId;
            case PhoneNumber:
                return LoginType.PhoneNumber;
            case Sso:
                return LoginType.SSO;
            default:
                return LoginType.NONE;
        }
    }

    /**
     * Unlisted password types fall back to NONE; null still throws.
     */
    public static AccountHistoryRecord.PasswordType convert(PasswordType passwordType) {
        switch (passwordType) {
            case Enc:
                return AccountHistoryRecord.PasswordType.Enc;
            case Ori:
                return AccountHistoryRecord.PasswordType.Ori;
            default:
                return AccountHistoryRecord.PasswordType.NONE;
        }
    }
}
