package com.lanvilio.ylservice.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceVoicePromptMode;
import com.lanvilio.aqua.commoninfo.types.TerminalConfigureInfo;
import com.lanvilio.aqua.feedback.types.FeedbackType;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.aqua.grandaccount.types.ListAccountType;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.meetinghistory.types.ListMeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
import com.lanvilio.aqua.meetingsetting.types.FontSize;
import com.lanvilio.aqua.meetingsetting.types.Transparency;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.aqua.meetingusers.types.InviteType;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.RollcallUserInfo;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.SubscribeItem;
import com.lanvilio.common.types.FileAuditStatus;
import com.lanvilio.common.types.GroupMsgShieldType;
import com.lanvilio.common.types.MediaSubType;
import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.MessageStatus;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.common.types.TransferStatus;
import com.lanvilio.group.types.GroupSearchType;
import com.lanvilio.login.types.IMLoginStatus;
import com.lanvilio.ylservice.R;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.notify.GroupNotifyType;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.model.VideoSubscribe;
import com.lanvilio.ylservice.ytms.bean.FeedbackTypeModel;

import lib.base.app.AppContext;
import lib.base.app.log.Logger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

// Converts between SDK, entity and model types used by the meeting and chat features.
// The int results are the app's own numeric codes for chat, file, contact and group states.
public class ModelUtil {
    private static final String TAG = "ModelUtil";

    private static final int MEETING_FILE_STATUS_INIT = 0;
    private static final int MEETING_FILE_STATUS_WAITING = 1;
    private static final int MEETING_FILE_STATUS_UPLOADING = 2;
    private static final int MEETING_FILE_STATUS_DOWNLOADING = 3;
    private static final int MEETING_FILE_STATUS_COMPLETE = 4;
    private static final int MEETING_FILE_STATUS_FAILED = 5;

