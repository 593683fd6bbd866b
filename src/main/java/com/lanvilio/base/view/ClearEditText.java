/*
 * Puts a clear icon in the end compound-drawable slot. A text watcher and focus changes re-run
 * updateClearButton, which shows the icon only while the field is focused and holds text.
 * onTouchEvent empties the field when a finger lift lands over the icon's side.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lanvilio.base.R;

/**
 * An edit text with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties it.
 */
public class ClearEditText extends EditText {
    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = context.getDrawable(R.drawable.bs_icon_clear_selector);
        // setCompoundDrawablesRelative uses a drawable's existing bounds, so they are set once
        // here to the icon's natural size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state; a new, unfocused view gets no icon.
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = isFocused() && length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks finger lifts only, and only while the end slot holds a drawable.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // Left to right, a width of 600, end padding of 24 and a 48 px icon give 528, so lifts
            // at x 528 or more clear the text.
            int buttonStart = getWidth() - getPaddingEnd() - clearDrawable.getIntrinsicWidth();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Right to left, the end is the left side, so the hit area runs up to end padding plus
            // icon width: 72 px with those numbers.
            if (rtl ? event.getX() <= getPaddingEnd() + clearDrawable.getIntrinsicWidth()
                    : event.getX() >= buttonStart) {
                // Emptying the text runs the watcher, which hides the icon; the lift is consumed
                // and the base handler never sees it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
