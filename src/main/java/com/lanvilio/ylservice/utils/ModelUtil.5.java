package com.lanvilio.ylservice.utils;

import android.support.annotation.NonNull;
import com.vc.sdk.ScheduleInterpretersInfo;
import com.lanvilio.aqua.audio.types.AudioStreamType;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.meeting.types.CancelInviteMessage;
import com.lanvilio.aqua.meeting.types.InviteInfo;
import com.lanvilio.aqua.meeting.types.InviteUserMessage;
import com.lanvilio.aqua.meeting.types.ListInviteInfo;
import com.lanvilio.aqua.meeting.types.MediaServerChannelStatus;
import com.lanvilio.aqua.meeting.types.MediaServerType;
import com.lanvilio.aqua.meeting.types.MeetingParticipant;
import com.lanvilio.aqua.meeting.types.MeetingParticipantRole;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoData;
import com.lanvilio.aqua.meetinginfo.types.MeetingType;
import com.lanvilio.aqua.meetinginfo.types.OrganizerInfo;
import com.lanvilio.aqua.meetingsetting.types.AnnotationPermission;
import com.lanvilio.aqua.meetingsetting.types.AudienceViewPermission;
import com.lanvilio.aqua.meetingsetting.types.AudioSetting;
import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
import com.lanvilio.aqua.meetingsetting.types.ChatPermission;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.ChimeSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordPermission;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
import com.lanvilio.aqua.meetingsetting.types.ShareSetting;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudioSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChimeSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingIvrSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingOrganizerInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingParticipantModel;
import com.lanvilio.ylservice.model.PinyinModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static converters between the aqua SDK types and the app's own entity and model types. Almost
 * every method is an overload named convert, so the compiler picks one by the argument's static
 * type. A bare null argument is ambiguous and will not compile. The enum switches throw
 * NullPointerException on a null value, and any constant not listed falls to the default branch.
 */
public class ModelUtil {

    public static MeetingParticipantModel convert(MeetingParticipant aqua) {
        MeetingParticipantModel model = new MeetingParticipantModel();
        model.setDisplayName(aqua.getDisplayName());
        model.setSubjectId(aqua.getSubjectId());
        model.setRole(convert(aqua.getRole()));
        return model;
    }


    public static MeetingMemberRole convert(MeetingParticipantRole role) {
        switch (role) {
            case Host:
                return MeetingMemberRole.CO_HOST;
            case CoHost:
                return MeetingMemberRole.ATTENDEE;
            case Attendee:
                return MeetingMemberRole.ATTENDEE;
            case Audience:
                return MeetingMemberRole.AUDIENCE;
            case Invalid:
                return MeetingMemberRole.INVALID;
            default:
                return MeetingMemberRole.INVALID;
        }
    }


    /**
     * The result is never null. A null list gives an empty ListInviteInfo, and null entries are
     * skipped, so the output can be shorter than the input. For example, three models with one
     * null among them give two InviteInfo entries.
     */
    public static ListInviteInfo convert(List<InviteInfoModel> models) {
        ListInviteInfo infos = new ListInviteInfo();
        if (models == null) {
            return infos;
        }

        for (InviteInfoModel model : models) {
            if (model == null) {
                continue;
            }
            infos.add(convert(model));
        }
        return infos;
    }

    /**
     * When the contact list is null, the result is an empty InviteInfo with neither type nor
     * contacts set. The invite type is converted only once contacts exist. The contacts are copied
     * one by one into a new ListString, so later changes to the model's list do not reach the SDK
     * object.
     */
    public static InviteInfo convert(InviteInfoModel model) {
        InviteInfo info = new InviteInfo();
        if(model.getContacts()==null){
            return info;
        }
        info.setType(convert(model.getInviteType()));
        ListString contacts = new ListString();
        for(String c : model.getContacts()){
            contacts.add(c);
        }
        info.setContacts(contacts);
        return info;
    }

