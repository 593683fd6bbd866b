package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A speech bubble: a rounded box with a small arrow at its bottom (centred unless placed with
 * setHalfBaseOfLeg), around its children.
 */
public class YLBubbleRelativeLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private float halfBaseOfLeg = -1;
    private final float radius;

    public YLBubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public YLBubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = 8 * density;
        radius = 6 * density;
        paint.setColor(0xE61F2329);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowSize);
    }

    /**
     * Puts the arrow's tip this far from the start padding (by default it is centred).
     */
    public void setHalfBaseOfLeg(int halfBaseOfLeg) {
        this.halfBaseOfLeg = halfBaseOfLeg;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight() - arrowSize;
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        float tip = halfBaseOfLeg >= 0 ? getPaddingStart() + halfBaseOfLeg : w / 2;
        path.moveTo(tip - arrowSize, h);
        path.lineTo(tip, h + arrowSize);
        path.lineTo(tip + arrowSize, h);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
