package app.shared.widget.page.touch.handler;

import android.view.MotionEvent;

/**
 * A view of the video pager that decides for itself whether a touch turns the page.
 */
public interface PageTouchHandler {

    boolean onInterceptTouchEvent(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);
}
