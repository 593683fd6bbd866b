package com.lanvilio.module.common.view.richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A barrage line: the sender's name followed by the message. Lines after the first start under
 * the message, not under the name (the name's length is given with setStartPos before setText).
 */
public class BarrageTextView extends TextView {
    private int startPos;

    public BarrageTextView(Context context) {
        super(context);
    }

    public BarrageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The number of leading characters (the name) that wrapped lines are indented past.
     */
    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && startPos > 0 && startPos <= text.length()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int indent = (int) getPaint().measureText(text, 0, startPos);
            builder.setSpan(new LeadingMarginSpan.Standard(0, indent), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text = builder;
        }
        super.setText(text, type);
    }
}
