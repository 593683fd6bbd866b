/*
 * Web page for the privacy policy. launch forwards any caller extras, and the create step sets the
 * title. The policy address from the H5 service is loaded in registerJavaScript, after the base
 * registration, so the bridge is in place before the page starts loading.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.main.R;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Privacy policy page, shown in the web view.
 */
public class PolicyActivity extends WebViewActivity {

    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, PolicyActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setTitle(R.string.guide_privacy_policy);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        // The address is fetched from the H5 service at load time rather than stored in the
        // intent.
        loadUrl(ServiceManager.getH5Service().getMobilePrivacyPolicy());
    }
}
