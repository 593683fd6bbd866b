package base.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a watermark over a view group: the text repeated in a grid of cells (line width by line
 * height, plus spacing), each turned by the rotation, on a child view that fills the group and
 * takes no touches. The builder keeps the last settings; attachTo replaces any watermark already
 * on the group, remove takes it off.
 */
public class WaterMarkBuilder {
    private static final Object TAG = new Object();
    private static WaterMarkBuilder instance;

    private String text = "";
    private int textColor = 0x33000000;
    private float textSize = 40;
    private int lineHeight = 300;
    private int lineWidth = 500;
    private int rotation = -30;
    private int spacing = 0;

    public static synchronized WaterMarkBuilder getInstance() {
        if (instance == null) {
            instance = new WaterMarkBuilder();
        }
        return instance;
    }

    public WaterMarkBuilder setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public WaterMarkBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public WaterMarkBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public WaterMarkBuilder setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public WaterMarkBuilder setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public WaterMarkBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public WaterMarkBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public void attachTo(ViewGroup parent) {
        remove(parent);
        WaterMarkView view = new WaterMarkView(parent.getContext(), text, textColor, textSize,
                Math.max(1, lineWidth + spacing), Math.max(1, lineHeight + spacing), rotation);
        view.setTag(TAG);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove(ViewGroup parent) {
        View view = parent.findViewWithTag(TAG);
        if (view != null && view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    /**
     * The drawn watermark.
     */
    public static class WaterMarkView extends View {
        public final String text;
        public final int cellWidth;
        public final int cellHeight;
        public final int rotation;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public WaterMarkView(Context context, String text, int color, float textSize, int cellWidth,
                             int cellHeight, int rotation) {
            super(context);
            this.text = text;
            this.cellWidth = cellWidth;
            this.cellHeight = cellHeight;
            this.rotation = rotation;
            paint.setColor(color);
            paint.setTextSize(textSize);
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (int y = cellHeight / 2; y < getHeight() + cellHeight; y += cellHeight) {
                for (int x = 0; x < getWidth() + cellWidth; x += cellWidth) {
                    canvas.save();
                    canvas.rotate(rotation, x, y);
                    canvas.drawText(text, x, y, paint);
                    canvas.restore();
                }
            }
        }
    }
}
