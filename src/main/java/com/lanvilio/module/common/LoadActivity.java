/*
 * Web page that loads the address passed under the url extra. start writes the extra, and
 * registerJavaScript reads it after the base registration.
 */
package com.lanvilio.module.common;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.module.common.web.WebViewActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Opens a link (a notice's link) in a web page.
 */
public class LoadActivity extends WebViewActivity {
    private static final String EXTRA_URL = "url";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, LoadActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty address closes the page instead of loading a blank one.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        loadUrl(url);
    }
}
