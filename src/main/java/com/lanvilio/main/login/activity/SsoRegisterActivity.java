/*
 * Runs a single sign-on flow in a web view: registerJavaScript loads the URL passed as extra_arg1,
 * and every URL the page loads or starts goes through processSsoUrl. A URL containing ssoLogin is
 * split into query parameters. With code, state, domain and serviceOwnership all present, they go
 * to querySsoAuthInfo, whose principle, credential and algorithm feed loginBySSO. Login failures
 * surface through showLoginError's dialog, and success is handled by loginListener, which is added
 * to the account service in onStart and removed in onDestroy.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.main.R;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;
import app.biz.BizCodeMessages;
import lib.core.service.support.util.UrlUtil;

import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class SsoRegisterActivity extends WebViewActivity {

    public AlertDialogBuilder dialog;

    private String dialogMsg;

    /**
     * The URL travels as extra_arg1 and is read back in registerJavaScript.
     */
    public static void launch(Activity activity, String ssoUrl) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, SsoRegisterActivity.class);
        intent.putExtra("extra_arg1", ssoUrl);
        activity.startActivity(intent);
    }

    /**
     * Both onUrlLoading and onPageStarted feed processSsoUrl, so one redirect can reach it twice.
     */
    @Override
    public void onUrlLoading(String url) {
        super.onUrlLoading(url);
        processSsoUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        processSsoUrl(url);
    }

    /**
     * synchronized keeps the two entry points from running this body at the same time.
     * showLoadingDialog is called as soon as the URL matches; the missing-parameter path and the
     * query callbacks call dismissLoading.
     */
    public final synchronized void processSsoUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("ssoLogin")) {
            showLoadingDialog(false);
            Map<String, String> paraMap = UrlUtil.parseQuery(url);
            if(paraMap == null) {
                return;
            }

            // The full parameter map goes to querySsoAuthInfo, with serviceOwnership also
            // converted by ModelUtil.convert; domain is used again for loginBySSO.
            String code = paraMap.get("code");
            String state = paraMap.get("state");
            String domain = paraMap.get("domain");
            String serviceOwnership = paraMap.get("serviceOwnership");
            // 授权码不写入日志
            String maskedCode = code == null ? null : "***";
            // All four parameters are required; if any is null or empty, the values are logged and
            // the flow stops here.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(state) || TextUtils.isEmpty(domain)
                    || TextUtils.isEmpty(serviceOwnership)) {
                Logger.error("SsoRegisterActivity", "code:" + maskedCode + " state:" + state + " domain:" + domain + " serviceOwnership:" + serviceOwnership);
                dismissLoading();
                return;
            }
            // A true result from ClickGuard.isFastClick ends processing here, before any service
            // call.
            if (ClickGuard.isFastClick()) {
                return;
            }
            Logger.error("SsoRegisterActivity", "code:" + maskedCode + " state:" + state + " domain:" + domain + " serviceOwnership:" + serviceOwnership);
            ServiceManager.getAccountService().querySsoAuthInfo(paraMap, ModelUtil.convert(serviceOwnership),
                    new ResultCallback<SsoAuthInfoEntity, BizCodeModel>(getAnalyzer()) {
                        @Override
                        public void onSuccess(SsoAuthInfoEntity ssoAuthInfoEntity) {
                            Logger.info("SsoRegisterActivity", "ssoAuthInfoEntity: " + ssoAuthInfoEntity);
                            showLoadingDialog(false);
                            String principle = ssoAuthInfoEntity.getAuthInfo().getPrinciple();
                            String credential = ssoAuthInfoEntity.getAuthInfo().getCredential();
                            String algorithm = ssoAuthInfoEntity.getAuthInfo().getAlgorithm();
                            // Only onFailure is overridden; loginListener is where this class
                            // reacts to a successful login.
                            ServiceManager.getAccountService().loginBySSO(principle, credential, algorithm, domain, new ResultCallback<AccountGroup, BizCodeModel>(getReleasable()) {
                                @Override
                                public void onFailure(BizCodeModel error) {
                                    Logger.error("SsoRegisterActivity", "loginFailed: " + error);
                                    dismissLoading();
                                    showLoginError(BizCodeMessages.fromModel(error));
                                }
                            });
                        }

                        @Override
                        public void onFailure(BizCodeModel error) {
                            dismissLoading();
                            // Query failures show a toast, while login failures use the dialog
                            // from showLoginError.
                            ToastUtil.show(getActivity2(), BizCodeMessages.fromBizCode(error.getBizCode()));
                            Logger.error("SsoRegisterActivity", "QuerySsoAuthInfo onFailure:" + error);
                        }
                    });
        }
    }

    public void showLoginError(String msg) {
        // Built once per message and reused while the message stays the same.
        if (dialog == null || !TextUtils.equals(msg, dialogMsg)) {
            dialogMsg = msg;
            dialog = new AlertDialogBuilder.Builder(getActivity2())
                    .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setTitle(AppContext.getString(R.string.login_ytms_connect_failed))
                    .setContent(msg)
                    .setClickListener(new DialogListener.DialogClickAdapter())
                    .create();
        }
        // Shown on every call, including repeated calls with an unchanged message.
        dialog.show();
    }

    /**
     * Receives login results from the account service while registered between onStart and
     * onDestroy.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onLoginSuccess() {
            // finish runs before the route lookup; the main screen is started through the
            // IMainRouter at /ylmain/router, and a null router means nothing is started.
            dismissLoading();
            finish();
            // The main screen is started only while isActivityResumed is true.
            if (isActivityResumed()) {
                IMainRouter router = (IMainRouter) Router.get("/ylmain/router");
                if (router != null) {
                    router.startMainActivity(getActivity2(), 0);
                }
            }
        }
        @Override
        public void onLoginFailed(BizCodeModel error) {
            dismissLoading();
            showLoginError(BizCodeMessages.fromModel(error));
            Logger.error("SsoRegisterActivity", "loginFailed: " + error);
        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
    }

    /**
     * The SSO page is loaded after super has registered the bridge; an empty extra is logged and
     * no page is loaded.
     */
    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        String ssoUrl = getIntent().getStringExtra("extra_arg1");
        if (TextUtils.isEmpty(ssoUrl)) {
            Logger.error("SsoRegisterActivity", "ssoUrl is null");
            return;
        }
        loadUrl(ssoUrl);
    }

    @Override
    public void onDestroy() {
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onDestroy();
    }

    /**
     * The login listener is added here before super and removed in onDestroy before super, tying
     * it to this activity's lifetime.
     */
    @Override
    public void onStart() {
        ServiceManager.getAccountService().addLoginListener(loginListener);
        super.onStart();
    }
}
