package com.lanvilio.module.common.utils;

/**
 * The product's customisation: which features, buttons and pages this build shows. The "isNo..."
 * flags take a feature away; the "getShow..." values are 1 to show a page or entry and 0 to hide
 * it. This build shows everything.
 */
public class Oem {
    private static final Oem INSTANCE = new Oem();

    public static Oem getInstance() {
        return INSTANCE;
    }

    /**
     * The guide pages drawn at the app's start (guide_page_01 ...).
     */
    public int getGuidePageCount() {
        return 3;
    }

    public int getShowGuidePageTitle() {
        return 1;
    }

    public int getShowPolicy() {
        return 1;
    }

    public int getShowUserAgreement() {
        return 1;
    }

    public int getShowRegister() {
        return 1;
    }

    public int getShowPrivatePolicyDialog() {
        return 1;
    }

    public int getShowInviteIntoMeetingDialog() {
        return 1;
    }

    public int getShowEnterpriseResource() {
        return 1;
    }

    public int getShowFeedback() {
        return 1;
    }

    public int getShowVideoService() {
        return 1;
    }

    public int getShowHelpCenter() {
        return 1;
    }

    public int getShowCreateEnterprice() {
        return 1;
    }

    public int getShowChangeEnterprise() {
        return 1;
    }

    public int getShowAccountType() {
        return 1;
    }

    public boolean isShowPreventFraud() {
        return true;
    }

    public boolean isShowMoreServerSetting() {
        return true;
    }

    public boolean isShowMeetingNowOtherTerminal() {
        return true;
    }

    public boolean isEnablePhone() {
        return true;
    }

    /**
     * Empty: the user agreement is the text the server gave, kept on the device.
     */
    public String getUserAgreementUrl() {
        return "";
    }

    /**
     * The server address shown as a hint in the server settings.
     */
    public String getDefaultLoginAddress() {
        return "meeting.lanvilio.com";
    }

    public String getInternationalLoginAddress() {
        return "meeting.lanvilio.global";
    }

    /**
     * The web sign-in address whose "/login" page ends a web sign-in.
     */
    public String getInterceptUrlAddress() {
        return "https://meeting.lanvilio.com";
    }

    public boolean isNoInvite() {
        return false;
    }

    public boolean isNoInviteOtherClient() {
        return false;
    }

    public boolean isNoInviteCopyInfo() {
        return false;
    }

    public boolean isNoInviteCompany() {
        return false;
    }

    public boolean isNoMoreQa() {
        return false;
    }

    public boolean isNoFeedback() {
        return false;
    }

    public boolean isNoChatMsgToast() {
        return false;
    }

    public boolean isNoMeetingErrorMessage() {
        return false;
    }

    public boolean isNoMeetingEndMessage() {
        return false;
    }

    public boolean isNoTextPassword() {
        return false;
    }

    public boolean isNoTextMeetingId() {
        return false;
    }

    public boolean isNoButtonVideo() {
        return false;
    }

    public boolean isNoButtonAudio() {
        return false;
    }

    public boolean isNoButtonChat() {
        return false;
    }

    public boolean isNoButtonShare() {
        return false;
    }

    public boolean isNoButtonParticipants() {
        return false;
    }

    public boolean isNoButtonMore() {
        return false;
    }

    public boolean isNoButtonLeave() {
        return false;
    }

    public boolean isNoButtonSwitchSpeaker() {
        return false;
    }

    public boolean isNoButtonSwitchCamera() {
        return false;
    }

    public boolean isNoMemberRoleChange() {
        return false;
    }

    public boolean isNoMemberStopSharing() {
        return false;
    }

    public boolean isNoMemberSpotLight() {
        return false;
    }

    public boolean isNoMemberSetToLobby() {
        return false;
    }

    public boolean isNoMemberRemove() {
        return false;
    }

    public boolean isNoMemberRecord() {
        return false;
    }

    public boolean isNoMemberPrivateChat() {
        return false;
    }

    public boolean isNoMemberModifyName() {
        return false;
    }

    public boolean isNoMemberMic() {
        return false;
    }

    public boolean isNoMemberCamera() {
        return false;
    }
}
