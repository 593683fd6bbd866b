/*
 * Static helpers that translate values between the messaging and meeting SDK types, the app's
 * entity and model classes, and the plain int codes the chat, file, contact and group screens
 * store. Most methods build a fresh target object, copy each field through its getter, and send
 * nested enums or sub-objects through another overload here; convert(MeetingUserInfo),
 * convert(TalkStats) and convert(ServiceTicketInfo) are the deepest such chains. Java picks the
 * overload from the compile-time type of the argument, so two calls that look the same can run
 * different mappings. Only the TAG field is shared, and it is read once for logging. The two
 * subtitle converters also read the active call from ServiceManager, and formatChatRecordContent
 * and convertLanguage read string resources through AppContext.
 */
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
import app.common.base.AppContext;
import app.log.Logger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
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
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCreateType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ShareModeEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import java.util.Map;
import com.vc.sdk.ScheduleConfigCreateType;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceCreateType;
import com.lanvilio.aqua.grandaccount.types.AccountInfo;
import com.lanvilio.aqua.grandaccount.types.GatewayInfo;
import com.lanvilio.aqua.grandaccount.types.GroupInfo;
import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.PartySalesPattern;
import com.lanvilio.aqua.grandaccount.types.PartyStatus;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.aqua.grandaccount.types.PermissionInfo;
import com.lanvilio.aqua.grandaccount.types.PhoneInfo;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
import com.lanvilio.aqua.grandaccount.types.SsoType;
import com.lanvilio.aqua.grandaccount.types.SubjectGender;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.grandaccount.types.SubjectPayType;
import com.lanvilio.aqua.grandaccount.types.SubjectRoles;
import com.lanvilio.aqua.grandaccount.types.SubjectType;
import com.lanvilio.aqua.grandaccount.types.WechatUserInfo;
import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ModifiedUser;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountInfoModel;
import com.lanvilio.ylservice.account.bean.GroupInfoModel;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.PermissionInfoModel;
import com.lanvilio.ylservice.account.bean.PhoneInfoModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SsoTypeEntity;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.aqua.commoninfo.types.CommercialType;
import com.lanvilio.aqua.commoninfo.types.CreatorType;
import com.lanvilio.aqua.commoninfo.types.EnterpriseConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.GenerateType;
import com.lanvilio.aqua.commoninfo.types.PackageType;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceTextNotificationMode;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.commoninfo.types.SeparatorMode;
import com.lanvilio.aqua.commoninfo.types.ServiceFeature;
import com.lanvilio.aqua.commoninfo.types.ServicePackageCategory;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailable;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketInfo;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketSpecValuesHost;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketSpecValuesSeminar;
import com.lanvilio.aqua.commoninfo.types.TargetSubType;
import com.lanvilio.aqua.commoninfo.types.TenantMode;
import com.lanvilio.aqua.commoninfo.types.TicketStatus;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.IpCallInfo;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfo;
import com.lanvilio.aqua.meeting.types.PstnInfo;
import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.ylservice.account.bean.EnterpriseConferenceCfgModel;
import com.lanvilio.ylservice.account.bean.FreeConferenceAbilityInfoModel;
import com.lanvilio.ylservice.account.bean.LoginParamsModel;
import com.lanvilio.ylservice.account.bean.PartyInviteInfoModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceStatus;
import com.lanvilio.ylservice.account.bean.SchedulerMetaInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceFeatureModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketSpecValuesHostModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketSpecValuesSeminarModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.MeetingInfo;
import com.lanvilio.ylservice.model.MeetingIpCallInfo;
import com.lanvilio.ylservice.model.MeetingPstnInfo;
import com.vc.sdk.ScheduleInterpretersInfo;
import com.lanvilio.aqua.audio.types.AudioStreamType;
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
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudioSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChimeSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingIvrSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaServerType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingOrganizerInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingParticipantModel;
import com.lanvilio.ylservice.model.PinyinModel;
import android.support.annotation.Nullable;
import com.vc.sdk.JoinAutoMuteMode;
import com.lanvilio.aqua.call.types.CallInfo;
import com.lanvilio.aqua.call.types.CallType;
import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.CallStatus;
import com.lanvilio.aqua.callhistory.types.ListTeamsCallRecordInfo;
import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
import com.lanvilio.aqua.common.types.CallDirection;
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
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfoResponse;
import com.lanvilio.aqua.meetingprofile.types.DevicePerformanceLevel;
import com.lanvilio.aqua.meetingsetting.types.MuteMode;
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
import com.lanvilio.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.ytms.bean.PackageInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsBannerMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextInfoModel;
import com.lanvilio.ylservice.ytms.bean.YtmsTextMessageModel;
import com.vc.sdk.CloudContactMemberGender;
import com.lanvilio.aqua.common.types.ListUserSignalData;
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
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ProxyConfigEntity;
import com.lanvilio.ylservice.account.bean.ProxyModeEntity;
import com.lanvilio.ylservice.account.bean.ProxyTypeEntity;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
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


// Converts between SDK, entity and model types used by the meeting and chat features.
// The int results are the app's own numeric codes for chat, file, contact and group states.
public class ModelUtil {
    /**
     * Tag passed to Logger; the only logging here is in the terminal-configure lookup, when it
     * gets a null list.
     */
    private static final String TAG = "ModelUtil";

    private static final int MEETING_FILE_STATUS_INIT = 0;
    private static final int MEETING_FILE_STATUS_WAITING = 1;
    private static final int MEETING_FILE_STATUS_UPLOADING = 2;
    private static final int MEETING_FILE_STATUS_DOWNLOADING = 3;
    private static final int MEETING_FILE_STATUS_COMPLETE = 4;
    private static final int MEETING_FILE_STATUS_FAILED = 5;

    /**
     * Maps the IM login state to the app's int code: CONNECTED gives 1, DISCONNECTED gives 2 and
     * CONNECTING gives 6. The codes do not rise in connection order, so callers must compare
     * against exact values, not ranges. Every other state gives 0, and a null argument throws
     * NullPointerException at the switch.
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
     * Maps group-message shielding to 0, 1 or 2. The default branch also returns 0, so an unlisted
     * shield type is stored as receive-and-notify. revertSheildType undoes this for 0 to 2, so a
     * stored code survives a round trip unchanged.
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
     * Inverse of convertSheildType. Any int outside 0 to 2, such as -1 or 7, is read as
     * RECV_AND_NOTIFY, so bad stored values fall back to the least restrictive setting and never
     * fail.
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
     * Translates a chat message state to the stored record status: SEND_FAILED 1, SENDING 2,
     * SENTED 3, RECEIPT 4, DISPLAYED 5, HANDLED 6, WITHDRAW 7. The explicit null check makes a
     * missing status read as 0, the same code as an unlisted state, where a bare switch would
     * throw.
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
     * Uses == rather than a switch, so a null session type is accepted. CHAT gives 1 and
     * GROUP_CHAT gives 2, matching convertChatType, but any other value, null included, gives -1
     * rather than 0, so callers can tell "no file source" from an undefined chat type.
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
     * CHAT gives 1 and GROUP_CHAT gives 2; null and any other type give 0. revertChatType reads
     * these numbers back, turning 0 into SessionType.UNDEFINED.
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
     * Maps media type to the chat record type code: OFFLINE_FILE 1, IMG 2, TEXT 3, MANAGE 4, AUDIO
     * 8. Codes 5 to 7 are never produced here. Null and unlisted media types give 0.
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
     * Maps a transfer state to the chat file status code: WAITING 0, SUCCESS 3, TRANSFERING 4,
     * PAUSED 5, FAILED 6, CANCELED 7. Any other state takes the default 1, and code 2 is never
     * produced. A null status throws NullPointerException at the switch.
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
     * Compares with == against each node type in turn, so a null argument falls through to 0
     * instead of throwing. DEPARTMENT 1, STAFF 5, MEETING_ROOM 6, VMR 7, THIRD_PARTY 8; NONE and
     * any unlisted type give 0.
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
     * Reduces audit state to three codes. 0 means the file is still being audited. 1 covers PASS,
     * NOT_NEED, NOT_SUPPORT and also a null status, so a missing status is treated like a passed
     * one. Every other state falls to 2.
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
     * One-to-one copy of the personal-conference voice prompt mode. Unlisted values fall back to
     * Close. A null mode throws at the switch.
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
     * Model-to-SDK ownership mapping; it gives the same result as
     * convert(PartyInfoModel.ServiceOwnership), and unlisted values again become China.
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
     * Reads the numeric group search filter: 201 JOINED, 202 LEAVED, 204 ALL. Every other int,
     * including 203, becomes JOINED, so a round trip through convertGroupSearchStatusType turns
     * 203 into 201.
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
     * Inverse of revertGroupSearchStatusType, giving 201, 202 or 204; an unlisted type also gives
     * 201.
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
     * Scans the terminal configure list for the entry whose key is "mobile-party-login-domain" and
     * returns its value. The first match wins if the key repeats. The constant is the receiver of
     * equals, so an entry with a null key is skipped rather than throwing. A null list is logged
     * and gives null, and so does a list without the key, so callers must handle null either way.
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

    /**
     * Inverse of convertChatType: 1 gives CHAT and 2 gives GROUP_CHAT. Any other int, including
     * the 0 that convertChatType gives for undefined types, becomes SessionType.UNDEFINED.
     */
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
     * Maps a group system message subtype to the notification type shown in the group notice list.
     * Subtypes with no case give GroupNotifyType.NONE. A null subtype throws at the switch.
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
     * Maps the app's login type to the SDK account type. Login types with no case, such as
     * AppleId, ThirdParty or NONE, fall back to PhoneNumber. convert(LoginParamsModel) uses this
     * to set the login type it sends.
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
     * Builds an SDK account-type list in input order, keeping duplicates. Unlike the single-value
     * revert, it maps AppleId to its own account type, and it drops login types with no case
     * (ThirdParty, NONE) instead of substituting PhoneNumber. The result can therefore be shorter
     * than the input. A null list throws NullPointerException in the for-each.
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
     * Returns the localized display name for a two-letter language code, read through AppContext.
     * TextUtils.isEmpty guards against null, which a String switch would otherwise throw on.
     * Matching is exact and case-sensitive, so "EN" or "en-US" falls to the default and gives ""
     * just like an empty code.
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
     * Builds one SubscribeItem per VideoSubscribe, copying the same fields as
     * convert(VideoSubscribe): the subscribe's entity becomes the video id. A null input list
     * gives an empty SDK list rather than null. A null element would throw.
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
     * Copies the watermark flags and sends font size and transparency through their enum
     * overloads. The setting and both enums must be non-null, because each enum overload switches
     * on its argument.
     */
    public static WatermarkSettingEntity convert(WatermarkSetting watermarkSetting) {
        WatermarkSettingEntity entity = new WatermarkSettingEntity();
        entity.setEnabled(watermarkSetting.getEnabled());
        entity.setFontSize(convert(watermarkSetting.getFontSize()));
        entity.setForceLock(watermarkSetting.getForceLock());
        entity.setTransparency(convert(watermarkSetting.getTransparency()));
        return entity;
    }

    /**
     * Unlisted transparency values default to Invalid.
     */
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

    /**
     * Unlisted font sizes default to Invalid.
     */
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
            // AT_PATTEN supplies the mention markup. Group 1 is taken as the mentioned member's id
            // and group 2 as the name to show.
            Matcher matcher = ChatRecordData.AT_PATTEN.matcher(text);

