/*
 * Holds one stored account record as plain fields: server and proxy endpoints, login, type and
 * subtype codes, credentials, a creation time, an SMS flag and a group of ytms-prefixed settings.
 * No getter or setter checks or converts anything, so every value comes back as it was set, and
 * unset fields keep the Java defaults of null, 0 or false. AccountPO_Table names type and
 * createTime as query columns, so renaming either field or changing its int or long type breaks
 * those queries.
 */
package com.lanvilio.ylservice.po;

import java.io.Serializable;

/**
 * A row of the former account table, read by AccountDao.
 */
public class AccountPO implements Serializable {
    private String accountInfoCredential;
    /**
     * A separate string, and nothing in this class applies it to credential, password or
     * accountInfoCredential.
     */
    private String algorithm;
    private String cacheCompanyInfo;
    private String clientId;
    /**
     * Kept as a long to match the Property<Long> column that AccountPO_Table.createTime declares
     * for ordering or filtering.
     */
    private long createTime;
    /**
     * Like password and accountInfoCredential, it is stored and returned exactly as given.
     */
    private String credential;
    /**
     * loginType, subType and type are three independent int codes that each default to 0, and only
     * type is exposed as a column in AccountPO_Table.
     */
    private int loginType;
    private String name;
    private String password;
    private String proxyAddress;
    /**
     * Ports are plain ints with no range check, so 0 means unset and a value outside 1 to 65535 is
     * stored as given.
     */
    private int proxyPort;
    private String serverAddress;
    private int serverPort;
    private int subType;
    private String subjectId;
    /**
     * Queried through AccountPO_Table.type as an Integer column, so it must stay an int.
     */
    private int type;
    /**
     * Starts false, and a record read back without this value set reports false.
     */
    private boolean verifySms;
    /**
     * The ytms-prefixed fields form their own group of account, domain, enterprise id and
     * addresses, with no link enforced to serverAddress or proxyAddress.
     */
    private String ytmsAccount;
    private String ytmsDomain;
    private String ytmsEnterpriseId;
    private String ytmsProxyAddress;
    /**
     * Starts false like verifySms, and is returned unchanged.
     */
    private boolean ytmsRememberEnterprise;
    private String ytmsServerAddress;

    public String getAccountInfoCredential() {
        return accountInfoCredential;
    }

    public void setAccountInfoCredential(String accountInfoCredential) {
        this.accountInfoCredential = accountInfoCredential;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getCacheCompanyInfo() {
        return cacheCompanyInfo;
    }

    public void setCacheCompanyInfo(String cacheCompanyInfo) {
        this.cacheCompanyInfo = cacheCompanyInfo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVerifySms() {
        return verifySms;
    }

    public void setVerifySms(boolean verifySms) {
        this.verifySms = verifySms;
    }

    public String getYtmsAccount() {
        return ytmsAccount;
    }

    public void setYtmsAccount(String ytmsAccount) {
        this.ytmsAccount = ytmsAccount;
    }

    public String getYtmsDomain() {
        return ytmsDomain;
    }

    public void setYtmsDomain(String ytmsDomain) {
        this.ytmsDomain = ytmsDomain;
    }

    public String getYtmsEnterpriseId() {
        return ytmsEnterpriseId;
    }

    public void setYtmsEnterpriseId(String ytmsEnterpriseId) {
        this.ytmsEnterpriseId = ytmsEnterpriseId;
    }

    public String getYtmsProxyAddress() {
        return ytmsProxyAddress;
    }

    public void setYtmsProxyAddress(String ytmsProxyAddress) {
        this.ytmsProxyAddress = ytmsProxyAddress;
    }

    public boolean isYtmsRememberEnterprise() {
        return ytmsRememberEnterprise;
    }

    public void setYtmsRememberEnterprise(boolean ytmsRememberEnterprise) {
        this.ytmsRememberEnterprise = ytmsRememberEnterprise;
    }

    public String getYtmsServerAddress() {
        return ytmsServerAddress;
    }

    public void setYtmsServerAddress(String ytmsServerAddress) {
        this.ytmsServerAddress = ytmsServerAddress;
    }
}
