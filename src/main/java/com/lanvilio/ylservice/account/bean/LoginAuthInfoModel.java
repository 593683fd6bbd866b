/*
 * Holds a credential handed back by an earlier log-in step as a serializable bean of five strings:
 * algorithm, credential, principle, realm and type. Nothing here parses or checks them.
 * AccountGroup carries one next to the accounts that were found with it.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The credential a third-party, SSO or WeChat log-in hands back for the real log-in.
 */
public class LoginAuthInfoModel implements Serializable {
    private String algorithm;
    private String credential;
    private String principle;
    private String realm;
    /**
     * A free-form String, unlike the LoginType enum in LoginParamsModel, so no fixed set limits
     * its values.
     */
    private String type;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getPrinciple() {
        return principle;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
