/*
 * Implements all eight interface methods with empty bodies, so calling super from an override does
 * nothing and a subclass may leave it out.
 */
package com.lanvilio.ylservice.account.listener;

import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * IAccountLoginListener with every event ignored; override the ones needed.
 */
public class AccountLoginListener implements IAccountLoginListener {
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed(BizCodeModel model) {
    }

    /**
     * Empty here, so a subclass that leaves this alone takes no step after enterprises are found,
     * and the user name argument is dropped.
     */
    @Override
    public void onQueryCompanySuccess(String userName) {
    }

    @Override
    public void onQueryCompanyFailed(BizCodeModel model) {
    }

    @Override
    public void onUserInfoChange() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onPhoneAccountStateChange(AccountState state) {
    }

    @Override
    public void onMeetingAccountKeepAliveStateChanged(boolean isConnected) {
    }
}
