package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds the big video of the double-video layout and lets two fingers zoom it between 1x and
 * MAX_SCALE around the pinch focus.
 */
public class ZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomLayout(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Two fingers belong to the zoom; one finger goes on to the video below.
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        if (newScale == scale) {
            return true;
        }
        scale = newScale;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(detector.getFocusX());
            child.setPivotY(detector.getFocusY());
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /**
     * What a zoomed video is told of, and asked whether it may be zoomed and scrolled.
     */
    public interface OnZoomListener {
        void onZoomStart();

        boolean isZoomEnabled();

        void onZoomEnd();

        void onZoomChanged(float scale);

        boolean isScrollEnabled();
    }
}
