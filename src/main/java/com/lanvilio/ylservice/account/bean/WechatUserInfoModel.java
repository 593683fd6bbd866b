/*
 * Holds three strings describing a user found by a third-party log-in, with plain getters and
 * setters; every field starts null.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The WeChat user a WeChat log-in found.
 */
public class WechatUserInfoModel implements Serializable {
    private String countryCode;
    private String nickName;
    /**
     * thirdPartyId is kept as a string exactly as set; nothing here checks or parses it.
     */
    private String thirdPartyId;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
