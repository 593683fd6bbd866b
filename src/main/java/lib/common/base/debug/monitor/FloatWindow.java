/*
 * Inflates the layout once in the constructor and, on the first show, adds it as an overlay window
 * pinned to the top-start corner. After that, update only changes the text of bs_monitor_text. The
 * window takes neither focus nor touches, so input still reaches the app beneath it.
 */
package lib.common.base.debug.monitor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * A small overlay window that shows the monitors' latest dump. Its layout holds a TextView with
 * id bs_monitor_text.
 */
public class FloatWindow {
    private final Context context;
    private final View view;
    private final TextView textView;
    /**
     * Guards show, because adding the same view to the WindowManager twice throws.
     */
    private boolean shown;

    public FloatWindow(Context context, int layout) {
        this.context = context;
        // With a null root, the inflated root's layout params are dropped; the window params set
        // in show decide its size.
        this.view = LayoutInflater.from(context).inflate(layout, null, false);
        this.textView = view.findViewById(R.id.bs_monitor_text);
    }

    public void show() {
        if (shown) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.addView(view, params);
        shown = true;
    }

    public void update(String text) {
        // textView is null when the layout lacks bs_monitor_text; update then does nothing.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
