package com.lanvilio.base.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that, when too long, keeps its start and end and drops the middle ("ab…yz").
 */
public class MiddleEllipseTextView extends TextView {

    public MiddleEllipseTextView(Context context) {
        this(context, null);
    }

    public MiddleEllipseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    /**
     * Shows text followed by suffix; when too long, text is shortened at its end and the suffix
     * stays whole.
     */
    public void setTextWithSuffix(final String text, final String suffix) {
        setEllipsize(null);
        setText(text + suffix);
        post(new Runnable() {
            @Override
            public void run() {
                float available = getWidth() - getPaddingLeft() - getPaddingRight() - getPaint().measureText(suffix);
                CharSequence shown = TextUtils.ellipsize(text, getPaint(), Math.max(0, available), TextUtils.TruncateAt.END);
                setText(shown + suffix);
            }
        });
    }
}
