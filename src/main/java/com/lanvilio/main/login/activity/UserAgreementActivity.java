/*
 * Shows the user agreement in the shared WebViewActivity under the login_user_agreement title.
 * registerJavaScript picks the source: when VersionHelper.isYmsVersion() is true it loads the OEM
 * agreement URL, or, if that is empty, the locally stored protocol text as inline HTML; otherwise
 * it loads the mobile agreement URL from the H5 service. Both launch helpers copy an optional
 * Bundle into the intent extras.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.log.Logger;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class UserAgreementActivity extends WebViewActivity {

    /**
     * For callers holding an Activity; a null bundle adds no extras.
     */
    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, UserAgreementActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because a plain Context has no task of its own to start the
     * activity in.
     */
    public static void launchFromContext(Context ctx, Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(ctx, UserAgreementActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        ctx.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setTitle(R.string.login_user_agreement);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        if (VersionHelper.isYmsVersion()) {
            String userAgreementUrl = Oem.getInstance().getUserAgreementUrl();
            if (TextUtils.isEmpty(userAgreementUrl)) {
                String content = ServiceManager.getAccountService().getUserProtocolTextLocal();
                // With neither an OEM URL nor local text there is nothing to show, so the screen
                // closes.
                if (TextUtils.isEmpty(content)) {
                    finish();
                    Logger.error(tag, "registerJavaScript: content is null");
                    return;
                }
                StringBuilder headerBuilder = new StringBuilder();
                // The viewport header fits the text to the device width, keeps scale between 0.8
                // and 1 and turns off user zoom.
                headerBuilder.append(
                        "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1, minimum-scale=0.8, user-scalable=no'>"+"</header>");
                content = headerBuilder + content;
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            } else {
                loadUrl(userAgreementUrl);
            }
        } else {
            loadUrl(ServiceManager.getH5Service().getMobileUserAgreement());
        }
    }

}
