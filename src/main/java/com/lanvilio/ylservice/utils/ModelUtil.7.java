package com.lanvilio.ylservice.utils;

import android.support.annotation.NonNull;

import com.vc.sdk.CloudContactMemberGender;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.common.types.ListUserSignalData;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.common.types.UserSignalData;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
import com.lanvilio.aqua.meetingchat.types.ContentType;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState;
import com.lanvilio.aqua.meetingqa.types.AnswerData;
import com.lanvilio.aqua.meetingqa.types.AnswerEventType;
import com.lanvilio.aqua.meetingqa.types.AnswerInfo;
import com.lanvilio.aqua.meetingqa.types.ListAnswerInfo;
import com.lanvilio.aqua.meetingqa.types.ListQuestionInfo;
import com.lanvilio.aqua.meetingqa.types.QuestionData;
import com.lanvilio.aqua.meetingqa.types.QuestionEventType;
import com.lanvilio.aqua.meetingqa.types.QuestionInfo;
import com.lanvilio.aqua.meetingqa.types.Sender;
import com.lanvilio.aqua.meetingself.types.Annotation;
import com.lanvilio.aqua.meetingself.types.OperatedReason;
import com.lanvilio.aqua.meetingself.types.Resolution;
import com.lanvilio.aqua.meetingself.types.ShareCoopType;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.ShareType;
import com.lanvilio.aqua.meetingsetting.types.AudienceSetting;
import com.lanvilio.aqua.meetingsubtitle.types.ListSubtitleInfo;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
import com.lanvilio.aqua.meetingusers.types.ParticipantCount;
import com.lanvilio.aqua.meetingusers.types.RollcallType;
import com.lanvilio.aqua.meetingusers.types.UserEndpointType;
import com.lanvilio.aqua.meetingvote.types.VoteMainInfoResponse;
import com.lanvilio.aqua.meetingvote.types.VoteSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyMode;
import com.lanvilio.aqua.networkutility.types.ProxyType;
import com.lanvilio.aqua.realtimesubtitle.types.ListRealtimeSubtitleInfo;
import com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleInfo;
import com.lanvilio.aqua.realtimesubtitle.types.SentenceStatus;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ProxyConfigEntity;
import com.lanvilio.ylservice.account.bean.ProxyModeEntity;
import com.lanvilio.ylservice.account.bean.ProxyTypeEntity;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareAnnotationEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareCoopType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareType;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareOptionsEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareResolution;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteStatusEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionDataEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.SenderEntity;
import com.lanvilio.ylservice.model.NoiseBlockLevel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static converters between the com.lanvilio.aqua SDK types and this app's entity and model types.
 * Every method is an overload of convert, so the compile-time type of the argument decides which
 * mapping runs. Where an enum switch or an equals call reads its argument directly, a null
 * argument throws NullPointerException; only the methods that check for null accept it.
 */
public class ModelUtil {




    /**
     * A null state and any constant not listed both fall back to Hidden.
     */
    public static RecordTipNotifyState convert(RecordNotifyState toast) {
        if (toast != null) {
            switch (toast) {
                case Showing:
                    return RecordTipNotifyState.Showing;
                case Closed:
                    return RecordTipNotifyState.Closed;
                case Hidden:
                    return RecordTipNotifyState.Hidden;
            }
        }
        return RecordTipNotifyState.Hidden;
    }

   

    /**
     * A null text gives an empty model rather than null, so callers can read it without a check.
     */
    public static PrivacyPolicyModel convert(PrivacyPolicyText text) {
        if (text == null) {
            return new PrivacyPolicyModel();
        }
        PrivacyPolicyModel privacyPolicyModel = new PrivacyPolicyModel();
        privacyPolicyModel.setZh(text.getZh());
        privacyPolicyModel.setEn((text.getEn()));
        return privacyPolicyModel;
    }

   

    /**
     * The level must not be null. Any constant not listed here leaves the block at Off.
     */
    public static Noiseblock convert(NoiseBlockLevel level) {
        Noiseblock block = Noiseblock.Off;
        switch (level) {
            case Off:
                block = Noiseblock.Off;
                break;
            case Low:
                block = Noiseblock.Low;
                break;
            case Middle:
                block = Noiseblock.Middle;
                break;
            case High:
                block = Noiseblock.High;
                break;
        }
        return block;
    }

    

