/*
 * Registers with WaterMarkManager and, once aspectRatio is positive, measures itself to that ratio
 * inside the space offered. For a positive ratio, the fitted width and height are passed to
 * RelativeLayout as exact specs; a zero ratio or a zero spec size uses the normal measure.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.watermark2.WaterMarkManager;

public class WaterMarkContainerView extends RelativeLayout {
    public final Object lock = new Object();

    public WaterMarkContainerView(Context context) {
        super(context);
        init();
    }

    public WaterMarkContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterMarkContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    public int width, height, rotation, measuredWidth, measuredHeight;
    public float aspectRatio;

    /**
     * Returns false only when width and height are both zero. Otherwise width and height are
     * swapped unless rotation is 0 or 180; for example, 1920x1080 at rotation 90 gives 1080/1920 =
     * 0.5625.
     */
    private boolean getNewRotatedSize() {
        if (width == 0 && height == 0) {
            return false;
        }
        aspectRatio = (float) ((rotation == 0 || rotation == 180) ? width : height) / (float) ((rotation == 0 || rotation == 180) ? height : width);
        return true;
    }

    public void unregisterWaterMark() {
        WaterMarkManager.getInstance().remove(this);
    }

    public void registerWaterMark() {
        WaterMarkManager.getInstance().apply(this, true);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            measuredWidth = widthSize;
            measuredHeight = heightSize;
            if (widthSize > 0 && heightSize > 0) {
                float containerRatio = (float) widthSize / (float) heightSize;
                // Example: ratio 1.777 in a 1000x1000 space gives a container ratio of 1, which is
                // lower, so the height becomes (int)(1000/1.777) = 562. A wider container shrinks
                // the width instead, and both results are capped at the offered size.
                if (containerRatio < aspectRatio) {
                    measuredHeight = (int) (widthSize / aspectRatio);
                } else if (containerRatio > aspectRatio) {
                    measuredWidth = (int) (heightSize * aspectRatio);
                }
                measuredWidth = Math.min(measuredWidth, widthSize);
                measuredHeight = Math.min(measuredHeight, heightSize);

                super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
