/*
 * Reads the platform's status bar height and writes it into a placeholder view's layout height.
 */
package lib.shared.common.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a placeholder view to the status bar, for screens that draw under it.
 */
public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void adapt(View statusBar, Context context) {
        if (statusBar == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // A view with no layout params yet is left unchanged. A height of 0 is written when the
        // platform has no such dimension.
        if (params != null) {
            params.height = getStatusBarHeight(context);
            statusBar.setLayoutParams(params);
        }
    }
}
