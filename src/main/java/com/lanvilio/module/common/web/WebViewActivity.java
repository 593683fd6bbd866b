package com.lanvilio.module.common.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlTitleBarActivity;

import app.delegate.TitleBarDelegate;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A page that shows web content (a WebViewFragment) under the title bar. Once the web view
 * exists, registerJavaScript runs, where a subclass registers its bridge handlers and loads its
 * URL. The intent's "HIDE_BAR" extra hides the title bar.
 */
public class WebViewActivity extends YlTitleBarActivity {
    /**
     * The log tag of the page, its class's simple name.
     */
    public final String tag = getClass().getSimpleName();
    private WebViewFragment webFragment;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.bs_web_container);
        // The title bar is always made, so a page that starts without it may show it again.
        setContentView(container);
        if (getIntent().getBooleanExtra("HIDE_BAR", false)) {
            getTitleBar().getBarView().setVisibility(View.GONE);
        }
        webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.bs_web_container);
        if (webFragment == null) {
            webFragment = new WebViewFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.bs_web_container, webFragment).commitNow();
        }
        onInit(savedInstanceState);
    }

    /**
     * The page's own start, after the web fragment is in place.
     */
    public void onInit(Bundle savedInstanceState) {
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    /**
     * The layout shown over a page that fails to load; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * The status bar colour resource.
     */
    public int getStatusBarColor() {
        return R.color.bs_white;
    }

    @Override
    public int getStatusBarBackgroundRes() {
        return getStatusBarColor();
    }

    public void onWebViewCreated(WVJBWebView webView) {
        registerJavaScript(webView);
    }

    /**
     * Registers the page's bridge handlers; subclasses load their URL here.
     */
    public void registerJavaScript(WVJBWebView webView) {
    }

    public void onUrlChanged(String url) {
    }

    public void onUrlLoading(String url) {
    }

    public void onPageStarted(WebView view, String url) {
    }

    /**
     * A page failed to load with the WebViewClient error code.
     */
    public void onError(int errorCode) {
    }

    public void loadUrl(String url) {
        webFragment.loadUrl(url);
    }

    public void openUrl(String url) {
        loadUrl(url);
    }

    public void setWebTitle(String title) {
        setTitle(title);
    }

    public WebViewFragment getWebFragment() {
        return webFragment;
    }

    public WebViewFragment getWebViewFragment() {
        return webFragment;
    }

    public WVJBWebView getWebView() {
        return webFragment == null ? null : webFragment.getWebView();
    }

    public TitleBarDelegate getTitleBar() {
        return getTitleBarHelper();
    }

    public void addTitleBarView(int itemId, View view) {
        setTitleBarView(itemId, view);
    }

    public Activity getHostActivity() {
        return this;
    }
}
