/*
 * Draws a two-part switch of equal-width labels and marks one half active by background colour:
 * the left half while unchecked, the right half while checked. A tap does not change the state. It
 * passes the opposite of the current state to the listener, and the colours move only when
 * setChecked is called, so the view shows whatever state the caller confirms.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.util.DensityUtil;

/**
 * The interpreter's two-language switch: the left half speaks the first language, the right half
 * the second. Checked means the second is active. A tap on the switch is reported to the listener,
 * which changes the language and then sets the checked state the meeting reports.
 */
public class TranslationView extends LinearLayout {

    public interface OnClickCheckedListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Both colours are ARGB; the active one is opaque and the idle one is partly transparent
     * (alpha 0xCC).
     */
    private static final int ACTIVE_BG = 0xFF2F80ED;
    private static final int IDLE_BG = 0xCC1D2128;

    public final TextView leftText;
    public final TextView rightText;
    private boolean checked;
    private OnClickCheckedListener listener;

    public TranslationView(Context context) {
        this(context, null);
    }

    public TranslationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftText = createHalf(context);
        rightText = createHalf(context);
        // Zero width with weight 1 on each half splits the row's width evenly between the two
        // labels.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(v -> {
            if (listener != null) {
                // Reports the requested state only; checked stays as it was until setChecked runs.
                listener.onVisibilityChanged(!checked);
            }
        });
        // Paints the initial unchecked state, so the left half starts active.
        refresh();
    }

    private TextView createHalf(Context context) {
        TextView text = new TextView(context);
        int padding = DensityUtil.dp2px(context, 8);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFFFFFFFF);
        text.setSingleLine(true);
        return text;
    }

    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    private void refresh() {
        leftText.setBackgroundColor(checked ? IDLE_BG : ACTIVE_BG);
        rightText.setBackgroundColor(checked ? ACTIVE_BG : IDLE_BG);
    }
}
