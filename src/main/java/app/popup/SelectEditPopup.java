/*
 * A popup with one delete entry. Clicking it sends the SelectListener a map holding only the key
 * "delete_select" with a null value. The content wraps its size, and the window can be touched
 * inside and outside.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvilio.ylrender.R;

import java.util.HashMap;
import java.util.Map;

public class SelectEditPopup extends BasePopup {
    /**
     * One map is reused for every click and cleared before each fill, so the listener gets the
     * same instance each time.
     */
    public Map<String, Object> selectedData = new HashMap<>(1);

    @Override
    public View createContentView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.pop_select_edit, null);
    }

    @Override
    public PopupWindow createWindow(View contentView) {
        // The 500x50 size is replaced by WRAP_CONTENT right after construction.
        PopupWindow popup = new PopupWindow(contentView,
                500, 50);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        // With a background drawable set, an outside-touchable PopupWindow is dismissed by taps
        // outside it.
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setAnimationStyle(R.style.Animation_AppCompat_Dialog);
        return popup;
    }

    private void onDeleteClicked(View v) {
        selectedData.clear();
        selectedData.put("delete_select", null);
        if (listener != null) {
            listener.onSelect(selectedData);
        }
    }

    @Override
    public void setupViews(View contentView) {
        contentView.findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClicked);
    }

    @Override
    public void onBeforeShow() {

    }

    @Override
    public void setupListeners(View contentView) {

    }
}
