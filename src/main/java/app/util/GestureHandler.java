package app.util;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.events.EventDispatcher;

/**
 * The activity's extra gesture handling. It is enabled by default and consumes no event: the
 * screens see every touch and key unchanged. Once released it stays disabled.
 */
public class GestureHandler implements EventDispatcher {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Asked only while the handler is disabled; it then takes no event.
     */
    public boolean handleTouch(MotionEvent event, Activity activity) {
        return false;
    }

    public void release() {
        enabled = false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
