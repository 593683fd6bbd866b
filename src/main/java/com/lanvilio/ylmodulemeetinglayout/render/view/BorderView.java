/*
 * Draws a 1.5 dp frame just inside the view's edges as four lines, in a colour that setBorderColor
 * can change at run time. initBorder runs from both constructors; it sets up the paint and enables
 * drawing so that onDraw is called.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.ylmodulemeetinglayout.R;

import app.common.util.DensityUtil;

public class BorderView extends View {
    public Paint paint;
    public int borderWidth;

    public BorderView(Context context) {
        super(context);
        initBorder();
    }

    public BorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBorder();
    }

    public final void initBorder() {
        borderWidth = DensityUtil.dip2px(getContext(),1.5f);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.layout_tk_border_normal));
        paint.setStrokeWidth(borderWidth);
        // A plain View may skip onDraw when it has no background; clearing this flag makes the
        // border draw.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each line is centred half a stroke inside its edge so the stroke stays within the
        // bounds. Integer division means a 3 px stroke is offset by 1 px, not 1.5.
        canvas.drawLine(0, borderWidth / 2, getWidth(), borderWidth / 2, paint);
        canvas.drawLine(0, getHeight() - borderWidth / 2, getWidth(), getHeight() - borderWidth / 2, paint);

        canvas.drawLine(borderWidth / 2, 0, borderWidth / 2, getHeight(), paint);
        canvas.drawLine(getWidth() - borderWidth / 2, 0, getWidth() - borderWidth / 2, getHeight(), paint);
    }

    public void setBorderColor(@ColorRes int colorId) {
        if (null != paint) {
            paint.setColor(ContextCompat.getColor(getContext(), colorId));
            // Redraws with the new colour right away.
            invalidate();
        }
    }
}
