package app.call.support;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fits a call popup's content panel to the screen: full width in portrait, and in landscape no
 * wider than the screen's short side, so a sheet does not stretch across a wide screen.
 */
public class LayoutHelper {

    public static void adjustLayout(View content, Context context) {
        if (content == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        content.setLayoutParams(params);
    }
}
