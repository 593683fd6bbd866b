/*
 * Declares key and touch dispatch callbacks; each returns whether the event was consumed.
 */
package app.events;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface EventDispatcher {

    boolean dispatchKeyEvent(KeyEvent event);

    boolean onTouchEvent(MotionEvent event);

    boolean dispatchTouchEvent(MotionEvent event);
}
