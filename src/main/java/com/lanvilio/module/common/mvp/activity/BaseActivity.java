package com.lanvilio.module.common.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;

import app.core.base.callback.ResultCallback;
import shared.core.module.common.mvp.presenter.BasePresenter;

/**
 * A title-bar screen built from its layout (getLayoutId): initView gets the inflated layout,
 * then initData fills it. Its presenter (getPresenter, may be null) is attached for the
 * screen's life.
 */
public abstract class BaseActivity extends YlTitleBarActivity {
    public final String TAG = getClass().getSimpleName();
    private BasePresenter presenter;

    public abstract int getLayoutId();

    public abstract BasePresenter getPresenter();

    public abstract void initView(View rootView);

    public void initData() {
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        setContentView(rootView);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
        initView(rootView);
        initData();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The lifetime token for this screen's callbacks.
     */
    public ResultCallback.Analyzer getCallbackOwner() {
        return getAnalyzer();
    }

    public void showLoadingView() {
        showLoadingDialog(true);
    }

    public void hideLoadingView() {
        dismissLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Shows the loading dialog after the delay, unless hideLoading comes first.
     */
    public void showLoadingDelayed(long delayMillis) {
        sendDismissMessage(delayMillis, true);
    }
}
