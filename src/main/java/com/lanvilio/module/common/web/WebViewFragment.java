/*
 * Hosts one WVJBWebView, built in onCreateView. Its WebViewClient and WebChromeClient events
 * become calls on the hosting WebViewActivity (URL, page start and error hooks) and on an optional
 * Callback (title, page finished, back history, file chooser). A host error layout is stacked over
 * the page hidden, shown on a main-frame load error and hidden again by loadUrl or reload. The web
 * view exists from onCreateView until onDestroyView destroys it: loadUrl and reload need that
 * window, and getWebView returns null outside it.
 */
package com.lanvilio.module.common.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Shows web pages in a WVJBWebView and reports the page's progress to its host (a
 * WebViewActivity) and to a Callback. The host's error layout, when it has one, sits over the
 * page and shows when a page fails to load.
 */
public class WebViewFragment extends Fragment {

    public interface Callback {
        void onReceivedTitle(String title);

        void onPageFinished();

        /**
         * The page has history to go back in (the close button is worth showing).
         */
        void onCloseVisibilityChanged(boolean visible);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams);
    }

    private WVJBWebView webView;
    private View errorView;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public WVJBWebView getWebView() {
        return webView;
    }

    private WebViewActivity host() {
        // Null when the fragment is detached (getActivity() is null) or its activity is not a
        // WebViewActivity; every host hook below is skipped then.
        return getActivity() instanceof WebViewActivity ? (WebViewActivity) getActivity() : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WVJBWebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebViewActivity host = host();
        // A layout id of 0 means no error view, and errorView stays null.
        int errorLayout = host == null ? 0 : host.getLayoutId();
        if (errorLayout != 0) {
            errorView = inflater.inflate(errorLayout, root, false);
            errorView.setVisibility(View.GONE);
            root.addView(errorView);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebViewActivity host = host();
                if (host != null) {
                    host.onUrlLoading(request.getUrl().toString());
                }
                // Returning false lets the web view load the URL itself; the host is only told
                // about it.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewActivity host = host();
                if (host != null) {
                    host.onPageStarted(view, url);
                    host.onUrlChanged(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    // canGoBack is read once the page is done, so the history includes the page
                    // just loaded.
                    callback.onCloseVisibilityChanged(view.canGoBack());
                    callback.onPageFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other sub-resources are ignored; only a
                // main-page failure shows the error view and reaches the host.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                WebViewActivity host = host();
                if (host != null) {
                    host.onError(error.getErrorCode());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (callback != null) {
                    callback.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // With no callback, or one that returns false, the web view gets false and opens
                // no chooser. Returning true means the callback must answer filePathCallback.
                return callback != null && callback.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebViewActivity host = host();
        if (host != null) {
            // Both clients are already set, so whatever the host registers or loads here goes
            // through them.
            host.onWebViewCreated(webView);
        }
    }

    public void loadUrl(String url) {
        if (errorView != null) {
            // Hides the error view left by an earlier failed load before the new load starts.
            errorView.setVisibility(View.GONE);
        }
        webView.loadUrl(url);
    }

    public void reload() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        webView.reload();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroyed and dropped with the view; a later onCreateView builds a fresh one.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