    /**
     * Only the five listed events map across. Any other event becomes Invalid.
     */
    public static QAQuestionEventType convert(com.lanvilio.aqua.meetingqa.types.QuestionEventType type) {
        QAQuestionEventType qaQuestionEventType = QAQuestionEventType.Invalid;
        switch (type) {
            case Add:
                qaQuestionEventType = QAQuestionEventType.Add;
                break;
            case Delete:
                qaQuestionEventType = QAQuestionEventType.Delete;
                break;
            case Close:
                qaQuestionEventType = QAQuestionEventType.Close;
                break;
            case Top:
                qaQuestionEventType = QAQuestionEventType.Top;
                break;
            case UnTop:
                qaQuestionEventType = QAQuestionEventType.UnTop;
                break;
        }
        return qaQuestionEventType;
    }




    /**
     * Only Add and Delete map across. Every other answer event becomes Invalid.
     */
    public static QAAnswerEventType convert(com.lanvilio.aqua.meetingqa.types.AnswerEventType type) {
        QAAnswerEventType qaAnswerEventType = QAAnswerEventType.Invalid;
        switch (type) {
            case Add:
                qaAnswerEventType = QAAnswerEventType.Add;
                break;
            case Delete:
                qaAnswerEventType = QAAnswerEventType.Delete;
                break;
        }
        return qaAnswerEventType;
    }



    /**
     * The list itself must not be null, and the order is kept. A null element becomes an empty
     * QuestionEntity rather than being skipped.
     */
    public static List<QuestionEntity> convert(ListQuestionInfo listQuestionInfo) {
        List<QuestionEntity> questionEntities = new ArrayList<>();
        Iterator<QuestionInfo> iterator = listQuestionInfo.iterator();
        while (iterator.hasNext()) {
            questionEntities.add(convert((iterator.next())));
        }
        return questionEntities;
    }

    /**
     * A null question gives an empty entity. The nested question data is converted with the
     * QuestionData overload, which also tolerates null.
     */
    public static QuestionEntity convert(QuestionInfo questionInfo) {
        if (questionInfo == null) {
            return new QuestionEntity();
        }
        QuestionEntity questionEntity = new QuestionEntity();
        questionEntity.setQuestionData(convert(questionInfo.getQuestiondata()));
        questionEntity.setAnswered(questionInfo.getIsAnswered());
        questionEntity.setClosed(questionInfo.getIsClosed());
        questionEntity.setDeleted(questionInfo.getIsDeleted());
        questionEntity.setAnswerNum(questionInfo.getAnswerNum());
        questionEntity.setTopTimestamp(questionInfo.getTopTimestamp());
        return questionEntity;

    }

    /**
     * A null sender becomes an empty SenderEntity, so the entity's sender is never null.
     */
    public static QuestionDataEntity convert(QuestionData questionData) {
        if (questionData == null) {
            return new QuestionDataEntity();
        }
        QuestionDataEntity questionDataEntity = new QuestionDataEntity();
        questionDataEntity.setQuestionId(questionData.getQuestionId());
        questionDataEntity.setContent(questionData.getContent());
        questionDataEntity.setAnonymous(questionData.getIsAnonymous());
        questionDataEntity.setTop(questionData.getIsTop());
        questionDataEntity.setTimestamp(questionData.getTimestamp());
        questionDataEntity.setSender(convert(questionData.getSender()));
        return questionDataEntity;
    }

    /**
     * The list must not be null. The order is kept, and null elements become empty AnswerEntity
     * objects.
     */
    public static List<AnswerEntity> convert(ListAnswerInfo listAnswerInfo) {
        List<AnswerEntity> answerInfos = new ArrayList<>();
        Iterator<AnswerInfo> iterator = listAnswerInfo.iterator();
        while (iterator.hasNext()) {
            answerInfos.add(convert(iterator.next()));
        }
        return answerInfos;
    }

