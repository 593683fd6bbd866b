package com.lanvilio.base.framework;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.R;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.delegate.StatusBarDelegate;

/**
 * Fragment counterpart of YlStatusBarActivity: wraps the fragment's content view with a status bar
 * from StatusBarDelegate.
 */
public abstract class YlStatusBarFragment<D> extends YlCompatFragment<D> {

    public StatusBarDelegate statusBarHelper;


    @Override
    public void bindActivity(Activity activity) {
        super.bindActivity(activity);
        // bindActivity runs from onAttach, so the status bar is applied before onCreate and before
        // any view exists.
        getStatusBarHelper().applyStatusBar();
    }

    /**
     * apply status bar
     *
     * @return content view wrapped with the status bar
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // May be null when getLayoutId() is 0. It is passed to the wrapper as is.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        StatusBarDelegate statusBarHelper = getStatusBarHelper();
        // Re-read on every view creation, so an override of isStatusBarEnabled takes effect each
        // time the view is rebuilt.
        statusBarHelper.setEnabled(isStatusBarEnabled());
        return statusBarHelper.wrapWithStatusBar(contentView);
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
     * set navigation bar color
     * @return color int
     */
    @ColorInt
    public int getNavigationBarColor(){
        return Color.TRANSPARENT;
    }

    /**
     * set navigation bar color
     * @return color int resource
     */
    @ColorRes
    public int getNavigationBarColorRes(){
        return Color.TRANSPARENT;
    }

    /**
     * get custom status bar background
     *
     * @return color
     */
    @ColorInt
    public int getStatusBarBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * get custom status bar background.
     *
     * @return color resource id
     */
    @ColorRes
    public int getStatusBarBackgroundRes(){
        return R.color.bs_white;
    }

    /**
     * Lazily created and never null. It uses the fragment-specific factory when AppContext is set,
     * else a plain StatusBarDelegate.
     */
    public StatusBarDelegate getStatusBarHelper() {
        if (statusBarHelper == null && AppContext.get() != null) {
            statusBarHelper = ComponentManager.getInstance().createFragmentStatusBarDelegate(this);
        }
        if (statusBarHelper == null) {
            statusBarHelper = new StatusBarDelegate(this);
        }
        return statusBarHelper;
    }

}
