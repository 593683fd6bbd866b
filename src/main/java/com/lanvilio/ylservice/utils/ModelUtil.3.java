package com.lanvilio.ylservice.utils;
import com.vc.sdk.ScheduleConfigCreateType;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.lanvilio.aqua.common.types.ServiceOwnership;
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
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.WechatUserInfo;
import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ModifiedUser;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountInfoModel;
import com.lanvilio.ylservice.account.bean.GroupInfoModel;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PermissionInfoModel;
import com.lanvilio.ylservice.account.bean.PhoneInfoModel;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SsoTypeEntity;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the SDK types and this service's model types, field by field. Every overload is
 * named convert, so the compiler picks one by the declared type of the argument; changing a
 * getter's return type can silently route a call to a different overload. None of the object
 * converters check for null, so a null argument or nested part throws NullPointerException. Only
 * the three meeting-list converters accept null.
 */
public class ModelUtil {

    /**
     * Each nested part goes through its own overload, so a null account, party, permission or
     * subject throws here rather than leaving that field unset.
     */
    public static SubAccountModel convert(LoginUserInfo loginUserInfo) {
        SubAccountModel subAccountModel = new SubAccountModel();
        subAccountModel.setAccount(convert(loginUserInfo.getAccount()));
        subAccountModel.setParty(convert(loginUserInfo.getParty()));
        subAccountModel.setPermission(convert(loginUserInfo.getPermission()));
        subAccountModel.setToken(loginUserInfo.getToken());
        // Turn server is filled from the same getter as the token on the line above.
        subAccountModel.setTurnServer(loginUserInfo.getToken());
        subAccountModel.setSubject(convert(loginUserInfo.getSubject()));
        return subAccountModel;
    }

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
     * Mirrors convert(PartyInfoModel) below; a field added to one direction has to be added to the
     * other, or it is lost when a party is converted out and back.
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

    public static PermissionInfoModel convert(PermissionInfo permissionInfo) {
        PermissionInfoModel permissionInfoModel = new PermissionInfoModel();
        permissionInfoModel.setEnableMeetingAppointment(permissionInfo.getEnableMeetingAppointment());
        permissionInfoModel.setEnableMeetingNow(permissionInfo.getEnableMeetingNow());
        return permissionInfoModel;
    }

