/*
 * A video container for a tile that records whether the tile is big or small, a share-size ratio
 * and the latest zoom scale. In small mode it takes every touch. Zoom and scroll are refused while
 * the video type is WHITEBOARD, and its log lines include the mode and the assist-display flag.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

public class PipVideoContainerView extends VideoContainerView {

    public boolean isBigView;
    public float recvShareSizeRatio;
    public float zoomScale = 1f;

    /**
     * Handed out through getZoomListener. On each scale change it stores the value in zoomScale
     * and then passes it to applyZoom.
     */
    @NonNull
    public final ZoomLayout.OnZoomListener zoomListener = new ZoomLayout.OnZoomListener() {
        @Override
        public void onZoomStart() {
        }

        @Override
        public boolean isZoomEnabled() {
            return videoViewInfoWrapper.getVideoType() != VideoSession.VideoType.WHITEBOARD;
        }

        @Override
        public void onZoomEnd() {
        }

        @Override
        public void onZoomChanged(float scale) {
            zoomScale = scale;
            applyZoom(scale);
        }

        @Override
        public boolean isScrollEnabled() {
            return videoViewInfoWrapper.getVideoType() != VideoSession.VideoType.WHITEBOARD;
        }
    };

    public void applyZoom(float zoomScale) {
    }

    public PipVideoContainerView(@NonNull Context context) {
        super(context);
    }

    public PipVideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PipVideoContainerView(Context context, AttributeSet attrs, boolean isAssistDisplay) {
        super(context, attrs, isAssistDisplay);
    }

    @Override
    public void logInfo(String message, Object obj) {
        PUtils.iLog(getTagStr(), message, "isBigV:" + isBigView + ", isAssist:" + assistDisplay + ", " + obj);
    }

    @Override
    public void logWarn(String message, Object obj) {
        PUtils.wLog(getTagStr(), message, "isBigV:" + isBigView + ", isAssist:" + assistDisplay + ", " + obj);
    }

    @NonNull
    @Override
    public String getTagStr() {
        return "PipVideoContainerView";
    }

    public boolean getIsBigView() {
        return isBigView;
    }

    public float getRecvShareSizeRatio() {
        return recvShareSizeRatio;
    }

    @NonNull
    public ZoomLayout.OnZoomListener getZoomListener() {
        return zoomListener;
    }

    /**
     * Returning true in small mode keeps every touch away from child views, so only this view's
     * onTouchEvent receives them. Big mode falls back to the inherited behaviour.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 小窗口拦截所有触摸事件
        if (!isBigView) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only stored here. PipItemView reads it back through getRecvShareSizeRatio.
     */
    public void setRecvShareSizeRatio(float recvShareSizeRatio) {
        this.recvShareSizeRatio = recvShareSizeRatio;
    }

    public void setup(boolean isBigView) {
        this.isBigView = isBigView;
    }
}