    /**
     * Connecting maps to 6, not to the next free code. Every other state maps to 0. A null status
     * throws, because the switch dereferences it.
     */
    public static int convertIMLoginStatus(IMLoginStatus imLoginStatus) {
        switch (imLoginStatus) {
            case IM_LOGIN_CONNECTING:
                return 6;
            case IM_LOGIN_CONNECTED:
                return 1;
            case IM_LOGIN_DISCONNECTED:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Inverse of revertSheildType for the three known types, so 0, 1 and 2 round-trip. An unknown
     * type falls back to 0, the same code as RECV_AND_NOTIFY.
     */
    public static int convertSheildType(GroupMsgShieldType p_shieldType) {
        switch (p_shieldType) {
            case RECV_AND_NOTIFY:
                return 0;
            case RECV_NOT_NOTIFY:
                return 1;
            case NOT_RECV:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Any int outside 0..2 becomes RECV_AND_NOTIFY. For example, 5 is read back as
     * receive-and-notify.
     */
    public static GroupMsgShieldType revertSheildType(int type) {
        switch (type) {
            case 0:
                return GroupMsgShieldType.RECV_AND_NOTIFY;
            case 1:
                return GroupMsgShieldType.RECV_NOT_NOTIFY;
            case 2:
                return GroupMsgShieldType.NOT_RECV;
            default:
                return GroupMsgShieldType.RECV_AND_NOTIFY;
        }
    }

    /**
     * The codes do not follow enum order. For example, RECEIPT is 4 while DISPLAYED is 5. Null and
     * unknown statuses both give 0, so 0 cannot tell them apart.
     */
    public static int convertChatRecordStatus(MessageStatus event) {
        if (event == null) {
            return 0;
        }
        switch (event) {
            case RECEIPT:
                return 4;
            case SEND_FAILED:
                return 1;
            case SENDING:
                return 2;
            case SENTED:
                return 3;
            case HANDLED:
                return 6;
            case DISPLAYED:
                return 5;
            case WITHDRAW:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * The == comparisons make null safe here. Null and every type other than CHAT or GROUP_CHAT
     * return -1, unlike convertChatType, which returns 0.
     */
    public static int convertChatFileSource(SessionType type) {
        if (type == SessionType.CHAT) {
            return 1;
        } else if (type == SessionType.GROUP_CHAT) {
            return 2;
        }
        return -1;
    }

    /**
     * Inverse of revertChatType: 1 and 2 round-trip, and 0 reads back as UNDEFINED.
     */
    public static int convertChatType(SessionType type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
            case CHAT:
                return 1;
            case GROUP_CHAT:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Codes are sparse: 5 to 7 are never produced, and AUDIO is 8. Null and unlisted media types
     * both give 0.
     */
    public static int covertChatRecordType(MediaType type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
            case TEXT:
                return 3;
            case MANAGE:
                return 4;
            case IMG:
                return 2;
            case OFFLINE_FILE:
                return 1;
            case AUDIO:
                return 8;
            default:
                return 0;
        }
    }

    public static GroupNotifyType convertGroupNotifyType(String subType, int isRead, String content, String systemMsgTime, String groupId) {
        return GroupNotifyType.NONE;
    }

    /**
     * The codes do not follow transfer order: TRANSFERING is 4 but SUCCESS is 3. An unlisted
     * status gives 1, which no named case uses. A null status throws.
     */
    public static int convertChatFileStatus(TransferStatus type) {
        switch (type) {
            case WAITING:
                return 0;
            case TRANSFERING:
                return 4;
            case SUCCESS:
                return 3;
            case PAUSED:
                return 5;
            case FAILED:
                return 6;
            case CANCELED:
                return 7;
            default:
                return 1;
        }
    }

    /**
     * Compared with ==, so null is accepted and returns 0, the same as NONE and any unlisted node
     * type. Codes 2 to 4 are never produced.
     */
    public static int convertOrgType(CloudContactNodeType simpleCloudContactNodeInfo) {

        if (CloudContactNodeType.DEPARTMENT == simpleCloudContactNodeInfo) {
            return 1;
        } else if (CloudContactNodeType.NONE == simpleCloudContactNodeInfo) {
            return 0;
        } else if (CloudContactNodeType.STAFF == simpleCloudContactNodeInfo) {
            return 5;
        } else if (CloudContactNodeType.MEETING_ROOM == simpleCloudContactNodeInfo) {
            return 6;
        } else if (CloudContactNodeType.VMR == simpleCloudContactNodeInfo) {
            return 7;
        } else if (CloudContactNodeType.THIRD_PARTY == simpleCloudContactNodeInfo) {
            return 8;
        }
        return 0;
    }

    /**
     * Null counts as 1, the same as PASS, NOT_NEED and NOT_SUPPORT. Only AUDITING gives 0. Every
     * other status gives 2.
     */
    public static int convertFileAuditStatus(FileAuditStatus auditStatus) {
        if (auditStatus == null) {
            return 1;
        }
        switch (auditStatus) {
            case AUDITING:
                return 0;
            case NOT_NEED:
            case NOT_SUPPORT:
            case PASS:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * An unlisted mode falls back to Close. A null mode throws.
     */
    public static ScheduleConfigModel.VoicePromptMode convertVoicePromptMode(PersonalConferenceVoicePromptMode mode) {
        switch (mode) {
            case Close:
                return ScheduleConfigModel.VoicePromptMode.Close;
            case OnlyAttendee:
                return ScheduleConfigModel.VoicePromptMode.OnlyAttendee;
            case AttendeeAndHost:
                return ScheduleConfigModel.VoicePromptMode.AttendeeAndHost;
            case All:
                return ScheduleConfigModel.VoicePromptMode.All;
            default:
                return ScheduleConfigModel.VoicePromptMode.Close;
        }
    }

    /**
     * An unlisted ownership falls back to China. A null ownership throws.
     */
    public static ServiceOwnership revertServiceOwnership(PartyInfoModel.ServiceOwnership serviceOwnership) {
        switch (serviceOwnership) {
            case China:
                return ServiceOwnership.China;
            case Europe:
                return ServiceOwnership.Europe;
            case America:
                return ServiceOwnership.America;
            default:
                return ServiceOwnership.China;
        }
    }

    /**
     * Uses the search codes 201, 202 and 204. 203 and any other int fall back to JOINED.
     */
    public static GroupSearchType revertGroupSearchStatusType(int type) {
        switch (type) {
            case 204:
                return GroupSearchType.ALL;
            case 201:
                return GroupSearchType.JOINED;
            case 202:
                return GroupSearchType.LEAVED;
            default:
                return GroupSearchType.JOINED;
        }
    }

    /**
     * Inverse of revertGroupSearchStatusType. Each of the three types round-trips, for example
     * LEAVED becomes 202 and then LEAVED again.
     */
    public static int convertGroupSearchStatusType(GroupSearchType type) {
        switch (type) {
            case JOINED:
                return 201;
            case LEAVED:
                return 202;
            case ALL:
                return 204;
            default:
                return 201;
        }
    }

    /**
     * Returns the value of the first entry whose key is "mobile-party-login-domain". Later
     * duplicates are ignored. Returns null when the list is null or the key is absent, so callers
     * must handle null.
     */
    public static String convert(ListTerminalConfigureInfo listTerminalConfigureInfo) {
        if (listTerminalConfigureInfo == null) {
            Logger.e(TAG, "listTerminalConfigureInfo == null");
            return null;
        }
        for (TerminalConfigureInfo info : listTerminalConfigureInfo) {
            if ("mobile-party-login-domain".equals(info.getKey())) {
                return info.getValue();
            }
        }
        return null;
    }

    public static SessionType revertChatType(int chatType) {
        switch (chatType) {
            case 1:
                return SessionType.CHAT;
            case 2:
                return SessionType.GROUP_CHAT;
            default:
                return SessionType.UNDEFINED;
        }
    }

    /**
     * A sub-type without a case gives NONE. A null sub-type throws.
     */
    public static GroupNotifyType convertGroupNotifyType(MediaSubType mediaSubType) {
        switch (mediaSubType) {
            case QUIT_GROUP:
                return GroupNotifyType.GroupQuit;
            case INVITE:
                return GroupNotifyType.GroupInvited;
            case ACCEPT_APPLY:
                return GroupNotifyType.GroupApplyAccept;
            case APPLY:
                return GroupNotifyType.GroupApply;
            case MODIFY_GROUP_INFO:
                return GroupNotifyType.GroupInfoChange;
            case CREATE_GROUP:
                return GroupNotifyType.GroupCreate;
            case KICK_MEMBERS:
                return GroupNotifyType.GroupBeKicked;
            case REJECT_APPLY:
                return GroupNotifyType.GroupApplyReject;
            case TRANSFER_GROUP_OWNER:
                return GroupNotifyType.GroupBeOwner;
            case DISSOLVE_GROUP:
                return GroupNotifyType.GroupBeDissolve;
            case WITHDRAW_INVITE:
                return GroupNotifyType.GroupInvitedWithdraw;
            default:
                return GroupNotifyType.NONE;

        }
    }

    /**
     * Any type without a case, AppleId included, maps to PhoneNumber. A null loginType throws,
     * because the switch dereferences it.
     */
    public static AccountType revert(LoginType loginType) {
        switch (loginType) {
            case SSO:
                return AccountType.Sso;
            case PhoneNumber:
                return AccountType.PhoneNumber;
            case WeChat:
                return AccountType.WeChat;
            case Sms:
                return AccountType.Sms;
            case Email:
                return AccountType.Email;
            default:
                return AccountType.PhoneNumber;
        }
    }

    /**
     * The order of the input is kept and duplicates are kept. Types not listed here are dropped,
     * so the result can be shorter than the input. AppleId is mapped here, while the single-value
     * revert sends it to PhoneNumber through its default. A null list throws.
     */
    public static ListAccountType revert(List<LoginType> types) {
        ListAccountType listAccountType = new ListAccountType();
        for (LoginType loginType : types) {
            switch (loginType) {
                case SSO:
                    listAccountType.add(AccountType.Sso);
                    break;
                case PhoneNumber:
                    listAccountType.add(AccountType.PhoneNumber);
                    break;
                case WeChat:
                    listAccountType.add(AccountType.WeChat);
                    break;
                case Email:
                    listAccountType.add(AccountType.Email);
                    break;
                case Sms:
                    listAccountType.add(AccountType.Sms);
                    break;
                case AppleId:
                    listAccountType.add(AccountType.AppleId);
                    break;
            }
        }
        return listAccountType;
    }

    /**
     * Matches the code exactly and is case-sensitive, so "EN" or "en-US" give "". Null or empty
     * input also gives "". The label is read from resources on each call.
     */
    public static String convertLanguage(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String text;
        switch (code) {
            case "en":
                text = AppContext.getString(R.string.tk_translation_en);
                break;
            case "zh":
                text = AppContext.getString(R.string.tk_translation_zh);
                break;
            case "ar":
                text = AppContext.getString(R.string.tk_translation_ar);
                break;
            case "de":
                text = AppContext.getString(R.string.tk_translation_de);
                break;
            case "th":
                text = AppContext.getString(R.string.tk_translation_th);
                break;
            case "pt":
                text = AppContext.getString(R.string.tk_translation_pt);
                break;
            case "ko":
                text = AppContext.getString(R.string.tk_translation_ko);
                break;
            case "id":
                text = AppContext.getString(R.string.tk_translation_id);
                break;
            case "es":
                text = AppContext.getString(R.string.tk_translation_es);
                break;
            case "it":
                text = AppContext.getString(R.string.tk_translation_it);
                break;
            case "vi":
                text = AppContext.getString(R.string.tk_translation_vi);
                break;
            case "ja":
                text = AppContext.getString(R.string.tk_translation_ja);
                break;
            case "ru":
                text = AppContext.getString(R.string.tk_translation_ru);
                break;
            case "ms":
                text = AppContext.getString(R.string.tk_translation_ms);
                break;
            case "fr":
                text = AppContext.getString(R.string.tk_translation_fr);
                break;
            case "tr":
                text = AppContext.getString(R.string.tk_translation_tr);
                break;
            case "hi":
                text = AppContext.getString(R.string.tk_translation_hi);
                break;
            case "bn":
                text = AppContext.getString(R.string.tk_translation_bn);
                break;
            default:
                text = "";
                break;
        }
        return text;
    }


    /**
     * A null input gives an empty list, never null. Entries keep their order. The subscribe's
     * entity is stored as the video id.
     */
    public static ListSubscribeItem convertListVideoSubscribe(List<VideoSubscribe> videoSubscribes) {
        ListSubscribeItem videoModels = new ListSubscribeItem();
        if (videoSubscribes == null) {
            return videoModels;
        }
        for (VideoSubscribe videoSubscribe : videoSubscribes) {
            SubscribeItem subscribeItem = new SubscribeItem();
            subscribeItem.setHeight(videoSubscribe.getHeight());
            subscribeItem.setVideoId(videoSubscribe.getEntity());
            subscribeItem.setWidth(videoSubscribe.getWidth());
            subscribeItem.setDisplayWidth(videoSubscribe.getDisplayWidth());
            subscribeItem.setDisplayHeight(videoSubscribe.getDisplayHeight());
            videoModels.add(subscribeItem);
        }
        return videoModels;
    }

    /**
     * Font size and transparency go through the overloads below, which map unknown values to
     * Invalid. A null setting throws.
     */
    public static WatermarkSettingEntity convert(WatermarkSetting watermarkSetting) {
        WatermarkSettingEntity entity = new WatermarkSettingEntity();
        entity.setEnabled(watermarkSetting.getEnabled());
        entity.setFontSize(convert(watermarkSetting.getFontSize()));
        entity.setForceLock(watermarkSetting.getForceLock());
        entity.setTransparency(convert(watermarkSetting.getTransparency()));
        return entity;
    }

    public static WatermarkSettingEntity.Transparency convert(Transparency transparency) {
        switch (transparency) {
            case Invalid:
                return WatermarkSettingEntity.Transparency.Invalid;
            case Light:
                return WatermarkSettingEntity.Transparency.Light;
            case Medium:
                return WatermarkSettingEntity.Transparency.Medium;
            case Dark:
                return WatermarkSettingEntity.Transparency.Dark;
            default:
                return WatermarkSettingEntity.Transparency.Invalid;
        }
    }

    public static WatermarkSettingEntity.FontSize convert(FontSize fontSize) {
        switch (fontSize) {
            case Invalid:
                return WatermarkSettingEntity.FontSize.Invalid;
            case Small:
                return WatermarkSettingEntity.FontSize.Small;
            case Medium:
                return WatermarkSettingEntity.FontSize.Medium;
            case Big:
                return WatermarkSettingEntity.FontSize.Big;
            default:
                return WatermarkSettingEntity.FontSize.Invalid;
        }
    }

    // Replaces @-mention markup with the mentioned name and turns line separators into newlines.
    public static String formatChatRecordContent(String text) {
        if (!TextUtils.isEmpty(text)) {
            Matcher matcher = ChatRecordData.AT_PATTEN.matcher(text);

            while (matcher.find()) {
                String atMemberId = matcher.group(1);
                String atMemberName = matcher.group(2);
                // The "__all__" id stands for everyone. Its name comes from the localized "@all"
                // string rather than from the markup.
                if ("__all__".equals(atMemberId)) {
                    atMemberName = "@" + AppContext.getContext().getResources().getString(R.string.sl_at_all);
                }
                // When the name is empty the markup stays in the text, and the same matcher moves
                // on past it. This means the loop cannot keep matching that spot.
                if (!TextUtils.isEmpty(atMemberName)) {
                    // The matcher is bound to the string it was made from, so after each
                    // replacement it is rebuilt on the new text and the search starts again from
                    // the beginning. quoteReplacement keeps a '$' or '\' in a display name from
                    // being read as a group reference.
                    text = matcher.replaceFirst(Matcher.quoteReplacement(atMemberName) + " ");
                    matcher = ChatRecordData.AT_PATTEN.matcher(text);
                }
            }
            // Line separators (U+2028) become plain newlines only after all mentions are replaced.
            // A null or empty text is returned unchanged.
            text = text.replace('\u2028', '\n');
        }
        return text;
    }

    @NonNull
    public static List<Integer> convertIds(ListUserSimpleInfo changedUserId) {
        List<Integer> list = new ArrayList<>();
        Iterator<UserSimpleInfo> iterator = changedUserId.iterator();
        while (iterator.hasNext()) {
            list.add(Integer.valueOf(iterator.next().getUserId()));
        }
        return list;
    }

    /**
     * Every model without a case maps to Inner.
     */
    public static FeedbackType revert(FeedbackTypeModel feedbackTypeModel) {
        switch (feedbackTypeModel) {
            case Audio:
                return FeedbackType.Audio;
            case Video:
                return FeedbackType.Video;
            case Suggestion:
                return FeedbackType.Suggestion;
            case Bug:
                return FeedbackType.Bug;
            case Other:
                return FeedbackType.Other;
            default:
                return FeedbackType.Inner;
        }
    }

    /**
     * Copies into a new ArrayList, so later changes to the returned list do not touch the source.
     * A null source throws.
     */
    public static List<Integer> convertIds(ListInt changedUserId) {
        List<Integer> list = new ArrayList<>();
        Iterator<Integer> iterator = changedUserId.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static List<String> convertIds(ListString changedUserId) {
        List<String> list = new ArrayList<>();
        Iterator<String> iterator = changedUserId.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * A null ids list fails inside addAll.
     */
    public static ListInt convertListInt(List<Integer> ids) {
        ListInt listInt = new ListInt();
        listInt.addAll(ids);
        return listInt;
    }

    public static TranslationLanguage convertLanguage(TranslationLanguageEntity entity) {
        TranslationLanguage language = new TranslationLanguage();
        language.setId(entity.getId());
        language.setName(entity.getName());
        return language;
    }

    /**
     * Returns a new instance on which only the gateway info and party info are set. No other field
     * of info is carried over.
     */
    public static ThirdPartyInfo cover(ThirdPartyInfo info) {
        ThirdPartyInfo result = new ThirdPartyInfo();
        result.setGatewayInfo(info.getGatewayInfo());
        result.setPartyInfo(info.getPartyInfo());
        return result;
    }

    /**
     * Only the colleague and invitee flags are carried over.
     */
    public static MeetingAutoAdmitted convert(AutoAdmitted value) {
        MeetingAutoAdmitted entity = new MeetingAutoAdmitted();
        entity.setColleague(value.getColleague());
        entity.setInvitee(value.getInvitee());
        return entity;
    }

    public static MeetingRollCallUserInfoEntity covert(RollcallUserInfo rollcallUserInfo) {
        MeetingRollCallUserInfoEntity entity = new MeetingRollCallUserInfoEntity();
        entity.setUserId(rollcallUserInfo.getUserId());
        entity.setNextUserId(rollcallUserInfo.getNextUserId());
        entity.setRollCallType(convert(rollcallUserInfo.getRollcallType()));
        return entity;
    }

    /**
     * The roll-call flag from isRollcall goes into the roll-calling field. The display name, user
     * id and parent user id are copied as they are.
     */
    public static MeetingSimpleMemberInfo convert(MeetingMemberInfo memberInfo) {
        MeetingSimpleMemberInfo info = new MeetingSimpleMemberInfo();
        info.setDisplayName(memberInfo.getDisplayName());
        info.setUserId(memberInfo.getUserId());
        info.setParentUserId(memberInfo.getParentUserId());
        info.setRollCalling(memberInfo.isRollcall());
        return info;
    }

    /**
     * Every listed type maps by name. Unlisted values fall back to INVALID. A null type throws.
     */
    public static MeetingInviteType convert(com.lanvilio.aqua.meeting.types.InviteType type) {
        switch (type) {
            case Invalid:
                return MeetingInviteType.INVALID;
            case Account:
                return MeetingInviteType.ACCOUNT;
            case Tencent:
                return MeetingInviteType.TENCENT;
            case Sip:
                return MeetingInviteType.SIP;
            case H323:
                return MeetingInviteType.H323;
            case Teams:
                return MeetingInviteType.TEAMS;
            case SubjectId:
                return MeetingInviteType.SUBJECTID;
            case Number:
                return MeetingInviteType.NUMBER;
            default:
                return MeetingInviteType.INVALID;
        }
    }

    /**
     * INVALID and any unlisted value both map to Invalid.
     */
    public static InviteType convertInvite(MeetingInviteType type) {
        switch (type) {
            case TEAMS:
                return InviteType.Teams;
            case SIP:
                return InviteType.Sip;
            case H323:
                return InviteType.H323;
            case ACCOUNT:
                return InviteType.Account;
            case TENCENT:
                return InviteType.Tencent;
            case SUBJECTID:
                return InviteType.SubjectId;
            case NUMBER:
                return InviteType.Number;
            case INVALID:
                return InviteType.Invalid;
            default:
                return InviteType.Invalid;
        }
    }

    /**
     * A null list gives an empty list. The order of the members is kept.
     */
    public static List<MeetingSimpleMemberInfo> convertMemberInfo(List<MeetingMemberInfo> memberInfoList) {
        List<MeetingSimpleMemberInfo> list = new ArrayList<>();
        if (memberInfoList != null) {
            for (int i = 0; i < memberInfoList.size(); i++) {
                MeetingSimpleMemberInfo model = convert(memberInfoList.get(i));
                list.add(model);
            }
        }
        return list;
    }


    @NonNull
    public static List<IModel> convertListMeetingRecordInfo(ListMeetingRecordInfo list) {
        List<IModel> data = new ArrayList<>();
        for (MeetingRecordInfo info : list) {
            MeetingHistoryModel m = new MeetingHistoryModel();
            m.setMeetingTitle(info.getTitle());
            m.setMeetingJoinTime(info.getJoinTime());
            m.setMeetingLeaveTime(info.getLeaveTime());
            m.setMeetingNumber(info.getMeetingNumber());
            m.setPassword(info.getPassword());
            data.add(m);
        }
        return data;
    }

    /**
     * Only the ANS noise-block value of the config is read. An unlisted level falls back to Off. A
     * null config or value throws.
     */
    public static NoiseBlockLevel conver(NoiseBlockConfig noiseBlockConfig) {
        Noiseblock value = noiseBlockConfig.getAnsNb();
        switch (value) {
            case Off:
                return NoiseBlockLevel.Off;
            case Low:
                return NoiseBlockLevel.Low;
            case Middle:
                return NoiseBlockLevel.Middle;
            case High:
                return NoiseBlockLevel.High;
            default:
                return NoiseBlockLevel.Off;
        }
    }

}