    /**
     * A null answer gives an empty entity. The nested answer data goes through the AnswerData
     * overload.
     */
    public static AnswerEntity convert(AnswerInfo answerInfo) {
        if (answerInfo == null) {
            return new AnswerEntity();
        }
        AnswerEntity entity = new AnswerEntity();
        entity.setAnswerData(convert(answerInfo.getAnswerData()));
        entity.setRead(answerInfo.getIsRead());
        return entity;
    }

    /**
     * The sender is converted with the null-tolerant Sender overload.
     */
    public static AnswerDataEntity convert(AnswerData answerData) {
        if (answerData == null) {
            return new AnswerDataEntity();
        }
        AnswerDataEntity dataEntity = new AnswerDataEntity();
        dataEntity.setAnswerId(answerData.getAnswerId());
        dataEntity.setContent(answerData.getContent());
        dataEntity.setPrivate(answerData.getIsPrivate());
        dataEntity.setTimestamp(answerData.getTimestamp());
        dataEntity.setSender(convert(answerData.getSender()));
        return dataEntity;
    }

    /**
     * The endpoint type goes through the meetingqa UserEndpointType overload, so that value must
     * not be null.
     */
    public static SenderEntity convert(Sender sender) {
        if (sender == null) {
            return new SenderEntity();
        }
        SenderEntity senderEntity = new SenderEntity();
        senderEntity.setUserId(sender.getUserId());
        senderEntity.setSubjectId(sender.getSubjectId());
        senderEntity.setEndpointType(convert(sender.getEndpointType()));
        senderEntity.setEndpointId(sender.getEndpointId());
        senderEntity.setDisplayName(sender.getDisplayName());
        return senderEntity;
    }


    /**
     * The parameter is the meetingqa UserEndpointType, named in full because the imported
     * UserEndpointType is the meetingusers one. Constants not listed here fall to INVALID.
     */
    public static MeetingEndpointType convert(com.lanvilio.aqua.meetingqa.types.UserEndpointType userEndpointType) {
        MeetingEndpointType type = MeetingEndpointType.INVALID;
        switch (userEndpointType) {
            case Vcs:
                type = MeetingEndpointType.VCS;
                break;
            case BigScreen:
                type = MeetingEndpointType.BIG_SCREEN;
                break;
            case Sip:
                type = MeetingEndpointType.SIP;
                break;

            case H323:
                type = MeetingEndpointType.H323;
                break;

            case Pstn:
                type = MeetingEndpointType.PSTN;
                break;

            case Teams:
                type = MeetingEndpointType.TEAMS;
                break;

            case Tencent:
                type = MeetingEndpointType.TENCENT;
                break;

            case Record:
                type = MeetingEndpointType.RECORD;
                break;

            case LiveStream:
                type = MeetingEndpointType.LIVE_STREAM;
                break;

            case Supervision:
                type = MeetingEndpointType.SUPERVISION;
                break;

            case Rtsp:
                type = MeetingEndpointType.RTSP;
                break;

            case Desktop:
                type = MeetingEndpointType.DESKTOP;
                break;

            case Mobile:
                type = MeetingEndpointType.MOBILE;
                break;

            case WebApp:
                type = MeetingEndpointType.WEB_APP;
                break;

            case WebCtrl:
                type = MeetingEndpointType.WEB_CTRL;
                break;

            case WeChatMp:
                type = MeetingEndpointType.WECHAT_MP;
                break;

            default:
                break;

        }
        return type;
    }


