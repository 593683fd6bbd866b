/*
 * Adds picture-in-picture state to a video container: flags set by its owner (big or small mode,
 * small type, share size ratio) and a zoom listener that records the current scale and refuses
 * pinch and double-tap zoom for whiteboard video. A small container intercepts every touch event,
 * so its children receive none.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvilio.ylservice.model.VideoSession;

public class PipVideoContainerView extends VideoContainerView{

    public float zoomScale = 1.0f;

    public boolean isBigView;

    public float recvShareSizeRatio;

    public boolean isSmallType;

    public PipVideoContainerView(@NonNull Context context) {
        super(context);
    }

    public PipVideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onZoomChanged(float zoomScale) {

    }

    public boolean getIsBigView() {
        return isBigView;
    }

    public boolean getIsSmallType() {
        return isSmallType;
    }

    public float getRecvShareSizeRatio() {
        return recvShareSizeRatio;
    }


    @NonNull
    public ZoomLayout.ZoomListener getZoomListener() {
        return zoomListener;
    }

    /**
     * videoType is read on each callback, so a later type change applies without replacing the
     * listener; onScaleChanged stores the scale before calling the onZoomChanged hook.
     */
    public final ZoomLayout.ZoomListener zoomListener = new ZoomLayout.ZoomListener() {
        @Override
        public boolean canScale() {
            return videoType != VideoSession.VideoType.WHITEBOARD;
        }

        @Override
        public boolean canDoubleTapZoom() {
            return videoType != VideoSession.VideoType.WHITEBOARD;
        }

        @Override
        public void onScaleChanged(float scale) {
            zoomScale = scale;
            onZoomChanged(scale);
        }

        @Override
        public void onMaxScaleReached() {}

        @Override
        public void onMinScaleReached() {}
    };

    public void setRecvShareSizeRatio(float ratio) {
        recvShareSizeRatio = ratio;
    }

    public void setSmallViewInfo(boolean isSmall) {
        isSmallType = isSmall;
    }

    public void setup(boolean isBigView) {
        this.isBigView = isBigView;
    }

    /**
     * Returning true sends the whole gesture to this view's own onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isBigView) {
            return super.onInterceptTouchEvent(event);
        }
        return true;
    }
}
