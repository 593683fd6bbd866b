package com.lanvilio.call.view.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The meeting's video pager. It remembers the page the controller last placed it on, so a
 * controller can reset it without waiting for the page change to settle.
 */
public class YLViewPager extends ViewPager {

    /**
     * Page change callbacks of the pager; the same three calls as ViewPager's listener.
     */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private int curItemPosition = 0;

    public YLViewPager(Context context) {
        super(context);
    }

    public YLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the position and moves there without the scroll animation.
     */
    public void setCurItemPosition(int position) {
        curItemPosition = position;
        if (getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            setCurrentItem(position, false);
        }
    }

    public int getCurItemPosition() {
        return curItemPosition;
    }

    @Override
    public void setCurrentItem(int item) {
        curItemPosition = item;
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        curItemPosition = item;
        super.setCurrentItem(item, smoothScroll);
    }
}
