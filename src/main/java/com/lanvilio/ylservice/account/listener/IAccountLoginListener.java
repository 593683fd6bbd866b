package com.lanvilio.ylservice.account.listener;

import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Account events, delivered on the main thread.
 */
public interface IAccountLoginListener {
    void onLoginSuccess();

    void onLoginFailed(BizCodeModel model);

    /**
     * A log-in found the user's enterprises; the screen picks one with setEnterprise.
     */
    void onQueryCompanySuccess(String userName);

    void onQueryCompanyFailed(BizCodeModel model);

    void onUserInfoChange();

    void onLogout();

    void onPhoneAccountStateChange(AccountState state);

    void onMeetingAccountKeepAliveStateChanged(boolean isConnected);
}
