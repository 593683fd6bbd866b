/*
 * Zooms its first child by measuring it at scale times this view's size and laying it out centred
 * at negative offsets; the user then pans over that larger child by scrolling this view. Pinches
 * reach setZoomScale through onScale, and a double tap toggles between 1 and maxScale. Drags move
 * the scroll position through applyScrollDelta, and lifting the finger may start an OverScroller
 * fling that computeScroll advances frame by frame. The overridden scrollTo clamps every scroll to
 * the child's bounds, while edge glows are pulled on overscroll and drawn over the content in
 * draw. A second child, added on attach when only one exists, is laid over the whole visible area.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.lanvilio.ylservice.model.VideoSession;

import app.annotate2.AnnotateService;
import app.pip.EdgeGlowEffect;

/**
 * a layout that zooms and scrolls its first child
 */
public class ZoomLayout extends ViewGroup implements ScaleGestureDetector.OnScaleGestureListener {


    /**
     * 手势监听的回调
     */
    public interface ZoomListener {

        /**
         * Checked by setZoomScale before every change, so returning false blocks both pinch and
         * double-tap zoom.
         */
        boolean canScale();
        /**
         * Checked only on double tap; returning false leaves the tap unhandled.
         */
        boolean canDoubleTapZoom();

        /**
         * Called after every applied change with the new scale, including changes clamped to a
         * limit.
         */
        void onScaleChanged(float scale);
        /**
         * Fired at most once per gesture, when a change is clamped to maxScale; the flag guarding
         * it resets on each pinch start and on each double tap.
         */
        void onMaxScaleReached();
        void onMinScaleReached();
    }

    public ZoomListener zoomListener;

    /**
     * Squared and compared with the squared drag distance in isDragBeyondSlop.
     */
    public int touchSlop;
    /**
     * A release starts a fling only if either axis exceeds this speed in pixels per second.
     */
    public int minFlingVelocity;
    public OverScroller scroller;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public VelocityTracker velocityTracker;

    public EdgeGlowEffect leftEdgeEffect, rightEdgeEffect, topEdgeEffect, bottomEdgeEffect;

    // zooming and scrolling
    public int offsetX, offsetY, leftOverscroll, rightOverscroll, topOverscroll, bottomOverscroll;
    /**
     * The edge-hit flags mark the first move past a bound, and the overscroll amounts only grow on
     * later moves past it. Only the horizontal overscrolling flags feed isOverscrolling.
     */
    public boolean rightOverscrolling, leftOverscrolling, rightEdgeHit, leftEdgeHit, topEdgeHit, bottomEdgeHit;
    public boolean touchActive, dragging;
    public float lastTouchX, lastTouchY;
    public float downX, downY;
    /**
     * Make the min and max listener callbacks fire once per gesture rather than on every clamped
     * step.
     */
    public boolean minScaleNotified, maxScaleNotified;

    // scrolling
    public boolean scrollEnabled = true;

    // scaleing
    public float maxScale = 2f;
    public boolean canTouch = true;
    // 设置是否可以一直触摸滑动
    public int alwaysScrollHorizontally;
    /**
     * Kept between 1 and maxScale by setZoomScale; offsetX and offsetY are derived from it.
     */
    public float scale = 1f;

    @Override
    public boolean canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    // 监听回调
    /**
     * receives gestures and translates them into commands for zoom control
     */
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        // At or above maxScale, the factor 0 takes the scale to 0, which setZoomScale clamps to 1.
        // Otherwise Float.MAX_VALUE overshoots and is clamped to maxScale. Resetting both flags
        // lets the matching limit callback fire for this tap.
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if(zoomListener != null && !zoomListener.canDoubleTapZoom()){
                return false;
            }