    /**
     * The group list is copied in source order into a new list, so later changes to the model's
     * list do not touch the SDK object. An empty source gives an empty list; a null source list
     * throws in the loop.
     */
    public static SubjectInfoModel convert(SubjectInfo subjectInfo) {
        SubjectInfoModel subjectInfoModel = new SubjectInfoModel();
        // The list has to be set before the loop, because the loop appends through the getter.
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

    public static GroupInfoModel convert(GroupInfo groupInfo) {
        GroupInfoModel groupInfoModel = new GroupInfoModel();
        groupInfoModel.setName(groupInfo.getName());
        groupInfoModel.setNamePinyinForSearch(groupInfo.getNamePinyinForSearch());
        groupInfoModel.setUid(groupInfo.getUid());
        return groupInfoModel;
    }

    public static PhoneInfoModel convert(PhoneInfo phoneInfo) {
        PhoneInfoModel phoneInfoModel = new PhoneInfoModel();
        phoneInfoModel.setExtension(phoneInfo.getExtension());
        phoneInfoModel.setEncryptedCredential(phoneInfo.getEncryptedCredential());
        return phoneInfoModel;
    }

    /**
     * Any value other than User or Device, including ones added to the SDK enum later, becomes
     * Invalid rather than throwing. A null argument throws, because switching on a null enum does.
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
     * Unknown values fall back to Secrecy, the same result as an explicit Secrecy.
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
     * Unknown values fall back to Free.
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
     * Unknown roles fall back to User, so an unrecognised role never becomes Administrator.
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

    public static AccountInfoModel convert(AccountInfo account) {
        AccountInfoModel accountInfoModel = new AccountInfoModel();
        accountInfoModel.setEncryptedCredential(account.getEncryptedCredential());
        accountInfoModel.setExtensionNumber(account.getExtensionNumber());
        accountInfoModel.setPrinciple(account.getPrinciple());
        accountInfoModel.setUid(account.getUid());
        return accountInfoModel;
    }

    /**
     * The model-to-SDK party enum converters below use the same fallbacks as their SDK-to-model
     * counterparts: ByPort, China, InService and Enterprise. Because of that, a known value
     * survives the round trip unchanged, and an unknown one settles on the fallback in both
     * directions.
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
     * Unknown regions fall back to China.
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
     * Unknown statuses count as InService.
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
     * Only Oauth is matched; every other SSO type becomes CUSTOM, and convert(SsoTypeEntity) maps
     * it back to Custom.
     */
    public static SsoTypeEntity convert(SsoType ssoType) {
        switch (ssoType) {
            case Oauth:
                return SsoTypeEntity.OAUTH;
            default:
                return SsoTypeEntity.CUSTOM;
        }
    }

    public static SsoType convert(SsoTypeEntity ssoTypeEntity) {
        switch (ssoTypeEntity) {
            case OAUTH:
                return SsoType.Oauth;
            default:
                return SsoType.Custom;
        }
    }

    /**
     * Accounts are appended in order to the list the new entity returns; no list is set here,
     * unlike convert(SubjectInfo).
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
     * The gateway model must exist before its fields are set through getGatewayInfo(). A null
     * gateway or party in the source throws.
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
     * Builds a fresh GatewayInfo on every call, so the result shares no gateway object with the
     * model.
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
     * Accounts are appended in source order, each converted the same way as a single login; the
     * register flag is copied as is.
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

    public static WechatUserInfoModel convert(WechatUserInfo info) {
        WechatUserInfoModel infoModel = new WechatUserInfoModel();
        infoModel.setCountryCode(info.getCountryCode());
        infoModel.setNickName(info.getNickName());
        infoModel.setThirdPartyId(info.getThirdPartyId());
        return infoModel;
    }

    /**
     * Always returns a new list and never null: a null or empty input gives an empty list, so
     * callers can iterate without checking.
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
     * Same null and empty rule as above. Each deleted user becomes its own member object carrying
     * its biz code, message and user id.
     */
    public static List<MeetingDeletedMember> convert(ListDeletedUser deletedUser) {
        List<MeetingDeletedMember> meetingDeletedMembers = new ArrayList<>();
        if (deletedUser == null || deletedUser.size() == 0) {
            return meetingDeletedMembers;
        }
        // The loop variable holds one element; deletedUser is the whole list.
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
     * Always returns exactly two lists, even for null or empty input: index 0 holds the old states
     * and index 1 the new ones. Entries are paired by position. For example, 3 modified users give
     * [[old1, old2, old3], [new1, new2, new3]], and a null input gives [[], []]. Callers must read
     * the result by index.
     */
    public static List<List<MeetingMemberInfo>> convert(ListModifiedUser modifiedUsers) {
        List<List<MeetingMemberInfo>> result = new ArrayList<>();
        List<MeetingMemberInfo> old = new ArrayList<>();
        List<MeetingMemberInfo> newData = new ArrayList<>();
        // A null old or new member inside an entry is passed on to convert(MeetingUserInfo) as is.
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
     * Unknown create types fall back to EnterpriseReg.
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
     * There is no default branch, so any constant not listed falls through to the return after the
     * switch and becomes EnterpriseReg. ADMIN maps to AdministratorAdd, not to a value of the same
     * name.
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
     * Copies the personal conference settings one to one. Only the create type, text notification
     * mode and voice prompt mode go through converters; every other value is copied unchanged.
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
     * Copies the enterprise force-lock and ability flags one to one.
     */
    public static ScheduleEnterpriseConfigModel convert(ScheduleEnterpriseConfig config) {
        ScheduleEnterpriseConfigModel model = new ScheduleEnterpriseConfigModel();
        model.setEnableAttendeesAvatarForceLock(config.getEnableAttendeesAvatarForceLock());
        model.setEnableAutoRecordForceLock(config.getEnableAutoRecordForceLock());
        model.setEnableCloudRecordingForceLock(config.getEnableCloudRecordingForceLock());
        // The getter's name has "Mode" in it while the setter's does not; the value is copied
        // without change.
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
}
