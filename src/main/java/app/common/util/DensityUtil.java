package app.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.common.base.AppContext;

/**
 * dp and px conversions, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the application's display metrics.
     */
    public static int dp2px(float dp) {
        return dp2px(AppContext.getContext(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True on a foldable device, one that reports a hinge angle sensor.
     */
    public static boolean isFoldDisplay() {
        Context context = AppContext.getContext();
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
