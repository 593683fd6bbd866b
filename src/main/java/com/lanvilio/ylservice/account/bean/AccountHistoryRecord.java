/*
 * Carries one remembered log-in as a flat, serializable bean: account identity, enterprise, server
 * and proxy endpoints, log-in and password kinds, and a timestamp. No method checks or derives
 * anything. Each setter overwrites one field and each getter returns it, so any agreement between
 * fields, such as passwordType against the two password fields, is left to the caller.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * An account logged in with before, as the log-in page offers it again.
 */
public class AccountHistoryRecord implements Serializable {
    private String accountName;
    private String accoutntId;
    private String algorithm;
    /**
     * authUrl, dispatcherHost and proxyHost are independent strings; no setter checks their format
     * or that they belong together.
     */
    private String authUrl;
    private String dispatcherHost;
    private String domain;
    /**
     * encPassword and oriPassword are stored side by side and set independently; nothing here
     * derives one from the other or clears the unused one.
     */
    private String encPassword;
    private String enterpriseNumber;
    /**
     * Defaults to null until set, not to LoginType.NONE, so readers must handle both.
     */
    private LoginType loginType;
    private String oriPassword;
    private String partyId;
    /**
     * Null until set, which is distinct from the NONE constant; nothing in this class links this
     * value to oriPassword or encPassword, so callers decide which of them to read.
     */
    private PasswordType passwordType;
    private String proxyHost;
    /**
     * A primitive int, so an unset port reads as 0 rather than null; no range check applies.
     */
    private int proxyPort;
    private boolean remember;
    /**
     * A long whose unit this class does not fix; it reads 0 when never set.
     */
    private long timeStamp;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccoutntId() {
        return accoutntId;
    }

    public void setAccoutntId(String accoutntId) {
        this.accoutntId = accoutntId;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getDispatcherHost() {
        return dispatcherHost;
    }

    public void setDispatcherHost(String dispatcherHost) {
        this.dispatcherHost = dispatcherHost;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEncPassword() {
        return encPassword;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getOriPassword() {
        return oriPassword;
    }

    public void setOriPassword(String oriPassword) {
        this.oriPassword = oriPassword;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public PasswordType getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public boolean getRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Declaration order fixes the ordinals Ori 0, Enc 1, NONE 2. Reordering changes ordinal(), and
     * renaming changes name() and any valueOf() lookup by name.
     */
    public enum PasswordType {
        Ori,
        Enc,
        NONE;
    }
}
