/*
 * Hosts a full-size inner pager and hands paging decisions and lifecycle callbacks to a
 * PagerController supplied through setPagerController. The inner MyViewPager intercepts and
 * handles touches only when the controller reports several pages and the checks allow it, and
 * otherwise returns false. The outer view forwards configuration, detach and visibility changes,
 * and the indicator listener, to the controller. Until a controller is set, touches are refused
 * and the forwarded calls do nothing.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.yltalk.R;

import app.call.pager.control.ChangeListener;
import app.call.pager.control.MeetingPagerController;
import app.call.pager.control.PagerController;
import app.call.support.TraceLog;
import app.switchview.VideoOverlay;
import app.shared.widget.page.touch.handler.PageTouchHandler;

public class VideoPagerView extends RelativeLayout implements PageTouchHandler {

    public MyViewPager viewPager;
    public PagerController pagerController;
    public ChangeListener indicatorBar;

    public VideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor no pager is created, so viewPager stays null.
        if (isInEditMode()) return;

        if (viewPager == null) {
            viewPager = new MyViewPager(getContext(), null);
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, params);
        viewPager.setFocusable(false);
    }

    /**
     * A pager whose touch handling is gated by the enclosing view's pagerController.
     */
    public class MyViewPager extends YLViewPager implements PageTouchHandler {

        public MyViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tk_bg_whole_background));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Returns false, leaving the touch to the children, when any of these holds: there is
            // no controller, there is only one page, the controller can go back, it cannot go
            // forward, the last page is not visible, or its onTouchIntercept consumes the event.
            // Only when every check passes does ViewPager's own interception decide. The finally
            // block closes the trace bracket on every exit.
            try {
                PagerController pagerController = VideoPagerView.this.pagerController;
                if (pagerController == null) return false;

                TraceLog.trace("VideoPagerView", "onInterceptTouchEvent[ ");
                if (!pagerController.hasMultiplePages()) {
                    TraceLog.trace("VideoPagerView", "isMultiPage ");
                    return false;
                }

                if (pagerController.canGoBack()) {
                    TraceLog.trace("VideoPagerView", "isDragTargetTouchDown ");
                    return false;
                }

                if (!pagerController.canGoForward()) {
                    TraceLog.trace("VideoPagerView", "isSingleFinger ");
                    return false;
                }

                if (!pagerController.isLastPageVisible()) {
                    TraceLog.trace("VideoPagerView", "isInSide ");
                    return false;
                }

                if (pagerController.onTouchIntercept(ev)) {
                    TraceLog.trace("VideoPagerView", "isAnnotateOpen ");
                    return false;
                }
            } finally {
                TraceLog.trace("VideoPagerView", "]");
            }

            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            TraceLog.traceEvent(event, "VideoPagerViewonTouchEvent");
            // There is no trace bracket when no controller is set, because the early return
            // happens before the try.
            PagerController pagerController = VideoPagerView.this.pagerController;
            if (pagerController == null) return false;

            try {
                TraceLog.trace("VideoPagerView", "onTouchEvent [");
                if (!pagerController.hasMultiplePages()) {
                    TraceLog.trace("VideoPagerView", "isMultiPage ");
                    return false;
                }

                // The drag check is controller.canGoForward. When it fails, the base pager gets
                // the event as ACTION_CANCEL so it drops any drag in progress. The original action
                // is then restored because the same MotionEvent object continues to be dispatched.
                if (!isDragTargetTouchDown()) {
                    TraceLog.trace("VideoPagerView", "isSingleFinger ");

                    //拦截掉touch传递
                    int action = event.getAction();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(event);
                    event.setAction(action);

                    return false;
                }
            } finally {
                TraceLog.trace("VideoPagerView", "] ");
            }
            return super.onTouchEvent(event);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Child drawing caches are switched off before every draw.
            setChildrenDrawingCacheEnabled(false);
            super.onDraw(canvas);
        }
    }

    /**
     * Returns the controller's canGoForward, or false when no controller is set.
     */
    public boolean isDragTargetTouchDown() {
        PagerController pagerController = this.pagerController;
        if (pagerController != null) {
            return pagerController.canGoForward();
        }
        return false;
    }

    public int getCurrentPageType() {
        PagerController pagerController = this.pagerController;
        // -1 means the controller is missing or is not a MeetingPagerController.
        if (pagerController instanceof MeetingPagerController) {
            return ((MeetingPagerController) pagerController).getCurrentPageType();
        }

        return -1;
    }

    public VideoOverlay getDoubleVideoView() {
        PagerController pagerController = this.pagerController;
        if (pagerController != null) {
            // The current page comes straight from the controller; the result is null when no
            // controller is set.
            return pagerController.getCurrentPage();
        }
        return null;
    }

    public YLViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PagerController pagerController = this.pagerController;
        if (pagerController != null) pagerController.onConfigurationChanged(newConfig);

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PagerController pagerController = this.pagerController;
        if (pagerController != null) pagerController.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        PagerController pagerController = this.pagerController;
        // Forwarded without calling the superclass method.
        if (pagerController != null) pagerController.onVisibilityChanged(changedView, visibility);
    }

    public void setIndicatorBar(ChangeListener bar) {
        // If no controller exists yet, the bar is only stored; setPagerController does not forward
        // it later.
        this.indicatorBar = bar;
        PagerController pagerController = this.pagerController;
        if (pagerController != null) pagerController.setListener(indicatorBar);
    }

    /**
     * The controller must be non-null, or the initialize call throws. initialize receives this
     * view and the inner pager, which is null in edit mode.
     */
    public void setPagerController(PagerController controller) {
        pagerController = controller;
        pagerController.initialize(this, viewPager);
    }
}