    /**
     * This is the only object converter here that returns null for a null input; the others return
     * an empty object. Callers must check for null. The response's data, its setting and its
     * status are read without checks, so they must be present.
     */
    public static VoteMainInfo convert(VoteMainInfoResponse infoResponse) {
        if (null == infoResponse) {
            return null;
        }
        VoteMainInfo mainInfo = new VoteMainInfo();
        VoteSettingEntity setting = new VoteSettingEntity();
        // ENDED is the fallback. Any status other than NotStarted or InProcess, including Ended,
        // maps to ENDED.
        VoteStatusEntity status = VoteStatusEntity.ENDED;
        com.lanvilio.aqua.meetingvote.types.VoteMainInfo data = infoResponse.getData();
        VoteSetting processSetting = data.getSetting();
        setting.setAllowAttendeeVote(processSetting.getAllowAttendeeVote());
        setting.setAnonymous(processSetting.getIsAnonymous());
        VoteStatus processStatus = data.getStatus();
        switch (processStatus) {
            case NotStarted:
                status = VoteStatusEntity.NOTSTAREd;
                break;
            case InProcess:
                status = VoteStatusEntity.INPROCESS;
                break;
            default:
                break;
        }
        mainInfo.setCreateTime(data.getCreateTime());
        mainInfo.setEndTime(data.getEndTime());
        mainInfo.setSetting(setting);
        mainInfo.setSharing(data.getIsSharing());
        mainInfo.setStatus(status);
        // The SDK field name feeds the entity's title.
        mainInfo.setTitle(data.getName());
        mainInfo.setStartTime(data.getStartTime());
        mainInfo.setVoted(data.getVoted());
        mainInfo.setVoteId(data.getVoteId());
        return mainInfo;
    }


    /**
     * The subject id comes from the active call's member list, looked up by the sender's user id.
     * If that user is not found, subjectId stays unset. The display name comes from the sender, so
     * it is filled in either way. The sender must not be null. This needs an active call with a
     * meeting at the time of conversion.
     */
    public static SubtitleEntity convert(SubtitleInfo info) {
        SubtitleEntity entity = new SubtitleEntity();
        if (info == null) {
            return entity;
        }

        int userId = info.getSender().getUserId();
        MeetingMemberInfo memberInfo = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(userId);

        // The id and the sentence id get the same string, so the entity is keyed by its sentence.
        // For example, sentence 42 gives id "42" and sentenceId "42".
        entity.setId(String.valueOf(info.getSentenceId()));
        entity.setSentenceId(String.valueOf(info.getSentenceId()));
        if (memberInfo != null) {
            entity.setSubjectId(memberInfo.getSubjectId());
        }
        entity.setDisplayName(info.getSender().getDisplayName());
        entity.setTime(info.getTimestamp());
        entity.setContent(info.getContent());
        return entity;
    }

    /**
     * A null list gives an empty list. Elements are converted by index in order, and a null
     * element becomes an empty SubtitleEntity.
     */
    public static List<SubtitleEntity> convert(ListSubtitleInfo info) {
        List<SubtitleEntity> list = new ArrayList<>();
        if (info == null) {
            return list;
        }
        for (int i = 0; i < info.size(); i++) {
            list.add(convert(info.get(i)));
        }
        return list;
    }




    /**
     * Start maps to 0 and Changing maps to 1. Every other status maps to 2.
     */
    public static int convert(SentenceStatus status) {
        int convertStatus = 2;
        switch (status) {
            case Start:
                convertStatus = 0;
                break;
            case Changing:
                convertStatus = 1;
                break;
        }
        return convertStatus;
    }

    /**
     * Unlike the SubtitleInfo overload, the display name here comes only from the member lookup.
     * When the user id is not a current member, both subjectId and displayName stay unset. The
     * status is converted to an int with the SentenceStatus overload.
     */
    public static SubtitleEntity convert(RealtimeSubtitleInfo info) {
        SubtitleEntity entity = new SubtitleEntity();
        if (info == null) {
            return entity;
        }
        int userId = info.getUserId();
        MeetingMemberInfo memberInfo = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(userId);

        String sentenceId = String.valueOf(info.getSentenceId());
        entity.setId(sentenceId);
        entity.setSentenceId(sentenceId);
        if (memberInfo != null) {
            entity.setSubjectId(memberInfo.getSubjectId());
            entity.setDisplayName(memberInfo.getDisplayName());
        }
        entity.setContent(info.getContent());
        entity.setStatus(convert(info.getStatus()));
        return entity;
    }

    /**
     * A null list gives an empty list. Each element goes through the RealtimeSubtitleInfo overload
     * in order.
     */
    public static List<SubtitleEntity> convert(ListRealtimeSubtitleInfo info) {
        List<SubtitleEntity> list = new ArrayList<>();
        if (info == null) {
            return list;
        }
        for (int i = 0; i < info.size(); i++) {
            list.add(convert(info.get(i)));
        }
        return list;
    }