    /**
     * Each app invite type maps to the SDK constant of the same meaning. Anything not listed,
     * including INVALID, becomes Invalid.
     */
    public static com.lanvilio.aqua.meeting.types.InviteType convert(MeetingInviteType type) {
        switch (type) {
            case TEAMS:
                return com.lanvilio.aqua.meeting.types.InviteType.Teams;
            case SIP:
                return com.lanvilio.aqua.meeting.types.InviteType.Sip;
            case H323:
                return com.lanvilio.aqua.meeting.types.InviteType.H323;
            case ACCOUNT:
                return com.lanvilio.aqua.meeting.types.InviteType.Account;
            case TENCENT:
                return com.lanvilio.aqua.meeting.types.InviteType.Tencent;
            case SUBJECTID:
                return com.lanvilio.aqua.meeting.types.InviteType.SubjectId;
            case NUMBER:
                return com.lanvilio.aqua.meeting.types.InviteType.Number;
            default:
                return com.lanvilio.aqua.meeting.types.InviteType.Invalid;
        }
    }

    /**
     * This takes the call-module InviteType, not the meeting-module one. Only Number and Account
     * have a counterpart here, and every other value becomes INVALID. A value that goes out
     * through the MeetingInviteType-to-InviteType overload as SIP or TEAMS therefore does not come
     * back through this one.
     */
    public static MeetingInviteType convert(com.lanvilio.aqua.call.types.InviteType type) {
        switch (type) {
            case Number:
                return MeetingInviteType.NUMBER;
            case Account:
                return MeetingInviteType.ACCOUNT;
            default:
                return MeetingInviteType.INVALID;
        }
    }

    public static MeetingInviteModel convert(InviteUserMessage message) {
        MeetingInviteModel model = new MeetingInviteModel();
        model.setCredential(message.getCredential());
        model.setInviteName(message.getInviterName());
        model.setInviteTransId(message.getInviteTransId());
        model.setLocation(message.getLocation());
        model.setMeetingNumber(message.getMeetingNumber());
        model.setTitle(message.getTitle());
        model.setCredentialQuery(message.getCredentialQuery());
        return model;
    }

    public static CancelMeetingInviteModel convert(CancelInviteMessage message) {
        CancelMeetingInviteModel model = new CancelMeetingInviteModel();
        model.setMeetingNumber(message.getMeetingNumber());
        model.setInviteTransId(message.getInviteTransId());
        model.setBizCode(message.getBizCode());
        model.setMessage(message.getMessage());
        return model;
    }

    /**
     * Flat field-by-field copy. Only createType, meetingType and organizer are converted into app
     * types; every other value is passed through unchanged.
     */
    public static MeetingInfoDatum convert(MeetingInfoData aqua) {
        MeetingInfoDatum datum = new MeetingInfoDatum();
        datum.setAllowJoinBeforeHost(aqua.getAllowJoinBeforeHost());
        datum.setAutoLiveStream(aqua.getAutoLiveStream());
        datum.setAutoRecording(aqua.getAutoRecording());
        datum.setStartTime(aqua.getStartTime());
        datum.setBeginTime(aqua.getBeginTime());
        datum.setCreateType(convert(aqua.getCreateType()));
        datum.setEndTime(aqua.getEndTime());
        datum.setEnterpriseId(aqua.getEnterpriseId());
        datum.setJoinUrl(aqua.getJoinUrl());
        datum.setWebinarSurveyLink(aqua.getWebinarSurveyLink());
        datum.setMeetingId(aqua.getMeetingId());
        datum.setMeetingNumber(aqua.getMeetingNumber());
        datum.setMeetingType(convert(aqua.getMeetingType()));
        datum.setOnlyAuthUserCanJoin(aqua.getOnlyAuthUserCanJoin());
        datum.setOrganizer(convert(aqua.getOrganizer()));
        datum.setTitle(aqua.getTitle());
        datum.setPracticeSession(aqua.getPracticeSession());
        datum.setPassword(aqua.getPassword());
        datum.setAskToUnMuteEnabled(aqua.getAskToUnmuteEnabled());
        datum.setAllowLocalRecord(aqua.getAllowLocalRecord());
        datum.setLiveCaptionEnabled(aqua.getLiveCaptionEnabled());
        datum.setAsrServiceAvailable(aqua.getAsrServiceAvailable());
        datum.setSupportFeedback(aqua.getIsSupportFeedback());
        datum.setPremiseRecordEnabled(aqua.getPremiseRecordEnabled());
        datum.setAudienceHideNonVideoEnabled(aqua.getAudienceHideNonVideoEnabled());
        datum.setInteractCooperationEnabled(aqua.getInteractCooperationEnabled());
        return datum;
    }

