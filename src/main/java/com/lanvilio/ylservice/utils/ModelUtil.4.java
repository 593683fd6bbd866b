package com.lanvilio.ylservice.utils;
import android.text.TextUtils;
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
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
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
import java.util.ArrayList;

/**
 * Static converters between SDK types and the app's own model beans. Each call builds a new target
 * object. Every enum mapper here switches directly on its argument, so a null enum throws
 * NullPointerException instead of reaching the fallback return.
 */
public class ModelUtil {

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
    // A null waiting-room mode throws here because equals is called on the value itself. INVALID
    // becomes INVITED, so the model never holds INVALID from this path.
    if (config.getWaitingRoomMode().equals(ScheduleWaitingRoomMode.INVALID)) {
      scheduleConfigModel.setScheduleWaitingRoom(ScheduleWaitingRoomMode.INVITED);
    } else {
      scheduleConfigModel.setScheduleWaitingRoom(config.getWaitingRoomMode());
    }
    scheduleConfigModel.setEnableWaitingRoom(config.getEnableWaitingRoom());
    // The constant comes first so a null speak mode gives false instead of throwing. Only HAND_UP
    // turns on speak-needs-apply; every other mode leaves it off.
    if (ScheduleSpeakMode.HAND_UP.equals(config.getSpeakMode())) {
      scheduleConfigModel.setSpeakNeedApplyConfig(true);
    } else {
      scheduleConfigModel.setSpeakNeedApplyConfig(false);
    }
    scheduleConfigModel.setEnableJoinForwardModerator(config.getEnableJoinForwardModerator());
    return scheduleConfigModel;
  }

  /**
   * Constants not listed below fall through to Close, so an unknown mode disables text
   * notification rather than failing.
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
   * Appends one status per entry, in the same order as the SDK list. An empty list gives a model
   * with no statuses. The category can be null, because the category mapper returns null for
   * constants it does not list.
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

  public static SchedulerMetaInfoModel convert(SchedulerMetaInfo info) {
    SchedulerMetaInfoModel model = new SchedulerMetaInfoModel();
    model.setBuild(info.getBuild());
    model.setCloudVideoExperienceRoomAccount(info.getCloudVideoExperienceRoomAccount());
    // addAll appends to the list the new model already holds rather than replacing it.
    model.getConferenceScheduleApiSupport().addAll(info.getConferenceScheduleApiSupport());
    model.setConferenceScheduleApiVersion(info.getConferenceScheduleApiVersion());
    model.getPhonebookApiSupport().addAll(info.getPhonebookApiSupport());
    model.setPhonebookApiVersion(info.getPhonebookApiVersion());
    model.setVersion(info.getVersion());
    model.setVideoCustomerServiceAccount(info.getVideoCustomerServiceAccount());
    model.setWebFrontendServer(info.getWebFrontendServer());
    return model;
  }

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
   * Any mode other than Yms or Cloud becomes Invalid.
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
   * Any mode other than Single or Multi becomes Invalid.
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

  public static PartyInviteInfoModel convert(PartyInviteInfo info) {
    PartyInviteInfoModel model = new PartyInviteInfoModel();
    model.setAuditCount(info.getAuditCount());
    model.setInviteUrl(info.getInviteUrl());
    return model;
  }

  /**
   * Nested spec values and enum fields go through the overloads below. A null enum or a null host
   * or seminar spec makes this whole conversion throw.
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
   * Constants not listed fall back to User.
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

  public static ServiceTicketSpecValuesSeminarModel convert(ServiceTicketSpecValuesSeminar seminar) {
    ServiceTicketSpecValuesSeminarModel model = new ServiceTicketSpecValuesSeminarModel();
    model.setBroadcastPortNumber(seminar.getBroadcastPortNumber());
    model.setInteractivePortNumber(seminar.getInteractivePortNumber());
    model.setValid(seminar.getValid());
    model.setValidityDuration(seminar.getValidityDuration());
    model.setValidityDurationUnit(seminar.getValidityDurationUnit());
    return model;
  }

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
   * Unlike the other enum mappers, an unlisted category returns null rather than a default, so
   * callers must allow a null category.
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
   * Unlisted package types fall back to Base.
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
   * Unlisted commercial types fall back to Regular.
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
   * Unlisted generate types fall back to Probation.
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
   * Unlisted statuses fall back to Closed, so an unrecognised ticket reads as not in service.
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
   * Unlisted sub types fall back to Personal.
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

  public static FreeConferenceAbilityInfoModel convert(FreeConferenceAbilityInfo info) {
    FreeConferenceAbilityInfoModel model = new FreeConferenceAbilityInfoModel();
    model.setMaxConferenceTime(info.getMaxConferenceTime());
    model.setMaxPortNumber(info.getMaxPortNumber());
    return model;
  }

  public static EnterpriseConferenceCfgModel convert(EnterpriseConferenceConfig config) {
    EnterpriseConferenceCfgModel model = new EnterpriseConferenceCfgModel();
    model.setEnableEnterpriseThirdParty(config.getEnableEnterpriseThirdParty());
    model.setEnableOnPremiseRecord(config.getEnableOnPremiseRecord());
    return model;
  }

  /**
   * This mapping and the one below are exact inverses for the five shared constants, so a value
   * survives a round trip. Anything else becomes Invalid or INVALID.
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
   * Reverse of the mapping above; unlisted values fall back to INVALID.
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
   * Null fields are skipped so LoginParams keeps whatever it holds by default instead of receiving
   * null. The type and the default-enterprise flag are always copied.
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
    // The enterprise domain is stricter than the other fields: both null and the empty string are
    // skipped.
    if (!TextUtils.isEmpty(model.getEnterpriseDomain())) {
      loginParams.setEnterpriseDomain(model.getEnterpriseDomain());
    }
    return loginParams;
  }

  /**
   * A null model gives an empty CredentialInfo instead of throwing, so callers always get a
   * non-null object.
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
   * Same copy as the single-argument overload, plus the mobile number, mobile code and verify id,
   * which CredentialInfo does not carry. The extra values are stored as given, null included.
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
   * Leaves the mobile number, mobile code and verify id at the model's defaults. Use the
   * four-argument overload when those must be kept.
   */
  public static CredentialModel convert(CredentialInfo credentialInfo) {
    CredentialModel credentialModel = new CredentialModel();
    credentialModel.setMeetingNumber(credentialInfo.getMeetingNumber());
    credentialModel.setLocation(credentialInfo.getLocation());
    credentialModel.setCredential(credentialInfo.getCredential());
    return credentialModel;
  }

  public static MeetingInfo convert(MeetingStaticInfo staticInfo) {
    MeetingInfo meetingInfo = new MeetingInfo();
    meetingInfo.setMeetingNumber(staticInfo.getMeetingNumber());
    meetingInfo.setJoinUrl(staticInfo.getJoinUrl());
    meetingInfo.setIntranetJoinUrl(staticInfo.getIntranetJoinUrl());
    meetingInfo.setTitle(staticInfo.getTitle());
    meetingInfo.setBeginTime(staticInfo.getBeginTime());
    meetingInfo.setEndTime(staticInfo.getEndTime());
    // Fresh lists are set before the loops add to them, so the result never shares a list with the
    // source. A meeting with no PSTN or IP entries ends up with empty lists rather than null.
    meetingInfo.setIpCallInfos(new ArrayList<>());
    meetingInfo.setPstnInfos(new ArrayList<>());
    // Entries are converted one by one in source order. For example, two PSTN numbers and one IP
    // address give lists of sizes 2 and 1.
    for (PstnInfo pstnInfo : staticInfo.getPstnInfos()) {
      meetingInfo.getPstnInfos().add(convert(pstnInfo));
    }
    for (IpCallInfo ipCallInfo : staticInfo.getIpCallInfos()) {
      meetingInfo.getIpCallInfos().add(convert(ipCallInfo));
    }
    return meetingInfo;
  }

  public static MeetingPstnInfo convert(PstnInfo pstnInfo) {
    MeetingPstnInfo meetingPstnInfo = new MeetingPstnInfo();
    meetingPstnInfo.setLocation(pstnInfo.getLocation());
    meetingPstnInfo.setNumber(pstnInfo.getNumber());
    return meetingPstnInfo;
  }

  public static MeetingIpCallInfo convert(IpCallInfo ipCallInfo) {
    MeetingIpCallInfo meetingIpCallInfo = new MeetingIpCallInfo();
    meetingIpCallInfo.setLocation(ipCallInfo.getLocation());
    meetingIpCallInfo.setIp(ipCallInfo.getIp());
    return meetingIpCallInfo;
  }
}
