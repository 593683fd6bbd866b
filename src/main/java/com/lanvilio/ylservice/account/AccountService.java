/*
 * Wraps the GrandAccount and CommonInfo SDK calls behind the app's own models, turning each SDK
 * result into a ResultCallback answer through handleCallback and into events for registered login
 * and config listeners posted with runOnUiThread. Shared state is the log-in state and the cached
 * current user, which refreshLoginInfo fills from the SDK after a successful log-in or user-info
 * event and clearLoginInfo empties after failures and log-outs. Those two methods also start and
 * stop the contact service when the user moves between logged in and logged out. initialize has to
 * run before the rest, so the SDK observer is registered and a log-in the SDK restored on its own
 * is picked up.
 */
package com.lanvilio.ylservice.account;

import android.text.TextUtils;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.commoninfo.CommonInfo;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoPersonalConferenceConfigCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoServiceTicketAvailableListCallback;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;
import com.lanvilio.aqua.grandaccount.GrandAccount;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountBizCodeCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountBoolCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountLoginUserInfosCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountSsoAuthInfoCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountThirdPartyInfoCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountWechatAuthCallbackInfoCallback;
import com.lanvilio.aqua.grandaccount.delegates.GrandAccountObserver;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountTypeResponse;
import com.lanvilio.aqua.grandaccount.types.BindPushInfo;
import com.lanvilio.aqua.grandaccount.types.CommonStringResponse;
import com.lanvilio.aqua.grandaccount.types.ListAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfoResponse;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfosResponse;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyTextResponse;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.WechatAuthCallbackInfo;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.LoginParamsModel;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.OldAccountSession;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.account.listener.AccountConfigListener;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.dao.AccountDao;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account of this app: log-in by password, SSO or WeChat, the logged-in user's data, the
 * privacy consent and the account server settings. Works through GrandAccount; listeners hear of
 * every change on the main thread.
 */
public class AccountService extends AbsService {
    private static final String TAG = "AccountService";
    /**
     * Code that the SDK's synchronous responses carry on success; refreshLoginInfo,
     * getLoginUserInfos, getLoginType and the other getters compare against it directly instead of
     * going through isReqSucc.
     */
    private static final int BIZCODE_SUCCESS = 900200;

    /**
     * Copy-on-write lists let the loops posted to the UI thread iterate while other threads add or
     * remove listeners, with no lock and no ConcurrentModificationException.
     */
    private final List<IAccountLoginListener> mLoginListeners = new CopyOnWriteArrayList<>();
    private final List<AccountConfigListener> mConfigListeners = new CopyOnWriteArrayList<>();

    /**
     * Volatile because SDK callbacks write it on their threads while getters read it on others; it
     * turns REGING when a log-in request is sent, REGED only inside refreshLoginInfo and UNREGED
     * only inside clearLoginInfo.
     */
    private volatile AccountState mLoginState = AccountState.UNREGED;
    /**
     * Null whenever nobody is logged in; the getters copy it into a local first, so a clear from
     * another thread cannot null it between the check and the use.
     */
    private volatile SubAccountModel mCurLoginInfo;
    /**
     * The enterprises found by the last log-in that asked the user to pick one.
     */
    private volatile List<SubAccountModel> mLoginUserInfos = new ArrayList<>();
    /**
     * Guarded by the synchronized initialize, so only the first call registers the observer.
     */
    private boolean mInitialized;

