/*
 * Measures and draws the dots from two values, the page count and the selected index. Each dot has
 * a radius of 3 dp with 8 dp between dots, and the row is centred in whatever size the parent
 * grants.
 */
package com.lanvilio.module.common.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, with the selected page's dot drawn in the highlight colour.
 */
public class IndicatorView extends View {
    private static final int SELECTED_COLOR = 0xFF1E6FFF;
    private static final int NORMAL_COLOR = 0xFFC9CDD4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int total;
    private int selected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setNum(int total) {
        // A negative count is taken as 0, and a selection past the new end moves to the last dot:
        // selected 4 with setNum(3) becomes 2.
        this.total = Math.max(0, total);
        if (selected >= this.total) {
            selected = Math.max(0, this.total - 1);
        }
        // The width depends on the count, so a new measure is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With density 2 (radius 6 px, gap 16 px) and 5 dots: 5 × 12 + 4 × 16 = 124 px, plus
        // padding.
        int width = (int) Math.ceil(total * 2 * radius + Math.max(0, total - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = total * 2 * radius + Math.max(0, total - 1) * gap;
        // Starts at the centre of the first dot, half the spare width in from the left edge.
        float x = (getWidth() - contentWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