    public static com.lanvilio.aqua.meetingself.types.TranslationLanguage convert(TranslationLanguageEntity translationLanguageEntity) {
        com.lanvilio.aqua.meetingself.types.TranslationLanguage translationLanguage = new com.lanvilio.aqua.meetingself.types.TranslationLanguage();
        translationLanguage.setId(translationLanguageEntity.getId());
        translationLanguage.setName(translationLanguageEntity.getName());
        return translationLanguage;
    }

    public static TranslationLanguageEntity convert(TranslationLanguage translationLanguage) {
        TranslationLanguageEntity entity = new TranslationLanguageEntity();
        entity.setId(translationLanguage.getId());
        entity.setName(translationLanguage.getName());
        return entity;
    }

    public static InterpreterInfo convert(InterpreterInfoEntity entity) {
        InterpreterInfo interpreterInfo = new InterpreterInfo();
        interpreterInfo.setActiveLanguage(convertLanguage(entity.getActiveLanguage()));
        interpreterInfo.setDisplayName(entity.getDisplayName());
        interpreterInfo.setFirstLanguage(convertLanguage(entity.getFirstLanguage()));
        interpreterInfo.setInMeeting(entity.isInMeeting());
        interpreterInfo.setSecondLanguage(convertLanguage(entity.getSecondLanguage()));
        interpreterInfo.setSubjectId(entity.getSubjectId());
        interpreterInfo.setUserId(entity.getUserId());
        return interpreterInfo;
    }

    public static InterpreterInfoEntity convert(InterpreterInfo interpreterInfo) {
        InterpreterInfoEntity entity = new InterpreterInfoEntity();
        entity.setActiveLanguage(convert(interpreterInfo.getActiveLanguage()));
        entity.setDisplayName(interpreterInfo.getDisplayName());
        entity.setFirstLanguage(convert(interpreterInfo.getFirstLanguage()));
        entity.setInMeeting(interpreterInfo.getInMeeting());
        entity.setSecondLanguage(convert(interpreterInfo.getSecondLanguage()));
        entity.setSubjectId(interpreterInfo.getSubjectId());
        entity.setUserId(interpreterInfo.getUserId());
        return entity;
    }

    /**
     * The result is never null. A null or empty SDK list gives an empty ArrayList. Each element
     * goes through the single TranslationLanguage overload, so the output keeps the SDK order.
     */
    public static List<TranslationLanguageEntity> convert(ListTranslationLanguage listTranslationLanguage) {
        List<TranslationLanguageEntity> languageEntityList = new ArrayList<>();
        if (listTranslationLanguage != null && listTranslationLanguage.size() > 0) {
            Iterator<TranslationLanguage> iterator = listTranslationLanguage.iterator();
            while (iterator.hasNext()) {
                languageEntityList.add(convert(iterator.next()));
            }
        }
        return languageEntityList;
    }

    /**
     * Main is the fallback. Only Sub and Share change it, and any other entity value, including
     * one added later, is sent as Main rather than rejected.
     */
    public static AudioStreamType convert(AudioStreamTypeEntity audioStreamTypeEntity) {
        AudioStreamType audioStreamType = AudioStreamType.Main;
        switch (audioStreamTypeEntity) {
            case Sub:
                audioStreamType = AudioStreamType.Sub;
                break;
            case Share:
                audioStreamType = AudioStreamType.Share;
                break;
        }
        return audioStreamType;
    }

