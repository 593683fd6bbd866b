/*
 * Collects the web page addresses that the mobile client opens for account, enterprise, legal,
 * help and feedback flows. Each address is keyed by a configuration name such as mobile-register.
 * The SerializedName annotations give Gson these names as JSON keys. The constructor instead walks
 * a list of terminal configuration entries and routes each key/value pair to the matching field.
 * Both routes use the same key strings, so a key renamed in one place must be renamed in the
 * other. Any field whose key never arrives stays null, and its getter returns null.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;
import com.lanvilio.aqua.commoninfo.types.TerminalConfigureInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole bean with no extra code.
 */
public class H5UrlBean implements Serializable {

    /**
     * Each SerializedName value is the JSON key Gson reads for this field. It must equal the case
     * label for the same field in the constructor, or the two ways of filling the bean diverge.
     */
    @SerializedName(value = "mobile-binding-wechat")
    private String mobileBindingWechat;
    @SerializedName(value = "mobile-create-enterprise")
    private String mobileCreateEnterprise;
    @SerializedName(value = "mobile-enterprise-admin-audit")
    private String mobileEnterpriseadminAudit;
    @SerializedName(value = "mobile-enterprise-invite")
    private String mobileEnterpriseInvite;
    @SerializedName(value = "mobile-enterprise-resources")
    private String mobileEnterpriseResources;
    @SerializedName(value = "mobile-forget-password")
    private String mobileForgetPassword;
    @SerializedName(value = "mobile-help-center")
    private String mobileHelpCenter;
    @SerializedName(value = "mobile-mall-software-download")
    private String mobileMallSoftwareDownload;
    @SerializedName(value = "mobile-modify-password")
    private String mobileModifyPassword;
    @SerializedName(value = "mobile-my-resources")
    private String mobileMyResources;
    @SerializedName(value = "mobile-privacy-policy")
    private String mobilePrivacyPolicy;
    @SerializedName(value = "mobile-register")
    private String mobileRegister;
    @SerializedName(value = "mobile-user-agreement")
    private String mobileUserAgreement;
    @SerializedName(value = "mobile-change-user-name")
    private String mobileEditName;
    @SerializedName(value = "mobile-change-user-gender")
    private String mobileEditGender;
    @SerializedName(value = "mobile-account-cancellation")
    private String mobileAccountCancellation;
    /**
     * The key string is used exactly as spelled, both here and in the constructor case. An
     * incoming configuration key must match it character for character to be picked up.
     */
    @SerializedName(value = "mobile-feedfack-link")
    private String mobileFeedBackLink;
    @SerializedName(value = "mobile-conference-room")
    private String mobileConferenceRoom;

    /**
     * Builds the bean from terminal configuration entries. A null list returns at once and leaves
     * every field null. Entries are applied in list order, so a repeated key keeps its last value,
     * and unknown keys are ignored. For example, the entries mobile-register=a, mobile-register=b
     * and other=c leave mobileRegister as b and every other field null.
     */
    public H5UrlBean(ListTerminalConfigureInfo list) {
        if (list == null) {
            return;
        }
        for (TerminalConfigureInfo configureInfo : list) {
            // The String switch compares with equals, so matching is exact and case-sensitive. A
            // null key throws NullPointerException instead of reaching the default branch.
            switch (configureInfo.getKey()) {
                // The order of the cases does not matter: each key maps to exactly one field, so
                // reordering or adding cases changes no other mapping.
                case "mobile-enterprise-admin-audit":
                    setMobileEnterpriseadminAudit(configureInfo.getValue());
                    break;
                case "mobile-binding-wechat":
                    setMobileBindingWechat(configureInfo.getValue());
                    break;
                case "mobile-create-enterprise":
                    setMobileCreateEnterprise(configureInfo.getValue());
                    break;
                case "mobile-enterprise-invite":
                    setMobileEnterpriseInvite(configureInfo.getValue());
                    break;
                case "mobile-enterprise-resources":
                    setMobileEnterpriseResources(configureInfo.getValue());
                    break;
                case "mobile-forget-password":
                    setMobileForgetPassword(configureInfo.getValue());
                    break;
                case "mobile-help-center":
                    setMobileHelpCenter(configureInfo.getValue());
                    break;
                case "mobile-mall-software-download":
                    setMobileMallSoftwareDownload(configureInfo.getValue());
                    break;
                case "mobile-modify-password":
                    setMobileModifyPassword(configureInfo.getValue());
                    break;
                case "mobile-my-resources":
                    setMobileMyResources(configureInfo.getValue());
                    break;
                case "mobile-privacy-policy":
                    setMobilePrivacyPolicy(configureInfo.getValue());
                    break;
                case "mobile-register":
                    setMobileRegister(configureInfo.getValue());
                    break;
                case "mobile-user-agreement":
                    setMobileUserAgreement(configureInfo.getValue());
                    break;
                case "mobile-change-user-name":
                    setMobileEditName(configureInfo.getValue());
                    break;
                case "mobile-change-user-gender":
                    setMobileEditGender(configureInfo.getValue());
                    break;
                case "mobile-account-cancellation":
                    setMobileAccountCancellation(configureInfo.getValue());
                    break;
                case "mobile-feedfack-link":
                    setMobileFeedBackLink(configureInfo.getValue());
                    break;
                // This key is assigned to the field directly because the class has no setter for
                // it. The constructor is the only code here that sets it.
                case "mobile-conference-room":
                    mobileConferenceRoom = configureInfo.getValue();
                    break;
                // Unknown keys are skipped without error, so new configuration entries do not stop
                // the rest of the list from being applied.
                default:
                    break;
            }
        }
    }

