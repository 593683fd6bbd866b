/*
 * Draws an image clipped to a circle. With no drawable and a default text set, it first paints a
 * filled circle in a colour picked from the text's hash and centres the text on it. onSizeChanged
 * rebuilds the clip path for each new size. onDraw applies the clip around both its own drawing
 * and the base image drawing.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows its picture cut to a circle (an avatar). Without a picture it shows
 * its default text (a name's first letter) on a coloured circle.
 */
public class CircleImageView extends ImageView {
    private static final int[] COLORS = {0xFF1E6FFF, 0xFF0D8484, 0xFFBB5C00, 0xFF722ED1, 0xFF008A20};
    private final Path clip = new Path();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String defaultText;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 sp in px, for example 48 px at scaled density 3.
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The default text's size in px.
     */
    public void setDefaultTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setDefaultText(String text) {
        defaultText = text;
        // The same text always gives the same colour: a hash of 12 gives 12 % 5 = 2, the third
        // colour. Null text gives the first colour.
        circlePaint.setColor(text == null ? COLORS[0] : COLORS[Math.abs(text.hashCode()) % COLORS.length]);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Radius is half the shorter side, so 100 by 80 px gives radius 40 centred at (50, 40).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        if (getDrawable() == null && defaultText != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
            // ascent is negative, so this centres the text vertically: ascent -30, descent 8 and
            // height 80 give y = 40 + 11 = 51.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(defaultText, getWidth() / 2f, y, textPaint);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
