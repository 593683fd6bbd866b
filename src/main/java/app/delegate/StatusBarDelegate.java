/*
 * Builds the colored strip that stands in for the status bar and sets window flags so content
 * draws beneath the system bars. Colors come from the owning YlStatusBarActivity or
 * YlStatusBarFragment: a color resource id is preferred, and a raw color is used when that id is
 * 0. wrapWithStatusBar and attachStatusBar inflate a wrapper layout, size its status_bar view to
 * the system status bar height and add the content to it, while applyWindowFlags, reached through
 * applyStatusBar, adjusts the window. Clearing enabled turns all three into no-ops.
 */
package app.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;

public class StatusBarDelegate {
    /**
     * Taken from the fragment at construction, so a delegate built before the fragment is attached
     * holds null here.
     */
    public final Activity activity;
    public YlStatusBarFragment fragment;
    @Nullable
    public View statusBarView;
    public boolean enabled = true;

    public StatusBarDelegate(YlStatusBarFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public StatusBarDelegate(YlStatusBarActivity activity) {
        this.activity = activity;
    }

    /**
     * An activity owner is checked before a fragment; 0 means no resource, which getStatusBarColor
     * takes as the signal to fall back to a raw color.
     */
    @ColorRes
    public int getStatusBarColorRes() {
        if (activity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) activity).getStatusBarBackgroundRes();
        } else if (fragment instanceof YlStatusBarFragment) {
            return fragment.getStatusBarBackgroundRes();
        }
        return 0;
    }

    @ColorInt
    public final int getStatusBarColor() {
        int colorRes = getStatusBarColorRes();
        if (colorRes != 0) {
            // Resolved through the owning activity's resources even when a fragment owns the
            // delegate.
            return activity.getResources().getColor(colorRes);
        } else if (activity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) activity).getStatusBarBackgroundColor();
        } else if (fragment instanceof YlStatusBarFragment) {
            return fragment.getNavigationBarColor();
        }
        return 0;
    }

    @ColorRes
    public int getNavigationBarColorRes() {
        if (activity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) activity).getNavigationBarColorRes();
        } else if (fragment instanceof YlStatusBarFragment) {
            return fragment.getNavigationBarColorRes();
        }
        return 0;
    }

    @ColorInt
    public final int getNavigationBarColor() {
        int colorRes = getNavigationBarColorRes();
        if (colorRes != 0) {
            return activity.getResources().getColor(colorRes);
        } else if (activity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) activity).getNavigationBarColor();
        } else if (fragment instanceof YlStatusBarFragment) {
            return fragment.getStatusBarBackgroundColor();
        }
        return 0;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if the id is 0 the lookup
     * throws, the height stays 0, and callers then keep the layout's own height.
     */
    public final int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            // Ignore
        }
        return statusBarHeight;
    }

    @Nullable
    public View getStatusBarView() {
        return statusBarView;
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * Relative luminance runs from 0 to 1: white gives 1.0 and counts as light, pure black gives
     * 0.0, and 0.5 is the cut.
     */
    public final boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * Resolves the theme attribute, following references, and reads its data as a boolean; data 0,
     * as when the attribute is missing, coerces to "false", so it counts as not light.
     */
    public final boolean isLightStatusBarMode() {
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.lanvilioLightStatusBarMode, typedValue, true);
        String type = TypedValue.coerceToString(TypedValue.TYPE_INT_BOOLEAN, typedValue.data);
        return "true".equalsIgnoreCase(type);
    }

    public void applyStatusBar() {
        applyWindowFlags();
    }

    /**
     * Returns the wrapper in place of parent, so callers must use the returned view as content.
     * Below API 19 the strip keeps its layout height and color, and the content is always added
     * filling the wrapper in both dimensions.
     */
    public View wrapWithStatusBar(View parent) {
        if (!enabled) {
            return parent;
        }
        // Inflated without a root, so the wrapper's own root layout params are dropped until it is
        // attached.
        ViewGroup wrapper = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.bs_activity_status_bar, null, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView = wrapper.findViewById(R.id.status_bar);
            if (statusBarView != null) {
                int color = getNavigationBarColor();
                setStatusBarColor(color);
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                int statusBarHeight = getStatusBarHeight();
                if (statusBarHeight > 0) {
                    params.height = statusBarHeight;
                    statusBarView.setLayoutParams(params);
                }
            }
        }

        wrapper.addView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A color of 0 is ignored, so a fully transparent request never reaches the strip. On API 23
     * and later a YlCompatActivity owner gets a flag of true when the color is dark, below 0.5
     * luminance.
     */
    public void setStatusBarColor(@ColorInt int color) {
        if (color != 0 && statusBarView != null) {
            statusBarView.setBackgroundColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean lightColor = isLightColor(color);
                if (activity instanceof YlCompatActivity) {
                    ((YlCompatActivity) activity).setDelegateFlag(!lightColor);
                }
            }
        }
    }

    /**
     * Like wrapWithStatusBar but accepts a null parent, then returning a wrapper holding only the
     * strip; the color call before the null check is harmless because setStatusBarColor skips a
     * missing strip.
     */
    public View attachStatusBar(@Nullable View parent) {
        if (!enabled) {
            return parent;
        }
        ViewGroup wrapper = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.bs_activity_status_bar, null, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView = wrapper.findViewById(R.id.status_bar);
            int color = getNavigationBarColor();
            setStatusBarColor(color);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                int statusBarHeight = getStatusBarHeight();
                if (statusBarHeight > 0) {
                    params.height = statusBarHeight;
                    statusBarView.setLayoutParams(params);
                }
            }
        }

        if (parent != null) {
            wrapper.addView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return wrapper;
    }

    /**
     * On API 23 and later, clears translucency, asks the window to draw bar backgrounds, lays
     * content out under the status bar, makes the status bar transparent and colors the navigation
     * bar from the resolved color. On API 26 and later the light navigation flag follows the theme
     * attribute unless a non-zero color was found, in which case that color's luminance decides.
     * On API 19 to 22 only the translucent status flag is set.
     */
    public final void applyWindowFlags() {
        if (!enabled) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This value is read once and reused below, so the second visibility update on API 26
            // and later keeps the layout flags set here.
            int attributes = activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            boolean light = isLightStatusBarMode();
            if (light) {
                attributes &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                attributes |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(attributes);
            window.setStatusBarColor(Color.TRANSPARENT);
            int color = getStatusBarColor();
            if (color != 0) {
                window.setNavigationBarColor(color);
                light = isLightColor(color);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (light) {
                    attributes |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    attributes &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
                window.getDecorView().setSystemUiVisibility(attributes);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
