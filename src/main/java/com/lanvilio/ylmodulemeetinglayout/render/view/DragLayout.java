/*
 * Lets the user drag one child view, dragTarget, around this RelativeLayout by rewriting its
 * margins while a touch moves. onInterceptTouchEvent runs the gesture: on down it records whether
 * the touch hit the visible target, on move it starts a drag once the finger passes the system
 * touch slop and then shifts the margins by each move's delta, and on up or cancel it resets the
 * state and takes the event if the target ended somewhere else. marginMode decides which margins
 * are edited: left or right, and top or bottom. The target's params are cast to
 * RelativeLayout.LayoutParams. DragListener gets touch-down, drag-start, move and drag-end calls
 * in that order, with drag-end only when the target actually moved.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import app.log.Logger;
import app.core.base.util.ClickGuard;

public class DragLayout extends RelativeLayout {

    private static final String TAG = "DragLayout";

    /**
     * 可移动的 View
     */
    public View dragTarget;
    /**
     * margin 的计算方式，为 {@link Gravity} 值的组合
     */
    public int marginMode = Gravity.BOTTOM | Gravity.RIGHT;
    /**
     * 记录按下时和当前 dragTarget 的位置
     */
    public Point downPoint = new Point(), currentPoint = new Point();
    /**
     * 移动距离
     */
    public int deltaX, deltaY;

    /**
     * Margins on the edited sides at the last recorded position; each move's delta is added to
     * these.
     */
    public int marginX, marginY;
    /**
     * The platform's minimum travel in pixels before a move counts as a drag.
     */
    public float touchSlop;
    public int centerX, centerY;
    /**
     * 按下、开始拖拽和结束拖拽回调
     */
    public DragListener dragListener;
    /**
     * 标记是否已经开始拖拽
     */
    public boolean dragStarted;
    /**
     * 是否允许拖拽，在多指触碰的时候不允许拖拽
     */
    public boolean allowDrag;
    /**
     * Touch position at the last applied move, used to compute each event's delta.
     */
    public float lastX, lastY;
    /**
     * 按下的坐标
     */
    public float downX, downY;
    /**
     * 标记当前 touch 动作是否按到了可见的 dragTarget
     */
    public boolean touchDown;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    private void initTouchSlop() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A second finger clears allowDrag through ACTION_POINTER_DOWN, which stops the
                // target from moving until the next gesture resets it here.
                allowDrag = event.getPointerCount() == 1;
                // A touch outside the target, or on a target that is not visible, leaves touchDown
                // false, so the whole gesture passes through to the children and moves nothing.
                if (isTouchOnTarget(event) && dragTarget.getVisibility() == View.VISIBLE) {
                    if (null != dragListener) {
                        dragListener.onTouchDown();
                    }
                    touchDown = true;
                    downX = event.getX();
                    downY = event.getY();
                    // The target's top-left at press time; isPositionChanged compares against it
                    // on release.
                    downPoint.set(dragTarget.getLeft(), dragTarget.getTop());
                    // Margins are captured now so the first move is offset from where the target
                    // sits at the press.
                    recordMargins();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //若按下的时候已经不在touch区域之内，则不拖拽
                if (touchDown) {
                    if (!dragStarted) {
                        // The distance is measured from the press point. With a 16 px slop, a move
                        // of (10, 12) gives a squared distance of 244, not over 256, so no drag
                        // starts; (12, 12) gives 288 and starts one.
                        dragStarted = exceedsTouchSlop(event);
                        if (dragStarted) {
                            if (null != dragListener) {
                                dragListener.onDragStart();
                            }
                            // The delta base starts where the slop was crossed, so the travel used
                            // up inside the slop is not applied to the target.
                            lastX = event.getX();
                            lastY = event.getY();
                        }
                    }
                    if (dragStarted && dragTarget != null && allowDrag) {
                        onDragMove(event);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The state is reset before the listener runs, so the next gesture always starts
                // clean.
                boolean startDrag = dragStarted;
                dragStarted = false;
                allowDrag = true;
                touchDown = false;
                // A drag that ends where it began, for example when clamping held the target at an
                // edge, gets no onDragEnd and is not intercepted.
                if (startDrag && isPositionChanged()) {
                    if (null != dragListener) {
                        dragListener.onDragEnd();
                    }
                    Logger.e(TAG, "ACTION_UP");
                    // Intercepting the up sends the child a cancel instead, so releasing a moved
                    // target does not also count as a click on it.
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                allowDrag = false;
                break;
        }
        // Apart from the up case above, events keep going to the child during a drag; the drag
        // works by watching them here rather than taking them over.
        return super.onInterceptTouchEvent(event);
    }

    public final boolean isTouchOnTarget(MotionEvent event) {
        if (dragTarget == null) {
            return false;
        }
        // The hit test uses the target's layout bounds in this layout's coordinates, which leave
        // out any translation applied to the target.
        Rect rect = new Rect(dragTarget.getLeft(), dragTarget.getTop(), dragTarget.getRight(), dragTarget.getBottom());
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    public final boolean exceedsTouchSlop(MotionEvent event) {
        float disX = event.getX() - downX;
        float disY = event.getY() - downY;
        // Squared distances avoid a square root.
        return disX * disX + disY * disY > touchSlop * touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On up or cancel, the event is consumed when the target has moved, so this layout's own
        // click handling does not fire after a drag.
        boolean positionChanged = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                positionChanged = isPositionChanged();
                break;

        }
        if (positionChanged) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void onDragMove(MotionEvent event) {
        // Deltas are measured from the last applied event and truncated to whole pixels. A move
        // under 1 px returns without updating lastX/lastY, so small moves add up until they reach
        // a pixel; the fraction of a larger move, such as 0.7 of 1.7, is lost.
        deltaX = (int) (event.getX() - lastX);
        deltaY = (int) (event.getY() - lastY);
        if (deltaX == 0 && deltaY == 0) {
            return;
        }
        moveDragTarget(deltaX, deltaY);
        // moveDragTarget adds each delta to marginX/marginY, so they must be re-read after every
        // move; otherwise each move would be offset from the press position.
        recordMargins();
        lastX = event.getX();
        lastY = event.getY();
    }

    public final void recordMargins() {
        // Reads leftMargin when hasFlag finds LEFT in marginMode, otherwise rightMargin, and
        // topMargin when it finds TOP, otherwise bottomMargin. The default BOTTOM|RIGHT mode
        // tracks the right and bottom margins.
        RelativeLayout.LayoutParams params = (LayoutParams) dragTarget.getLayoutParams();
        if (ClickGuard.hasFlag(marginMode, Gravity.LEFT)) {
            marginX = params.leftMargin;
        } else {
            marginX = params.rightMargin;
        }
        if (ClickGuard.hasFlag(marginMode, Gravity.TOP)) {
            marginY = params.topMargin;
        } else {
            marginY = params.bottomMargin;
        }

        centerX = dragTarget.getLeft() + dragTarget.getWidth() / 2;
        centerY = dragTarget.getTop() + dragTarget.getHeight() / 2;
    }

    public boolean isPositionChanged() {
        // Compares layout positions, not margins.
        currentPoint.set(dragTarget.getLeft(), dragTarget.getTop());
        return (!currentPoint.equals(downPoint));
    }

    public final void moveDragTarget(int dX, int dY) {
        RelativeLayout.LayoutParams params = (LayoutParams) dragTarget.getLayoutParams();
        if (ClickGuard.hasFlag(marginMode, Gravity.LEFT)) {
            // In LEFT mode a rightward delta grows leftMargin, which is then clamped to between 0
            // and the layout width minus the target width. In a 1000 px layout, a 200 px target at
            // margin 750 moved by 100 stops at 800.
            params.leftMargin = marginX + dX;
            if (params.leftMargin + dragTarget.getWidth() > getWidth()) {
                params.leftMargin = getWidth() - dragTarget.getWidth();
            }
            if (params.leftMargin < 0) {
                params.leftMargin = 0;
            }
        } else {
            // With the right margin the sign flips: moving right by dX shrinks rightMargin, and
            // the same clamp keeps the target inside the layout.
            params.rightMargin = marginX - dX;
            if (params.rightMargin + dragTarget.getWidth() > getWidth()) {
                params.rightMargin = getWidth() - dragTarget.getWidth();
            }
            if (params.rightMargin < 0) {
                params.rightMargin = 0;
            }
        }

        if (ClickGuard.hasFlag(marginMode, Gravity.TOP)) {
            params.topMargin = marginY + dY;
            if (params.topMargin + dragTarget.getHeight() > getHeight()) {
                params.topMargin = getHeight() - dragTarget.getHeight();
            }
            if (params.topMargin < 0) {
                params.topMargin = 0;
            }
        } else {
            // The bottom margin likewise shrinks as the finger moves down, and the clamp keeps it
            // between 0 and the height that is left.
            params.bottomMargin = marginY - dY;
            if (params.bottomMargin + dragTarget.getHeight() > getHeight()) {
                params.bottomMargin = getHeight() - dragTarget.getHeight();
            }
            if (params.bottomMargin < 0) {
                params.bottomMargin = 0;
            }
        }
        // Setting the params again requests a layout pass, so the target moves on screen.
        dragTarget.setLayoutParams(params);
        if (null != dragListener) {
            // onMove receives the same params object that was just set on the target, so a
            // listener that edits it changes the target's margins.
            dragListener.onMove(params);
        }
    }

    /**
     * Set this before a drag starts, since marginX/marginY hold the margins of the sides chosen by
     * the previous mode.
     */
    public void setMarginMode(int marginMode) {
        this.marginMode = marginMode;
    }

    public int getMarginMode() {
        return marginMode;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setDragTarget(View dragTarget) {
        this.dragTarget = dragTarget;
    }


    public interface DragListener {
        void onTouchDown();

        void onDragStart();

        void onMove(RelativeLayout.LayoutParams layoutParams);

        void onDragEnd();
    }
}
