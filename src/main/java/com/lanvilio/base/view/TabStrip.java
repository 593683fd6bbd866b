/*
 * Keeps a horizontal row of equal-width tabs in step with a provider that supplies each tab's view
 * in its selected or normal look. Setting the provider or selecting a tab rebuilds the row; each
 * child is offered back to the provider as a convertView and is swapped out only when a different
 * view is returned. Every tab's click handler calls setCurrentTab, which stores the index,
 * rebuilds the row and then notifies the listener.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of equal tabs. The provider draws each tab, in its selected or normal look; a tap on a
 * tab selects it and tells the listener.
 */
public class TabStrip extends LinearLayout {

    public interface TabViewProvider {
        View getSelectedView(int position, View convertView, android.view.ViewGroup parent);

        View getNormalView(int position, View convertView, android.view.ViewGroup parent);

        int getCount();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private TabViewProvider provider;
    private OnTabSelectedListener listener;
    /**
     * -1 means no tab is selected, so every tab is built with getNormalView until setCurrentTab is
     * called.
     */
    private int currentTab = -1;

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabViewProvider(TabViewProvider provider) {
        this.provider = provider;
        refreshTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab and tells the listener (also when it was selected already).
     */
    public void setCurrentTab(int position) {
        // Out-of-range positions, or a call made before a provider is set, are ignored with no
        // refresh and no callback.
        if (provider == null || position < 0 || position >= provider.getCount()) {
            return;
        }
        currentTab = position;
        refreshTabs();
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    private void refreshTabs() {
        int count = provider == null ? 0 : provider.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at this index is passed to the provider as the view to reuse.
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = i == currentTab ? provider.getSelectedView(i, old, this) : provider.getNormalView(i, old, this);
            // The child is replaced only when the provider returns a different object, so a reused
            // view keeps its place.
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                // A width of 0 with weight 1 gives every tab an equal share of the row's width.
                addView(tab, i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            final int position = i;
            // The click handler is set again on every refresh, so reused and new views both report
            // their current index.
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
        }
        // When the provider's count drops, the children past the new count are removed from the
        // end.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }
}
