/*
 * Hosts a web page that binds a WeChat identity to an account, then signs in with the credential
 * that page returns through a redirect. launchBind passes the third-party id as an extra, and
 * onWebViewCreated builds the binding URL from it. onUrlChanged watches for the intercept "/login"
 * address, pulls username and encryptedCredential from its query and calls loginByWechat. Results
 * come back through loginListener, which is registered only between onStart and onStop. A
 * company-query success selects the enterprise, failures reuse one error dialog, and a login
 * success closes the page and opens the main page.
 */
package com.lanvilio.vc.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.main.R;
import com.lanvilio.main.login.activity.PickEnterpriseActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.AppContext;
import app.log.Logger;
import app.biz.BizCodeMessages;
import lib.core.service.support.util.UrlUtil;
import app.core.module.router.Router;

import java.util.List;
import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WechatBindActivity extends WebViewActivity {
    public String username;
    public YDialogSheet errorDialog;
    public AccountLoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onQueryCompanySuccess(String userName) {
            selectEnterprise();
        }


        @Override
        public void onQueryCompanyFailed(BizCodeModel model) {
            String errStr;
            // The error dialog appears only when the talk router service is registered. The
            // loading indicator is dismissed in both cases.
            ITalkRouter iTalkRouter = (ITalkRouter) Router.getService("/yltalk/router");
            if (iTalkRouter != null) {
                errStr = BizCodeMessages.getMessage(model);
                showErrorDialog(errStr);
            }
            dismissLoading();
        }


        @Override
        public void onLoginFailed(BizCodeModel model) {
            dismissLoading();

            String errStr = BizCodeMessages.getMessage(model);
            showErrorDialog(errStr);

            Logger.debug(tag, "loginFailed: " + model);
        }

        @Override
        public void onLoginSuccess() {
            dismissLoading();

            // The page closes on success either way. The main page opens only if this activity is
            // still resumed, so a login that finishes in the background just closes the page.
            finish();
            if (isActivityResumed()) {
                IMainRouter mainRouter = (IMainRouter) Router.getService("/ylmain/router");
                if (mainRouter != null) {
                    mainRouter.toMainPage(getActivity2(), 0);
                }
            }
        }
    };

    public static void launchBind(Activity activity, String thirdPartyId) {
        Intent intent = new Intent();
        // If an instance already exists in the task, REORDER_TO_FRONT brings it forward instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, WechatBindActivity.class);
        intent.putExtra("extra_arg1", thirdPartyId);
        activity.startActivity(intent);
    }

    @Override
    public void onUrlChanged(String url) {
        super.onUrlChanged(url);
        // This is a substring match, so any URL that contains the intercept address followed by
        // "/login" triggers the login, query string included.
        if (!TextUtils.isEmpty(url) && url.contains(Oem.getInstance().getInterceptUrlAddress() + "/login")) {
            setWebTitle("");
            // The loading dialog raised here is dismissed by the loginListener callbacks or by
            // selectEnterprise.
            showLoadingDialog(false);
            Map<String, String> params = UrlUtil.parseQuery(url);
            if (params == null) {
                return;
            }
            username = params.get("username");
            String encryptedCredential = params.get("encryptedCredential");
            // Missing query keys yield null values, which are passed on as they are. username is
            // kept in the field for the lifetime of the page.
            ServiceManager.getAccountService().loginByWechat(username, encryptedCredential, "a1_hash", null);
        }
    }

    /**
     * Picks the enterprise once the company query succeeds. A null or empty account list does
     * nothing. Exactly one account selects its uid directly. Two or more accounts, for example
     * three, dismiss loading and open the picker screen.
     */
    public void selectEnterprise() {
        List<SubAccountModel> accountList = ServiceManager.getAccountService().getLoginUserInfos();
        if (accountList == null) return;
        int whichCompany = accountList.size();
        if (whichCompany < 1) {
            return;
        }
        if (whichCompany == 1) {
            String uid = accountList.get(0).getAccount().getUid();
            ServiceManager.getAccountService().setEnterprise(uid, true, null);
        } else {
            dismissLoading();
            PickEnterpriseActivity.start(getActivity2(), null);
        }
    }


    public void showErrorDialog(String error) {
        // The dialog is built lazily once and reused. Its confirm handler only dismisses it.
        if (errorDialog == null) {
            errorDialog = new YDialogSheet();
            errorDialog.setOnDialogListener(new YDialogSheet.Listener() {
                @Override
                public void onConfirm(YDialogSheet sheet) {
                    sheet.dismiss();
                }
            });
        }
        errorDialog.setMessage(error);
        errorDialog.setTitle(AppContext.getString(R.string.login_ytms_connect_failed));
        errorDialog.applyButtonFlags(16, View.GONE);
        // When the dialog is already attached, a later error only replaces its message and title
        // instead of showing it a second time.
        if (!errorDialog.isAdded()) {
            errorDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setTitle(R.string.login_wechat_bind);
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);

        Intent intent = getIntent();
        String thirdPartyId = intent.getStringExtra("extra_arg1");
        // Without a third-party id no page is loaded and the web view stays empty.
        if (TextUtils.isEmpty(thirdPartyId)) {
            Logger.debug(tag, "onCreateCustom: thirdPartyId is null");
            return;
        }
        // The suffix starts with "&", so the binding address must already carry a query string.
        // The id is appended without URL encoding.
        String url = ServiceManager.getH5Service().getMobileBindingWechat() + "&type=wechat&thirdPartyId=" + thirdPartyId;
        loadUrl(url);
    }

    @Override
    public void onStart() {
        // Registered on start and removed on stop, so login results are delivered only while the
        // page is visible.
        ServiceManager.getAccountService().addLoginListener(loginListener);
        super.onStart();
    }

    @Override
    public void onStop() {
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onStop();
    }

}
