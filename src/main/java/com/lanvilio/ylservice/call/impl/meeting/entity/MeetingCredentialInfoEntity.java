/*
 * Carries the credential details for joining a meeting: credential, location, meeting number and
 * webinar registration link strings, plus flags for requiring email, mobile and a verify code. It
 * extends BizCodeModel and adds its own fields and accessors on top. Strings stay null and flags
 * false until set, and nothing here checks values. The email and mobile flags are read with
 * getNeedEmail and getNeedMobile, but the verify-code flag is read with isNeedVerifyCode.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.BizCodeModel;

public class MeetingCredentialInfoEntity extends BizCodeModel {

    /**
     * Has no default, so getCredential returns null until setCredential runs.
     */
    private String credential;

    private String location;

    private String meetingNum;

    private boolean needEmail;

    private boolean needMobile;

    private boolean needVerifyCode;

    private String webinarRegisterLink;

    //region Getters

    public String getCredential() {
        return credential;
    }

    public String getLocation() {
        return location;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public boolean getNeedEmail() {
        return needEmail;
    }

    public boolean getNeedMobile() {
        return needMobile;
    }

    /**
     * Uses the "is" prefix, unlike the other two flag getters, so code that looks up accessors by
     * name must treat it apart.
     */
    public boolean isNeedVerifyCode() {
        return needVerifyCode;
    }

    public String getWebinarRegisterLink() {
        return webinarRegisterLink;
    }
    //endregion

    //region Setter
    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeetingNum(String meetingNum) {
        this.meetingNum = meetingNum;
    }

    public void setNeedEmail(boolean needEmail) {
        this.needEmail = needEmail;
    }

    public void setNeedMobile(boolean needMobile) {
        this.needMobile = needMobile;
    }

    public void setNeedVerifyCode(boolean needVerifyCode) {
        this.needVerifyCode = needVerifyCode;
    }



    public void setWebinarRegisterLink(String webinarRegisterLink) {
        this.webinarRegisterLink = webinarRegisterLink;
    }
    //endregion

    @Override
    public String toString() {
        // Lists every field declared here except needVerifyCode; a null string prints as the word
        // null inside the quotes.
        return "MeetingCredentialInfoEntity{" +
                "credential='" + credential + '\'' +
                ", location='" + location + '\'' +
                ", meetingNum='" + meetingNum + '\'' +
                ", needEmail=" + needEmail +
                ", needMobile=" + needMobile +
                ", webinarRegisterLink='" + webinarRegisterLink + '\'' +
                '}';
    }
}
