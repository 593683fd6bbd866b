/*
 * Opens a survey page in the shared web view screen: startWebinarSurvey puts the URL into the
 * intent, and once the web view exists onWebViewCreated loads it, or closes the screen if the URL
 * is null or empty.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvilio.module.common.web.WebViewActivity;

import app.lib.module.core.page.CallPageInterface;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebinarSurveyActivity extends WebViewActivity implements CallPageInterface {
    public static void startWebinarSurvey(Context context, String url) {
        Intent i = new Intent();
        // The key must match the one read in onWebViewCreated.
        i.putExtra("key_webinar_surver_link", url);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(context, WebinarSurveyActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        String webinarSurveyUrl  = getIntent().getStringExtra("key_webinar_surver_link");
        if(TextUtils.isEmpty(webinarSurveyUrl)){
            finish();
            return;
        }
        loadUrl(webinarSurveyUrl);

    }
}