            // After each replacement the matcher is rebuilt on the new text, so the search starts
            // again from the beginning of the shortened string. When the name is empty nothing is
            // replaced and find() simply moves on to the next mention, which keeps the loop from
            // spinning on the same match.
            while (matcher.find()) {
                String atMemberId = matcher.group(1);
                String atMemberName = matcher.group(2);
                // The reserved id "__all__" stands for everyone in the group, so its name is
                // swapped for the localized "@" text from sl_at_all instead of whatever the markup
                // carried.
                if ("__all__".equals(atMemberId)) {
                    atMemberName = "@" + AppContext.getContext().getResources().getString(R.string.sl_at_all);
                }
                if (!TextUtils.isEmpty(atMemberName)) {
                    // quoteReplacement is needed because replaceFirst treats $ and backslash as
                    // group references; a display name such as "A$1" would otherwise be misread or
                    // throw. A space is appended after the name.
                    text = matcher.replaceFirst(Matcher.quoteReplacement(atMemberName) + " ");
                    matcher = ChatRecordData.AT_PATTEN.matcher(text);
                }
            }
            // U+2028 is the Unicode line separator. It is replaced with '\n' so the text breaks
            // lines in ordinary text views. Null or empty input skips all of this and is returned
            // as is.
            text = text.replace('\u2028', '\n');
        }
        return text;
    }

    /**
     * Collects each member's user id as an Integer in iteration order. A null list throws, because
     * iterator() is called on it directly.
     */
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
     * Maps feedback categories one to one. Any value without a case falls to FeedbackType.Inner
     * rather than Other.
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
     * Copies the SDK int list into a new ArrayList in order, so later changes to the returned list
     * do not touch the SDK list. A null argument throws; convert(ListInt) is the null-safe
     * variant.
     */
    public static List<Integer> convertIds(ListInt changedUserId) {
        List<Integer> list = new ArrayList<>();
        Iterator<Integer> iterator = changedUserId.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Same copy as the ListInt version, for string ids.
     */
    public static List<String> convertIds(ListString changedUserId) {
        List<String> list = new ArrayList<>();
        Iterator<String> iterator = changedUserId.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Wraps a Java list of ids into the SDK ListInt through addAll, keeping order.
     */
    public static ListInt convertListInt(List<Integer> ids) {
        ListInt listInt = new ListInt();
        listInt.addAll(ids);
        return listInt;
    }

    /**
     * Builds the meetingusers TranslationLanguage. convert(TranslationLanguageEntity) builds the
     * meetingself type with the same id and name, so pick by the SDK package the target API
     * expects.
     */
    public static TranslationLanguage convertLanguage(TranslationLanguageEntity entity) {
        TranslationLanguage language = new TranslationLanguage();
        language.setId(entity.getId());
        language.setName(entity.getName());
        return language;
    }

    /**
     * Builds a new ThirdPartyInfo whose gateway and party info are set from the source's getters.
     */
    public static ThirdPartyInfo cover(ThirdPartyInfo info) {
        ThirdPartyInfo result = new ThirdPartyInfo();
        result.setGatewayInfo(info.getGatewayInfo());
        result.setPartyInfo(info.getPartyInfo());
        return result;
    }

    /**
     * Copies the two lobby auto-admit flags, for colleagues and for invitees;
     * convert(MeetingAutoAdmitted) does the reverse.
     */
    public static MeetingAutoAdmitted convert(AutoAdmitted value) {
        MeetingAutoAdmitted entity = new MeetingAutoAdmitted();
        entity.setColleague(value.getColleague());
        entity.setInvitee(value.getInvitee());
        return entity;
    }

    /**
     * The roll-call type is stored as the string that the private convert(RollcallType) returns
     * ("SINGLE", "LIST", "RANDOM" or "INVALID"), not as an enum.
     */
    public static MeetingRollCallUserInfoEntity covert(RollcallUserInfo rollcallUserInfo) {
        MeetingRollCallUserInfoEntity entity = new MeetingRollCallUserInfoEntity();
        entity.setUserId(rollcallUserInfo.getUserId());
        entity.setNextUserId(rollcallUserInfo.getNextUserId());
        entity.setRollCallType(convert(rollcallUserInfo.getRollcallType()));
        return entity;
    }

    /**
     * Reduces a full member record to name, ids and the roll-call flag, which is stored as
     * rollCalling.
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
     * SDK meeting invite type to the app's enum; unlisted values give INVALID.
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
     * Targets the meetingusers InviteType. convert(MeetingInviteType) below produces the
     * meeting-package InviteType from the same enum, so the method name decides which SDK type you
     * get.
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
     * Null input gives an empty list. Order is kept, and each element goes through
     * convert(MeetingMemberInfo).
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


    /**
     * Builds history list rows as IModel, one MeetingHistoryModel each with title, join and leave
     * times, number and password. Unlike convert(ListMeetingRecordInfo), it neither accepts a null
     * list nor skips null entries.
     */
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
     * Reads only the ANS noise-block level from the config and maps it to the app's level,
     * defaulting to Off. convert(NoiseBlockLevel) is the inverse.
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



    /**
     * Free and HandUp map across. Any other speaking mode, including the SDK's Invalid, gives
     * INVALID.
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
     * Inverse of the speaking-mode mapping above; INVALID and any other value give
     * SpeakingMode.Invalid.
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
     * Maps the media crypto suite. The app enum's invalid constant is spelled INVAIID, and it is
     * also the fallback for unlisted suites.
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
     * MeetNow, Scheduled and Vmr map across; anything else gives INVALID.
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

    /**
     * Inverse of the create-type mapping, with CreateType.Invalid as fallback.
     */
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
     * Maps the meetingusers role. The meetingchat UserRole and MeetingParticipantRole overloads
     * give the same four roles, each with INVALID as fallback.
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

    /**
     * App role back to the meetingusers role; INVALID and unlisted roles give UserRole.Invalid.
     */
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
     * Maps each participant feedback (leave for a while, ask for help, faster, slower, agree,
     * refuse, cancel) to the app enum; unlisted values give INVALID.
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

    /**
     * Inverse of the feedback mapping, with Feedback.Invalid as fallback.
     */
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
     * Same role mapping as the meetingusers overload, for the role type the meeting chat package
     * carries; convert(Dialog) uses it.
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
     * Single-item form of convertListVideoSubscribe: the subscribe's entity becomes the SDK video
     * id, and the source and display sizes are copied separately.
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
     * Copies one direction of audio statistics. The statistics value is not set here;
     * convert(TalkStats) sets it on both directions afterwards from the stream-level value.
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
     * Starts from NONE, so an unlisted codec leaves NONE rather than throwing. A null codec still
     * throws at the switch.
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
     * A null stats object gives a new VideoChannel with nothing set, so receive lists with gaps
     * still convert. The SDK signal strength is stored as the channel's statistics value, and the
     * user id becomes the channel id.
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
        channel.setStatisticsValue(codecStats.getSignalStrength());
        channel.setTotalLossPackets(codecStats.getTotalLossPackets());
        channel.setWidth(codecStats.getWidth());
        return channel;
    }

    /**
     * Starts from NONE; only Max, Base, High and Main are mapped.
     */
    public static CallStatistic.VideoCodecProfile convert(CodecProfile profile) {
        CallStatistic.VideoCodecProfile videoCodecProfile = CallStatistic.VideoCodecProfile.NONE;
        switch (profile) {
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
     * Starts from NONE; H263, H264, H265 and the SVC variant are mapped, and any other codec stays
     * NONE.
     */
    public static CallStatistic.VideoCodecs convert(VideoCodecs codecs) {
        CallStatistic.VideoCodecs videoCodecs = CallStatistic.VideoCodecs.NONE;
        switch (codecs) {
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
     * Flattens one SDK participant into a MeetingMemberInfo. The audio, video and share streams,
     * caps, perm and local record object are read without null checks, so each must be present.
     * The share stream's annotation enum becomes a boolean through convert(Annotation), true only
     * for Allow. The blocked flag comes from the video stream. Role, endpoint, feedback and local
     * record state go through their own enum overloads.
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
        memberInfo.setShareAnnotationEnable(convert(shareStream.getAnnotation()));
        memberInfo.setLocalRecordEnable(userCapability.getLocalRecord());
        memberInfo.setDisplayName(info.getDisplayName());
        memberInfo.setEndpointType(convert(info.getEndpointType()));
        memberInfo.setHandingUp(info.getIsHandUp());
        memberInfo.setInLobby(info.getIsInLobby());
        memberInfo.setJoinTime(info.getJoinTime());
        memberInfo.setPermRecord(info.getPerm().getRecord());
        memberInfo.setLocalRecordState(convert(info.getLocalRecord().getStatus()));
        memberInfo.setRole(convert(info.getRole()));
        memberInfo.setSubjectId(info.getSubjectId());
        memberInfo.setUserId(info.getUserId());
        memberInfo.setSpotLight(info.getIsSpotlight());
        memberInfo.setFeedbackType(convert(info.getFeedback()));
        memberInfo.setInterpreter(info.getIsInterpreter());
        memberInfo.setParentUserId(info.getParentUserId());
        memberInfo.setActiveLanguage(convertLanguage(info.getActiveLanguage()));
        memberInfo.setBlocked(videoStream.getBlocked());
        memberInfo.setShareMode(convert(info.getShare().getMode()));
        memberInfo.setRollcall(info.getIsRollcall());
        return memberInfo;
    }

    /**
     * Any mode other than HighDefinition, including invalid or null-free unlisted values, yields
     * Smooth.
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
     * Maps the meetingusers record state. The settled states become START, PAUSE and STOP, the
     * transitional ones keep their -ING names, and anything else gives INVALID. The meetingrecord
     * RecordState overload below uses the same table.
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
     * A null state gives an empty entity. Otherwise it copies the record type, the record status
     * and whether the current user may operate the recording.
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

    /**
     * Only Local and Cloud map; anything else gives MeetingRecordType.Invalid.
     */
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
     * Same table as the meetingusers RecordState overload, for the record-state type the
     * meetingrecord package uses.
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
     * A null record info gives an empty entity. Otherwise the result info must be non-null, since
     * its biz code and message are read directly into a BizCodeModel alongside the mapped state.
     */
    public static RecordInfoEntity convert(RecordInfo state) {
        RecordInfoEntity entity = new RecordInfoEntity();
        if (state == null) {
            return entity;
        }
        BizCodeModel bizCodeModel = new BizCodeModel();
        bizCodeModel.setBizCode(state.getResultInfo().getBizCode());
        bizCodeModel.setMsg(state.getResultInfo().getMessage());
        entity.setBizCodeModel(bizCodeModel);
        entity.setMeetingRecordStatus(convert(state.getState()));
        return entity;
    }

    /**
     * Maps all sixteen meetingusers endpoint kinds; anything else gives INVALID. The meetingchat
     * and meetingqa overloads below carry the same table.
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
     * Same endpoint table as the meetingusers overload, for the meetingchat endpoint type;
     * convert(Dialog) uses it.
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
     * Only the five client kinds (desktop, mobile, web app, web control, WeChat mini program) map
     * back. Room, gateway and service endpoints such as SIP or RECORD become Invalid, so this is
     * not an inverse of the forward mapping.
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
     * Turns each map entry into a key/value Node. Order follows the map's own iteration order, so
     * use a LinkedHashMap when order matters. A null map gives an empty list.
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
     * Builds a saved-login record from the SDK history entry. The account type becomes a LoginType
     * through convert(AccountType), and the password type through convert(PasswordType), so
     * unlisted values become NONE.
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
     * Third-party history entries always get LoginType.ThirdParty and PasswordType.Ori, with the
     * stored password as the original password. No account id, algorithm or remember flag is
     * copied; the domain, enterprise number, party id and auth URL are.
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
     * Account type to login type, with NONE as fallback. This is not a full inverse of
     * revert(LoginType): NONE goes out as PhoneNumber and comes back as PhoneNumber.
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
     * Enc and Ori map across; anything else becomes NONE.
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


    /**
     * Builds a sub-account from one login result. Account, party, permission and subject each pass
     * through their own convert overload, so none of them may be null.
     */
    public static SubAccountModel convert(LoginUserInfo loginUserInfo) {
        SubAccountModel subAccountModel = new SubAccountModel();
        subAccountModel.setAccount(convert(loginUserInfo.getAccount()));
        subAccountModel.setParty(convert(loginUserInfo.getParty()));
        subAccountModel.setPermission(convert(loginUserInfo.getPermission()));
        subAccountModel.setToken(loginUserInfo.getToken());
        subAccountModel.setTurnServer(loginUserInfo.getToken());
        subAccountModel.setSubject(convert(loginUserInfo.getSubject()));
        return subAccountModel;
    }

    /**
     * Field-by-field copy of the login authentication data.
     */
    public static LoginAuthInfoModel convert(LoginAuthInfo loginAuthInfo) {
        LoginAuthInfoModel loginAuthInfoModel = new LoginAuthInfoModel();
        loginAuthInfoModel.setAlgorithm(loginAuthInfo.getAlgorithm());
        loginAuthInfoModel.setCredential(loginAuthInfo.getCredential());
        loginAuthInfoModel.setPrinciple(loginAuthInfo.getPrinciple());
        loginAuthInfoModel.setRealm(loginAuthInfo.getRealm());
        loginAuthInfoModel.setType(loginAuthInfo.getType());
        return loginAuthInfoModel;
    }

    /**
     * SDK party to model. The four enums go through the SDK-to-model overloads, which fall back to
     * ByPort, China, InService and Enterprise for unlisted values.
     */
    public static PartyInfoModel convert(PartyInfo partyInfo) {
        PartyInfoModel partyInfoModel = new PartyInfoModel();
        partyInfoModel.setArea(partyInfo.getArea());
        partyInfoModel.setCountry(partyInfo.getCountry());
        partyInfoModel.setDomain(partyInfo.getDomain());
        partyInfoModel.setFrozen(partyInfo.getFrozen());
        partyInfoModel.setName(partyInfo.getName());
        partyInfoModel.setRealm(partyInfo.getRealm());
        partyInfoModel.setSalesPattern(convert(partyInfo.getSalesPattern()));
        partyInfoModel.setServiceOwnership(convert(partyInfo.getServiceOwnership()));
        partyInfoModel.setStatus(convert(partyInfo.getStatus()));
        partyInfoModel.setUid(partyInfo.getUid());
        partyInfoModel.setZoneId(partyInfo.getZoneId());
        partyInfoModel.setSubType(convert(partyInfo.getSubType()));
        partyInfoModel.setNumber(partyInfo.getNumber());
        return partyInfoModel;
    }

    /**
     * Copies only the two meeting permissions: scheduling meetings and starting one now.
     */
    public static PermissionInfoModel convert(PermissionInfo permissionInfo) {
        PermissionInfoModel permissionInfoModel = new PermissionInfoModel();
        permissionInfoModel.setEnableMeetingAppointment(permissionInfo.getEnableMeetingAppointment());
        permissionInfoModel.setEnableMeetingNow(permissionInfo.getEnableMeetingNow());
        return permissionInfoModel;
    }

    /**
     * Installs a fresh group list before filling it, so the loop's getGroupInfos().add always has
     * a list to write into. Type, gender and subtype go through enum overloads. Phone info is read
     * unchecked, so it must be present.
     */
    public static SubjectInfoModel convert(SubjectInfo subjectInfo) {
        SubjectInfoModel subjectInfoModel = new SubjectInfoModel();
        subjectInfoModel.setGroupInfos(new ArrayList<>());
        for (GroupInfo sourceGroupInfo : subjectInfo.getGroupInfos()) {
            subjectInfoModel.getGroupInfos().add(convert(sourceGroupInfo));
        }
        subjectInfoModel.setUid(subjectInfo.getUid());
        subjectInfoModel.setName(subjectInfo.getName());
        subjectInfoModel.setNamePinyinForSearch(subjectInfo.getNamePinyinForSearch());
        subjectInfoModel.setType(convert(subjectInfo.getType()));
        subjectInfoModel.setTitle(subjectInfo.getTitle());
        subjectInfoModel.setGender(convert(subjectInfo.getGender()));
        subjectInfoModel.setMobile(subjectInfo.getMobile());
        subjectInfoModel.setEmail(subjectInfo.getEmail());
        subjectInfoModel.setEmailBound(subjectInfo.getEmailBound());
        subjectInfoModel.setSubType(convert(subjectInfo.getSubType()));
        subjectInfoModel.setPhoneInfoModel(convert(subjectInfo.getPhoneInfo()));
        return subjectInfoModel;
    }

    /**
     * Copies group name, its pinyin search key and uid.
     */
    public static GroupInfoModel convert(GroupInfo groupInfo) {
        GroupInfoModel groupInfoModel = new GroupInfoModel();
        groupInfoModel.setName(groupInfo.getName());
        groupInfoModel.setNamePinyinForSearch(groupInfo.getNamePinyinForSearch());
        groupInfoModel.setUid(groupInfo.getUid());
        return groupInfoModel;
    }

    /**
     * Copies extension and encrypted credential only.
     */
    public static PhoneInfoModel convert(PhoneInfo phoneInfo) {
        PhoneInfoModel phoneInfoModel = new PhoneInfoModel();
        phoneInfoModel.setExtension(phoneInfo.getExtension());
        phoneInfoModel.setEncryptedCredential(phoneInfo.getEncryptedCredential());
        return phoneInfoModel;
    }

    /**
     * User and Device map across; anything else gives Invalid.
     */
    public static SubjectInfoModel.SubjectType convert(SubjectType subjectType) {
        switch (subjectType) {
            case User:
                return SubjectInfoModel.SubjectType.User;
            case Device:
                return SubjectInfoModel.SubjectType.Device;
            default:
                return SubjectInfoModel.SubjectType.Invalid;
        }
    }

    /**
     * Unlisted genders are treated as Secrecy.
     */
    public static SubjectInfoModel.SubjectGender convert(SubjectGender subjectGender) {
        switch (subjectGender) {
            case Male:
                return SubjectInfoModel.SubjectGender.Male;
            case Female:
                return SubjectInfoModel.SubjectGender.Female;
            case Secrecy:
                return SubjectInfoModel.SubjectGender.Secrecy;
            default:
                return SubjectInfoModel.SubjectGender.Secrecy;
        }
    }

    /**
     * Unlisted pay types are treated as Free.
     */
    public static SubjectInfoModel.SubjectPayType convert(SubjectPayType subjectPayType) {
        switch (subjectPayType) {
            case Pay:
                return SubjectInfoModel.SubjectPayType.Pay;
            case Free:
                return SubjectInfoModel.SubjectPayType.Free;
            default:
                return SubjectInfoModel.SubjectPayType.Free;
        }
    }

    /**
     * Unlisted roles fall back to User.
     */
    public static SubjectInfoModel.SubjectRole convert(SubjectRoles subjectRoles) {
        switch (subjectRoles) {
            case User:
                return SubjectInfoModel.SubjectRole.User;
            case Device:
                return SubjectInfoModel.SubjectRole.Device;
            case Administrator:
                return SubjectInfoModel.SubjectRole.Administrator;
            default:
                return SubjectInfoModel.SubjectRole.User;
        }
    }

    /**
     * Copies credential, extension, principle and uid from the SDK account.
     */
    public static AccountInfoModel convert(AccountInfo account) {
        AccountInfoModel accountInfoModel = new AccountInfoModel();
        accountInfoModel.setEncryptedCredential(account.getEncryptedCredential());
        accountInfoModel.setExtensionNumber(account.getExtensionNumber());
        accountInfoModel.setPrinciple(account.getPrinciple());
        accountInfoModel.setUid(account.getUid());
        return accountInfoModel;
    }

    /**
     * Model sales pattern to SDK; unlisted values give ByPort.
     */
    public static PartySalesPattern convert(PartyInfoModel.PartySalesPattern partySalesPattern) {
        switch (partySalesPattern) {
            case ByUser:
                return PartySalesPattern.ByUser;
            case ByPort:
                return PartySalesPattern.ByPort;
            default:
                return PartySalesPattern.ByPort;
        }
    }

    /**
     * Model ownership to SDK; unlisted values give China.
     */
    public static ServiceOwnership convert(PartyInfoModel.ServiceOwnership serviceOwnership) {
        switch (serviceOwnership){
            case Europe:
                return ServiceOwnership.Europe;
            case America:
                return ServiceOwnership.America;
            case China:
                return ServiceOwnership.China;
            default:
                return ServiceOwnership.China;
        }
    }

    /**
     * Unlisted statuses give InService.
     */
    public static PartyStatus convert(PartyInfoModel.PartyStatus partyStatus) {
        switch (partyStatus) {
            case InService:
                return PartyStatus.InService;
            case NoService:
                return PartyStatus.NoService;
            default:
                return PartyStatus.InService;
        }
    }

    /**
     * Unlisted subtypes give Enterprise.
     */
    public static PartySubType convert(PartyInfoModel.PartySubType partySubType) {
        switch (partySubType) {
            case Enterprise:
                return PartySubType.Enterprise;
            case Personal:
                return PartySubType.Personal;
            default:
                return PartySubType.Enterprise;
        }
    }

    /**
     * SDK sales pattern to model, with ByPort as fallback.
     */
    public static PartyInfoModel.PartySalesPattern convert(PartySalesPattern partySalesPattern) {
        switch (partySalesPattern) {
            case ByUser:
                return PartyInfoModel.PartySalesPattern.ByUser;
            case ByPort:
                return PartyInfoModel.PartySalesPattern.ByPort;
            default:
                return PartyInfoModel.PartySalesPattern.ByPort;
        }
    }

    /**
     * SDK ownership to model, with China as fallback.
     */
    public static PartyInfoModel.ServiceOwnership convert(ServiceOwnership serviceOwnership) {
        switch (serviceOwnership){
            case Europe:
                return PartyInfoModel.ServiceOwnership.Europe;
            case America:
                return PartyInfoModel.ServiceOwnership.America;
            case China:
                return PartyInfoModel.ServiceOwnership.China;
            default:
                return PartyInfoModel.ServiceOwnership.China;
        }
    }

    /**
     * SDK party status to model, with InService as fallback.
     */
    public static PartyInfoModel.PartyStatus convert(PartyStatus partyStatus) {
        switch (partyStatus) {
            case InService:
                return PartyInfoModel.PartyStatus.InService;
            case NoService:
                return PartyInfoModel.PartyStatus.NoService;
            default:
                return PartyInfoModel.PartyStatus.InService;
        }
    }

    /**
     * SDK party subtype to model, with Enterprise as fallback.
     */
    public static PartyInfoModel.PartySubType convert(PartySubType partySubType) {
        switch (partySubType) {
            case Enterprise:
                return PartyInfoModel.PartySubType.Enterprise;
            case Personal:
                return PartyInfoModel.PartySubType.Personal;
            default:
                return PartyInfoModel.PartySubType.Enterprise;
        }
    }

    /**
     * Only Oauth is told apart; every other SSO type is treated as CUSTOM.
     */
    public static SsoTypeEntity convert(SsoType ssoType) {
        switch (ssoType) {
            case Oauth:
                return SsoTypeEntity.OAUTH;
            default:
                return SsoTypeEntity.CUSTOM;
        }
    }

    /**
     * Inverse of the SSO type mapping: OAUTH gives Oauth and anything else Custom.
     */
    public static SsoType convert(SsoTypeEntity ssoTypeEntity) {
        switch (ssoTypeEntity) {
            case OAUTH:
                return SsoType.Oauth;
            default:
                return SsoType.Custom;
        }
    }

    /**
     * Appends each converted login to the list that the entity's getAccountInfos returns, so the
     * entity must create that list itself.
     */
    public static SsoAuthInfoEntity convert(SsoAuthInfo ssoAuthInfo) {
        SsoAuthInfoEntity ssoAuthInfoEntity = new SsoAuthInfoEntity();
        for (LoginUserInfo info : ssoAuthInfo.getAccountInfos()) {
            ssoAuthInfoEntity.getAccountInfos().add(convert(info));
        }
        ssoAuthInfoEntity.setAuthInfo(convert(ssoAuthInfo.getAuthInfo()));
        return ssoAuthInfoEntity;
    }

    /**
     * Installs an empty GatewayInfo first, because the next two lines write through
     * getGatewayInfo. The source's gateway and party info must both be present.
     */
    public static ThirdPartyInfoModel convert(ThirdPartyInfo info) {
        ThirdPartyInfoModel model = new ThirdPartyInfoModel();
        model.setGatewayInfo(new ThirdPartyInfoModel.GatewayInfo());
        model.getGatewayInfo().setAuthUrl(info.getGatewayInfo().getAuthUrl());
        model.getGatewayInfo().setSsoType(convert(info.getGatewayInfo().getType()));
        model.setPartyInfo(convert(info.getPartyInfo()));
        return model;
    }

    /**
     * Inverse of the model conversion: a new gateway with auth URL and SSO type, plus the party
     * converted back to SDK form.
     */
    public static ThirdPartyInfo convert(ThirdPartyInfoModel model) {
        ThirdPartyInfo info = new ThirdPartyInfo();
        GatewayInfo gatewayInfo = new GatewayInfo();
        gatewayInfo.setAuthUrl(model.getGatewayInfo().getAuthUrl());
        gatewayInfo.setType(convert(model.getGatewayInfo().getSsoType()));
        info.setGatewayInfo(gatewayInfo);
        info.setPartyInfo(convert(model.getPartyInfo()));
        return info;
    }

    /**
     * Model party to SDK. The enums go through the model-to-SDK overloads, with the fallbacks
     * ByPort, China, InService and Enterprise.
     */
    public static PartyInfo convert(PartyInfoModel model) {
        PartyInfo partyInfo = new PartyInfo();
        partyInfo.setArea(model.getArea());
        partyInfo.setCountry(model.getCountry());
        partyInfo.setDomain(model.getDomain());
        partyInfo.setFrozen(model.getFrozen());
        partyInfo.setName(model.getName());
        partyInfo.setRealm(model.getRealm());
        partyInfo.setSalesPattern(convert(model.getSalesPattern()));
        partyInfo.setServiceOwnership(convert(model.getServiceOwnership()));
        partyInfo.setStatus(convert(model.getStatus()));
        partyInfo.setUid(model.getUid());
        partyInfo.setZoneId(model.getZoneId());
        partyInfo.setSubType(convert(model.getSubType()));
        partyInfo.setNumber(model.getNumber());

        return partyInfo;
    }

    /**
     * Converts every login in the group, then its auth info and the has-register flag.
     */
    public static AccountGroup convert(LoginUserInfos infos) {
        AccountGroup infoModel = new AccountGroup();
        for (LoginUserInfo info : infos.getAccountInfos()) {
            infoModel.getAccountInfos().add(convert(info));
        }
        infoModel.setAuthInfo(convert(infos.getAuthInfo()));
        infoModel.setHasRegister(infos.getHasRegister());
        return infoModel;
    }

    /**
     * Copies country code, nickname and third-party id.
     */
    public static WechatUserInfoModel convert(WechatUserInfo info) {
        WechatUserInfoModel infoModel = new WechatUserInfoModel();
        infoModel.setCountryCode(info.getCountryCode());
        infoModel.setNickName(info.getNickName());
        infoModel.setThirdPartyId(info.getThirdPartyId());
        return infoModel;
    }

    /**
     * A null or empty list gives an empty result. Each element runs through the full
     * convert(MeetingUserInfo).
     */
    public static List<MeetingMemberInfo> convert(ListMeetingUserInfo info) {
        List<MeetingMemberInfo> meetingMemberInfos = new ArrayList<>();
        if (info == null || info.size() == 0) {
            return meetingMemberInfos;
        }
        for (MeetingUserInfo meetingUserInfo : info) {
            meetingMemberInfos.add(convert(meetingUserInfo));
        }
        return meetingMemberInfos;
    }

    /**
     * A null or empty list gives an empty result. Each deleted user carries its own biz code and
     * message alongside the user id.
     */
    public static List<MeetingDeletedMember> convert(ListDeletedUser deletedUser) {
        List<MeetingDeletedMember> meetingDeletedMembers = new ArrayList<>();
        if (deletedUser == null || deletedUser.size() == 0) {
            return meetingDeletedMembers;
        }
        for (DeletedUser deletedUser1 :deletedUser) {
            MeetingDeletedMember meetingDeletedMember = new MeetingDeletedMember();
            meetingDeletedMember.setBizCode(deletedUser1.getBizCode());
            meetingDeletedMember.setMessage(deletedUser1.getMessage());
            meetingDeletedMember.setUserId(deletedUser1.getUserId());
            meetingDeletedMembers.add(meetingDeletedMember);
        }
        return meetingDeletedMembers;
    }

    /**
     * Always returns exactly two lists: index 0 holds the members' old states and index 1 their
     * new states, aligned by position. For three modified users both lists have size 3, and
     * get(0).get(i) and get(1).get(i) describe the same member. Null or empty input still gives
     * two empty lists.
     */
    public static List<List<MeetingMemberInfo>> convert(ListModifiedUser modifiedUsers) {
        List<List<MeetingMemberInfo>> result = new ArrayList<>();
        List<MeetingMemberInfo> old = new ArrayList<>();
        List<MeetingMemberInfo> newData = new ArrayList<>();
        if (modifiedUsers != null && modifiedUsers.size() != 0) {
            for (ModifiedUser modifiedUser : modifiedUsers) {
                old.add(convert(modifiedUser.getOld()));
                newData.add(convert(modifiedUser.getData()));
            }
        }
        result.add(old);
        result.add(newData);
        return result;
    }

    /**
     * Personal-conference creation source; unlisted values give EnterpriseReg.
     */
    public static ScheduleConfigModel.CreateType convert(PersonalConferenceCreateType type) {
        switch (type) {
            case AdministratorAdd:
                return ScheduleConfigModel.CreateType.AdministratorAdd;
            case EnterpriseReg:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
            case PersonalReg:
                return ScheduleConfigModel.CreateType.PersonalReg;
            default:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
        }
    }

    /**
     * ADMIN gives AdministratorAdd, PERSONAL gives PersonalReg, and ENTERPRISE or anything else
     * gives EnterpriseReg.
     */
    public static ScheduleConfigModel.CreateType convert(ScheduleConfigCreateType resultCreateType) {
        switch (resultCreateType) {
            case ADMIN:
                return ScheduleConfigModel.CreateType.AdministratorAdd;
            case PERSONAL:
                return ScheduleConfigModel.CreateType.PersonalReg;
            case ENTERPRISE:
                return ScheduleConfigModel.CreateType.EnterpriseReg;
        }
        return ScheduleConfigModel.CreateType.EnterpriseReg;
    }

    /**
     * Fills a ScheduleConfigModel from the personal conference config. Unlike the
     * SchedulePlanConfig overload, it sets the text and voice prompt modes and the cloud
     * recording, subtitle and summary flags. The mute, waiting-room and speak settings keep the
     * model's defaults.
     */
    public static ScheduleConfigModel convert(PersonalConferenceConfig result) {
        ScheduleConfigModel model = new ScheduleConfigModel();
        model.setCreateType(convert(result.getCreateType()));
        model.setMaxVideoResolutionLimit(result.getMaxVideoResolutionLimit());
        model.setEnableMaxSecondaryFlowResolutionLimit(result.getEnableMaxSecondaryFlowResolutionLimit());
        model.setEnableDeviceManage(result.getEnableDeviceManage());
        model.setEnableCooperation(result.getEnableCooperation());
        model.setEnableInspect(result.getEnableInspect());
        model.setEnableSfb(result.getEnableSfb());
        model.setEnableTeachingProfile(result.getEnableTeachingProfile());
        model.setEnableOpenApi(result.getEnableOpenApi());
        model.setMaxScheduledConfDuration(result.getMaxScheduledConfDuration());
        model.setMaxScheduledConfStartTime(result.getMaxScheduledConfStartTime());
        model.setMaxRecurrenceConfAmount(result.getMaxRecurrenceConfAmount());
        model.setMaxRecurrenceConfEndTime(result.getMaxRecurrenceConfEndTime());
        model.setMaxRecurrenceConfRemarkLength(result.getMaxRecurrenceConfRemarkLength());
        model.setMaxRecurrenceConfParticipantAmount(result.getMaxRecurrenceConfParticipantAmount());
        model.setTextNotificationMode(convert(result.getTextNotificationMode()));
        model.setVoicePromptMode(convertVoicePromptMode(result.getVoicePromptMode()));
        model.setForwardMeetingTime(result.getForwardMeetingTime());
        model.setMeetNowPassword(result.getMeetNowPassword());
        model.setScheduledPassword(result.getScheduledPassword());
        model.setEnableMeetNowPassword(result.getEnableMeetNowPassword());
        model.setEnableScheduledPassword(result.getEnableScheduledPassword());
        model.setEnableLoginOpt(result.getEnableLoginOpt());
        model.setEnableDnd(result.getEnableDnd());
        model.setEnableChatByWebrtc(result.getEnableChatByWebrtc());
        model.setEnableAutoRecord(result.getEnableAutoRecord());
        model.setMaxConferenceTime(result.getMaxConferenceTime());
        model.setEnableCloudRecording(result.getEnableCloudRecording());
        model.setEnableRealtimeSubtitle(result.getEnableRealtimeSubtitle());
        model.setEnableIntelligentSummary(result.getEnableIntelligentSummary());
        return model;
    }

    /**
     * Copies each force-lock flag and two abilities. The SDK's join-auto-mute force lock is stored
     * under the model's enable-prefixed name.
     */
    public static ScheduleEnterpriseConfigModel convert(ScheduleEnterpriseConfig config) {
        ScheduleEnterpriseConfigModel model = new ScheduleEnterpriseConfigModel();
        model.setEnableAttendeesAvatarForceLock(config.getEnableAttendeesAvatarForceLock());
        model.setEnableAutoRecordForceLock(config.getEnableAutoRecordForceLock());
        model.setEnableCloudRecordingForceLock(config.getEnableCloudRecordingForceLock());
        model.setEnableJoinAutoMuteForceLock(config.getJoinAutoMuteModeForceLock());
        model.setEnableJoinForwardModeratorForceLock(config.getEnableJoinForwardModeratorForceLock());
        model.setEnableLocalRecordingForceLock(config.getEnableLocalRecordingForceLock());
        model.setEnableOnlyLoginUserJoinForceLock(config.getEnableOnlyLoginUserJoinForceLock());
        model.setEnableRenamePermissionsForceLock(config.getEnableRenamePermissionsForceLock());
        model.setEnableScreenShareWatermarkForceLock(config.getEnableScreenShareWatermarkForceLock());
        model.setEnableUnmuteRequiresUserConsentForceLock(config.getEnableUnmuteRequiresUserConsentForceLock());
        model.setEnableVoiceBroadcastByHostEndMeetingForceLock(config.getEnableVoiceBroadcastByHostEndMeetingForceLock());
        model.setEnableWaitingRoomForceLock(config.getEnableWaitingRoomForceLock());
        model.setEnableYoutubeLiveStreamingForceLock(config.getEnableYoutubeLiveStreamingForceLock());
        model.setEnableInterpretationAbility(config.getEnableInterpretationAbility());
        model.setEnableConferenceRoomManager(config.getEnableConferenceRoomManager());
        return model;
    }


  /**
   * Builds schedule defaults from the plan config. The mute mode goes through the JoinAutoMuteMode
   * overload, and only-login-user-join is stored as needLogin.
   */
  public static ScheduleConfigModel convert(SchedulePlanConfig config) {
    ScheduleConfigModel scheduleConfigModel = new ScheduleConfigModel();
    scheduleConfigModel.setCreateType(convert(config.getCreateType()));
    scheduleConfigModel.setEnableMaxSecondaryFlowResolutionLimit(config.getEnableMaxSecondaryFlowResolutionLimit());
    scheduleConfigModel.setEnableDeviceManage(config.getEnableDeviceManage());
    scheduleConfigModel.setEnableCooperation(config.getEnableCooperation());
    scheduleConfigModel.setEnableInspect(config.getEnableInspect());
    scheduleConfigModel.setEnableSfb(config.getEnableSfb());
    scheduleConfigModel.setEnableTeachingProfile(config.getEnableTeachingProfile());
    scheduleConfigModel.setEnableOpenApi(config.getEnableOpenApi());
    scheduleConfigModel.setMaxScheduledConfDuration(config.getMaxScheduledConfDuration());
    scheduleConfigModel.setMaxScheduledConfStartTime(config.getMaxScheduledConfStartTime());
    scheduleConfigModel.setMaxRecurrenceConfAmount(config.getMaxRecurrenceConfAmount());
    scheduleConfigModel.setMaxRecurrenceConfEndTime(config.getMaxRecurrenceConfEndTime());
    scheduleConfigModel.setMaxRecurrenceConfRemarkLength(config.getMaxRecurrenceConfRemarkLength());
    scheduleConfigModel.setMaxRecurrenceConfParticipantAmount(config.getMaxRecurrenceConfParticipantAmount());
    scheduleConfigModel.setMuteMode(convert(config.getJoinAutoMuteMode()));
    scheduleConfigModel.setForwardMeetingTime(config.getForwardMeetingTime());
    scheduleConfigModel.setMeetNowPassword(config.getMeetNowPassword());
    scheduleConfigModel.setScheduledPassword(config.getScheduledPassword());
    scheduleConfigModel.setEnableMeetNowPassword(config.getEnableMeetNowPassword());
    scheduleConfigModel.setEnableScheduledPassword(config.getEnableScheduledPassword());
    scheduleConfigModel.setEnableLoginOpt(config.getEnableLoginOpt());
    scheduleConfigModel.setEnableDnd(config.getEnableDnd());
    scheduleConfigModel.setEnableChatByWebrtc(config.getEnableChatByWebrtc());
    scheduleConfigModel.setEnableAutoRecord(config.getEnableAutoRecord());
    scheduleConfigModel.setMaxConferenceTime(config.getMaxConferenceTime());
    scheduleConfigModel.setNeedLogin(config.getEnableOnlyLoginUserJoin());
    scheduleConfigModel.setScreenShareWatermark(config.getEnableScreenShareWatermark());
    // equals is called on the SDK value, so a null waiting-room mode throws. An INVALID mode is
    // replaced with INVITED, so the model always holds a usable mode.
    if (config.getWaitingRoomMode().equals(ScheduleWaitingRoomMode.INVALID)) {
      scheduleConfigModel.setScheduleWaitingRoom(ScheduleWaitingRoomMode.INVITED);
    } else {
      scheduleConfigModel.setScheduleWaitingRoom(config.getWaitingRoomMode());
    }
    scheduleConfigModel.setEnableWaitingRoom(config.getEnableWaitingRoom());
    // HAND_UP is the receiver of equals, so a null speak mode is accepted and, like FREE, means
    // speaking needs no request.
    if (ScheduleSpeakMode.HAND_UP.equals(config.getSpeakMode())) {
      scheduleConfigModel.setSpeakNeedApplyConfig(true);
    } else {
      scheduleConfigModel.setSpeakNeedApplyConfig(false);
    }
    scheduleConfigModel.setEnableJoinForwardModerator(config.getEnableJoinForwardModerator());
    return scheduleConfigModel;
  }

  /**
   * Unlisted text notification modes give Close.
   */
  public static ScheduleConfigModel.TextNotificationMode convert(PersonalConferenceTextNotificationMode notificationMode) {
    switch (notificationMode) {
      case Close:
        return ScheduleConfigModel.TextNotificationMode.Close;
      case OnlyAttendee:
        return ScheduleConfigModel.TextNotificationMode.OnlyAttendee;
      case AttendeeAndHost:
        return ScheduleConfigModel.TextNotificationMode.AttendeeAndHost;
      case All:
        return ScheduleConfigModel.TextNotificationMode.All;
    }
    return ScheduleConfigModel.TextNotificationMode.Close;
  }

  /**
   * Each available ticket becomes a category/status pair. convert(ServicePackageCategory) returns
   * null for an unlisted category, so entries in the status list may carry a null category.
   */
  public static ScheduleServiceModel convert(ServiceTicketAvailableList list) {
    ScheduleServiceModel model = new ScheduleServiceModel();
    for (ServiceTicketAvailable available : list.getStatusList()) {
      ServiceTicketInfoModel.ServicePackageCategory category = convert(available.getCategory());
      ScheduleServiceStatus status = new ScheduleServiceStatus(category, available.getStatus());
      model.getStatusList().add(status);
    }
    return model;
  }

  /**
   * The two API support lists are appended to the model's own lists, so the model must create them
   * and repeated calls on one model would append twice.
   */
  public static SchedulerMetaInfoModel convert(SchedulerMetaInfo info) {
    SchedulerMetaInfoModel model = new SchedulerMetaInfoModel();
    model.setBuild(info.getBuild());
    model.setCloudVideoExperienceRoomAccount(info.getCloudVideoExperienceRoomAccount());
    model.getConferenceScheduleApiSupport().addAll(info.getConferenceScheduleApiSupport());
    model.setConferenceScheduleApiVersion(info.getConferenceScheduleApiVersion());
    model.getPhonebookApiSupport().addAll(info.getPhonebookApiSupport());
    model.setPhonebookApiVersion(info.getPhonebookApiVersion());
    model.setVersion(info.getVersion());
    model.setVideoCustomerServiceAccount(info.getVideoCustomerServiceAccount());
    model.setWebFrontendServer(info.getWebFrontendServer());
    return model;
  }

  /**
   * Copies slot step, slot offset and party number length, and maps the separator and tenant
   * modes.
   */
  public static ServiceFeatureModel convert(ServiceFeature feature) {
    ServiceFeatureModel model = new ServiceFeatureModel();
    model.setSlotStep(feature.getSlotStep());
    model.setSlotOffset(feature.getSlotOffset());
    model.setPartyNumberLength(feature.getPartyNumberLength());
    model.setSeparatorMode(convert(feature.getSeparatorMode()));
    model.setTenantMode(convert(feature.getTenantMode()));
    return model;
  }

  /**
   * Unlisted separator modes give Invalid.
   */
  public static ServiceFeatureModel.SeparatorMode convert(SeparatorMode mode) {
    switch (mode) {
      case Yms:
        return ServiceFeatureModel.SeparatorMode.Yms;
      case Cloud:
        return ServiceFeatureModel.SeparatorMode.Cloud;
    }
    return ServiceFeatureModel.SeparatorMode.Invalid;
  }

  /**
   * Unlisted tenant modes give Invalid.
   */
  public static ServiceFeatureModel.TenantMode convert(TenantMode mode) {
    switch (mode) {
      case Single:
        return ServiceFeatureModel.TenantMode.Single;
      case Multi:
        return ServiceFeatureModel.TenantMode.Multi;
    }
    return ServiceFeatureModel.TenantMode.Invalid;
  }

  /**
   * Copies the audit count and invite URL.
   */
  public static PartyInviteInfoModel convert(PartyInviteInfo info) {
    PartyInviteInfoModel model = new PartyInviteInfoModel();
    model.setAuditCount(info.getAuditCount());
    model.setInviteUrl(info.getInviteUrl());
    return model;
  }

  /**
   * Copies every ticket field. The SDK activation time is stored through setActivationTimer. Each
   * enum goes through its own overload with its own fallback; only the package category can come
   * back null. The host and seminar spec values must be present, since their converters read them
   * unchecked.
   */
  public static ServiceTicketInfoModel convert(ServiceTicketInfo info) {
    ServiceTicketInfoModel model = new ServiceTicketInfoModel();
    model.setServiceTicketId(info.getServiceTicketId());
    model.setServiceTicketNumber(info.getServiceTicketNumber());
    model.setCommercialType(convert(info.getCommercialType()));
    model.setGenerateType(convert(info.getGenerateType()));
    model.setTicketStatus(convert(info.getTicketStatus()));
    model.setTargetId(info.getTargetId());
    model.setTargetNumber(info.getTargetNumber());
    model.setTargetName(info.getTargetName());
    model.setTargetSubType(convert(info.getTargetSubType()));
    model.setZoneId(info.getZoneId());
    model.setServiceOwnership(convert(info.getServiceOwnership()));
    model.setGenerateTime(info.getGenerateTime());
    model.setActivationTimer(info.getActivationTime());
    model.setExpirationTime(info.getExpirationTime());
    model.setRemainingResource(info.getRemainingResource());
    model.setDueSoon(info.getDueSoon());
    model.setRemark(info.getRemark());
    model.setPackageType(convert(info.getPackageType()));
    model.setServicePackageCategory(convert(info.getServicePackageCategory()));
    model.setI18nNameKey(info.getI18nNameKey());
    model.setOrderId(info.getOrderId());
    model.setOrderNo(info.getOrderNo());
    model.setItemId(info.getItemId());
    model.setSkuId(info.getSkuId());
    model.setSpecValuesHost(convert(info.getSpecValuesHost()));
    model.setSpecValuesSeminar(convert(info.getSpecValuesSeminar()));
    model.setCreateReason(info.getCreateReason());
    model.setCreateReasonName(info.getCreateReasonName());
    model.setApplyReason(info.getApplyReason());
    model.setCheckFailReason(info.getCheckFailReason());
    model.setCheckFailReasonName(info.getCheckFailReasonName());
    model.setBindObjectId(info.getBindObjectId());
    model.setBindObjectNumber(info.getBindObjectNumber());
    model.setBindObjectName(info.getBindObjectName());
    model.setCreatorType(convert(info.getCreatorType()));
    model.setCreatorId(info.getCreatorId());
    model.setCreatorName(info.getCreatorName());
    return model;
  }

  /**
   * Unlisted creator types fall back to User.
   */
  public static ServiceTicketInfoModel.CreatorType convert(CreatorType type) {
    switch (type) {
      case Enterprise:
        return ServiceTicketInfoModel.CreatorType.Enterprise;
      case System:
        return ServiceTicketInfoModel.CreatorType.System;
      case User:
        return ServiceTicketInfoModel.CreatorType.User;
      case Administrator:
        return ServiceTicketInfoModel.CreatorType.Administrator;
      case Proxy:
        return ServiceTicketInfoModel.CreatorType.Proxy;
    }
    return ServiceTicketInfoModel.CreatorType.User;
  }

  /**
   * Copies the seminar port counts and the validity fields.
   */
  public static ServiceTicketSpecValuesSeminarModel convert(ServiceTicketSpecValuesSeminar seminar) {
    ServiceTicketSpecValuesSeminarModel model = new ServiceTicketSpecValuesSeminarModel();
    model.setBroadcastPortNumber(seminar.getBroadcastPortNumber());
    model.setInteractivePortNumber(seminar.getInteractivePortNumber());
    model.setValid(seminar.getValid());
    model.setValidityDuration(seminar.getValidityDuration());
    model.setValidityDurationUnit(seminar.getValidityDurationUnit());
    return model;
  }

  /**
   * Copies the host port count, service level and validity fields.
   */
  public static ServiceTicketSpecValuesHostModel convert(ServiceTicketSpecValuesHost host) {
    ServiceTicketSpecValuesHostModel model = new ServiceTicketSpecValuesHostModel();
    model.setPortNumber(host.getPortNumber());
    model.setServiceLevel(host.getServiceLevel());
    model.setValid(host.getValid());
    model.setValidityDuration(host.getValidityDuration());
    model.setValidityDurationUnit(host.getValidityDurationUnit());
    return model;
  }

  /**
   * The only enum mapping in this class that returns null for an unlisted category instead of a
   * default constant; callers must null-check the result.
   */
  public static ServiceTicketInfoModel.ServicePackageCategory convert(ServicePackageCategory category) {
    switch (category) {
      case WeChat:
        return ServiceTicketInfoModel.ServicePackageCategory.WeChat;
      case Host:
        return ServiceTicketInfoModel.ServicePackageCategory.Host;
      case Pstn:
        return ServiceTicketInfoModel.ServicePackageCategory.Pstn;
      case Rtmp:
        return ServiceTicketInfoModel.ServicePackageCategory.Rtmp;
      case Teams:
        return ServiceTicketInfoModel.ServicePackageCategory.Teams;
      case Webinar:
        return ServiceTicketInfoModel.ServicePackageCategory.Webinar;
      case ConfPort:
        return ServiceTicketInfoModel.ServicePackageCategory.ConfPort;
      case VirtualConf:
        return ServiceTicketInfoModel.ServicePackageCategory.VirtualConf;
      case CloudStorage:
        return ServiceTicketInfoModel.ServicePackageCategory.CloudStorage;
      case CloudRegServie:
        return ServiceTicketInfoModel.ServicePackageCategory.CloudRegServie;
      case ConfRoomDevice:
        return ServiceTicketInfoModel.ServicePackageCategory.ConfRoomDevice;
      case TerminalManage:
        return ServiceTicketInfoModel.ServicePackageCategory.TerminalManage;
      case HardwareConfPort:
        return ServiceTicketInfoModel.ServicePackageCategory.HardwareConfPort;
      case SoftwareConfPort:
        return ServiceTicketInfoModel.ServicePackageCategory.SoftwareConfPort;
      case ThirdPartyTermial:
        return ServiceTicketInfoModel.ServicePackageCategory.ThirdPartyTermial;
    }
    return null;
  }

  /**
   * Unlisted package types give Base.
   */
  public static ServiceTicketInfoModel.PackageType convert(PackageType type) {
    switch (type) {
      case Base:
        return ServiceTicketInfoModel.PackageType.Base;
      case ValueAdd:
        return ServiceTicketInfoModel.PackageType.ValueAdd;
    }
    return ServiceTicketInfoModel.PackageType.Base;
  }

  /**
   * Unlisted commercial types give Regular.
   */
  public static ServiceTicketInfoModel.CommercialType convert(CommercialType type) {
    switch (type) {
      case Regular:
        return ServiceTicketInfoModel.CommercialType.Regular;
      case Probation:
        return ServiceTicketInfoModel.CommercialType.Probation;
    }
    return ServiceTicketInfoModel.CommercialType.Regular;
  }

  /**
   * Unlisted generate types give Probation.
   */
  public static ServiceTicketInfoModel.GenerateType convert(GenerateType type) {
    switch (type) {
      case Probation:
        return ServiceTicketInfoModel.GenerateType.Probation;
      case Order:
        return ServiceTicketInfoModel.GenerateType.Order;
      case System:
        return ServiceTicketInfoModel.GenerateType.System;
      case Present:
        return ServiceTicketInfoModel.GenerateType.Present;
    }
    return ServiceTicketInfoModel.GenerateType.Probation;
  }

  /**
   * Unlisted ticket statuses give Closed.
   */
  public static ServiceTicketInfoModel.TicketStatus convert(TicketStatus status) {
    switch (status) {
      case InService:
        return ServiceTicketInfoModel.TicketStatus.InService;
      case Closed:
        return ServiceTicketInfoModel.TicketStatus.Closed;
      case Expired:
        return ServiceTicketInfoModel.TicketStatus.Expired;
      case NotPass:
        return ServiceTicketInfoModel.TicketStatus.NotPass;
      case ToAudit:
        return ServiceTicketInfoModel.TicketStatus.ToAudit;
    }
    return ServiceTicketInfoModel.TicketStatus.Closed;
  }

  /**
   * Unlisted target subtypes give Personal.
   */
  public static ServiceTicketInfoModel.TargetSubType convert(TargetSubType type) {
    switch (type) {
      case Enterprise:
        return ServiceTicketInfoModel.TargetSubType.Enterprise;
      case Personal:
        return ServiceTicketInfoModel.TargetSubType.Personal;
    }
    return ServiceTicketInfoModel.TargetSubType.Personal;
  }

  /**
   * Copies the free tier's maximum conference time and port count.
   */
  public static FreeConferenceAbilityInfoModel convert(FreeConferenceAbilityInfo info) {
    FreeConferenceAbilityInfoModel model = new FreeConferenceAbilityInfoModel();
    model.setMaxConferenceTime(info.getMaxConferenceTime());
    model.setMaxPortNumber(info.getMaxPortNumber());
    return model;
  }

  /**
   * Copies the enterprise third-party and on-premise record switches.
   */
  public static EnterpriseConferenceCfgModel convert(EnterpriseConferenceConfig config) {
    EnterpriseConferenceCfgModel model = new EnterpriseConferenceCfgModel();
    model.setEnableEnterpriseThirdParty(config.getEnableEnterpriseThirdParty());
    model.setEnableOnPremiseRecord(config.getEnableOnPremiseRecord());
    return model;
  }

  /**
   * App share permission to SDK; unlisted values give Invalid.
   */
  public static SharePermission convert(MeetingSharePermission sharePermission) {
    switch (sharePermission) {
      case INVALID:
        return SharePermission.Invalid;
      case ALL_GRAB:
        return SharePermission.AllGrab;
      case HOST_GRAB:
        return SharePermission.HostGrab;
      case HOST_START:
        return SharePermission.HostStart;
      case MULTI:
        return SharePermission.Multi;
    }
    return SharePermission.Invalid;
  }

  /**
   * SDK share permission to app; unlisted values give INVALID.
   */
  public static MeetingSharePermission convert(SharePermission sharePermission) {
    switch (sharePermission) {
      case Invalid:
        return MeetingSharePermission.INVALID;
      case AllGrab:
        return MeetingSharePermission.ALL_GRAB;
      case HostGrab:
        return MeetingSharePermission.HOST_GRAB;
      case HostStart:
        return MeetingSharePermission.HOST_START;
      case Multi:
        return MeetingSharePermission.MULTI;
    }
    return MeetingSharePermission.INVALID;
  }

  /**
   * Null algorithm, password and user name are left unset, so LoginParams keeps its own defaults
   * for them. The enterprise domain is skipped when empty as well as when null. The login type
   * goes through revert(LoginType), so unlisted types are sent as PhoneNumber.
   */
  public static LoginParams convert(LoginParamsModel model) {
    LoginParams loginParams = new LoginParams();
    if (null != model.getAlgorithm()) {
      loginParams.setAlgorithm(model.getAlgorithm());
    }
    if (null != model.getPassword()) {
      loginParams.setPassword(model.getPassword());
    }
    loginParams.setType(revert(model.getType()));
    loginParams.setUseDefaultEnterprise(model.isUseDefaultEnterprise());
    if (null != model.getUserName()) {
      loginParams.setUsername(model.getUserName());
    }
    if (!TextUtils.isEmpty(model.getEnterpriseDomain())) {
      loginParams.setEnterpriseDomain(model.getEnterpriseDomain());
    }
    return loginParams;
  }

  /**
   * A null model gives an empty CredentialInfo rather than throwing.
   */
  public static CredentialInfo convert(CredentialModel credentialModel) {
    CredentialInfo credentialInfo = new CredentialInfo();
    if (null != credentialModel) {
      credentialInfo.setMeetingNumber(credentialModel.getMeetingNumber());
      credentialInfo.setLocation(credentialModel.getLocation());
      credentialInfo.setCredential(credentialModel.getCredential());
    }
    return credentialInfo;
  }

  /**
   * Same copy as the one-argument version, plus the phone number, phone verification code and
   * verify id supplied by the caller.
   */
  public static CredentialModel convert(CredentialInfo credentialInfo, String mobileNum, String mobileCode, String verifyId) {
    CredentialModel credentialModel = new CredentialModel();
    credentialModel.setMeetingNumber(credentialInfo.getMeetingNumber());
    credentialModel.setLocation(credentialInfo.getLocation());
    credentialModel.setCredential(credentialInfo.getCredential());
    credentialModel.setMobileNum(mobileNum);
    credentialModel.setMobileCode(mobileCode);
    credentialModel.setVerifyId(verifyId);
    return credentialModel;
  }

  /**
   * Copies only meeting number, location and credential; the mobile fields stay unset.
   */
  public static CredentialModel convert(CredentialInfo credentialInfo) {
    CredentialModel credentialModel = new CredentialModel();
    credentialModel.setMeetingNumber(credentialInfo.getMeetingNumber());
    credentialModel.setLocation(credentialInfo.getLocation());
    credentialModel.setCredential(credentialInfo.getCredential());
    return credentialModel;
  }

  /**
   * Installs fresh PSTN and IP-call lists and then fills them through the getters. Both SDK lists
   * are read unchecked, so they must be non-null.
   */
  public static MeetingInfo convert(MeetingStaticInfo staticInfo) {
    MeetingInfo meetingInfo = new MeetingInfo();
    meetingInfo.setMeetingNumber(staticInfo.getMeetingNumber());
    meetingInfo.setJoinUrl(staticInfo.getJoinUrl());
    meetingInfo.setIntranetJoinUrl(staticInfo.getIntranetJoinUrl());
    meetingInfo.setTitle(staticInfo.getTitle());
    meetingInfo.setBeginTime(staticInfo.getBeginTime());
    meetingInfo.setEndTime(staticInfo.getEndTime());
    meetingInfo.setIpCallInfos(new ArrayList<>());
    meetingInfo.setPstnInfos(new ArrayList<>());
    for (PstnInfo pstnInfo : staticInfo.getPstnInfos()) {
      meetingInfo.getPstnInfos().add(convert(pstnInfo));
    }
    for (IpCallInfo ipCallInfo : staticInfo.getIpCallInfos()) {
      meetingInfo.getIpCallInfos().add(convert(ipCallInfo));
    }
    return meetingInfo;
  }

  /**
   * Copies location and dial-in number.
   */
  public static MeetingPstnInfo convert(PstnInfo pstnInfo) {
    MeetingPstnInfo meetingPstnInfo = new MeetingPstnInfo();
    meetingPstnInfo.setLocation(pstnInfo.getLocation());
    meetingPstnInfo.setNumber(pstnInfo.getNumber());
    return meetingPstnInfo;
  }

  /**
   * Copies location and IP address.
   */
  public static MeetingIpCallInfo convert(IpCallInfo ipCallInfo) {
    MeetingIpCallInfo meetingIpCallInfo = new MeetingIpCallInfo();
    meetingIpCallInfo.setLocation(ipCallInfo.getLocation());
    meetingIpCallInfo.setIp(ipCallInfo.getIp());
    return meetingIpCallInfo;
  }


    /**
     * Copies name and subject id; the role goes through the MeetingParticipantRole overload.
     */
    public static MeetingParticipantModel convert(MeetingParticipant aqua) {
        MeetingParticipantModel model = new MeetingParticipantModel();
        model.setDisplayName(aqua.getDisplayName());
        model.setSubjectId(aqua.getSubjectId());
        model.setRole(convert(aqua.getRole()));
        return model;
    }


    /**
     * Participant role to member role; Invalid and unlisted roles give INVALID.
     */
    public static MeetingMemberRole convert(MeetingParticipantRole role) {
        switch (role) {
            case Host:
                return MeetingMemberRole.HOST;
            case CoHost:
                return MeetingMemberRole.CO_HOST;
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
     * A null list gives an empty SDK list, and null entries are skipped, so the output can be
     * shorter than the input.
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
     * When contacts is null the InviteInfo is returned with neither type nor contacts set.
     * Otherwise the type is mapped and the contacts are copied in order into a new ListString.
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
     * Targets the meeting-package InviteType; convertInvite gives the meetingusers one. INVALID
     * and any unlisted value give Invalid.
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
     * The call-package invite type only knows Number and Account; everything else becomes INVALID.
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

    /**
     * Copies the invite push. The SDK inviter name is stored through setInviteName, and the
     * credential query is kept next to the credential.
     */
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

    /**
     * Copies the cancel notice, including the biz code and message that explain it.
     */
    public static CancelMeetingInviteModel convert(CancelInviteMessage message) {
        CancelMeetingInviteModel model = new CancelMeetingInviteModel();
        model.setMeetingNumber(message.getMeetingNumber());
        model.setInviteTransId(message.getInviteTransId());
        model.setBizCode(message.getBizCode());
        model.setMessage(message.getMessage());
        return model;
    }

    /**
     * Copies the meeting info. Create type, meeting type and organizer go through their overloads;
     * the last two are private to this class.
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

    /**
     * Builds the meetingself TranslationLanguage; convertLanguage(TranslationLanguageEntity)
     * builds the meetingusers type from the same fields.
     */
    public static com.lanvilio.aqua.meetingself.types.TranslationLanguage convert(TranslationLanguageEntity translationLanguageEntity) {
        com.lanvilio.aqua.meetingself.types.TranslationLanguage translationLanguage = new com.lanvilio.aqua.meetingself.types.TranslationLanguage();
        translationLanguage.setId(translationLanguageEntity.getId());
        translationLanguage.setName(translationLanguageEntity.getName());
        return translationLanguage;
    }

    /**
     * meetingusers TranslationLanguage to entity; used for interpreters and for language lists.
     */
    public static TranslationLanguageEntity convert(TranslationLanguage translationLanguage) {
        TranslationLanguageEntity entity = new TranslationLanguageEntity();
        entity.setId(translationLanguage.getId());
        entity.setName(translationLanguage.getName());
        return entity;
    }

    /**
     * The three languages use convertLanguage(TranslationLanguageEntity), because InterpreterInfo
     * expects the meetingusers TranslationLanguage; each language entity must be non-null.
     */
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

    /**
     * Inverse of the above; each SDK language goes through convert(TranslationLanguage).
     */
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
     * A null or empty list gives an empty result; otherwise it keeps order.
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
     * Starts from Main, so only Sub and Share change it.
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
     * The parameter is ArrayList, not List. A call with a List-typed argument resolves to
     * convert(List<InviteInfoModel>) instead and does not compile. Each interpreter's show name
     * goes into a PinyinModel value, and getLanguages must be non-null for the source and target
     * language.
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
     * Unlisted media server types give INVALID.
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
     * Meeting and Webinar map across; anything else gives INVALID.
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

    /**
     * Copies only the organizer's name and subject id.
     */
    private static MeetingOrganizerInfo convert(OrganizerInfo aqua) {
        MeetingOrganizerInfo organizerInfo = new MeetingOrganizerInfo();
        organizerInfo.setDisplayName(aqua.getDisplayName());
        organizerInfo.setSubjectId(aqua.getSubjectId());
        return organizerInfo;
    }

    /**
     * Model to SDK copy of the invitee and colleague auto-admit flags.
     */
    public static AutoAdmitted convert(MeetingAutoAdmitted autoAdmitted) {
        AutoAdmitted result = new AutoAdmitted();
        result.setInvitee(autoAdmitted.getInvitee());
        result.setColleague(autoAdmitted.getColleague());
        return result;
    }

    /**
     * Copies the lobby switch and converts the auto-admit rules, which must be present.
     */
    public static MeetingLobbySetting convert(LobbySetting lobbySetting) {
        MeetingLobbySetting meetingLobbySettingInfo = new MeetingLobbySetting();
        meetingLobbySettingInfo.setEnable(lobbySetting.getEnabled());
        meetingLobbySettingInfo.setAutoAdmitted(convert(lobbySetting.getAutoAdmitted()));
        return meetingLobbySettingInfo;
    }

    /**
     * Unlike convertMemberInfo, it does not accept a null list.
     */
    @NonNull
    public static List<MeetingSimpleMemberInfo> convert(ListUserSimpleInfo userMemberInfoList) {
        List<MeetingSimpleMemberInfo> meetingSimpleMemberInfoList = new ArrayList<>();
        for (UserSimpleInfo userMemberInfo : userMemberInfoList) {
            meetingSimpleMemberInfoList.add(convert(userMemberInfo));
        }
        return meetingSimpleMemberInfoList;
    }

    /**
     * Copies ids, name and the multi-stream flag.
     */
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
     * Combines the converted audio and share settings; both must be present.
     */
    public static MeetingMediaSetting convert(MediaSetting mediaSetting) {
        MeetingMediaSetting meetingMediaSetting = new MeetingMediaSetting();
        meetingMediaSetting.setAudioSetting(convert(mediaSetting.getAudio()));
        meetingMediaSetting.setShareSetting(convert(mediaSetting.getShare()));
        return meetingMediaSetting;
    }

    /**
     * Copies the two audio flags and maps speaking mode and mute mode through their enum
     * overloads.
     */
    public static MeetingAudioSetting convert(AudioSetting audioSetting) {
        MeetingAudioSetting meetingAudioSetting = new MeetingAudioSetting();
        meetingAudioSetting.setMuteOnJoin(audioSetting.getMuteOnJoin());
        meetingAudioSetting.setAllowUnmuteSelf(audioSetting.getAllowUnmuteSelf());
        meetingAudioSetting.setSpeakingMode(convert(audioSetting.getSpeakingMode()));
        meetingAudioSetting.setMuteMode(convert(audioSetting.getMuteMode()));
        return meetingAudioSetting;
    }

    /**
     * Designated user ids and subject ids go through the ListInt and ListString overloads of
     * convertIds, which throw on null, so the SDK must supply both lists.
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

    /**
     * Maps the chat permission for audience and attendees separately.
     */
    public static MeetingChatSetting convert(ChatSetting chatSetting) {
        MeetingChatSetting meetingChatSetting = new MeetingChatSetting();
        meetingChatSetting.setAudiencePermission(convert(chatSetting.getAudiencePermission()));
        meetingChatSetting.setAttendeePermission(convert(chatSetting.getAttendeePermission()));
        return meetingChatSetting;
    }

    /**
     * SDK chat permission to app; unlisted values give INVALID.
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
     * App chat permission to SDK; unlisted values give Invalid.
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

    /**
     * Copies the Q&A switch and anonymous-question flag and maps the audience view permission.
     */
    public static MeetingQASetting convert(QaSetting qaSetting) {
        MeetingQASetting meetingQASetting = new MeetingQASetting();
        meetingQASetting.setEnable(qaSetting.getEnabled());
        meetingQASetting.setAllowAnonymous(qaSetting.getAllowAnonymousQuestion());
        meetingQASetting.setAudienceViewPermission(convert(qaSetting.getAudienceViewPermission()));
        return meetingQASetting;
    }

    /**
     * Invalid and any unlisted value share the fallback branch.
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
     * Reconnect outcomes map one to one; any other status gives Invalid.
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
     * Inverse of the QA setting conversion.
     */
    public static QaSetting convert(MeetingQASetting meetingQASetting) {
        QaSetting qaSetting = new QaSetting();
        qaSetting.setEnabled(meetingQASetting.isEnable());
        qaSetting.setAllowAnonymousQuestion(meetingQASetting.isAllowAnonymous());
        qaSetting.setAudienceViewPermission(convert(meetingQASetting.getAudienceViewPermission()));
        return qaSetting;
    }

    /**
     * App view permission back to SDK; Invalid and unlisted values give Invalid.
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

    /**
     * Only the chime setting is carried over from the IVR setting.
     */
    public static MeetingIvrSetting convert(IvrSetting ivrSetting) {
        MeetingIvrSetting meetingIvrSetting = new MeetingIvrSetting();
        meetingIvrSetting.setChimeSetting(convert(ivrSetting.getChime()));
        return meetingIvrSetting;
    }

    /**
     * Unlisted chime settings give Invalid.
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

    /**
     * Carries only the record permission.
     */
    public static MeetingRecordSetting convert(RecordSetting recordSetting) {
        MeetingRecordSetting meetingRecordSetting = new MeetingRecordSetting();
        meetingRecordSetting.setRecordPermission(convert(recordSetting.getRecordPermission()));
        return meetingRecordSetting;
    }

    /**
     * Unlisted record permissions give Invalid.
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
     * SDK annotation permission to app; unlisted values give INVALID.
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

    /**
     * App annotation permission to SDK; unlisted values give Invalid.
     */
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


    /**
     * Unlisted device levels give Invalid.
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
     * Copies the call fields; direction and type go through their enum overloads.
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
     * Only Teams is told apart; every other call type, including unlisted ones, is treated as P2P.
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
     * Anything other than Incoming, unlisted values included, is treated as OUTGOING.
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
     * Failure, Success and Processing map across; anything else gives INVALID.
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

    /**
     * Inverse of the chat message status mapping, with Invalid as fallback.
     */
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
     * The public flag becomes the group flag. The content type is stored as the int from
     * convert(ContentType): 1 plain, 2 barrage emoji, 0 otherwise. The sender must be present.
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

    /**
     * Copies sender user id, name and subject id.
     */
    public static MeetingChatSenderInfo convert(SenderInfo senderInfo) {
        MeetingChatSenderInfo meetingChatSenderInfo = new MeetingChatSenderInfo();
        meetingChatSenderInfo.setUserId(senderInfo.getUserId());
        meetingChatSenderInfo.setDisplayName(senderInfo.getDisplayName());
        meetingChatSenderInfo.setSubjectId(senderInfo.getSubjectId());
        return meetingChatSenderInfo;
    }

    /**
     * Starts from Invalid, so the Invalid case and unlisted modes both leave it unchanged.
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

    /**
     * Inverse of the mute mode mapping, with Invalid as fallback.
     */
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
     * Starts from CLOSE, so CLOSE and any unlisted mode give CLOSE.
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

    /**
     * Inverse of the join auto-mute mapping, again starting from CLOSE.
     */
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
     * Keeps message order; a null list throws.
     */
    public static List<MeetingChatMessage> convert(ListMessage list) {
        List<MeetingChatMessage> results = new ArrayList<>();
        for (Message message : list) {
            results.add(convert(message));
        }
        return results;
    }

    /**
     * Fields about the peer come from the dialog's info, while the public flag and unread count
     * come from the dialog itself. Role and endpoint use the meetingchat overloads.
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

    /**
     * Copies name and user id.
     */
    public static MeetingMemberSimpleInfo convert(MemberSimpleInfo memberSimpleInfo) {
        MeetingMemberSimpleInfo meetingMemberSimpleInfo = new MeetingMemberSimpleInfo();
        meetingMemberSimpleInfo.setDisplayName(memberSimpleInfo.getDisplayName());
        meetingMemberSimpleInfo.setUserId(memberSimpleInfo.getUserId());
        return meetingMemberSimpleInfo;
    }

    /**
     * A null or empty list gives an empty result.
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
     * Null-safe counterpart of convertIds(ListInt): a null list gives an empty list.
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
     * A null or empty list gives an empty result, and null records are skipped, so the result can
     * be shorter than the input.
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

    /**
     * Copies the record fields, including meeting id and record id, which the history-model
     * version leaves out.
     */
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
     * Maps a call record onto the meeting record shape: established time becomes join time, remote
     * number becomes meeting number, and remote display name becomes title. A null record gives an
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
     * A null or empty list gives an empty result; each record keeps its position.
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
     * A null argument gives an empty model. Otherwise text and banner messages are converted into
     * separate lists, each in source order.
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
     * Copies the duration strings and converts the English and Chinese text separately; each
     * TextInfo may be null and then yields an empty model.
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
     * Copies the durations and converts the English and Chinese banner lists element by element.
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

    /**
     * A null banner gives an empty model; otherwise the detail id and the two image/link pairs go
     * into the constructor in that order.
     */
    public static YtmsBannerInfoModel convert(BannerInfo bannerInfo) {
        if (bannerInfo == null) {
            return new YtmsBannerInfoModel();
        }
        return new YtmsBannerInfoModel(bannerInfo.getDetailId(), bannerInfo.getVcdMessageImageUrl(),
                bannerInfo.getVcdMessageLink(), bannerInfo.getVcmMessageImageUrl(), bannerInfo.getVcmMessageLink());
    }

    /**
     * A null text gives an empty model; otherwise text and link go into the constructor.
     */
    public static YtmsTextInfoModel convert(TextInfo textInfo) {
        if (textInfo == null) {
            return new YtmsTextInfoModel();
        }
        return new YtmsTextInfoModel(textInfo.getText(), textInfo.getLink());
    }

    /**
     * A null record gives an empty entity; otherwise direction and status go through their enum
     * overloads.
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

    /**
     * Null, Invalid and unlisted statuses all give INVALID.
     */
    public static PhoneCallStatus convert(CallStatus status) {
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
     * A null package gives an empty model. The SDK downloaded-file path is stored as the download
     * file path.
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

    /**
     * Fields are filled only when the biz code equals Constance.BIZCODE_SUCCESS. Any other code
     * gives an empty entity, so callers cannot tell a failure from an empty record by the entity
     * alone. A null response throws.
     */
    public static MeetingRecordEntity convert(MeetingRecordInfoResponse response) {
        MeetingRecordEntity meetingRecordEntity = new MeetingRecordEntity();
        if (response.getBizCode() == Constance.BIZCODE_SUCCESS) {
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
     * A null argument gives an empty model.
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
     * A null argument gives an empty model; otherwise the lock time is kept with its unit.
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

    /**
     * Second and Hour are matched; every other unit is treated as Minute.
     */
    public static OperationFrequentModel.TimeUnit convert(TimeUnit timeUnit) {
        OperationFrequentModel.TimeUnit resTimeUnit;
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
     * Builds the call statistics panel from the talk stats.
     */
    public static CallStatistic convert(TalkStats talkStats) {
        CallStatistic statistic = new CallStatistic();
        //音频
        Stats audio = talkStats.getAudio();
        CallStatistic.AudioChannel sendAudioChannel = convert(audio.getSend());
        CallStatistic.AudioChannel recvAudioChannel = convert(audio.getReceive());
        // The statistics value exists once per audio stream, so it is copied onto both directions
        // after conversion, since convert(CodecStats) does not set it.
        int statisticsValue = audio.getStatisticsValue();
        sendAudioChannel.setStatisticsValue(statisticsValue);
        recvAudioChannel.setStatisticsValue(statisticsValue);
        statistic.setHasAudio(recvAudioChannel.isEnable() || sendAudioChannel.isEnable());
        statistic.setSendAudioChannel(sendAudioChannel);
        statistic.setRecvAudioChannel(recvAudioChannel);

        //视频
        StreamStats video = talkStats.getVideo();
        CallStatistic.VideoChannel sendVideoChannel = convert(video.getSend());
        // The recv channel is the active receive channel. The full receive list is converted
        // separately below, where null entries become empty channels.
        CallStatistic.VideoChannel recvVideoChannel = convert(video.getRecv());
        statistic.setHasVideo(sendVideoChannel.isEnable() || recvVideoChannel.isEnable());
        statistic.setSendVideoChannel(sendVideoChannel);
        statistic.setSendVideoBandwidth(video.getSendBandwidth());
        statistic.setRecvVideoBandwidth(video.getRecvBandwidth());
        statistic.setRecvActiveVideoChannel(recvVideoChannel);
        List<ChannelStats> recvVideoChannelList = video.getRecvList();
        statistic.setRecvVideoChannels(new ArrayList<>());
        for (ChannelStats channelStats : recvVideoChannelList) {
            statistic.getRecvVideoChannels().add(convert(channelStats));
        }

        //共享
        StreamStats share = talkStats.getShare();
        // getEnable is read on the SDK share stats before conversion, so both share directions
        // must be non-null here even though convert(ChannelStats) itself would accept null.
        statistic.setHasShare(share.getSend().getEnable() || share.getRecv().getEnable());
        statistic.setSendShareChannel(convert(share.getSend()));
        statistic.setRecvShareChannel(convert(share.getRecv()));
        return statistic;
    }

    /**
     * Unlisted live stream states give INVALID.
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

    /*
     * Static converters between the com.lanvilio.aqua SDK types and this app's entity and model types.
     * Every method is an overload of convert, so the compile-time type of the argument decides which
     * mapping runs. Where an enum switch or an equals call reads its argument directly, a null
     * argument throws NullPointerException; only the methods that check for null accept it.
     */




    public static RecordTipNotifyState convert(RecordNotifyState toast) {
        // Null and unlisted states both fall to Hidden, so a missing notice state hides the record
        // tip.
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
     * A null argument gives an empty model; otherwise the Chinese and English texts are copied.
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
     * Inverse of conver(NoiseBlockConfig). It starts from Off, so an unlisted level still gives
     * Off.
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
     * Starts from Invalid; the five question events map across.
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
     * Only Add and Delete answer events map; others stay Invalid.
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
     * A null list throws. Null elements become empty QuestionEntity objects, so the result size
     * always matches the input.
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
     * A null question gives an empty entity. Its data goes through convert(QuestionData), which
     * also accepts null.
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
     * A null argument gives an empty entity. The sender goes through convert(Sender), which
     * accepts null.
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
     * Same shape as the question list: a null list throws, and null elements become empty
     * entities.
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
     * A null answer gives an empty entity; otherwise the data and read flag are copied.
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
     * A null argument gives an empty entity; otherwise the private flag and the converted sender
     * are copied.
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
     * A null sender gives an empty entity. The endpoint type uses the meetingqa overload.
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
     * Same endpoint table as the meetingusers overload, written as assignments from an INVALID
     * start, so unlisted kinds stay INVALID.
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
     * Returns null, not an empty object, for a null response; callers must check. The data and
     * setting inside must be present.
     */
    public static VoteMainInfo convert(VoteMainInfoResponse infoResponse) {
        if (null == infoResponse) {
            return null;
        }
        VoteMainInfo mainInfo = new VoteMainInfo();
        VoteSettingEntity setting = new VoteSettingEntity();
        // Status starts as ENDED. Only NotStarted and InProcess change it, so every other SDK
        // status, finished or unlisted, is shown as ended.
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
        mainInfo.setTitle(data.getName());
        mainInfo.setStartTime(data.getStartTime());
        mainInfo.setVoted(data.getVoted());
        mainInfo.setVoteId(data.getVoteId());
        return mainInfo;
    }


    /**
     * Looks the sender up in the active call's meeting to find the subject id, so an active call
     * with a meeting must exist. A sender who is not found leaves the subject id unset but still
     * gets the display name from the subtitle.
     */
    public static SubtitleEntity convert(SubtitleInfo info) {
        SubtitleEntity entity = new SubtitleEntity();
        if (info == null) {
            return entity;
        }

        int userId = info.getSender().getUserId();
        MeetingMemberInfo memberInfo = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(userId);

        // The sentence id becomes both the entity id and its sentence id, as strings.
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
     * A null list gives an empty result; each element is converted by index.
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
     * Start gives 0 and Changing gives 1; every other status, including a finished sentence, gives
     * 2.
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
     * Unlike the SubtitleInfo overload, both subject id and display name come from the member
     * lookup in the active call, so an unknown user leaves the name unset. The sentence status
     * becomes the 0/1/2 code.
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
     * A null list gives an empty result; each element goes through the realtime overload.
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
     * Reads the stored content code: 1 Plain, 2 BarrageEmoji, anything else Invalid. Because this
     * overload takes an int, any int argument passed to convert lands here.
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
     * Inverse of convert(int): Plain 1, BarrageEmoji 2, other types 0.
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
     * Maps to the Contact.ContactSex int constants; unlisted genders keep INVALID.
     */
    public static int convert(CloudContactMemberGender aquaGenderType) {
        int genderType = Contact.ContactSex.INVALID;
        switch (aquaGenderType){
            case SECRET:
                genderType = Contact.ContactSex.SECRET;
                break;
            case MALE:
                genderType = Contact.ContactSex.MALE;
                break;
            case FEMALE: // 女
                genderType = Contact.ContactSex.FEMALE;
                break;
        }
        return genderType;
    }


    /**
     * Compares with equals on the argument, so a null resolution throws. Unlisted values give
     * Invalid.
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
     * Same equals chain as the resolution mapping; unmatched values give Invalid.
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
     * ALLOW and DISALLOW map across; anything else gives Invalid.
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
     * Maps the four cooperation modes; anything else gives Invalid.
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
     * A null entity gives default ShareOptions. Otherwise the coop type, share type, annotation
     * and resolution must all be non-null, since each converter calls equals on its argument.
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
     * Returns the fixed string form of the roll-call type; unlisted types give "INVALID".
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
     * Only Allow gives true; every other annotation state, Invalid included, gives false.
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
     * Reads a numeric ownership string: "2" gives Europe. "1", null and any other string give
     * China, so America is never produced here.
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
     * Copies host, port and credentials; mode and type go through the entity-to-SDK overloads with
     * Invalid fallbacks.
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
     * Inverse of the proxy config copy.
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
     * Global and Smart map across; anything else gives Invalid.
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
     * SDK proxy mode to entity with the same table.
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
     * Http, Socks5 and Sip map across; anything else gives Invalid.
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
     * Entity proxy type to SDK with the same table.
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
     * Copies the audience count and the host-plus-attendee count.
     */
    public static ParticipantCountEntity convert(ParticipantCount participantCount) {
        ParticipantCountEntity participantCountEntity = new ParticipantCountEntity();
        participantCountEntity.setAudienceCount(participantCount.getAudienceCount());
        participantCountEntity.setHostAttendeeCount(participantCount.getHostAttendeeCount());
        return participantCountEntity;
    }

    /**
     * Inverse of the participant count copy.
     */
    public static ParticipantCount convert(ParticipantCountEntity entity) {
        ParticipantCount participantCount = new ParticipantCount();
        participantCount.setAudienceCount(entity.getAudienceCount());
        participantCount.setHostAttendeeCount(entity.getHostAttendeeCount());
        return participantCount;
    }

    

    /**
     * Copies the three audience permissions: renaming self, viewing panelists and viewing the
     * participant count.
     */
    public static AudienceSettingEntity convert(AudienceSetting data) {
        AudienceSettingEntity setting = new AudienceSettingEntity();
        setting.setAllowRenameSelf(data.getAllowRenameSelf());
        setting.setAllowViewPanelist(data.getAllowViewPanelist());
        setting.setAllowViewParticipantCount(data.getAllowViewParticipantCount());
        return setting;
    }

    /**
     * Roll call gives "ROLL_CALL"; every other reason gives "COMMON".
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
     * Keeps signal data in order; a null list throws.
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
     * Copies the signal level and user id.
     */
    @NonNull
    public static UserSignalEntity convert(UserSignalData signalData) {
        UserSignalEntity signalEntity = new UserSignalEntity();
        signalEntity.setSignal(signalData.getSignal());
        signalEntity.setUserId(signalData.getUserId());
        return signalEntity;
    }
}
