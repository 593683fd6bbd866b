/*
 * Builds a horizontal strip of two text buttons in code, inside a PopupWindow. It is shown at the
 * bottom centre of the host Activity's window, raised by the bottom bar height plus 8 dp. Each
 * button dismisses the popup first and then calls the matching ToolbarClickListener method, if a
 * listener is set. updateLocation moves a shown popup to the current offset.
 */
package app.client.call.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

import app.common.util.DensityUtil;

/**
 * Floating choice over the bottom of the meeting screen between sharing a whiteboard and sharing
 * the screen. A choice closes it.
 */
public class FloatingToolbar {

    public interface ToolbarClickListener {
        void onWhiteboardClick(View v);

        void onScreenShareClick(View v);
    }

    public final Context context;
    public final PopupWindow popup;
    public ToolbarClickListener listener;

    public FloatingToolbar(Context context) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        // ARGB colour; the 0xE6 alpha makes the dark background nearly opaque.
        content.setBackgroundColor(0xE61D2128);
        content.addView(createButton(R.string.tk_share_whiteboard, v -> {
            dismiss();
            if (listener != null) {
                listener.onWhiteboardClick(v);
            }
        }));
        content.addView(createButton(R.string.tk_share_screen, v -> {
            dismiss();
            if (listener != null) {
                listener.onScreenShareClick(v);
            }
        }));
        // Both sizes wrap the row of buttons.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // A transparent background drawable is set because older Android versions dismiss a
        // PopupWindow on an outside touch only when it has a background.
        popup.setBackgroundDrawable(new ColorDrawable(0));
    }

    private TextView createButton(int textRes, View.OnClickListener click) {
        TextView button = new TextView(context);
        // 12 dp is converted to pixels and used on all four sides.
        int padding = DensityUtil.dp2px(context, 12);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(0xFFFFFFFF);
        button.setText(textRes);
        button.setOnClickListener(click);
        return button;
    }

    public void setToolbarListener(ToolbarClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A popup that is already shown is not shown again. A context that is not an Activity
        // gives no window to anchor to, so nothing shows.
        if (popup.isShowing() || !(context instanceof Activity)) {
            return;
        }
        View anchor = ((Activity) context).getWindow().getDecorView();
        // With BOTTOM gravity the y offset is measured upward from the window's bottom edge.
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomOffset());
    }

    /**
     * Keeps the toolbar above the bottom bar after a rotation.
     */
    public void updateLocation() {
        if (popup.isShowing()) {
            // A width and height of -1 keep the popup's current size.
            popup.update(0, bottomOffset(), -1, -1);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private int bottomOffset() {
        // For example, a bar dimension of 96 px on a density-2 screen gives 96 + 16 = 112 px.
        return context.getResources().getDimensionPixelSize(R.dimen.tk_bottom_bar_height) + DensityUtil.dp2px(context, 8);
    }
}
