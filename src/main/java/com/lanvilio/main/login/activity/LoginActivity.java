/*
 * Account-and-password sign-in page with side entries to server settings, enterprise auth, a speed
 * test and WeChat sign-in. login() checks the fields and hands them, with the domain, to the
 * account service. The result arrives later on loginListener, which is registered only between
 * onStart and onStop, so answers that come while the page is stopped are not seen here. A company
 * query with one sub-account picks it at once; with more, PickEnterpriseActivity takes over.
 * Subclasses reuse the layout and listener and change the domain and title.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.biz.BizCodeMessages;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;
import app.log.Logger;

import java.util.List;

/**
 * Account and password sign-in. The international variant differs only in its title. Success is
 * reported through the account service's login listener and opens the home page.
 */
public class LoginActivity extends YlTitleBarActivity implements View.OnClickListener {

    /**
     * Intent extra read in onCreateDelegate to pick the title; launch always writes it, so it is
     * present whenever the page is opened through these starters.
     */
    public static final String EXTRA_INTERNATIONAL = "extra_international";

    public EditText accountEdit;
    public EditText passwordEdit;
    public TextView loginButton;

    /**
     * Enterprise domain the account belongs to; null for a plain account.
     */
    public String domain;

    public static void start(Activity activity, Bundle bundle) {
        launch(activity, bundle, LoginActivity.class, false);
    }

    public static void startInternational(Activity activity, Bundle bundle) {
        launch(activity, bundle, LoginActivity.class, true);
    }

    /**
     * Shared starter: it copies any caller extras first and writes the international flag last, so
     * a flag already in the bundle is overwritten. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one.
     */
    public static void launch(Activity activity, Bundle bundle, Class<? extends LoginActivity> cls, boolean international) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(EXTRA_INTERNATIONAL, international);
        activity.startActivity(intent);
    }

    /**
     * Account service callbacks. Each one closes the loading dialog opened by login(), except the
     * one-account company case, where the dialog stays up while setEnterprise runs.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            dismissLoading();
            // The page finishes before the home page is requested; if the router lookup returns
            // null, sign-in ends without opening the home page.
            finish();
            IMainRouter router = (IMainRouter) Router.get("/ylmain/router");
            if (router != null) {
                router.toMainPage(getActivity2(), 0);
            }
        }

        @Override
        public void onQueryCompanySuccess(String userName) {
            // One enterprise is chosen at once; with several the user picks one.
            List<SubAccountModel> accounts = ServiceManager.getAccountService().getLoginUserInfos();
            if (accounts == null || accounts.isEmpty()) {
                return;
            }
            // Example: with one entry its uid is set at once; with three entries the dialog closes
            // and the pick page lists all three.
            if (accounts.size() == 1) {
                ServiceManager.getAccountService().setEnterprise(accounts.get(0).getAccount().getUid(), true, null);
            } else {
                dismissLoading();
                PickEnterpriseActivity.start(getActivity2(), null);
            }
        }

        @Override
        public void onQueryCompanyFailed(BizCodeModel error) {
            // A failed company query is reported exactly like a failed sign-in.
            onLoginFailed(error);
        }

        @Override
        public void onLoginFailed(BizCodeModel error) {
            dismissLoading();
            Logger.error("LoginActivity", "loginFailed: " + error);
            // The toast text is the message mapped from the error's biz code.
            ToastUtil.show(getActivity2(), BizCodeMessages.getMessage(error));
        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.main_login_activity);
        // The extra defaults to false, so a page started without it shows the plain sign-in title.
        setTitle(getIntent().getBooleanExtra(EXTRA_INTERNATIONAL, false) ? R.string.main_login_international : R.string.main_guide_login);

        accountEdit = findViewById(R.id.et_account);
        passwordEdit = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.tv_login);
        loginButton.setOnClickListener(this);
        findViewById(R.id.tv_server_setting).setOnClickListener(this);
        findViewById(R.id.tv_enterprise_login).setOnClickListener(this);
        findViewById(R.id.tv_speed_up_test).setOnClickListener(this);
        View wechat = findViewById(R.id.tv_wechat_login);
        wechat.setOnClickListener(this);
        // The WeChat entry needs an app id to talk to the WeChat SDK.
        wechat.setVisibility(TextUtils.isEmpty(ServiceManager.getSettingsService().getWeixinAppId()) ? View.GONE : View.VISIBLE);

        // Prefills the account field with the last user name; a null or empty name leaves the
        // field as laid out.
        String lastAccount = ServiceManager.getAccountService().getCurUserName();
        if (!TextUtils.isEmpty(lastAccount)) {
            accountEdit.setText(lastAccount);
        }
    }

    @Override
    public void onStart() {
        // Added before super.onStart and removed in onStop, so callbacks reach this page only
        // while it is started.
        ServiceManager.getAccountService().addLoginListener(loginListener);
        super.onStart();
    }

    @Override
    public void onStop() {
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onStop();
    }

    public final void login() {
        // The account is trimmed, but the password is passed exactly as typed, spaces included.
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // The check runs before the dialog opens, so an empty field shows a toast and leaves no
        // dialog up with no request behind it.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtil.showRes(getActivity2(), R.string.main_login_input_empty);
            return;
        }
        showLoadingDialog(false);
        // domain is null for plain accounts and comes from the intent in EnterpriseLoginActivity.
        ServiceManager.getAccountService().login(account, password, domain);
    }

    public final void loginByWechat() {
        String appId = ServiceManager.getSettingsService().getWeixinAppId();
        // The app id is read again at click time; at create, the entry was shown only if this id
        // was non-empty.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // The answer comes back to WXEntryActivity.onResp as a SendAuth response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // sendReq returns false when the request cannot be handed to WeChat, and the user then
        // gets a toast instead.
        if (!api.sendReq(req)) {
            ToastUtil.showRes(getActivity2(), R.string.main_login_wechat_unavailable);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; a click from any other view does nothing.
        int id = v.getId();
        if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_server_setting) {
            ServerSettingActivity.launch(this);
        } else if (id == R.id.tv_enterprise_login) {
            CloudEnterpriseAuthActivity.start(this);
        } else if (id == R.id.tv_speed_up_test) {
            CloudSpeedUpTestActivity.start(this);
        } else if (id == R.id.tv_wechat_login) {
            loginByWechat();
        }
    }
}
