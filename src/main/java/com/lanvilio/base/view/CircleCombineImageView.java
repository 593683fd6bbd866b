package com.lanvilio.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of a person or a group (a group's picture is combined from its members' by the
 * image loader).
 */
public class CircleCombineImageView extends CircleImageView {

    public CircleCombineImageView(Context context) {
        super(context);
    }

    public CircleCombineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
