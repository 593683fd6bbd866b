/*
 * Holds what one log-in lookup returned as a mutable, serializable bean: a list of sub-accounts,
 * the credential model that found them and a flag. Callers read and replace each part through
 * plain accessors, with no checks.
 */
package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * The accounts a log-in found (one per enterprise) with the credential that found them.
 */
public class AccountGroup implements Serializable {
    /**
     * Starts as an empty ArrayList, so a new group yields no null list until setAccountInfos is
     * given null.
     */
    private List<SubAccountModel> accountInfos = new ArrayList<>();
    private LoginAuthInfoModel authInfo;
    private boolean hasRegister;

    public List<SubAccountModel> getAccountInfos() {
        // Returns the live list, not a copy, so adding to the result changes this group.
        return accountInfos;
    }

    public void setAccountInfos(List<SubAccountModel> accountInfos) {
        this.accountInfos = accountInfos;
    }

    public LoginAuthInfoModel getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(LoginAuthInfoModel authInfo) {
        this.authInfo = authInfo;
    }

    public boolean getHasRegister() {
        return hasRegister;
    }

    public void setHasRegister(boolean hasRegister) {
        this.hasRegister = hasRegister;
    }
}