    /**
     * The result is never null. A null or empty input gives an empty list. Each interpreter
     * becomes a Contact whose name is a PinyinModel carrying only the show name. The source and
     * target languages are copied as they are, and the output keeps the input order.
     */
    public static List<Contact> convert(ArrayList<ScheduleInterpretersInfo> list) {
        List<Contact> listAllList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ScheduleInterpretersInfo info : list) {
                Contact interpreter = new Contact();
                PinyinModel pinyinModel = new PinyinModel();
                pinyinModel.setValue(info.getShowName());
                interpreter.setName(pinyinModel);
                interpreter.setSourceLanguage(info.getLanguages().getSourceLanguage());
                interpreter.setTargetLanguage(info.getLanguages().getTargetLanguage());
                listAllList.add(interpreter);
            }
        }
        return listAllList;
    }

    /**
     * Unknown is kept distinct from INVALID. INVALID is used only for values not listed here.
     */
    public static MeetingMediaServerType convert(MediaServerType mediaServerType) {
        switch (mediaServerType) {
            case Unknown:
                return MeetingMediaServerType.UNKNOWN;
            case Cloud:
                return MeetingMediaServerType.CLOUD;
            case Inner:
                return MeetingMediaServerType.INNER;
            default:
                return MeetingMediaServerType.INVALID;
        }
    }

    /**
     * Only Meeting and Webinar are recognised. Any other SDK meeting type is reported as INVALID.
     */
    private static MeetingTypes convert(MeetingType aqua) {
        switch (aqua) {
            case Meeting:
                return MeetingTypes.MEETING;
            case Webinar:
                return MeetingTypes.WEBINAR;
            default:
                return MeetingTypes.INVALID;
        }
    }

    private static MeetingOrganizerInfo convert(OrganizerInfo aqua) {
        MeetingOrganizerInfo organizerInfo = new MeetingOrganizerInfo();
        organizerInfo.setDisplayName(aqua.getDisplayName());
        organizerInfo.setSubjectId(aqua.getSubjectId());
        return organizerInfo;
    }

    public static AutoAdmitted convert(MeetingAutoAdmitted autoAdmitted) {
        AutoAdmitted autoAdmitted1 = new AutoAdmitted();
        autoAdmitted1.setInvitee(autoAdmitted.getInvitee());
        autoAdmitted1.setColleague(autoAdmitted.getColleague());
        return autoAdmitted1;
    }

    public static MeetingLobbySetting convert(LobbySetting lobbySetting) {
        MeetingLobbySetting meetingLobbySettingInfo = new MeetingLobbySetting();
        meetingLobbySettingInfo.setEnable(lobbySetting.getEnabled());
        meetingLobbySettingInfo.setAutoAdmitted(convert(lobbySetting.getAutoAdmitted()));
        return meetingLobbySettingInfo;
    }

    /**
     * Unlike the other list converters, this one has no null check. The enhanced for loop throws
     * NullPointerException on a null list, so callers must pass an existing list. An empty list
     * gives an empty result.
     */
    @NonNull
    public static List<MeetingSimpleMemberInfo> convert(ListUserSimpleInfo userMemberInfoList) {
        List<MeetingSimpleMemberInfo> meetingSimpleMemberInfoList = new ArrayList<>();
        for (UserSimpleInfo userMemberInfo : userMemberInfoList) {
            meetingSimpleMemberInfoList.add(convert(userMemberInfo));
        }
        return meetingSimpleMemberInfoList;
    }

    @NonNull
    public static MeetingSimpleMemberInfo convert(UserSimpleInfo userMemberInfo) {
        MeetingSimpleMemberInfo meetingSimpleMemberInfo = new MeetingSimpleMemberInfo();
        meetingSimpleMemberInfo.setSubjectId(userMemberInfo.getSubjectId());
        meetingSimpleMemberInfo.setDisplayName(userMemberInfo.getDisplayName());
        meetingSimpleMemberInfo.setUserId(userMemberInfo.getUserId());
        meetingSimpleMemberInfo.setParentUserId(userMemberInfo.getParentUserId());
        meetingSimpleMemberInfo.setMultiStreamEnable(userMemberInfo.getMultiStreamEnable());
        return meetingSimpleMemberInfo;
    }

    /**
     * Only the audio and share parts are carried over.
     */
    public static MeetingMediaSetting convert(MediaSetting mediaSetting) {
        MeetingMediaSetting meetingMediaSetting = new MeetingMediaSetting();
        meetingMediaSetting.setAudioSetting(convert(mediaSetting.getAudio()));
        meetingMediaSetting.setShareSetting(convert(mediaSetting.getShare()));
        return meetingMediaSetting;
    }

    public static MeetingAudioSetting convert(AudioSetting audioSetting) {
        MeetingAudioSetting meetingAudioSetting = new MeetingAudioSetting();
        meetingAudioSetting.setMuteOnJoin(audioSetting.getMuteOnJoin());
        meetingAudioSetting.setAllowUnmuteSelf(audioSetting.getAllowUnmuteSelf());
        meetingAudioSetting.setSpeakingMode(convert(audioSetting.getSpeakingMode()));
        meetingAudioSetting.setMuteMode(convert(audioSetting.getMuteMode()));
        return meetingAudioSetting;
    }

    /**
     * The designated user and subject ID lists are converted separately and are not merged.
     */
    public static MeetingShareSetting convert(ShareSetting shareSetting) {
        MeetingShareSetting meetingShareSetting = new MeetingShareSetting();
        meetingShareSetting.setSharePermission(convert(shareSetting.getSharePermission()));
        meetingShareSetting.setAnnotationPermission(convert(shareSetting.getAnnotationPermission()));
        meetingShareSetting.setWatermark(shareSetting.getWatermark());
        meetingShareSetting.setDesignatedOn(shareSetting.getDesignatedOn());
        meetingShareSetting.setDesignatedUserIds(convertIds(shareSetting.getDesignatedUserIds()));
        meetingShareSetting.setDesignatedSubjectIds(convertIds(shareSetting.getDesignatedSubjectIds()));
        return meetingShareSetting;
    }

    public static MeetingChatSetting convert(ChatSetting chatSetting) {
        MeetingChatSetting meetingChatSetting = new MeetingChatSetting();
        meetingChatSetting.setAudiencePermission(convert(chatSetting.getAudiencePermission()));
        meetingChatSetting.setAttendeePermission(convert(chatSetting.getAttendeePermission()));
        return meetingChatSetting;
    }

    /**
     * Both directions between ChatPermission and MeetingChatPermission cover the same five values,
     * so a round trip keeps the value. Anything unlisted becomes INVALID.
     */
    public static MeetingChatPermission convert(ChatPermission permission) {
        switch (permission) {
            case Invalid:
                return MeetingChatPermission.INVALID;
            case All:
                return MeetingChatPermission.ALL;
            case Host:
                return MeetingChatPermission.HOST;
            case Public:
                return MeetingChatPermission.PUBLIC;
            case Disabled:
                return MeetingChatPermission.DISABLED;
            default:
                return MeetingChatPermission.INVALID;
        }
    }

    /**
     * This is the inverse of the overload above. Keep the two in step when either enum gains a
     * constant, or the new value silently turns into Invalid.
     */
    public static ChatPermission convert(MeetingChatPermission permission) {
        switch (permission) {
            case INVALID:
                return ChatPermission.Invalid;
            case ALL:
                return ChatPermission.All;
            case HOST:
                return ChatPermission.Host;
            case DISABLED:
                return ChatPermission.Disabled;
            case PUBLIC:
                return ChatPermission.Public;
            default:
                return ChatPermission.Invalid;
        }
    }

    public static MeetingQASetting convert(QaSetting qaSetting) {
        MeetingQASetting meetingQASetting = new MeetingQASetting();
        meetingQASetting.setEnable(qaSetting.getEnabled());
        meetingQASetting.setAllowAnonymous(qaSetting.getAllowAnonymousQuestion());
        meetingQASetting.setAudienceViewPermission(convert(qaSetting.getAudienceViewPermission()));
        return meetingQASetting;
    }

    /**
     * Invalid and any unlisted value share the default branch, so an unknown SDK value is reported
     * as Invalid.
     */
    public static MeetingAudienceViewPermission convert(AudienceViewPermission audienceViewPermission) {
        switch (audienceViewPermission) {
            case OnlyTop:
                return MeetingAudienceViewPermission.OnlyTop;
            case OnlyAnswered:
                return MeetingAudienceViewPermission.OnlyAnswered;
            case All:
                return MeetingAudienceViewPermission.All;
            case Invalid:
            default:
                return MeetingAudienceViewPermission.Invalid;
        }
    }

    /**
     * Only the three reconnect states are carried over. Any other channel status is reported as
     * Invalid.
     */
    public static MediaServerChannelStatusEntity convert(MediaServerChannelStatus status) {
        switch (status) {
            case ReconnectSucceed:
                return MediaServerChannelStatusEntity.ReconnectSucceed;
            case ReconnectTrying:
                return MediaServerChannelStatusEntity.ReconnectTrying;
            case ReconnectFailed:
                return MediaServerChannelStatusEntity.ReconnectFailed;
            default:
                return MediaServerChannelStatusEntity.Invalid;
        }
    }

    /**
     * This is the reverse of the QaSetting overload: the same three fields copied the other way.
     */
    public static QaSetting convert(MeetingQASetting meetingQASetting) {
        QaSetting qaSetting = new QaSetting();
        qaSetting.setEnabled(meetingQASetting.isEnable());
        qaSetting.setAllowAnonymousQuestion(meetingQASetting.isAllowAnonymous());
        qaSetting.setAudienceViewPermission(convert(meetingQASetting.getAudienceViewPermission()));
        return qaSetting;
    }

    /**
     * This mirrors the SDK-to-app overload above, so a value converted out and back comes back
     * unchanged for OnlyTop, OnlyAnswered and All.
     */
    public static AudienceViewPermission convert(MeetingAudienceViewPermission meetingAudienceViewPermission) {
        switch (meetingAudienceViewPermission) {
            case OnlyTop:
                return AudienceViewPermission.OnlyTop;
            case OnlyAnswered:
                return AudienceViewPermission.OnlyAnswered;
            case All:
                return AudienceViewPermission.All;
            case Invalid:
            default:
                return AudienceViewPermission.Invalid;
        }
    }

    public static MeetingIvrSetting convert(IvrSetting ivrSetting) {
        MeetingIvrSetting meetingIvrSetting = new MeetingIvrSetting();
        meetingIvrSetting.setChimeSetting(convert(ivrSetting.getChime()));
        return meetingIvrSetting;
    }

    /**
     * Every SDK chime value has an app counterpart. The default only catches values not listed
     * here.
     */
    public static MeetingChimeSetting convert(ChimeSetting chimeSetting) {
        switch (chimeSetting) {
            case Invalid:
                return MeetingChimeSetting.Invalid;
            case All:
                return MeetingChimeSetting.All;
            case Off:
                return MeetingChimeSetting.Off;
            case Self:
                return MeetingChimeSetting.Self;
            case SelfAndHost:
                return MeetingChimeSetting.SelfAndHost;
            default:
                return MeetingChimeSetting.Invalid;
        }
    }

    public static MeetingRecordSetting convert(RecordSetting recordSetting) {
        MeetingRecordSetting meetingRecordSetting = new MeetingRecordSetting();
        meetingRecordSetting.setRecordPermission(convert(recordSetting.getRecordPermission()));
        return meetingRecordSetting;
    }

    /**
     * Assigned is carried over as its own value. Unlisted permissions become Invalid.
     */
    public static MeetingRecordPermission convert(RecordPermission recordPermission) {
        switch (recordPermission) {
            case Invalid:
                return MeetingRecordPermission.Invalid;
            case All:
                return MeetingRecordPermission.All;
            case Host:
                return MeetingRecordPermission.Host;
            case Assigned:
                return MeetingRecordPermission.Assigned;
            default:
                return MeetingRecordPermission.Invalid;
        }
    }

    /**
     * Both directions cover the same three values. Keep them in step so that SHARER_HOST survives
     * a round trip.
     */
    public static MeetingAnnotationPermission convert(AnnotationPermission permission) {
        switch (permission) {
            case Invalid:
                return MeetingAnnotationPermission.INVALID;
            case All:
                return MeetingAnnotationPermission.ALL;
            case SharerHost:
                return MeetingAnnotationPermission.SHARER_HOST;
            default:
                return MeetingAnnotationPermission.INVALID;
        }
    }

    public static AnnotationPermission convert(MeetingAnnotationPermission permission) {
        switch (permission) {
            case INVALID:
                return AnnotationPermission.Invalid;
            case ALL:
                return AnnotationPermission.All;
            case SHARER_HOST:
                return AnnotationPermission.SharerHost;
            default:
                return AnnotationPermission.Invalid;
        }
    }

}
