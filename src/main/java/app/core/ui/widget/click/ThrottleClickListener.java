package app.core.ui.widget.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when at least intervalMs have gone by since the last one it passed, so
 * a burst of taps acts once.
 */
public class ThrottleClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final long intervalMs;
    private long lastClickTime;

    public ThrottleClickListener(View.OnClickListener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        listener.onClick(v);
    }
}
