/*
 * Static helpers that get the InputMethodManager from the given context and ask it to show the
 * keyboard for a view, or hide it through the view's window token. The Activity overloads pick the
 * focused view themselves.
 */
package app.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class InputMethodUtils {

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        // Focus is requested first so that the view asking for the keyboard is the one holding
        // input focus.
        view.requestFocus();
        manager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the keyboard for the activity's focused view.
     */
    public static void showSoftInput(Activity activity) {
        // With no focused view, getCurrentFocus gives null and the call does nothing.
        showSoftInput(activity, activity.getCurrentFocus());
    }

    public static void hideSoftInput(Context context, View view) {
        if (view != null) {
            manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so hiding works.
        hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hide(Activity activity) {
        hideSoftInput(activity);
    }
}
