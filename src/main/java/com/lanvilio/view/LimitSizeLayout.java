/*
 * RelativeLayout that caps its measured size at optional maxWidth and maxHeight, read in pixels
 * from XML attributes or set in code. The helper methods clamp a requested size between the view's
 * minimum and the cap. onMeasure turns the clamped size into an AT_MOST spec before normal
 * RelativeLayout measuring.
 */
package com.lanvilio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvilio.yltalk.R;

public class LimitSizeLayout extends RelativeLayout {

    /**
     * -1 marks "no cap" and is also the default for a missing attribute. Only the two-argument
     * constructor reads attributes, so the other constructors start uncapped.
     */
    public final int unsetValue = -1;
    public float maxWidth = unsetValue;
    public float maxHeight = unsetValue;

    public LimitSizeLayout(Context context) {
        super(context);
    }
    public LimitSizeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }
    public LimitSizeLayout(Context context, AttributeSet attrs){
        super(context,attrs);

        readStyleAttributes(context,attrs);
    }

    /**
     * With a cap the maximum beats the minimum. For example, min 50, max 300: request 400 gives
     * 300, request 200 gives 200, request 20 gives 50. Without a cap, request 20 also gives 50.
     */
    public final int getLimitedWidth(int requestWidth){
        int minWidth = getMinimumWidth();
        if(maxWidth == unsetValue){
            return Math.max(minWidth,requestWidth);
        }
        if(requestWidth >= maxWidth){
            return (int)maxWidth;
        }
        return Math.max(minWidth,requestWidth);
    }

    public final int getLimitedHeight(int requestHeight){
        int minHeight = getMinimumHeight();
        if(maxHeight == unsetValue){
            return Math.max(minHeight,requestHeight);
        }
        if(requestHeight >= maxHeight){
            return (int)(maxHeight);
        }
        return Math.max(minHeight,requestHeight);
    }


    public final void readStyleAttributes(Context context,AttributeSet attrs){
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LimitSizeLayout);
        maxWidth = attributes.getDimension(R.styleable.LimitSizeLayout_maxWidth,unsetValue);
        maxHeight = attributes.getDimension(R.styleable.LimitSizeLayout_maxHeight,unsetValue);

        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED dimension without a cap stays UNSPECIFIED. Otherwise the limited sizes are
        // passed on as AT_MOST, so content may measure smaller.
        int requestWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int requestHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final boolean widthUnspecified = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED;
        final boolean heightUnspecified = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED;

        // For an UNSPECIFIED dimension the cap itself becomes the bound. If there is no cap,
        // (int)-1 is computed but discarded, because the condition below leaves the spec
        // unchanged.
        final int width = widthUnspecified ? (int)maxWidth : getLimitedWidth(requestWidth);
        final int height = heightUnspecified ? (int)maxHeight : getLimitedHeight(requestHeight);

        if(!widthUnspecified || maxWidth != unsetValue){
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.AT_MOST);
        }
        if(!heightUnspecified || maxHeight != unsetValue){
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * These setters only store the value; the new cap applies from the next measure pass.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
