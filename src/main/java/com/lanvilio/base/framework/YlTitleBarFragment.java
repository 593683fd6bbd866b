/*
 * Fragment base that inserts a title bar into the view built by YlStatusBarFragment. onCreateView
 * takes that root, asks the TitleBarDelegate for a title bar view, and adds it at child index 1
 * with a height read from the theme. The remaining methods forward title text, padding,
 * background, icons, visibility and listeners to the same lazily created delegate.
 */
package com.lanvilio.base.framework;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvilio.base.R;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.delegate.TitleBarDelegate;

public abstract class YlTitleBarFragment<D> extends YlStatusBarFragment<D> {

    public TitleBarDelegate titleBarDelegate;

    /**
     * Cached after the first call; the factory is consulted only while AppContext.get() is
     * non-null, otherwise a default TitleBarDelegate is built.
     */
    public TitleBarDelegate getTitleBarHelper() {
        if (titleBarDelegate == null && AppContext.get() != null) {
            titleBarDelegate = ComponentManager.getInstance().createFragmentTitleBarDelegate(this);
        }
        if (titleBarDelegate == null) {
            titleBarDelegate = new TitleBarDelegate(this);
        }
        return titleBarDelegate;
    }

    public View getTitleBarView() {
        return getTitleBarHelper().getTitleBarView();
    }

    public void setTitleRes(int titleRes) {
        getTitleBarHelper().setTitleRes(titleRes);
    }

    public void setTitleBarText(int itemId, CharSequence text) {
        getTitleBarHelper().setText(itemId, text);
    }

    public void setTitleBarPadding(int itemId, int startPadding, int endPadding) {
        getTitleBarHelper().setPadding(itemId, startPadding, endPadding);
    }

    public void setTitleBarBackground(int itemId, int color) {
        getTitleBarHelper().setBackground(itemId, color);
    }

    public void setTitleBarClickListener(int itemId, View.OnClickListener listener) {
        getTitleBarHelper().setClickListener(itemId, listener);
    }

    public void setTitleBarIcon(int itemId, int icon) {
        getTitleBarHelper().setIcon(itemId, icon);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // If the superclass returns null, the view is returned unchanged and no title bar is
        // added.
        ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        if (root != null) {
            View titleBarView = getTitleBarHelper().createView();

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = root.getContext().getTheme();
            // Height comes from the lanvilioTitleBarHeight theme attribute of the root's context.
            theme.resolveAttribute(R.attr.lanvilioTitleBarHeight, typedValue, true);
            // getDimension converts to pixels with the display metrics, and the cast truncates:
            // 45dp at density 2.75 gives 123.75, stored as 123.
            int titleBarHeight = (int) typedValue.getDimension(getResources().getDisplayMetrics());
            // Index 1 places the title bar after the first child; the root must already hold at
            // least one child, or addView throws.
            root.addView(titleBarView, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
        }
        return root;
    }

    public void setTitleBarView(int itemId, View view){
        getTitleBarHelper().setView(itemId,view);
    }

    /**
     * Passes a boolean through setItemVisible; the overload below passes a View visibility
     * constant through setItemVisibility.
     */
    public void setTitleBarItemVisible(int index, boolean visible){
        getTitleBarHelper().setItemVisible(index,visible);
    }

    public void setTitleBarItemVisible(int index, int visibility){
        getTitleBarHelper().setItemVisibility(index, visibility);
    }

    public void setTitle(CharSequence title){
        getTitleBarHelper().setTitle(title);
    }

    public void setTitleBarItemBackground(int itemId, int color){
        getTitleBarHelper().setItemBackground(itemId,color);
    }
}
