package com.lanvilio.call.view.svc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of video tiles laid out in an even grid. The tiles are kept in a cache, so a page keeps
 * its tiles while its members change. One tile can be maximised to fill the page; a double tap on
 * a tile is passed to onItemDoubleClick.
 */
public abstract class SplitView extends ViewGroup {

    private final List<View> cacheViews = new ArrayList<>();
    private View maxScaleView;
    private GestureDetector gestureDetector;

    public SplitView(Context context) {
        this(context, null);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    /**
     * Sets up the double-tap detection; subclasses add their own setup after calling super.
     */
    public void initTouchSlop() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int index = findChildIndexAt((int) e.getX(), (int) e.getY());
                if (index >= 0) {
                    onItemDoubleClick(index, getCacheView(index));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A tile was double tapped.
     */
    public abstract void onItemDoubleClick(int index, View target);

    public int getCacheViewCount() {
        return cacheViews.size();
    }

    public View getCacheView(int index) {
        return index >= 0 && index < cacheViews.size() ? cacheViews.get(index) : null;
    }

    /**
     * The tile is also shown, unless another tile is maximised.
     */
    public void addCacheView(View view) {
        cacheViews.add(view);
        if (view.getParent() == null) {
            addView(view);
        }
        requestLayout();
    }

    public void removeCacheView(View view) {
        cacheViews.remove(view);
        if (maxScaleView == view) {
            maxScaleView = null;
        }
        requestLayout();
    }

    /**
     * Null shows every tile again.
     */
    public void setMaxScaleView(View view) {
        maxScaleView = view;
        requestLayout();
    }

    public View getMaxScaleView() {
        return maxScaleView;
    }

    public void release() {
        cacheViews.clear();
        maxScaleView = null;
        removeAllViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int[] grid = grid();
        int cellWidth = Math.max(width / grid[0], 0);
        int cellHeight = Math.max(height / grid[1], 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean full = child == maxScaleView;
            child.measure(MeasureSpec.makeMeasureSpec(full ? width : cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(full ? height : cellHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Tiles fill the grid row by row in cache order; with a maximised tile only that tile shows.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int[] grid = grid();
        int cellWidth = width / grid[0];
        int cellHeight = height / grid[1];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (maxScaleView != null) {
                if (child == maxScaleView) {
                    child.setVisibility(VISIBLE);
                    child.layout(0, 0, width, height);
                } else {
                    child.setVisibility(GONE);
                }
                continue;
            }
            int index = cacheViews.indexOf(child);
            if (index < 0) {
                child.setVisibility(GONE);
                continue;
            }
            child.setVisibility(VISIBLE);
            int col = index % grid[0];
            int row = index / grid[0];
            child.layout(col * cellWidth, row * cellHeight, (col + 1) * cellWidth, (row + 1) * cellHeight);
        }
    }

    /**
     * Columns and rows for the tile count: 1 -> 1x1, 2 -> 2x1, 3..4 -> 2x2, 5..6 -> 3x2, 7..9 -> 3x3.
     */
    private int[] grid() {
        int count = Math.max(cacheViews.size(), 1);
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        return new int[]{columns, rows};
    }

    private int findChildIndexAt(int x, int y) {
        for (int i = 0; i < cacheViews.size(); i++) {
            View child = cacheViews.get(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }
}
