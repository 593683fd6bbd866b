/*
 * A bottom-anchored PopupWindow built in code with three rows. Every tap closes it: the first two
 * rows then report index 0 or 1 to the listener, while the cancel row, index -1, only closes.
 */
package app.core.talk.popup;

import android.app.Activity;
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
 * Menu at the bottom of the screen for clearing annotations: item 0 clears one's own
 * annotations, item 1 clears all of them. A tap closes the menu and reports the item's index.
 */
public class ActionMenuPopup {

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public final Activity activity;
    public final PopupWindow popup;
    /**
     * Read on each tap. It may be null, and then taps only close the menu.
     */
    public OnItemClickListener listener;

    public ActionMenuPopup(Activity activity) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // Colors here are ARGB ints with full alpha.
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(createItem(R.string.tk_annotate_clear_mine, 0, 0xFF1D2128));
        content.addView(createItem(R.string.tk_annotate_clear_all, 1, 0xFFE5484D));
        content.addView(createItem(android.R.string.cancel, -1, 0xFF8A8F99));
        // Full screen width, and as tall as the three rows.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // A transparent background drawable, together with outside touch, lets a tap outside
        // dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(0));
    }

    private TextView createItem(int textRes, int index, int color) {
        TextView item = new TextView(activity);
        // 14 dp on every side, converted to pixels for this screen.
        int padding = DensityUtil.dp2px(activity, 14);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(color);
        item.setText(textRes);
        item.setOnClickListener(v -> {
            // The menu is already closed when the listener runs.
            hide();
            if (index >= 0 && listener != null) {
                listener.onItemClick(v, index);
            }
        });
        return item;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Skipped while the popup already shows, or once the activity is finishing.
        if (!popup.isShowing() && !activity.isFinishing()) {
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void dismiss() {
        hide();
    }
}