    /**
     * Each getter returns null when neither the constructor nor Gson supplied the matching key.
     */
    public String getMobileAccountCancellation() {
        return mobileAccountCancellation;
    }

    public String getMobileBindingWechat() {
        return mobileBindingWechat;
    }

    public String getMobileCreateEnterprise() {
        return mobileCreateEnterprise;
    }

    public String getMobileEditGender() {
        return mobileEditGender;
    }

    public String getMobileEditName() {
        return mobileEditName;
    }

    public String getMobileEnterpriseInvite() {
        return mobileEnterpriseInvite;
    }

    public String getMobileEnterpriseResources() {
        return mobileEnterpriseResources;
    }

    public String getMobileEnterpriseadminAudit() {
        return mobileEnterpriseadminAudit;
    }

    public String getMobileFeedBackLink() {
        return mobileFeedBackLink;
    }

    public String getMobileForgetPassword() {
        return mobileForgetPassword;
    }

    public String getMobileHelpCenter() {
        return mobileHelpCenter;
    }

    public String getMobileMallSoftwareDownload() {
        return mobileMallSoftwareDownload;
    }

    public String getMobileModifyPassword() {
        return mobileModifyPassword;
    }

    public String getMobileMyResources() {
        return mobileMyResources;
    }

    public String getMobilePrivacyPolicy() {
        return mobilePrivacyPolicy;
    }

    public String getMobileRegister() {
        return mobileRegister;
    }

    public String getMobileUserAgreement() {
        return mobileUserAgreement;
    }

    /**
     * Setters overwrite the field unconditionally, including with null. The constructor uses them
     * for every key except the conference-room one.
     */
    public void setMobileAccountCancellation(String mobileAccountCancellation) {
        this.mobileAccountCancellation = mobileAccountCancellation;
    }

    public void setMobileBindingWechat(String mobileBindingWechat) {
        this.mobileBindingWechat = mobileBindingWechat;
    }

    public void setMobileCreateEnterprise(String mobileCreateEnterprise) {
        this.mobileCreateEnterprise = mobileCreateEnterprise;
    }

    public void setMobileEditGender(String mobileEditGender) {
        this.mobileEditGender = mobileEditGender;
    }

    public void setMobileEditName(String mobileEditName) {
        this.mobileEditName = mobileEditName;
    }

    public void setMobileEnterpriseInvite(String mobileEnterpriseInvite) {
        this.mobileEnterpriseInvite = mobileEnterpriseInvite;
    }

    public void setMobileEnterpriseResources(String mobileEnterpriseResources) {
        this.mobileEnterpriseResources = mobileEnterpriseResources;
    }

    public void setMobileEnterpriseadminAudit(String mobileEnterpriseadminAudit) {
        this.mobileEnterpriseadminAudit = mobileEnterpriseadminAudit;
    }

    public void setMobileFeedBackLink(String mobileFeedBackLink) {
        this.mobileFeedBackLink = mobileFeedBackLink;
    }

    public void setMobileForgetPassword(String mobileForgetPassword) {
        this.mobileForgetPassword = mobileForgetPassword;
    }

    public void setMobileHelpCenter(String mobileHelpCenter) {
        this.mobileHelpCenter = mobileHelpCenter;
    }

    public void setMobileMallSoftwareDownload(String mobileMallSoftwareDownload) {
        this.mobileMallSoftwareDownload = mobileMallSoftwareDownload;
    }

    public void setMobileModifyPassword(String mobileModifyPassword) {
        this.mobileModifyPassword = mobileModifyPassword;
    }

    public void setMobileMyResources(String mobileMyResources) {
        this.mobileMyResources = mobileMyResources;
    }

    public void setMobilePrivacyPolicy(String mobilePrivacyPolicy) {
        this.mobilePrivacyPolicy = mobilePrivacyPolicy;
    }

    public void setMobileRegister(String mobileRegister) {
        this.mobileRegister = mobileRegister;
    }

    public void setMobileUserAgreement(String mobileUserAgreement) {
        this.mobileUserAgreement = mobileUserAgreement;
    }

    /**
     * The meeting room picker, a mini app of the enterprise's meeting rooms.
     */
    public String getMobileConferenceRoom() {
        return mobileConferenceRoom;
    }

    /**
     * Prints each included field as a name='value' pair. Unset fields print as null.
     */
    @Override
    public String toString() {
        return "H5UrlBean{" +
                "mobileBindingWechat='" + mobileBindingWechat + '\'' +
                ", mobileCreateEnterprise='" + mobileCreateEnterprise + '\'' +
                ", mobileEnterpriseadminAudit='" + mobileEnterpriseadminAudit + '\'' +
                ", mobileEnterpriseInvite='" + mobileEnterpriseInvite + '\'' +
                ", mobileEnterpriseResources='" + mobileEnterpriseResources + '\'' +
                ", mobileForgetPassword='" + mobileForgetPassword + '\'' +
                ", mobileHelpCenter='" + mobileHelpCenter + '\'' +
                ", mobileMallSoftwareDownload='" + mobileMallSoftwareDownload + '\'' +
                ", mobileModifyPassword='" + mobileModifyPassword + '\'' +
                ", mobileMyResources='" + mobileMyResources + '\'' +
                ", mobilePrivacyPolicy='" + mobilePrivacyPolicy + '\'' +
                ", mobileRegister='" + mobileRegister + '\'' +
                ", mobileUserAgreement='" + mobileUserAgreement + '\'' +
                ", mobileEditName='" + mobileEditName + '\'' +
                ", mobileEditGender='" + mobileEditGender + '\'' +
                ", mobileAccountCancellation='" + mobileAccountCancellation + '\'' +
                ", mobileFeedBackLink='" + mobileFeedBackLink + '\'' +
                '}';
    }
}
