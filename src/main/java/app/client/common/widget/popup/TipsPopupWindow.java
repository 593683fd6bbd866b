package app.client.common.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A tip bubble shown over a button of the meeting bars. It wraps its content and, when asked,
 * closes on a touch outside it.
 */
public class TipsPopupWindow extends PopupWindow {

    /**
     * Binds the inflated tip view, for example to close it on a tap.
     */
    public interface ViewBinder {
        void bind(View view, int position);
    }

    public TipsPopupWindow(Context context, View contentView, boolean outsideTouchable) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(outsideTouchable);
        setFocusable(false);
        // A background is needed for outside touches to reach the window.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The measured height before the tip is shown, so that callers can place it above an anchor.
     */
    @Override
    public int getHeight() {
        View content = getContentView();
        if (content.getMeasuredHeight() == 0) {
            content.measure(0, 0);
        }
        return content.getMeasuredHeight();
    }
}
