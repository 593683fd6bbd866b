/*
 * Pairs an enterprise's data with the description of its single sign-on gateway; both are plain
 * serializable fields that start null.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The third-party (SSO) gateway of an enterprise and the enterprise itself.
 */
public class ThirdPartyInfoModel implements Serializable {
    private GatewayInfo gatewayInfo;
    private PartyInfoModel partyInfo;

    public GatewayInfo getGatewayInfo() {
        return gatewayInfo;
    }

    public void setGatewayInfo(GatewayInfo gatewayInfo) {
        this.gatewayInfo = gatewayInfo;
    }

    public PartyInfoModel getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartyInfoModel partyInfo) {
        this.partyInfo = partyInfo;
    }

    /**
     * Static nested and Serializable itself, so default serialization of the outer object, whose
     * gatewayInfo field has this type, can write it. It holds the auth URL together with its
     * SsoTypeEntity kind, CUSTOM or OAUTH.
     */
    public static class GatewayInfo implements Serializable {
        private String authUrl;
        private SsoTypeEntity ssoType;

        public String getAuthUrl() {
            return authUrl;
        }

        public void setAuthUrl(String authUrl) {
            this.authUrl = authUrl;
        }

        public SsoTypeEntity getSsoType() {
            return ssoType;
        }

        public void setSsoType(SsoTypeEntity ssoType) {
            this.ssoType = ssoType;
        }
    }
}
