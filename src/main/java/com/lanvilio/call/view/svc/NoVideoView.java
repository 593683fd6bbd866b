package com.lanvilio.call.view.svc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Black cover laid over a member's video while it has no picture.
 */
public class NoVideoView extends View {

    public NoVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public NoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
