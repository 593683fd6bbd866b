/*
 * Gathers the inputs of one log-in request in a serializable bean. Every field is plain storage,
 * so which of password, algorithm and enterpriseDomain a given type needs is left to the caller to
 * fill.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * What a log-in sends: user name, password or credential, its type and the enterprise domain.
 */
public class LoginParamsModel implements Serializable {
    private String algorithm;
    private String enterpriseDomain;
    private String password;
    /**
     * Null until set; LoginType.NONE is a separate, explicit value that a caller must choose on
     * purpose.
     */
    private LoginType type;
    /**
     * A primitive boolean that defaults to false. Its accessor uses the is prefix, while most
     * boolean accessors in this package use get.
     */
    private boolean useDefaultEnterprise;
    private String userName;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getEnterpriseDomain() {
        return enterpriseDomain;
    }

    public void setEnterpriseDomain(String enterpriseDomain) {
        this.enterpriseDomain = enterpriseDomain;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public LoginType getType() {
        return type;
    }

    public void setType(LoginType type) {
        this.type = type;
    }

    public boolean isUseDefaultEnterprise() {
        return useDefaultEnterprise;
    }

    public void setUseDefaultEnterprise(boolean useDefaultEnterprise) {
        this.useDefaultEnterprise = useDefaultEnterprise;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