    /**
     * Where an event changes the log-in, the cached state is updated on the SDK's thread before
     * listeners are posted, so a listener's getter calls already see the new state.
     */
    private final GrandAccountObserver mObserver = new GrandAccountObserver() {
        @Override
        public void onLoggedOut() {
            logI("onLoggedOut");
            // Clearing first makes isLogined false for the listeners, and stops the contact
            // service if a user was logged in.
            clearLoginInfo();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IAccountLoginListener listener : mLoginListeners) {
                        listener.onLogout();
                    }
                }
            });
        }

        @Override
        public void onUserInfo() {
            logI("onUserInfo");
            // If the re-read finds no valid token this clears the log-in instead, yet listeners
            // still get onUserInfoChange.
            refreshLoginInfo();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IAccountLoginListener listener : mLoginListeners) {
                        listener.onUserInfoChange();
                    }
                }
            });
        }

        @Override
        public void onConfigChange() {
            logI("onConfigChange");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (AccountConfigListener listener : mConfigListeners) {
                        listener.onEnterpriseConfigChange();
                    }
                }
            });
        }

        @Override
        public void onReloginFailed(final int bizCode, final String message) {
            logE("onReloginFailed", "bizCode", bizCode, "message", message);
            // A restored session that could not be renewed ends in the logged-out state and sends
            // onLoginFailed, the same event a failed manual log-in sends, not onLogout.
            clearLoginInfo();
            notifyLoginFailed(BizCodeModel.create(bizCode, message));
        }

        @Override
        public void onMeetingAccountKeepAliveStateChanged(final boolean isAlive) {
            logI("onMeetingAccountKeepAliveStateChanged", "isAlive", isAlive);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IAccountLoginListener listener : mLoginListeners) {
                        listener.onMeetingAccountKeepAliveStateChanged(isAlive);
                    }
                }
            });
        }
    };

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Registers with the SDK and takes over a log-in the SDK restored at its start. Runs once,
     * after the SDK has started.
     */
    public synchronized void initialize() {
        // A second call returns at once, so the observer is not added twice and the migration runs
        // once per instance.
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        GrandAccount.addObserver(mObserver);
        // Takes over a log-in the SDK restored by itself: a valid token sets REGED and starts the
        // contact service before any listener has asked.
        refreshLoginInfo();
        migrateOldAccounts();
        logI("initialize", "state", mLoginState);
    }

    /**
     * Moves the log-in records of the app's former account table into the SDK's account history,
     * then empties that table, so the log-in page still offers them.
     */
    private void migrateOldAccounts() {
        final AccountDao dao = new AccountDao();
        // Both record sets of the old table are merged, the one read with true first; an empty
        // merge leaves both the SDK history and the table untouched.
        List<OldAccountSession> sessions = new ArrayList<>(dao.getHistoryLoginRecord(true));
        sessions.addAll(dao.getHistoryLoginRecord(false));
        if (sessions.isEmpty()) {
            return;
        }
        ListAccountHistoryParam params = new ListAccountHistoryParam();
        for (OldAccountSession session : sessions) {
            AccountHistoryParam param = new AccountHistoryParam();
            param.setUsername(session.getName());
            param.setAccountId(session.getAccountId());
            param.setAlgorithm(session.getAlgorithm());
            param.setEncPasword(session.getPassword());
            param.setDispatcherHost(session.getServerAddress());
            param.setProxyHost(session.getProxyAddress());
            param.setProxyPort(session.getProxyPort());
            param.setTimeStamp(session.getCreateTime());
            // Every migrated record is marked remember, whatever it held in the table.
            param.setRemember(true);
            params.add(param);
        }
        logI("migrateOldAccounts", "count", sessions.size());
        GrandAccount.setAccountHistory(params, new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                logI("migrateOldAccounts result", "bizCode", bizCode, "message", message);
                // The table is emptied only after the SDK accepts the history; on a failure its
                // records stay, so a later run of migrateOldAccounts sends them again.
                if (isReqSucc(bizCode)) {
                    dao.deleteAccountTable();
                }
            }
        });
    }

    //region listeners
    public void addLoginListener(IAccountLoginListener listener) {
        // Null and duplicate listeners are ignored, so each one is called once per event; contains
        // compares with the listener's equals.
        if (listener != null && !mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
    }

    public void removeLoginListener(IAccountLoginListener listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        mLoginListeners.remove(listener);
    }

    public void addConfigListener(AccountConfigListener listener) {
        if (listener != null && !mConfigListeners.contains(listener)) {
            mConfigListeners.add(listener);
        }
    }

    public void removeConfigListener(AccountConfigListener listener) {
        mConfigListeners.remove(listener);
    }
    //endregion

    //region log-in and log-out

    /**
     * Password log-in; an account holding '@' is an e-mail address, any other a phone number or
     * user name. The outcome reaches the login listeners.
     */
    public void login(String account, String password, String domain) {
        logI("login", "account", account, "domain", domain);
        LoginParamsModel model = new LoginParamsModel();
        model.setUserName(account);
        model.setPassword(password);
        model.setEnterpriseDomain(domain);
        // Example: an account such as "a@b" becomes Email, while "ann" or a null account becomes
        // PhoneNumber.
        model.setType(account != null && account.contains("@") ? LoginType.Email : LoginType.PhoneNumber);
        // Password and SSO log-ins leave the enterprise to the SDK's default; WeChat log-in sets
        // this false and picks through setEnterprise.
        model.setUseDefaultEnterprise(true);
        // Stays REGING until onLoginResult turns it REGED or UNREGED, so isLogined is false while
        // the request is in flight.
        mLoginState = AccountState.REGING;
        GrandAccount.login(ModelUtil.convert(model), new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                onLoginResult("login", bizCode, message);
            }
        });
    }

    /**
     * Log-in with the credential an SSO query gave. The accounts found go to the callback; the
     * login listeners hear the outcome too.
     */
    public void loginBySSO(String principle, String credential, String algorithm, String domain,
                           final ResultCallback<AccountGroup, BizCodeModel> callback) {
        logI("loginBySSO", "principle", principle, "domain", domain);
        LoginParamsModel model = new LoginParamsModel();
        model.setUserName(principle);
        model.setPassword(credential);
        model.setAlgorithm(algorithm);
        model.setEnterpriseDomain(domain);
        model.setType(LoginType.SSO);
        model.setUseDefaultEnterprise(true);
        mLoginState = AccountState.REGING;
        GrandAccount.login(ModelUtil.convert(model), new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                onLoginResult("loginBySSO", bizCode, message);
                // Runs after onLoginResult, so on success currentAccountGroup holds the user just
                // read, one entry or none if the read found no token; on failure the callback gets
                // null data.
                handleCallback("loginBySSO", callback, bizCode, message, isReqSucc(bizCode) ? currentAccountGroup() : null);
            }
        });
    }

    /**
     * Log-in with the WeChat-bound account. The user's enterprises are then queried: the listeners
     * get onQueryCompanySuccess and the screen picks one with setEnterprise.
     */
    public void loginByWechat(final String userName, String encryptedCredential, String algorithm,
                              final ResultCallback<AccountGroup, BizCodeModel> callback) {
        logI("loginByWechat", "userName", userName);
        LoginParamsModel model = new LoginParamsModel();
        model.setUserName(userName);
        model.setPassword(encryptedCredential);
        model.setAlgorithm(algorithm);
        model.setType(LoginType.WeChat);
        model.setUseDefaultEnterprise(false);
        mLoginState = AccountState.REGING;
        GrandAccount.login(ModelUtil.convert(model), new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                // Unlike the other log-ins this path skips onLoginResult: a failure sends
                // onQueryCompanyFailed instead of onLoginFailed, and a success goes on to the
                // enterprise query.
                if (!isReqSucc(bizCode)) {
                    clearLoginInfo();
                    final BizCodeModel error = BizCodeModel.create(bizCode, message);
                    handleCallback("loginByWechat", callback, bizCode, message, null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (IAccountLoginListener listener : mLoginListeners) {
                                listener.onQueryCompanyFailed(error);
                            }
                        }
                    });
                    return;
                }
                // Success leaves the state at REGING; it becomes REGED only after setEnterprise
                // succeeds and onLoginResult reads the user again.
                queryEnterprises(userName, callback);
            }
        });
    }

    private void queryEnterprises(final String userName, final ResultCallback<AccountGroup, BizCodeModel> callback) {
        GrandAccount.queryEnterpriseInfos(new GrandAccountLoginUserInfosCallback() {
            @Override
            public void onGrandAccountLoginUserInfosCallback(final int bizCode, final String message, LoginUserInfos data) {
                // Null stands for every failure, including a success code that came without data,
                // and both branches below then treat the query as failed.
                final AccountGroup group = isReqSucc(bizCode) && data != null ? ModelUtil.convert(data) : null;
                if (group != null) {
                    // Kept for getLoginUserInfos, which falls back to this list when the SDK gives
                    // no user infos.
                    mLoginUserInfos = group.getAccountInfos();
                } else {
                    clearLoginInfo();
                }
                handleCallback("queryEnterpriseInfos", callback, bizCode, message, group);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (IAccountLoginListener listener : mLoginListeners) {
                            // Each listener gets onQueryCompanySuccess with the user name given to
                            // loginByWechat, or onQueryCompanyFailed with the query's own code and
                            // message.
                            if (group != null) {
                                listener.onQueryCompanySuccess(userName);
                            } else {
                                listener.onQueryCompanyFailed(BizCodeModel.create(bizCode, message));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks one of the enterprises of the last log-in (or leaves it, with select false). Picking
     * completes the log-in.
     */
    public void setEnterprise(String enterpriseId, boolean select, final ResultCallback<Integer, BizCodeModel> callback) {
        logI("setEnterprise", "enterpriseId", enterpriseId, "select", select);
        // With select false the result still goes through onLoginResult, so a success reads the
        // user again and fires onLoginSuccess.
        GrandAccount.setEnterprise(enterpriseId, select, new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                onLoginResult("setEnterprise", bizCode, message);
                // The raw bizCode is passed as the callback's data; the log-in state is already
                // settled by onLoginResult at this point.
                handleCallback("setEnterprise", callback, bizCode, message, bizCode);
            }
        });
    }

    public void logout(final ResultCallback<Integer, BizCodeModel> callback) {
        logI("logout");
        GrandAccount.logout(new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                logI("logout result", "bizCode", bizCode, "message", message);
                // The local log-in is cleared whatever bizCode the SDK returns, and listeners get
                // onLogout even when the log-out request failed.
                clearLoginInfo();
                handleCallback("logout", callback, bizCode, message, bizCode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (IAccountLoginListener listener : mLoginListeners) {
                            listener.onLogout();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by the password, SSO and setEnterprise paths: success reads the user again and fires
     * onLoginSuccess, failure clears the state and fires onLoginFailed with the code and message.
     */
    private void onLoginResult(String method, final int bizCode, final String message) {
        logI(method + " result", "bizCode", bizCode, "message", message);
        // Success here is judged by isReqSucc; if the read that follows finds no token, the state
        // ends UNREGED even though listeners are told onLoginSuccess.
        if (isReqSucc(bizCode)) {
            refreshLoginInfo();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IAccountLoginListener listener : mLoginListeners) {
                        listener.onLoginSuccess();
                    }
                }
            });
        } else {
            clearLoginInfo();
            notifyLoginFailed(BizCodeModel.create(bizCode, message));
        }
    }

    /**
     * Posted to the UI thread, so listeners run after the caller has already cleared the state.
     */
    private void notifyLoginFailed(final BizCodeModel error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAccountLoginListener listener : mLoginListeners) {
                    listener.onLoginFailed(error);
                }
            }
        });
    }

    /**
     * Reads the logged-in user from the SDK; a failed read means nobody is logged in.
     */
    private void refreshLoginInfo() {
        LoginUserInfoResponse response = GrandAccount.getCurrentLoginInfo();
        // A null response, a code other than BIZCODE_SUCCESS, missing data or an empty token each
        // count as nobody logged in.
        if (response != null && response.getBizCode() == BIZCODE_SUCCESS && response.getData() != null
                && !TextUtils.isEmpty(response.getData().getToken())) {
            mCurLoginInfo = ModelUtil.convert(response.getData());
            // True only on the move into REGED, so repeated refreshes from onUserInfo do not start
            // the contact service again.
            boolean signedIn = mLoginState != AccountState.REGED;
            mLoginState = AccountState.REGED;
            // The uid falls back to an empty string when the account part of the user is missing.
            if (signedIn) {
                // The phone book follows the account: its server, a cache of the user's own, the
                // user's extension.
                ServiceManager.getContactService().initialize(getDispatcherHost(),
                        mCurLoginInfo.getAccount() == null ? "" : mCurLoginInfo.getAccount().getUid(), 0, getPhoneNumber());
            }
        } else {
            clearLoginInfo();
        }
    }

    private void clearLoginInfo() {
        // Work is done only if a user was logged in or cached, so a second clear does nothing
        // more; a failed first log-in, in REGING with no user, resets the state without touching
        // the contact service.
        boolean signedOut = mLoginState == AccountState.REGED || mCurLoginInfo != null;
        mCurLoginInfo = null;
        mLoginState = AccountState.UNREGED;
        if (signedOut) {
            ServiceManager.getContactService().uninitialize();
            UserManager.clearMyId();
        }
    }

    /**
     * Wraps the current user as a one-entry group, or returns an empty group when nobody is logged
     * in.
     */
    private AccountGroup currentAccountGroup() {
        AccountGroup group = new AccountGroup();
        if (mCurLoginInfo != null) {
            group.getAccountInfos().add(mCurLoginInfo);
        }
        return group;
    }
    //endregion

    //region state of the logged-in user
    public boolean isLogined() {
        return mLoginState == AccountState.REGED;
    }

    public AccountState getLoginState() {
        return mLoginState;
    }

    public SubAccountModel getCurLoginInfo() {
        return mCurLoginInfo;
    }

    public List<SubAccountModel> getLoginUserInfos() {
        LoginUserInfosResponse response = GrandAccount.getLoginUserInfos();
        // The SDK's list wins when it converts to a non-empty list; a failed or empty answer falls
        // back to the enterprises stored by the last WeChat enterprise query.
        if (response != null && response.getBizCode() == BIZCODE_SUCCESS && response.getData() != null) {
            List<SubAccountModel> list = ModelUtil.convert(response.getData()).getAccountInfos();
            if (!list.isEmpty()) {
                return list;
            }
        }
        return mLoginUserInfos;
    }

    public AccountSession getAccountSession() {
        // One read of the volatile field, so every part of the session comes from the same user
        // even if a log-out lands meanwhile; parts whose party or subject is missing are left
        // unset.
        SubAccountModel info = mCurLoginInfo;
        if (info == null) {
            return null;
        }
        AccountSession session = new AccountSession();
        if (info.getParty() != null) {
            session.setCompanyId(info.getParty().getNumber());
            session.setPartyDomain(info.getParty().getDomain());
        }
        if (info.getSubject() != null) {
            session.setUserName(info.getSubject().getName());
        }
        session.setToken(info.getToken());
        return session;
    }

    public LoginType getLoginType() {
        AccountTypeResponse response = GrandAccount.getCurrentAccountType();
        // A missing or failed answer maps to NONE; the SDK is asked on each call, so
        // isUnableEnterpriseThirdParty queries it too.
        if (response == null || response.getBizCode() != BIZCODE_SUCCESS) {
            return LoginType.NONE;
        }
        return ModelUtil.convert(response.getData());
    }

    public String getToken() {
        SubAccountModel info = mCurLoginInfo;
        return info == null ? "" : info.getToken();
    }

    public String getCurUserName() {
        SubAccountModel info = mCurLoginInfo;
        return info == null || info.getSubject() == null ? "" : info.getSubject().getName();
    }

    public String getCurPartyName() {
        SubAccountModel info = mCurLoginInfo;
        return info == null || info.getParty() == null ? "" : info.getParty().getName();
    }

    /**
     * The phone extension of the logged-in user, empty when there is none.
     */
    public String getPhoneNumber() {
        SubAccountModel info = mCurLoginInfo;
        if (info == null) {
            return "";
        }
        // Preference order: the account's extension if non-empty, then the subject's phone
        // extension if not null, even when empty. Example: account extension "" and subject
        // extension "8001" gives "8001".
        if (info.getAccount() != null && !TextUtils.isEmpty(info.getAccount().getExtensionNumber())) {
            return info.getAccount().getExtensionNumber();
        }
        SubjectInfoModel subject = info.getSubject();
        if (subject != null && subject.getPhoneInfoModel() != null && subject.getPhoneInfoModel().getExtension() != null) {
            return subject.getPhoneInfoModel().getExtension();
        }
        return "";
    }

    private PartyInfoModel curParty() {
        SubAccountModel info = mCurLoginInfo;
        return info == null ? null : info.getParty();
    }

    public boolean isEnterpriseUser() {
        PartyInfoModel party = curParty();
        return party != null && party.getSubType() == PartyInfoModel.PartySubType.Enterprise;
    }

    public boolean isPersonalUser() {
        PartyInfoModel party = curParty();
        return party != null && party.getSubType() == PartyInfoModel.PartySubType.Personal;
    }

    public boolean isByUserSalesPattern() {
        PartyInfoModel party = curParty();
        return party != null && party.getSalesPattern() == PartyInfoModel.PartySalesPattern.ByUser;
    }

    public boolean isPayUser() {
        SubAccountModel info = mCurLoginInfo;
        return info != null && info.getSubject() != null
                && info.getSubject().getSubType() == SubjectInfoModel.SubjectPayType.Pay;
    }

    /**
     * A personal account meets in its own virtual room, so it picks no meeting room.
     */
    public boolean isSupportPersonalVmr() {
        return isLogined() && isPersonalUser();
    }

    /**
     * Outside an enterprise, and not logged in through a third party's enterprise.
     */
    public boolean isUnableEnterpriseThirdParty() {
        return isLogined() && !isEnterpriseUser() && getLoginType() != LoginType.ThirdParty;
    }
    //endregion

    //region privacy policy and texts
    public void getAgreePrivacyPolicy(final ResultCallback<Boolean, BizCodeModel> callback) {
        GrandAccount.getAgreePrivacyPolicy(new GrandAccountBoolCallback() {
            @Override
            public void onGrandAccountBoolCallback(int bizCode, String message, boolean enable) {
                handleCallback("getAgreePrivacyPolicy", callback, bizCode, message, enable);
            }
        });
    }

    public void setAgreePrivacyPolicy(final boolean agree, final ResultCallback<Integer, BizCodeModel> callback) {
        logI("setAgreePrivacyPolicy", "agree", agree);
        GrandAccount.setAgreePrivacyPolicy(agree, new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                handleCallback("setAgreePrivacyPolicy", callback, bizCode, message, bizCode);
            }
        });
    }

    public void getAutoLogin(final ResultCallback<Boolean, BizCodeModel> callback) {
        GrandAccount.getAutoLogin(new GrandAccountBoolCallback() {
            @Override
            public void onGrandAccountBoolCallback(int bizCode, String message, boolean enable) {
                handleCallback("getAutoLogin", callback, bizCode, message, enable);
            }
        });
    }

    /**
     * The privacy policy texts, or null when the SDK has none.
     */
    public PrivacyPolicyModel getPrivacyPolicyModel() {
        PrivacyPolicyTextResponse response = GrandAccount.getPrivacyPolicyText();
        // Null signals failure to the caller, unlike the getters built on stringOf, which answer
        // an empty string.
        if (response == null || response.getBizCode() != BIZCODE_SUCCESS || response.getData() == null) {
            logE("getPrivacyPolicyModel failed");
            return null;
        }
        return ModelUtil.convert(response.getData());
    }

    public void setPrivacyPolicyClosed() {
        Result result = GrandAccount.setPrivacyPolicyClosed();
        // The result is only logged; a null result is logged with a null code.
        logI("setPrivacyPolicyClosed", "bizCode", result == null ? null : result.getBizCode());
    }

    public String getUserProtocolTextLocal() {
        return stringOf(GrandAccount.getUserProtocolTextLocal());
    }

    private static String stringOf(CommonStringResponse response) {
        // A failure becomes an empty string, so callers cannot tell a failed read from an empty
        // value.
        if (response == null || response.getBizCode() != BIZCODE_SUCCESS) {
            return "";
        }
        return response.getData();
    }
    //endregion

    //region servers
    public String getDispatcherHost() {
        // Read from the SDK on every call; refreshLoginInfo passes it to the contact service.
        return stringOf(GrandAccount.getDispatcherHost());
    }

    public void setDispatcherHost(String host) {
        logI("setDispatcherHost", "host", host);
        GrandAccount.setDispatcherHost(host);
    }

    public void setProxyServer(String server) {
        GrandAccount.setProxyServer(server);
    }

    public void setProxPort(int port) {
        GrandAccount.setProxPort(port);
    }

    public void setLanguage(String language) {
        GrandAccount.setLanguage(language);
    }
    //endregion

    //region push
    public void pushBind(String pushToken, String pushExtra) {
        bindPush(true, pushToken, pushExtra);
    }

    public void pushUnbind(String pushToken, String pushExtra) {
        bindPush(false, pushToken, pushExtra);
    }

    /**
     * Binding and unbinding send the same request and differ only in the bind flag; the outcome is
     * logged and never reported to the caller.
     */
    private void bindPush(final boolean bind, String pushToken, String pushExtra) {
        logI("bindPush", "bind", bind);
        BindPushInfo info = new BindPushInfo();
        info.setBind(bind);
        info.setThirdPartyToken(pushToken);
        info.setService(pushExtra);
        GrandAccount.bindPushToken(info, new GrandAccountBizCodeCallback() {
            @Override
            public void onGrandAccountBizCodeCallback(int bizCode, String message) {
                logI("bindPush result", "bind", bind, "bizCode", bizCode, "message", message);
            }
        });
    }
    //endregion

    //region third party, SSO and WeChat
    /**
     * The SSO gateway of the enterprise with this domain, asked of the region the app serves.
     */
    public void queryThirdPartyAuthInfoV2(String appCode, String domain, final ResultCallback<ThirdPartyInfoModel, BizCodeModel> callback) {
        // The settings location picks the region: exactly "international" gives Europe, any other
        // value, null included, gives China.
        com.lanvilio.aqua.common.types.ServiceOwnership owner =
                "international".equals(com.lanvilio.ylservice.ServiceManager.getSettingsService().getLocation())
                        ? com.lanvilio.aqua.common.types.ServiceOwnership.Europe
                        : com.lanvilio.aqua.common.types.ServiceOwnership.China;
        GrandAccount.queryThirdPartyAuthInfoV2(domain, appCode, owner, new GrandAccountThirdPartyInfoCallback() {
            @Override
            public void onGrandAccountThirdPartyInfoCallback(int bizCode, String message, ThirdPartyInfo data) {
                handleCallback("queryThirdPartyAuthInfoV2", callback, bizCode, message,
                        isReqSucc(bizCode) && data != null ? ModelUtil.convert(data) : null);
            }
        });
    }

    public String getSsoLoginUrl(ThirdPartyInfoModel info, String callBackUrl) {
        return stringOf(GrandAccount.getSsoUrl(ModelUtil.convert(info), callBackUrl));
    }

    public void querySsoAuthInfo(Map<String, String> params, PartyInfoModel.ServiceOwnership owner,
                                 final ResultCallback<SsoAuthInfoEntity, BizCodeModel> callback) {
        // The parameter map and the region are both converted to SDK types before the query; data
        // reaches the callback only on success with a payload.
        GrandAccount.querySsoAuthInfoV3(ModelUtil.convert(params), ModelUtil.convert(owner), new GrandAccountSsoAuthInfoCallback() {
            @Override
            public void onGrandAccountSsoAuthInfoCallback(int bizCode, String message, SsoAuthInfo data) {
                handleCallback("querySsoAuthInfo", callback, bizCode, message,
                        isReqSucc(bizCode) && data != null ? ModelUtil.convert(data) : null);
            }
        });
    }

    public void queryWechatAuthInfo(String code, String state, final ResultCallback<WechatUserInfoModel, BizCodeModel> callback) {
        String appId = com.lanvilio.ylservice.ServiceManager.getSettingsService().getWeixinAppId();
        GrandAccount.queryWechatAuthInfo(appId, code, state, new GrandAccountWechatAuthCallbackInfoCallback() {
            @Override
            public void onGrandAccountWechatAuthCallbackInfoCallback(int bizCode, String message, WechatAuthCallbackInfo data) {
                WechatUserInfoModel model = null;
                // A success whose payload has no WeChat user details still yields an empty model,
                // so the callback gets null only on failure or when the SDK sent no data.
                if (isReqSucc(bizCode) && data != null) {
                    if (data.getWechatUserInfo() != null) {
                        model = ModelUtil.convert(data.getWechatUserInfo());
                    } else {
                        model = new WechatUserInfoModel();
                    }
                }
                handleCallback("queryWechatAuthInfo", callback, bizCode, message, model);
            }
        });
    }
    //endregion

    //region enterprise configuration
    public void queryPersonalConferenceConfig(final ResultCallback<ScheduleConfigModel, BizCodeModel> callback) {
        // Read through CommonInfo rather than GrandAccount, with the same rule as the account
        // queries: data is converted only on a success code with a non-null payload.
        CommonInfo.queryPersonalConferenceConfig(new CommonInfoPersonalConferenceConfigCallback() {
            @Override
            public void onCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) {
                handleCallback("queryPersonalConferenceConfig", callback, bizCode, message,
                        isReqSucc(bizCode) && data != null ? ModelUtil.convert(data) : null);
            }
        });
    }

    public void queryServiceTicketAvailable(final ResultCallback<ScheduleServiceModel, BizCodeModel> callback) {
        CommonInfo.queryServiceTicketAvailable(new CommonInfoServiceTicketAvailableListCallback() {
            @Override
            public void onCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) {
                // Same rule here: a failure or a missing payload hands null data to handleCallback
                // along with the code and message.
                handleCallback("queryServiceTicketAvailable", callback, bizCode, message,
                        isReqSucc(bizCode) && data != null ? ModelUtil.convert(data) : null);
            }
        });
    }
    //endregion
}
