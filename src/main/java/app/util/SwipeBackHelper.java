package app.util;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Swipe back: a drag that starts at the screen's edge and crosses a third of its width does what
 * the back key does on that screen. The edge flag chooses the edge (EDGE_LEFT, EDGE_RIGHT or both).
 */
public class SwipeBackHelper {
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;
    private static final float EDGE_DP = 24f;

    private final Activity activity;
    private boolean enabled;
    private int edge = EDGE_LEFT;
    private float downX = -1;
    private int downEdge;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSwipeBackEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEdge(int edge) {
        this.edge = edge;
    }

    /**
     * True when this event completed a swipe back (the activity was told back was pressed).
     */
    public boolean dispatchTouch(MotionEvent event) {
        if (!enabled || activity == null) {
            return false;
        }
        int width = activity.getWindow().getDecorView().getWidth();
        if (width <= 0) {
            return false;
        }
        float edgeSize = EDGE_DP * activity.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                if ((edge & EDGE_LEFT) != 0 && downX <= edgeSize) {
                    downEdge = EDGE_LEFT;
                } else if ((edge & EDGE_RIGHT) != 0 && downX >= width - edgeSize) {
                    downEdge = EDGE_RIGHT;
                } else {
                    downEdge = 0;
                }
                return false;
            case MotionEvent.ACTION_UP:
                int from = downEdge;
                downEdge = 0;
                float dx = event.getX() - downX;
                if ((from == EDGE_LEFT && dx > width / 3f) || (from == EDGE_RIGHT && -dx > width / 3f)) {
                    activity.onBackPressed();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                downEdge = 0;
                return false;
            default:
                return false;
        }
    }
}
