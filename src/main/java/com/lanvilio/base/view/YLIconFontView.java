package com.lanvilio.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small icon button drawn as text (its icon glyph or label), centred.
 */
public class YLIconFontView extends TextView {

    public YLIconFontView(Context context) {
        this(context, null);
    }

    public YLIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
