package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * What an SSO query answers: the accounts found and the credential for the log-in.
 */
public class SsoAuthInfoEntity implements Serializable {
    private List<SubAccountModel> accountInfos = new ArrayList<>();
    private LoginAuthInfoModel authInfo;

    public List<SubAccountModel> getAccountInfos() {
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
}
