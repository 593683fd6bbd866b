/*
 * Activity base that puts a title bar managed by a TitleBarDelegate above the content.
 * setContentView inflates the bs_activity_title_bar template, lets the delegate wrap it and keeps
 * the returned title bar view, places the caller's view inside the template's layout_root_content
 * container, then passes the template to YlStatusBarActivity so the status bar is attached around
 * everything. Most other methods forward title-bar item changes to the lazily created delegate,
 * which must exist before those calls.
 */
package com.lanvilio.base.framework;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.base.R;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.delegate.TitleBarDelegate;

public abstract class YlTitleBarActivity extends YlStatusBarActivity {

    public View titleBarView;
    public TitleBarDelegate titleBarHelper;
    public RelativeLayout contentLayout;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
    }

    /**
     * Skips the template: the caller's view goes straight to the status-bar setContentView, and
     * only afterwards is it wrapped with the title bar.
     */
    public void setContentViewNoTitleBar(View view) {
        contentView = view;
        super.setContentView(contentView);

        titleBarView = getTitleBarHelper().wrapWithTitleBar(contentView);
    }

    /**
     * adds a child view to a title bar item
     *
     * @param stubViewId title bar item id
     * @param view       view to add
     */
    public void setTitleBarView(int stubViewId, View view) {
        getTitleBarHelper().setView(stubViewId, view);
    }

    /**
     * Item ids are interpreted by TitleBarDelegate.
     */
    public View getTitleBarItem(int stubViewId){
        return getTitleBarHelper().getItem(stubViewId);
    }

    public void setTitleBarItemVisible(int itemId, boolean visible){
        getTitleBarHelper().setItemVisible(itemId,visible);
    }

    public void setTitleBarItemText(int itemId, String text){
        getTitleBarHelper().setItemText(itemId,text);
    }

    public void setTitleBarItemIcon(int itemId, int iconId){
        getTitleBarHelper().setItemIcon(itemId, iconId);
    }

    public void setTitleBarItemBackground(int itemId, int color){
        getTitleBarHelper().setItemBackground(itemId, color);
    }

    public void setTitleBarItemBackgroundRes(int itemId, int backgroundRes){
        getTitleBarHelper().setItemBackgroundRes(itemId, backgroundRes);
    }

    public void setTitleBarItemColor(int itemId, ColorStateList colorStateList){
        getTitleBarHelper().setItemColor(itemId, colorStateList);
    }

    public void setTitleBarItemTextSize(int itemId, int sizeId){
        getTitleBarHelper().setItemTextSize(itemId,sizeId);
    }

    public TextView getTitleTextView() {
        return getTitleBarHelper().getTitleTextView();
    }

    /**
     * Null until setContentView or setContentViewNoTitleBar has run.
     */
    public View getTitleBarView() {
        return titleBarView;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating without a parent and forwarding to setContentView(View) gives layout ids the
        // same title-bar template.
        View view = LayoutInflater.from(this).inflate(layoutResID, null, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        // contentView becomes the template, not the caller's view; the caller's view is reached
        // through getContentLayout.
        contentView = LayoutInflater.from(this).inflate(R.layout.bs_activity_title_bar, null, false);


        titleBarView = getTitleBarHelper().wrapWithTitleBar(contentView);


        // The template must contain a RelativeLayout with id layout_root_content, otherwise the
        // cast or addView fails.
        contentLayout = (RelativeLayout) contentView.findViewById(R.id.layout_root_content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.addView(view, layoutParams);

        // YlStatusBarActivity.setContentView(View) wraps the template with the status bar before
        // it reaches the window.
        super.setContentView(contentView);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * Sets the title only through the delegate; Activity's own setTitle is not called.
     */
    @Override
    public void setTitle(CharSequence title) {
        getTitleBarHelper().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        getTitleBarHelper().setTitleRes(titleId);
    }

    /**
     * Lazily created and cached; the ComponentManager factory is tried only while an AppContext
     * exists.
     */
    public TitleBarDelegate getTitleBarHelper() {
        if (titleBarHelper == null && AppContext.get() != null) {
            titleBarHelper = ComponentManager.getInstance().createTitleBarDelegate(this);
        }
        if (titleBarHelper == null) {
            titleBarHelper = new TitleBarDelegate(this);
        }
        return titleBarHelper;
    }

    public void setTitleBarBackground(int itemId, int color) {
        getTitleBarHelper().setBackground(itemId, color);
    }

    public void setTitleBarIcon(int itemId, int icon) {
        getTitleBarHelper().setIcon(itemId, icon);
    }

    public void setTitleBarIcons(int itemId, Drawable normalDrawable, Drawable pressedDrawable) {
        getTitleBarHelper().setIcons(itemId, normalDrawable, pressedDrawable);
    }

    public void setTitleBarClickListener(int itemId, View.OnClickListener listener) {
        getTitleBarHelper().setClickListener(itemId, listener);
    }

    public void setTitleBarPadding(int itemId, int left, int right) {
        getTitleBarHelper().setPadding(itemId, left, right);
    }

    public void setTitleBarText(int itemId, CharSequence text) {
        getTitleBarHelper().setText(itemId, text);
    }

    public void setTitleBarTextRes(int itemId, @StringRes int textRes) {
        getTitleBarHelper().setTextRes(itemId, textRes);
    }

    public void setTitleBarTextColor(int itemId, ColorStateList color) {
        getTitleBarHelper().setTextColor(itemId, color);
    }

}
