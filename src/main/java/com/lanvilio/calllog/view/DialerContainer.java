package com.lanvilio.calllog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The dial pad panel. A touch anywhere on it is reported first (the pad hides the soft keyboard
 * then), and then goes on to the keys as usual.
 */
public class DialerContainer extends LinearLayout {

    public interface IHandleTouchEvent {
        void handleTouchEvent();
    }

    private IHandleTouchEvent handleTouchEvent;

    public DialerContainer(Context context) {
        super(context);
    }

    public DialerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIHandleTouchEvent(IHandleTouchEvent handleTouchEvent) {
        this.handleTouchEvent = handleTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && handleTouchEvent != null) {
            handleTouchEvent.handleTouchEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
