package com.lanvilio.call.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvilio.module.common.web.WebViewActivity;

import app.lib.module.core.page.CallPageInterface;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Web page where a guest registers for a webinar; the URL comes from the launch intent.
 */
public class WebinarRegisterActivity extends WebViewActivity implements CallPageInterface {

    public static void start(Context context, String url) {
        Intent i = new Intent();
        i.putExtra("key_webinar_register_link", url);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(context, WebinarRegisterActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        String url = getIntent().getStringExtra("key_webinar_register_link");
        // Without a link there is nothing to register on.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        loadUrl(url);
    }
}
