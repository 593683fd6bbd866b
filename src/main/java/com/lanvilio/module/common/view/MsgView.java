/*
 * Draws a round red badge in code and sets its text from a count: 5 shows "5", 150 shows "99+",
 * and 0 or a negative count hides the view.
 */
package com.lanvilio.module.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A red badge with an unread count: hidden at 0, "99+" above 99.
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF54949);
        // A radius of 100 px rounds the ends fully for any badge up to 200 px tall.
        background.setCornerRadius(100);
        setBackground(background);
    }

    public void setMsgCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(VISIBLE);
    }

    public void setMessageCount(int count) {
        setMsgCount(count);
    }
}
