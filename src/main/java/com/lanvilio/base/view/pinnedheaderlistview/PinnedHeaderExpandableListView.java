/*
 * Draws a pinned header over an expandable list for the group of its first visible row. The header
 * view is made once, when the listener is set. On every draw, after the children are drawn, the
 * listener fills the header for the current group; the header is then measured to the list's
 * width, laid out at the top and drawn over the rows.
 */
package com.lanvilio.base.view.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An expandable list whose first visible group's header stays pinned at the top. The listener
 * makes the pinned header view once and fills it for the group shown.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    public interface HeaderUpdateListener {
        View createHeaderView();

        void updateHeader(View headerView, int firstVisibleGroupPosition);
    }

    private HeaderUpdateListener headerUpdateListener;
    private View headerView;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderUpdateListener(HeaderUpdateListener listener) {
        this.headerUpdateListener = listener;
        // The header view is created once here and reused on every frame; clearing the listener
        // also drops the header, which stops the pinning.
        headerView = listener == null ? null : listener.createHeaderView();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the header lands on top of them.
        super.dispatchDraw(canvas);
        if (headerView == null || getExpandableListAdapter() == null || getChildCount() == 0) {
            return;
        }
        // The flat first-visible position is converted to a packed group/child position, whose
        // group part names the group to pin.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        if (group < 0 || getExpandableListAdapter().getGroupCount() == 0) {
            return;
        }
        // The listener updates the same view on every draw, so its update should be cheap and
        // should only change content.
        headerUpdateListener.updateHeader(headerView, group);
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the header take its natural height, while the width is fixed
        // to the list's width.
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(widthSpec, heightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        headerView.draw(canvas);
    }
}