            maxScaleNotified = false;
            minScaleNotified = false;
            if (scale >= maxScale) {
                // reset on double tap
                setZoomScale(0);
            } else {
                // max out on double tap
                setZoomScale(Float.MAX_VALUE);
            }
            return true;
        }
    };

    // 构造函数
    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration vc = ViewConfiguration.get(getContext());
        scroller = new OverScroller(getContext());
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();

        scaleDetector = new ScaleGestureDetector(getContext(), this);
        // Quick scale is turned off so a double tap reaches gestureListener's onDoubleTap instead
        // of starting a drag-to-scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scaleDetector.setQuickScaleEnabled(false); // disable the quick scale (double tap) gesture
        }
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        leftEdgeEffect = new EdgeGlowEffect(context);
        rightEdgeEffect = new EdgeGlowEffect(context);
        topEdgeEffect = new EdgeGlowEffect(context);
        bottomEdgeEffect = new EdgeGlowEffect(context);

        // ViewGroups skip their own drawing by default; clearing the flag lets draw paint the edge
        // glows.
        setWillNotDraw(false);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    private View getZoomTarget() {
        // the first child is the view that gets zoomed
        return getChildAt(0);
    }

    public float getScale() {
        return scale;
    }

    /**
     * adds the view to be zoomed
     * @param child
     */
    public void addTarget(View child) {
        // index 0 makes it the zoom target
        addView(child, 0);
    }

    /**
     * adds the view to be zoomed with the given layout params
     * @param child
     * @param params
     */
    public void addTarget(View child, LayoutParams params) {
        // index 0 makes it the zoom target
        addView(child, 0, params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Obtained here and recycled in onDetachedFromWindow, so onTouchEvent relies on the view
        // being attached.
        velocityTracker = VelocityTracker.obtain();
        // With exactly one child, a plain View is added as the second child for onLayout to place
        // over the full area. With zero or several children, nothing is added.
        if (getChildCount() != 1) return;

        addView(new View(getContext()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        velocityTracker.recycle();
    }

    // 触摸事件拦截等
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // 判断是否多指操作
        if(getZoomTarget() instanceof WhiteBoardContainerView){
            // When the target is a WhiteBoardContainerView not showing a whiteboard, a second
            // finger is intercepted: either a pointer going down or a move with two or more
            // pointers. The pinch then comes to this layout's onTouchEvent instead of the child,
            // while single touches and whiteboard content keep the default behaviour.
            if(((WhiteBoardContainerView)getZoomTarget()).getVideoType() != VideoSession.VideoType.WHITEBOARD){
                int action = ev.getActionMasked();
                boolean mutiTouch = false;
                switch (action){
                    case MotionEvent.ACTION_MOVE:
                        if(ev.getPointerCount() >= 2){
                            mutiTouch = true;
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        mutiTouch = true;
                        break;
                }

                // 多指操作
                if(mutiTouch){
                    return true;
                }
            }

            return super.onInterceptTouchEvent(ev);
        }else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        // The offset is half the extra size from zooming. Example: width 1000 at scale 2 gives
        // (2000-1000)/2 = 500, so the child spans -500 to 1500 and scrollX can range from -500 to
        // 500. At scale 1 the offset is 0 and there is no room to scroll.
        offsetX = Math.max(0, ((int) (width * scale) - width) / 2);
        offsetY = Math.max(0, ((int) (height * scale) - height) / 2);
        // target 0 is a view that is zoomed
        if (getZoomTarget() != null)
            getZoomTarget().layout(-offsetX, -offsetY, offsetX + width, offsetY + height);

        // Re-applying the current scroll runs it through the clamp in scrollTo, which pulls a
        // position left over from a larger zoom back inside the new child bounds.
        scrollTo(getScrollX(), getScrollY());

        // lays out the second child over the whole area
        View other = getChildAt(1);
        if (other != null) {
            other.layout(0, 0, width, height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 按缩放比例计算子视图的测量规格
        int scaleWidth = (int)(widthSize * scale);
        // The child keeps the parent's measure modes with sizes multiplied by scale; for example,
        // an exact 1000px width at scale 1.5 measures the child at exactly 1500px.
        int scaleHeight = (int)(heightSize * scale);
        int scaleWidthSpec = MeasureSpec.makeMeasureSpec(scaleWidth, modeW);
        int scaleHeightSpec = MeasureSpec.makeMeasureSpec(scaleHeight, modeH);


        // 放大后调用子视图的测量方法
        if (getZoomTarget() != null)
            getZoomTarget().measure(scaleWidthSpec, scaleHeightSpec);

        // This view itself is sized from the original specs, not the scaled ones.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        // Glows are drawn after the content so they appear on top. Each is translated by the
        // scroll offset to stay pinned to the visible edges. The left, right and bottom glows are
        // rotated by -90, 90 and 180 degrees relative to the unrotated top one.
        super.draw(canvas);

        // 边缘效果是否需要继续刷新
        boolean needsInvalidate = false;
        // Glows are only drawn while scrolling is enabled, so a second finger going down hides
        // them.
        if (!leftEdgeEffect.isFinished() && scrollEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(-90, getHeight() / 2, getHeight() / 2);
            leftEdgeEffect.setSize(getHeight(), getWidth());
            leftEdgeEffect.draw(canvas);
            needsInvalidate = true;
            canvas.restoreToCount(restoreCount);
        }
        if (!topEdgeEffect.isFinished() && scrollEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            topEdgeEffect.setSize(getWidth(), getHeight());
            topEdgeEffect.draw(canvas);
            needsInvalidate = true;
            canvas.restoreToCount(restoreCount);
        }
        if (!rightEdgeEffect.isFinished() && scrollEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(90, getWidth() / 2, getHeight() / 2);
            canvas.translate((getWidth() - getHeight()) / 2, -(getWidth() - getHeight()) / 2);
            rightEdgeEffect.setSize(getHeight(), getWidth());
            rightEdgeEffect.draw(canvas);
            needsInvalidate = true;
            canvas.restoreToCount(restoreCount);
        }
        if (!bottomEdgeEffect.isFinished() && scrollEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(180, getWidth() / 2, getHeight() / 2);
            bottomEdgeEffect.setSize(getWidth(), getHeight());
            bottomEdgeEffect.draw(canvas);
            needsInvalidate = true;
            canvas.restoreToCount(restoreCount);
        }
        // Keeps redrawing while any glow is still unfinished.
        if (needsInvalidate) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if(getZoomTarget() == null){
            return;
        }

        // Each step of an active fling checks the four bounds. When the fling position has reached
        // or passed a child bound and differs from the current scroll, the matching edge effect
        // gets release with the fling's current speed. scrollTo then clamps the position, and the
        // invalidate schedules the next step.
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() <= getZoomTarget().getLeft() && scroller.getCurrX() != getScrollX()) {
                leftEdgeEffect.release((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrX() >= getZoomTarget().getRight() - getWidth() && scroller.getCurrX() != getScrollX()) {
                rightEdgeEffect.release((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrY() <= getZoomTarget().getTop() && scroller.getCurrY() != getScrollY()) {
                topEdgeEffect.release((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrY() >= getZoomTarget().getBottom() - getHeight() && scroller.getCurrY() != getScrollY()) {
                bottomEdgeEffect.release((int) scroller.getCurrVelocity());
            }

            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    public void setAlwaysCanScrollHorizontally(int alwaysScrollHorizontally) {
        this.alwaysScrollHorizontally = alwaysScrollHorizontally;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setMaxScale(float maxScale) {
        // Takes effect on the next setZoomScale call; the current scale is not clamped here.
        this.maxScale = maxScale;
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  scaling xy
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the pinch, and resetting the flags lets each limit be reported
        // once for this pinch.
        maxScaleNotified = false;
        minScaleNotified = false;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // ScaleGestureDetector keeps accumulating the factor while this returns false. Pinch steps
        // too small to move an offset by a whole pixel therefore add up until setZoomScale applies
        // them.
        return setZoomScale(detector.getScaleFactor());
    }

    /**
     * Multiplying by 0 gives a result below 1, which clamps to scale 1 unless the listener refuses
     * scaling.
     */
    public void resetZoom(){
        setZoomScale(0);
    }

    /**
     * s multiplies the current scale. The result is clamped to the range 1 to maxScale and then
     * turned into whole-pixel offsets the same way as in onLayout.
     */
    public boolean setZoomScale(float s) {
        if(zoomListener != null && !zoomListener.canScale()){
            return false;
        }

        float newScale = scale * s;
        boolean scaledMax = false, scaledMin = false;
        if (newScale > maxScale) {
            newScale = maxScale;
            scaledMax = true;
        }
        if (newScale < 1) {
            newScale = 1;
            scaledMin = true;
        }

        int newOffX = ((int)(getWidth()  * newScale) - getWidth())  / 2;
        int newOffY = ((int)(getHeight() * newScale) - getHeight()) / 2;
        if (newOffX < 0) {
            newOffX = 0;
        }
        if (newOffY < 0) {
            newOffY = 0;
        }

        boolean handled = false;
        // The change is only stored when an offset moves. Example: width 1000 at scale 1 with
        // factor 1.001 gives (1001-1000)/2 = 0, so nothing changes and false is returned. A
        // request that is already at a limit also returns false, so the limit callbacks do not
        // repeat.
        if (offsetX != newOffX || offsetY != newOffY) {

            // 回调缩放监听
            if (scaledMax && !maxScaleNotified) {
                // The notified flag is only set when a listener exists, so a limit reached with no
                // listener is not marked as reported.
                if(zoomListener != null){
                    maxScaleNotified = true;
                    zoomListener.onMaxScaleReached();
                }
            }

            // 回调缩放监听
            if (scaledMin && !minScaleNotified) {
                if(zoomListener != null){
                    minScaleNotified = true;
                    zoomListener.onMinScaleReached();
                }
            }

            offsetX = newOffX;
            offsetY = newOffY;
            scale = newScale;
            handled = true;
        }

        if(handled){
            if(zoomListener != null){
                zoomListener.onScaleChanged(scale);
            }

            requestLayout(); // rerun onlayout with new offsets
        }

        return handled;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // scrolling xy
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false, including on ACTION_DOWN, means this view takes no part in the gesture.
        if(!canTouch){
            return false;
        }

        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                // Only a single-finger down enables scrolling. ACTION_POINTER_DOWN below turns it
                // off for pinches, and up or cancel turns it back on.
                scrollEnabled = event.getPointerCount() == 1;
                touchActive = true;
                downX = event.getX();
                downY = event.getY();
                // 回调手势
                AnnotateService.INSTANCE.getAnnotateHandler().dispatchAnnotationReady(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // Ending the touch clears all four edges' hit and overscroll state and calls
                // onRelease on every glow.
                dragging = false;
                scrollEnabled = true;
                touchActive = false;
                leftEdgeHit = false;
                leftOverscroll = 0;
                leftEdgeEffect.onRelease();
                topEdgeHit = false;
                topOverscroll = 0;
                topEdgeEffect.onRelease();
                rightEdgeHit = false;
                rightOverscroll = 0;
                rightEdgeEffect.onRelease();
                bottomEdgeHit = false;
                bottomOverscroll = 0;
                bottomEdgeEffect.onRelease();

                velocityTracker.computeCurrentVelocity(1000); // pixels per second
                // Velocities are negated because scroll offsets move opposite to the finger. The
                // fling bounds match the clamp in scrollTo, so a fling stays within the child.
                int velx = -(int) velocityTracker.getXVelocity();
                int vely = -(int) velocityTracker.getYVelocity();
                if (Math.abs(velx) > minFlingVelocity || Math.abs(vely) > minFlingVelocity) {

                    if (getZoomTarget() != null) {
                        scroller.fling(getScrollX(), getScrollY(), velx, vely,
                                getZoomTarget().getLeft(),
                                getZoomTarget().getRight() - getWidth(),
                                getZoomTarget().getTop(),
                                getZoomTarget().getBottom() - getHeight(),
                                0, 0);
                        postInvalidateOnAnimation();
                    }
                }
                // Cleared so the next touch starts a fresh velocity estimate.
                velocityTracker.clear();

                AnnotateService.INSTANCE.getAnnotateHandler().dispatchAnnotationReady(1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns scrolling off, which also hides the glows in draw, and
                // resets the left glow.
                scrollEnabled = false;
                leftEdgeEffect.reset();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only once the finger leaves the slop circle around the down
                // point. lastTouch is then set to the current point so the slop distance itself is
                // not scrolled.
                if (!dragging) {
                    dragging = isDragBeyondSlop(event);
                    if (dragging) {
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                    }
                }
                if (dragging) {
                    onDrag(event);
                }
                break;
        }

        // Every event goes to both detectors: the gesture detector for double taps and the scale
        // detector for pinches. An event the scale detector handles is reported as consumed.
        gestureDetector.onTouchEvent(event);
        if (scaleDetector.onTouchEvent(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    public final boolean isDragBeyondSlop(MotionEvent event) {
        // compute if we've gone past the slop (no point dragging until we do)
        float dx = Math.abs(event.getX() - downX), dy = Math.abs(event.getY() - downY);
        // Comparing squared distances avoids a square root. Example: slop 8 with a move of 6 by 6
        // gives 72 > 64, so dragging begins.
        return dx * dx + dy * dy > touchSlop * touchSlop;
    }

    public final void onDrag(MotionEvent event) {
        // drag the view according to where the user moves
        int dx = (int) (event.getX() - lastTouchX), dy = (int) (event.getY() - lastTouchY);
        // worthless drag
        if (dx == 0 && dy == 0) {
            return;
        }

        applyScrollDelta(dx, dy);

        // Advancing by the applied whole-pixel delta, instead of jumping to the event position,
        // carries the truncated fraction into the next move. Slow drags of under a pixel per event
        // therefore still add up.
        lastTouchX += dx;
        lastTouchY += dy;
    }

    @Override
    public void scrollTo(int x, int y) {
        // With no child there are no bounds to clamp against.
        if(getZoomTarget() == null){
            super.scrollTo(x, y);
            return;
        }

        // Clamps to the child bounds. With the child at -500 to 1500 in a 1000-wide view, x stays
        // between -500 and 500; at scale 1 both limits are 0, so scrolling is pinned. scrollBy and
        // flings also pass through here.
        if (x < getZoomTarget().getLeft()) {
            x = getZoomTarget().getLeft();
        }
        if (x > getZoomTarget().getRight() - getWidth()) {
            x = getZoomTarget().getRight() - getWidth();
        }
        if (y < getZoomTarget().getTop()) {
            y = getZoomTarget().getTop();
        }
        if (y > getZoomTarget().getBottom() - getHeight()) {
            y = getZoomTarget().getBottom() - getHeight();
        }
        super.scrollTo(x, y);
    }

    public final void applyScrollDelta(int dx, int dy) {
        if(getZoomTarget() == null){
            return;
        }

        // 阻尼效果
        // check if we're at the end of a drag
        int x = getScrollX() - dx, y = getScrollY() - dy;
        // x and y are where the scroll would land before clamping; dragging right (dx > 0) lowers
        // scrollX.
        boolean invalidate = false;

        // At each edge, the first move past the bound only marks the hit. Later moves past it add
        // the overshoot to that edge's total and pull its glow by the total as a fraction of the
        // view's width or height. Moving back inside clears the state and releases the glow, while
        // landing exactly on the bound leaves the state unchanged.
        if (x < getZoomTarget().getLeft()) {
            if (leftEdgeHit) {
                leftOverscrolling = true;
                leftOverscroll += Math.abs(x - getZoomTarget().getLeft());
                leftEdgeEffect.pull(leftOverscroll * 1f / getWidth());
                invalidate = true;
            } else {
                leftOverscrolling = false;
                leftEdgeHit = true;
                leftOverscroll = 0;
            }
        } else if (x > getZoomTarget().getLeft()) {
            leftEdgeHit = leftOverscrolling = false;
            leftOverscroll = 0;
            leftEdgeEffect.onRelease();
        }

        if (x > getZoomTarget().getRight() - getWidth()) {
            if (rightEdgeHit) {
                rightOverscrolling = true;
                rightOverscroll += Math.abs(x - getZoomTarget().getRight() + getWidth());
                rightEdgeEffect.pull(rightOverscroll * 1f / getWidth());
                invalidate = true;
            } else {
                rightOverscrolling = false;
                rightEdgeHit = true;
                rightOverscroll = 0;
            }
        } else if (x < getZoomTarget().getRight() - getWidth()) {
            rightOverscrolling = rightEdgeHit = false;
            rightOverscroll = 0;
            rightEdgeEffect.onRelease();
        }

        if (y < getZoomTarget().getTop()) {
            if (topEdgeHit) {
                topOverscroll += Math.abs(y - getZoomTarget().getTop());
                topEdgeEffect.pull(topOverscroll * 1f / getHeight());
                invalidate = true;
            } else {
                topEdgeHit = true;
                topOverscroll = 0;
            }
        } else if (y > getZoomTarget().getTop()) {
            topEdgeHit = false;
            topOverscroll = 0;
            topEdgeEffect.onRelease();
        }

        if (y > getZoomTarget().getBottom() - getHeight()) {
            if (bottomEdgeHit) {
                bottomOverscroll += Math.abs(y - getZoomTarget().getBottom() + getHeight());
                bottomEdgeEffect.pull(bottomOverscroll * 1f / getHeight());
                invalidate = true;
            } else {
                bottomEdgeHit = true;
                bottomOverscroll = 0;
            }
        } else if (y < getZoomTarget().getBottom() - getHeight()) {
            bottomEdgeHit = false;
            bottomOverscroll = 0;
            bottomEdgeEffect.onRelease();
        }

        if (invalidate) {
            postInvalidateOnAnimation();
        }

        // scrollBy passes through the overridden scrollTo, so the position is clamped even while
        // the glows are being pulled.
        scrollBy(-dx, -dy);

    }

    public boolean isOverscrolling() {
        // At scale 1 there is no room to pan, so the horizontal flags are cleared and true is
        // returned. Otherwise only left or right overscroll counts; top and bottom overscroll are
        // not tracked here.
        if (scale == 1) { leftOverscrolling = rightOverscrolling = false; return true; }
        return rightOverscrolling || leftOverscrolling;
    }
}
