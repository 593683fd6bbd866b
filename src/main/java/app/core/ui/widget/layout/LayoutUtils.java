package app.core.ui.widget.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout parameter helpers.
 */
public class LayoutUtils {

    /**
     * Sets the view's margins; a value of -1 keeps that margin as it is.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left == -1 ? params.leftMargin : left,
                top == -1 ? params.topMargin : top,
                right == -1 ? params.rightMargin : right,
                bottom == -1 ? params.bottomMargin : bottom);
        view.setLayoutParams(params);
    }
}
