/*
 * Lets a listener claim the back key before the list handles it. A claimed press is swallowed in
 * both its down and its up event, so no other handler sees half of it.
 */
package com.lanvilio.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListView;

/**
 * A list whose listener may take the back key first (while a panel over the list is open).
 */
public class InterceptedListView extends ListView {

    public interface InterceptListener {
        /**
         * True when the listener took the back press.
         */
        boolean interceptBack();
    }

    private InterceptListener interceptListener;
    /**
     * Remembers whether the last back-down was claimed, so that the matching up is swallowed too.
     */
    private boolean backTaken;

    public InterceptedListView(Context context) {
        super(context);
    }

    public InterceptedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptListener(InterceptListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && interceptListener != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The listener is asked once per press, on the down event; a press it declines
                // goes on to the list as normal.
                backTaken = interceptListener.interceptBack();
                if (backTaken) {
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && backTaken) {
                backTaken = false;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
