/*
 * Builds a horizontal popup of text items on demand and places it just above an anchor view,
 * centred on it. Labels and listeners live in two parallel lists matched by position, so the label
 * at index i gets the listener at index i. The setters and their aliases only fill these lists;
 * nothing appears until show or showAt builds the views, so the lists must be set first.
 */
package common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dark bubble of menu items shown over a long-pressed view. The item listeners are given in
 * the order of the item labels; a tap runs the item's listener (which dismisses the menu when it
 * is done).
 */
public class BubbleMenu {
    private final Context context;
    private final List<String> items = new ArrayList<>();
    private final List<View.OnClickListener> listeners = new ArrayList<>();
    private PopupWindow window;

    public BubbleMenu(Context context) {
        this.context = context;
    }

    public void setItems(String... labels) {
        items.clear();
        items.addAll(Arrays.asList(labels));
    }

    public void setMenuItems(String... labels) {
        setItems(labels);
    }

    public void addItems(String... labels) {
        items.addAll(Arrays.asList(labels));
    }

    public void setOnItemClickListeners(View.OnClickListener... itemListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(itemListeners));
    }

    public void setItemClickListeners(View.OnClickListener... itemListeners) {
        setOnItemClickListeners(itemListeners);
    }

    public void setItemListeners(View.OnClickListener... itemListeners) {
        setOnItemClickListeners(itemListeners);
    }

    public void setListeners(View.OnClickListener... itemListeners) {
        setOnItemClickListeners(itemListeners);
    }

    /**
     * Shows the menu centred above the anchor.
     */
    public void show(View anchor) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // ARGB colour: alpha 0xE6, 230 of 255, leaves the dark background slightly see-through.
        row.setBackgroundColor(0xE61F2329);
        // 12 dp converted to pixels: at density 3.0 this gives 36 px, with any fraction dropped by
        // the int cast.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // Labels beyond the listener count get no click listener and do nothing when tapped;
            // surplus listeners are ignored.
            if (i < listeners.size()) {
                item.setOnClickListener(listeners.get(i));
            }
            row.addView(item);
        }
        // Each call makes a new popup and replaces window, so dismiss reaches only the most recent
        // one. Focusable, an outside-touchable flag and a background drawable let a touch outside
        // or the back key close it.
        window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // Measured before showing so the offsets below can use the row's natural size.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Offsets are taken from the anchor's bottom-left corner. For an anchor 300 px wide and
        // 100 px high and a row 200 by 60, x = (300 - 200) / 2 = 50 and y = -100 - 60 = -160,
        // which puts the row centred just above the anchor.
        int x = (anchor.getWidth() - row.getMeasuredWidth()) / 2;
        int y = -anchor.getHeight() - row.getMeasuredHeight();
        window.showAsDropDown(anchor, x, y);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    public void dismiss() {
        // Does nothing before the first show or once the popup has closed.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
