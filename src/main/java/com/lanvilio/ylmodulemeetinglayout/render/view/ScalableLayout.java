/*
 * A RelativeLayout that resizes itself during a pinch while staying anchored to the corner of its
 * parent chosen by marginGravity. As the OnScaleGestureListener, onScaleBegin takes a snapshot of
 * the current size and anchored margins. Each onScale tells an optional listener and then calls
 * setScale, which rebuilds width, height and margins from that snapshot. Its GestureDetector turns
 * a single tap-up into performClick.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import app.log.Logger;
import app.core.base.util.ClickGuard;

public class ScalableLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final String TAG = ScalableLayout.class.getSimpleName();

    public ScaleGestureDetector.OnScaleGestureListener scaleListener;
    /**
     * By default the right and bottom margins are the anchors. LEFT or TOP switches the matching
     * axis.
     */
    public int marginGravity = Gravity.BOTTOM | Gravity.RIGHT;
    /**
     * Size at the start of the current pinch. setScale always scales from this, never from the
     * last size it applied.
     */
    public int baseWidth;
    public int baseHeight;
    public int startXMargin;
    public int startYMargin;
    public GestureDetector gestureDetector;


    public ScalableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger.e(TAG, "onSingleTapUp");
            performClick();
            return false;
        }
    };

    /**
     * Called from the constructor. gestureListener is already set by then, because field
     * initialisers run before the constructor body.
     */
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * 保存原始尺寸
     *
     * @param width  原始控件宽
     * @param height 原始控件高
     */
    public void saveBaseSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;

        // The cast requires a RelativeLayout parent. Only the margins on the anchored sides are
        // saved, for example right and bottom under the default gravity.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (ClickGuard.hasFlag(marginGravity, Gravity.LEFT)) {
            startXMargin = layoutParams.leftMargin;
        } else {
            startXMargin = layoutParams.rightMargin;
        }
        if (ClickGuard.hasFlag(marginGravity, Gravity.TOP)) {
            startYMargin = layoutParams.topMargin;
        } else {
            startYMargin = layoutParams.bottomMargin;
        }
    }

    /**
     * Returning false means the event is not consumed, so the detector keeps measuring from the
     * last consumed event, the pinch start. getScaleFactor is then the total change since
     * onScaleBegin, which matches scaling from the saved base size.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Logger.e(TAG, "onScale " + detector.getScaleFactor() + " mStartXMargin:" + startXMargin + " mStartYMargin:" + startYMargin);

        if (scaleListener != null) {
            scaleListener.onScale(detector);
        }
        setScale(detector.getScaleFactor());
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Logger.e(TAG, "onScaleBegin " + detector.getScaleFactor());

        if (scaleListener != null) {
            scaleListener.onScaleBegin(detector);
        }
        saveBaseSize(getWidth(), getHeight());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Logger.e(TAG, "onScaleEnd " + detector.getScaleFactor());

        if (scaleListener != null) {
            scaleListener.onScaleEnd(detector);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Needs both a vertical and a horizontal part, such as TOP | LEFT. A value missing either one
     * throws IllegalArgumentException.
     */
    public void setMarginMode(int gravity) {
        marginGravity = gravity;
        if (!Gravity.isVertical(marginGravity)) {
            throw new IllegalArgumentException("vertical gravity not found!");
        }

        if (!Gravity.isHorizontal(marginGravity)) {
            throw new IllegalArgumentException("horizontal gravity not found!");
        }
    }

    public void setOnScaleLsnr(ScaleGestureDetector.OnScaleGestureListener onScaleListener) {
        this.scaleListener = onScaleListener;
    }

    /**
     * Limits the factor to the parent's content area and to the view's minimum size. It then
     * shifts the anchored margins by half the size change so the centre stays put. Example under
     * the default anchor: base 300x200 with right margin 20 and scale 0.5 gives width 150 and
     * rightMargin 20 + (300 - 150) / 2 = 95.
     */
    public void setScale(float scale) {
        //parent 宽高 减去边界宽度
        View parent = ((View) getParent());
        //计算出边界宽度
        int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int parentHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();

        //控件最大显示 父view宽度
        scale = Math.min(scale, Math.min(parentWidth * 1f / baseWidth, parentHeight * 1f / baseHeight));
        //控件最小不能小于MinimumWidth宽度
        scale = Math.max(scale, Math.max(getMinimumWidth() * 1f / baseWidth, getMinimumHeight() * 1f / baseHeight));

        // Upper bound example: a parent content area of 1000x600 with base 300x200 caps the factor
        // at min(3.33, 3) = 3, so the view grows to at most 900x600.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.width = (int) (baseWidth * scale);
        layoutParams.height = (int) (baseHeight * scale);

        // 控件不能超出父view可见范围，超过则重置边距
        if (ClickGuard.hasFlag(marginGravity, Gravity.LEFT)) {
            layoutParams.leftMargin = startXMargin + (baseWidth - layoutParams.width) / 2;
            // Overflow past the far edge is handled first, then a negative margin, so a view as
            // wide as the parent ends with a margin of 0.
            if (layoutParams.leftMargin + layoutParams.width > parentWidth) {
                layoutParams.leftMargin = parentWidth - layoutParams.width;
            }
            if (layoutParams.leftMargin < 0) {
                layoutParams.leftMargin = 0;
            }
            Logger.e(TAG, "leftMargin " + layoutParams.leftMargin);
        } else {
            layoutParams.rightMargin = startXMargin + (baseWidth - layoutParams.width) / 2;
            if (layoutParams.rightMargin + layoutParams.width > parentWidth) {
                layoutParams.rightMargin = parentWidth - layoutParams.width;
            }
            if (layoutParams.rightMargin < 0) {
                layoutParams.rightMargin = 0;
            }
            Logger.e(TAG, "rightMargin " + layoutParams.rightMargin);
        }

        if (ClickGuard.hasFlag(marginGravity, Gravity.TOP)) {
            layoutParams.topMargin = startYMargin + (baseHeight - layoutParams.height) / 2;
            if (layoutParams.topMargin + layoutParams.height > parentHeight) {
                layoutParams.topMargin = parentHeight - layoutParams.height;
            }
            if (layoutParams.topMargin < 0) {
                layoutParams.topMargin = 0;
            }
            Logger.e(TAG, "topMargin " + layoutParams.topMargin);
        } else {
            layoutParams.bottomMargin = startYMargin + (baseHeight - layoutParams.height) / 2;
            if (layoutParams.bottomMargin + layoutParams.height > parentHeight) {
                layoutParams.bottomMargin = parentHeight - layoutParams.height;
            }
            if (layoutParams.bottomMargin < 0) {
                layoutParams.bottomMargin = 0;
            }
            Logger.e(TAG, "bottomMargin " + layoutParams.bottomMargin);
        }

        setLayoutParams(layoutParams);
    }
}
