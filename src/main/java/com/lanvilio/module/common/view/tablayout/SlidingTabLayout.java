/*
 * Builds one equal-width title TextView for each tab and keeps the selection in currentTab.
 * Because the layout is the pager's page-change listener, a title tap and a pager swipe both end
 * in onPageSelected. Only that method moves currentTab, recolours the titles and tells the
 * TabSelectListener, first of the tab left and then of the tab chosen.
 */
package com.lanvilio.module.common.view.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.module.ui.view.tab.TabSelectListener;

/**
 * A row of titled tabs over a ViewPager of fragments; the selected tab's title is highlighted and
 * follows the pager.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = 0xFF1E6FFF;
    private static final int NORMAL_COLOR = 0xFF8A8F99;

    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;
    private TabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the fragments in the pager with a tab for each title. The last two arguments (tab
     * icons) may be null; tabs then show titles only.
     */
    public void setViewPager(ViewPager pager, String[] titles, FragmentActivity activity,
                             final List<? extends Fragment> fragments, int[] selectedIcons, int[] normalIcons) {
        if (viewPager != null) {
            // Unhooked from any earlier pager so it no longer reports that pager's pages.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // The adapter serves the given fragments through the activity's support FragmentManager,
        // so the pager has a page for every fragment.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pager.addOnPageChangeListener(this);
        removeAllViews();
        titleViews.clear();
        // There are only as many tabs as there are both titles and fragments: 3 titles and 4
        // fragments give 3 tabs, and the fourth page has no tab.
        int count = Math.min(titles.length, fragments.size());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titleViews.add(title);
        }
        // Keeps the old selection when it still fits: with 2 tabs a currentTab of 3 becomes 1, and
        // with no tabs it becomes 0.
        currentTab = Math.min(currentTab, Math.max(0, count - 1));
        pager.setCurrentItem(currentTab, false);
        updateTitles();
    }

    public TextView getTitleView(int position) {
        // Throws IndexOutOfBoundsException for a position with no tab.
        return titleViews.get(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        // Ignored before setViewPager has run, or for a position with no tab.
        if (viewPager != null && position >= 0 && position < titleViews.size()) {
            viewPager.setCurrentItem(position);
            // setCurrentItem may already have reported the page through the page-change listener;
            // the equal-position check in onPageSelected makes this second call do nothing, so the
            // listener hears of each change once.
            onPageSelected(position);
        }
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTitles() {
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setTextColor(i == currentTab ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the current tab again changes nothing and notifies no one.
        if (position == currentTab) {
            return;
        }
        int old = currentTab;
        currentTab = position;
        updateTitles();
        if (listener != null) {
            listener.onTabUnselected(old);
            listener.onTabSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
