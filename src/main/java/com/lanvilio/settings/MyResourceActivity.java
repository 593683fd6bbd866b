/*
 * Opens a web page inside WebViewActivity, using a title and URL that launch puts in the Intent
 * and registerJavaScript reads back. Subclasses reuse the two-extra launch with their own class.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.module.common.web.WebViewActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A settings page shown from the web: the user's or enterprise's resources, the help center,
 * the create-enterprise page. Shows url under title.
 */
public class MyResourceActivity extends WebViewActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static void launch(Activity activity, String title, String url) {
        launch(activity, MyResourceActivity.class, title, url);
    }

    /**
     * The page class decides which activity starts, and that class's registerJavaScript reads both
     * extras.
     */
    public static void launch(Activity activity, Class<? extends MyResourceActivity> page, String title, String url) {
        Intent intent = new Intent(activity, page);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title extra leaves the current title, and a missing URL loads nothing; the URL
        // opens only after super.registerJavaScript has run.
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            openUrl(url);
        }
    }
}
