/*
 * Builds a list that asks its listener to refresh after a long downward pull from the top, and to
 * load more through a footer row. The footer is added once, when the first adapter is set, and is
 * shown only while pull-load is on. The list is its own scroll listener: it triggers auto-load
 * when scrolling stops with the last row visible, and forwards every scroll event to any listener
 * set from outside. Refresh is decided by comparing the raw Y of the down and up events, while the
 * base class still handles the scroll.
 */
package com.lanvilio.base.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * A list that asks its listener for more: pulling down at the top refreshes (when pull refresh
 * is on), and the "load more" row at the end, tapped or (with auto load) scrolled into view,
 * loads the next page (when pull load is on).
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The footer is the "load more" row; both tapping it and auto-load go through loadMore, which
     * checks pullLoadEnabled.
     */
    private final TextView footer;
    private XListViewListener listener;
    /**
     * The outside listener is kept here, because the base class's scroll listener slot is taken by
     * this list itself.
     */
    private OnScrollListener userScrollListener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean autoLoadEnabled = true;
    /**
     * -1 means the current gesture did not start with the first row visible, so it cannot trigger
     * a refresh.
     */
    private float downY = -1;
    private boolean footerAdded;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setText(R.string.bs_load_more);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            // The footer is added before super.setAdapter so that the list wraps the adapter with
            // it; false makes the footer row not selectable.
            addFooterView(footer, null, false);
            footerAdded = true;
        }
        footer.setVisibility(pullLoadEnabled ? VISIBLE : GONE);
        super.setAdapter(adapter);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setPullEnable(boolean enable) {
        // Both this and setPullStick only switch pull-to-refresh on or off.
        setPullRefreshEnable(enable);
    }

    /**
     * Whether the list follows a pull at its top (as setPullEnable).
     */
    public void setPullStick(boolean stick) {
        setPullRefreshEnable(stick);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setAutoLoadEnable(boolean enable) {
        autoLoadEnabled = enable;
    }

    private void loadMore() {
        if (pullLoadEnabled && listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Overridden so that callers cannot replace this list as the base scroll listener; their
        // listener receives forwarded events instead.
        userScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so this fires when the footer row is the last one visible
        // as scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE && autoLoadEnabled && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is tracked only when the gesture starts with the first row visible, and
                // raw screen Y is recorded.
                downY = getFirstVisiblePosition() == 0 ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : ev.getRawY() - downY;
                downY = -1;
                // The pull must exceed a quarter of the list's height: on an 800 px list, a down
                // at 300 and an up at 550 is a 250 px pull, which passes the 200 px threshold.
                if (pullRefreshEnabled && listener != null && pulled > getHeight() / 4f
                        && getFirstVisiblePosition() == 0) {
                    listener.onRefresh();
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so normal scrolling and row clicks still work during pull
        // tracking.
        return super.onTouchEvent(ev);
    }
}