    /**
     * Only 1 and 2 are known codes. Any other int, for example 0 or 7, gives Invalid. This is the
     * inverse of the ContentType overload below.
     */
    public static ContentType convert(int type) {

        ContentType contentType = ContentType.Invalid;
        switch (type){
            case 1:
                contentType = ContentType.Plain;
                break;
            case 2:
                contentType = ContentType.BarrageEmoji;
                break;
            default:
                contentType = ContentType.Invalid;
                break;
        }

        return contentType;
    }

    /**
     * Plain maps to 1, BarrageEmoji to 2, and anything else to 0. A round trip keeps 1 and 2,
     * while an unknown code such as 7 comes back as 0.
     */
    public static int convert(ContentType type) {
        int contentType = 0;
        switch (type) {
            case Plain:
                contentType = 1;
                break;
            case BarrageEmoji:
                contentType = 2;
                break;
            default:
                contentType = 0;
                break;
        }
        return contentType;
    }

    /**
     * SECRET maps to 1, MALE to 2 and FEMALE to 3. Any other constant stays 0.
     */
    public static int convert(CloudContactMemberGender aquaGenderType) {
        int genderType = 0;
        switch (aquaGenderType){
            case SECRET:
                genderType = 1;
                break;
            case MALE:
                genderType = 2;
                break;
            case FEMALE: // 女
                genderType = 3;
                break;
        }
        return genderType;
    }


    /**
     * Any value not matched, as well as INVALID, maps to Resolution.Invalid.
     */
    public static Resolution convert(ShareResolution shareResolution) {
        if (shareResolution.equals(ShareResolution.INVALID)) {
            return Resolution.Invalid;

        } else if (shareResolution.equals(ShareResolution.PIXEL_720)) {
            return Resolution.Pixel_720;

        } else if (shareResolution.equals(ShareResolution.PIXEL_1080)) {
            return Resolution.Pixel_1080;

        } else if (shareResolution.equals(ShareResolution.PIXEL_2K)) {
            return Resolution.Pixel_2K;

        } else if (shareResolution.equals(ShareResolution.PIXEL_4K)) {
            return Resolution.Pixel_4K;
        }
        return Resolution.Invalid;
    }


    /**
     * INVALID and any unmatched value map to ShareType.Invalid.
     */
    public static ShareType convert(MeetingShareType meetingShareType) {
        if (meetingShareType.equals(MeetingShareType.INVALID)) {
            return ShareType.Invalid;

        } else if (meetingShareType.equals(MeetingShareType.APPLICATION)) {
            return ShareType.Application;

        } else if (meetingShareType.equals(MeetingShareType.DESCKTOP)) {
            return ShareType.Desktop;

        } else if (meetingShareType.equals(MeetingShareType.WHITEBORD)) {
            return ShareType.Whiteboard;

        }
        return ShareType.Invalid;
    }


    /**
     * INVALID and any unmatched value map to Annotation.Invalid.
     */
    public static Annotation convert(MeetingShareAnnotationEntity meetingShareAnnotation) {
        if (meetingShareAnnotation.equals(MeetingShareAnnotationEntity.INVALID)) {
            return Annotation.Invalid;

        } else if (meetingShareAnnotation.equals(MeetingShareAnnotationEntity.ALLOW)) {
            return Annotation.Allow;

        } else if (meetingShareAnnotation.equals(MeetingShareAnnotationEntity.DISALLOW)) {
            return Annotation.Disallow;

        }
        return Annotation.Invalid;
    }


    /**
     * INVALID and any unmatched value map to ShareCoopType.Invalid.
     */
    public static ShareCoopType convert(MeetingShareCoopType meetingShareCoopType) {
        if (meetingShareCoopType.equals(MeetingShareCoopType.INVALID)) {
            return ShareCoopType.Invalid;

        } else if (meetingShareCoopType.equals(MeetingShareCoopType.MIX_ANNOTATE)) {
            return ShareCoopType.MixAnnotate;

        } else if (meetingShareCoopType.equals(MeetingShareCoopType.SEPARATE_ANNOTATE)) {
            return ShareCoopType.SeparateAnnotate;

        } else if (meetingShareCoopType.equals(MeetingShareCoopType.INTERACT_SHARE)) {
            return ShareCoopType.InteractShare;

        } else if (meetingShareCoopType.equals(MeetingShareCoopType.INTERACT_WHITE_BOARD)) {
            return ShareCoopType.InteractWhiteBoard;

        }
        return ShareCoopType.Invalid;
    }


