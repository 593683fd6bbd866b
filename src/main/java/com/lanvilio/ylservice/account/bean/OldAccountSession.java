/*
 * Mirrors one record of an earlier account table as a serializable bean. It holds identity,
 * credentials, server and proxy endpoints, the log-in kind, and a separate set of ytms-prefixed
 * fields. Every accessor only stores or returns one field. No method converts between this record
 * and the other account types in this package, and nothing checks that the fields agree.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * A log-in record of the app's former account table (AccountDao).
 */
public class OldAccountSession implements Serializable {
    private String accountId;
    /**
     * Kept apart from credential; the two are set and read independently, and neither is derived
     * from the other.
     */
    private String accountInfoCredential;
    private String algorithm;
    private String clientId;
    /**
     * A long whose unit this class does not fix; it reads 0 when never set.
     */
    private long createTime;
    private String credential;
    /**
     * Stored as a raw int, not as the LoginType enum used elsewhere in this package. This class
     * gives no mapping between the two, and an unset value reads 0.
     */
    private int loginType;
    private String name;
    private String password;
    private String proxyAddress;
    /**
     * Ports are primitive ints that read 0 when unset, and no range check applies.
     */
    private int proxyPort;
    private String serverAddress;
    /**
     * Set apart from serverAddress, so a record may carry an address with port 0.
     */
    private int serverPort;
    /**
     * An int whose meaning this class does not fix; it reads 0 when unset.
     */
    private int subType;
    private String subjectId;
    /**
     * Primitive booleans in this record default to false, so an old record that never set them
     * reads as off.
     */
    private boolean verifySms;
    private boolean yms;
    /**
     * The ytms-prefixed fields are a parallel group beside name, proxyAddress and serverAddress;
     * setting one group leaves the other untouched. This group has no port fields of its own.
     */
    private String ytmsDomain;
    private String ytmsEnterpriseId;
    private String ytmsName;
    private String ytmsProxyAddress;
    /**
     * Independent of every other ytms field; it is a flag only and holds no enterprise value
     * itself.
     */
    private boolean ytmsRememberEnterprise;
    private String ytmsServerAddress;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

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

    public boolean getVerifySms() {
        return verifySms;
    }

    public void setVerifySms(boolean verifySms) {
        this.verifySms = verifySms;
    }

    public boolean getYms() {
        return yms;
    }

    public void setYms(boolean yms) {
        this.yms = yms;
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

    public String getYtmsName() {
        return ytmsName;
    }

    public void setYtmsName(String ytmsName) {
        this.ytmsName = ytmsName;
    }

    public String getYtmsProxyAddress() {
        return ytmsProxyAddress;
    }

    public void setYtmsProxyAddress(String ytmsProxyAddress) {
        this.ytmsProxyAddress = ytmsProxyAddress;
    }

    public boolean getYtmsRememberEnterprise() {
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
