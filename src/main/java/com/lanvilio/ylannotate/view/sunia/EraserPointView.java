/*
 * Draws an outline circle that shows where the eraser is. Callers set the public showPoint,
 * centerX and centerY fields and the radius, and the circle is drawn at those coordinates only
 * while showPoint is true.
 */
package com.lanvilio.ylannotate.view.sunia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import app.common.util.DensityUtil;

/**
 * 橡皮擦位置指示圆圈
 */
public class EraserPointView extends View {

    public Paint paint;
    public boolean showPoint = false;
    public int centerX;
    public int centerY;
    public int pointSize;

    public EraserPointView(Context context) {
        super(context);
        initPaint();
    }

    public EraserPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }


    public final void initPaint(){
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // drawCircle takes a radius, so the default 12dp gives a circle 24dp across. The Paint's
        // default colour and zero stroke width draw a thin black outline.
        pointSize = DensityUtil.dip2px(getContext(), 12.0F);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Neither these fields nor setPointSize call invalidate, so a change shows only on the
        // next redraw.
        if(showPoint){
            canvas.drawCircle(centerX,centerY,pointSize,paint);
        }
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
    }
}
