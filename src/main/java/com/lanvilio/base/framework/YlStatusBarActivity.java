/*
 * Activity base that wraps its content with a status bar through a StatusBarDelegate, which is
 * taken from the ComponentManager factory when an AppContext exists and otherwise built directly.
 * During setup the delegate is enabled or disabled and restores saved state, then applies the
 * status bar before the superclass creation step. Both setContentView overloads end in
 * attachStatusBar, and the color methods are overridable defaults for subclasses.
 */
package com.lanvilio.base.framework;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvilio.base.R;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.delegate.StatusBarDelegate;

/**
 * 为需要绘制状态栏的界面（Activity）提供框架.包括无标题栏时的状态栏，设定状态栏背景颜色
 */
public abstract class YlStatusBarActivity extends YlCompatActivity {

    /**
     * delegates
     */
    public StatusBarDelegate statusBarHelper;

    /**
     * The enabled flag and restored state must be in place before the superclass continues its
     * delegate setup.
     */
    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        StatusBarDelegate statusBarHelper = getStatusBarHelper();
        statusBarHelper.setEnabled(isStatusBarEnabled());
        statusBarHelper.onRestoreState(savedInstanceState);

        super.onCreateDelegate(savedInstanceState);
    }

    @Override
    public boolean delegateOnCreate(Bundle savedInstanceState) {
        // Applied before super.delegateOnCreate so the status bar is set up before the rest of
        // creation.
        getStatusBarHelper().applyStatusBar();
        return super.delegateOnCreate(savedInstanceState);
    }

    /**
     * get navigation bar color
     *
     * @return color int
     */
    @ColorInt
    public int getNavigationBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * get navigation bar color
     *
     * @return color int resource
     */
    @ColorRes
    public int getNavigationBarColorRes() {
        return Color.TRANSPARENT;
    }

    /**
     * whether status bar is enabled
     *
     * @return default true
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * get state bar background
     *
     * @return res, default R.color.bs_white
     */
    @ColorRes
    public int getStatusBarBackgroundRes() {
        return R.color.bs_white;
    }

    /**
     * get state bar background
     *
     * @return color
     */
    @ColorInt
    public int getStatusBarBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Lazily created and cached; the factory is consulted only while AppContext.get() is non-null.
     */
    public StatusBarDelegate getStatusBarHelper() {
        if (statusBarHelper == null && AppContext.get() != null) {
            statusBarHelper = ComponentManager.getInstance().createStatusBarDelegate(this);
        }
        if (statusBarHelper == null) {
            statusBarHelper = new StatusBarDelegate(this);
        }
        return statusBarHelper;
    }

    public View getStatusBarView() {
        return getStatusBarHelper().getStatusBarView();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with no parent, so the layout root's own layout params are not applied. Routing
        // through setContentView(View) ensures the status bar is also attached for layout ids.
        View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        // The framework receives the wrapper returned by attachStatusBar rather than the caller's
        // view.
        super.setContentView(getStatusBarHelper().attachStatusBar(view));
    }


}