    /**
     * A null entity gives default ShareOptions. Otherwise the coop type, type, annotation and
     * resolution must all be non-null, because each nested converter calls equals on them.
     */
    public static ShareOptions convert(ShareOptionsEntity optionsEntity) {
        ShareOptions options = new ShareOptions();
        if(null == optionsEntity){
            return  options;
        }
        options.setShareCoopType(convert(optionsEntity.getCoopType()));
        options.setType(convert(optionsEntity.getType()));
        options.setAnnotation(convert(optionsEntity.getShareAnnotationEnable()));
        options.setResolution(convert(optionsEntity.getResolution()));
        return options;
    }

    /**
     * Unmatched rollcall types give the string "INVALID".
     */
    private static String convert(RollcallType rollcallType) {
        String result = "INVALID";
        switch (rollcallType) {

            case Single:
                result = "SINGLE";
                break;
            case List:
                result = "LIST";
                break;
            case Random:
                result = "RANDOM";
                break;
        }
        return result;
    }

    /**
     * The argument is the meetingusers Annotation, not the imported meetingself one. Only Allow
     * gives true; every other constant, including Invalid, gives false.
     */
    public static boolean convert(com.lanvilio.aqua.meetingusers.types.Annotation annotation) {
        boolean result = false;
        switch (annotation) {
            case Allow:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Only "2" selects Europe. A null, "1" or any other string such as "3" yields China.
     */
    public static PartyInfoModel.ServiceOwnership convert(String ownership) {
        PartyInfoModel.ServiceOwnership serviceOwnership = PartyInfoModel.ServiceOwnership.China;
        if(ownership==null)
            return serviceOwnership;
        if ("1".equals(ownership)) {
            serviceOwnership = PartyInfoModel.ServiceOwnership.China;
        } else if ("2".equals(ownership)) {
            serviceOwnership = PartyInfoModel.ServiceOwnership.Europe;
        }
        return serviceOwnership;
    }

    

    /**
     * The config must not be null. The host, port and credentials are copied as they are, and the
     * mode and type go through their enum converters.
     */
    public static ProxyConfig convert(ProxyConfigEntity config){
        ProxyConfig proxyConfig = new ProxyConfig();
        proxyConfig.setHost(config.getHost());
        proxyConfig.setMode(convert(config.getProxyMode()));
        proxyConfig.setPassword(config.getPassword());
        proxyConfig.setPort(config.getPort());
        proxyConfig.setType(convert(config.getProxyType()));
        proxyConfig.setUsername(config.getUsername());
        return proxyConfig;
    }




    /**
     * This is the reverse of the overload above. A round trip keeps every field, except that
     * unknown modes or types come back as Invalid.
     */
    public static ProxyConfigEntity convert(ProxyConfig config){
        ProxyConfigEntity proxyConfigEntity = new ProxyConfigEntity();
        proxyConfigEntity.setHost(config.getHost());
        proxyConfigEntity.setProxyMode(convert(config.getMode()));
        proxyConfigEntity.setPassword(config.getPassword());
        proxyConfigEntity.setPort(config.getPort());
        proxyConfigEntity.setProxyType(convert(config.getType()));
        proxyConfigEntity.setUsername(config.getUsername());
        return proxyConfigEntity;
    }



    /**
     * Only Global and Smart carry over. Everything else becomes Invalid.
     */
    public static ProxyMode convert(ProxyModeEntity proxyModeEntity){
        ProxyMode proxyMode = ProxyMode.Invalid;
        switch (proxyModeEntity){
            case Global:
                proxyMode = ProxyMode.Global;
                break;
            case Smart:
                proxyMode = ProxyMode.Smart;
                break;
            default:
                proxyMode = ProxyMode.Invalid;
                break;
        }
        return proxyMode;
    }

    /**
     * Only Global and Smart carry over. Everything else becomes Invalid.
     */
    public static ProxyModeEntity convert(ProxyMode mode){
        ProxyModeEntity proxyMode = ProxyModeEntity.Invalid;
        switch (mode){
            case Global:
                proxyMode = ProxyModeEntity.Global;
                break;
            case Smart:
                proxyMode = ProxyModeEntity.Smart;
                break;
            default:
                proxyMode = ProxyModeEntity.Invalid;
                break;
        }
        return proxyMode;
    }

    /**
     * Http, Socks5 and Sip carry over. Any other type becomes Invalid.
     */
    public static ProxyTypeEntity convert(ProxyType proxyType){
        ProxyTypeEntity proxy = ProxyTypeEntity.Invalid;
        switch (proxyType){
            case Http:
                proxy = ProxyTypeEntity.Http;
                break;
            case Socks5:
                proxy = ProxyTypeEntity.Socks5;
                break;
            case Sip:
                proxy = ProxyTypeEntity.Sip;
                break;
            default:
                proxy = ProxyTypeEntity.Invalid;
                break;
        }
        return proxy;
    }

    /**
     * Http, Socks5 and Sip carry over. Any other type becomes Invalid.
     */
    public static ProxyType convert(ProxyTypeEntity entity){
        ProxyType proxyType = ProxyType.Invalid;
        switch (entity){
            case Http:
                proxyType = ProxyType.Http;
                break;
            case Socks5:
                proxyType = ProxyType.Socks5;
                break;
            case Sip:
                proxyType = ProxyType.Sip;
                break;
            default:
                proxyType = ProxyType.Invalid;
                break;
        }
        return proxyType;
    }

    /**
     * Both counts are copied unchanged. The argument must not be null.
     */
    public static ParticipantCountEntity convert(ParticipantCount participantCount) {
        ParticipantCountEntity participantCountEntity = new ParticipantCountEntity();
        participantCountEntity.setAudienceCount(participantCount.getAudienceCount());
        participantCountEntity.setHostAttendeeCount(participantCount.getHostAttendeeCount());
        return participantCountEntity;
    }

    /**
     * This is the reverse of the overload above and copies the same two counts.
     */
    public static ParticipantCount convert(ParticipantCountEntity entity) {
        ParticipantCount participantCount = new ParticipantCount();
        participantCount.setAudienceCount(entity.getAudienceCount());
        participantCount.setHostAttendeeCount(entity.getHostAttendeeCount());
        return participantCount;
    }

    

    /**
     * Only the three audience permissions are copied. The data must not be null.
     */
    public static AudienceSettingEntity convert(AudienceSetting data) {
        AudienceSettingEntity setting = new AudienceSettingEntity();
        setting.setAllowRenameSelf(data.getAllowRenameSelf());
        setting.setAllowViewPanelist(data.getAllowViewPanelist());
        setting.setAllowViewParticipantCount(data.getAllowViewParticipantCount());
        return setting;
    }

    /**
     * Only Rollcall gives "ROLL_CALL". Every other reason gives "COMMON".
     */
    public static String convert(OperatedReason reason) {
        String operatedReason = "COMMON";
        switch (reason) {
            case Rollcall:
                operatedReason = "ROLL_CALL";
                break;
            default:
                break;
        }
        return operatedReason;
    }

    /**
     * The returned list is never null, but the input list must not be null. The order is kept.
     */
    @NonNull
    public static List<UserSignalEntity> convert(ListUserSignalData data) {
        List<UserSignalEntity> signalEntities = new ArrayList<>();
        Iterator<UserSignalData> iterator = data.iterator();
        while (iterator.hasNext()) {
            signalEntities.add(convert(iterator.next()));
        }
        return signalEntities;
    }

    /**
     * The signal data must not be null. The annotation covers only the returned entity.
     */
    @NonNull
    public static UserSignalEntity convert(UserSignalData signalData) {
        UserSignalEntity signalEntity = new UserSignalEntity();
        signalEntity.setSignal(signalData.getSignal());
        signalEntity.setUserId(signalData.getUserId());
        return signalEntity;
    }
}
