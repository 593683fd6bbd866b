/*
 * Stacks a centred UnitVideoView under a full-size VideoPreLoadView loading overlay and keeps the
 * overlay in step with the video's first-frame state. surfaceListener is registered with the video
 * view. It shows the overlay when a session has not rendered yet or its surface is destroyed,
 * hides it on the first frame or any later frame, and passes resolution changes to
 * frameSizeListener. updateVideo stores the type and vid and applies them under the render lock,
 * and onSizeChanged reapplies them once the container has a non-zero size.
 */
package com.lanvilio.call.view.svc;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.video.VideoUnitModel;

import java.util.List;

public class VideoContainerView extends FrameLayout {

    public interface FrameSizeListener {
        void onFrameSizeChanged(int width, int height, float degree);
    }

    /**
     * Width over height, e.g. 1920x1080 gives about 1.778. It keeps its old value when either
     * dimension is zero.
     */
    public float sizeRatio;
    public FrameSizeListener frameSizeListener;
    /**
     * True only after onSizeChanged has reported a non-zero width and height. It gates
     * refreshViews.
     */
    public boolean sizeAvailable;
    public int surfaceWidth;
    public int surfaceHeight;

    public boolean debug = false;
    public UnitVideoView surfaceView;
    public VideoPreLoadView preLoadView;
    public VideoSession.VideoType videoType = VideoSession.VideoType.INVALID;
    /**
     * Matches the invalid vid sentinel in UnitVideoView.
     */
    public int vid = -100;

    public VideoContainerView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public VideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void refreshViews() {
        Logger.info("VideoContainerView", "refreshViews SizeAvailable:" + sizeAvailable);
        // Without a usable size, the stored type and vid wait for the next onSizeChanged.
        if (isSizeAvailable()) {
            updateVideo(videoType, vid);
        } else
            Logger.info("VideoContainerView", "refreshViews not attached or invalid size");
    }

    public boolean isSizeAvailable() {
        return sizeAvailable;
    }

    public void bindMultiVideoModels(List<VideoUnitModel> models) {
        if (surfaceView != null) {
            // Holds the render lock while the cache is pruned, so frames arriving meanwhile are
            // dropped.
            surfaceView.lockRender();
            surfaceView.bindMultiVideoModels(models);
            surfaceView.unlockRender();
        }
    }

    public void resumeRender() {
        if (surfaceView != null) {
            // Only clears the current image; the lock and the overlay are left as they are.
            surfaceView.clearImage();
        }
    }

    /**
     * Maps renderer events onto the loading overlay: not rendered or surface destroyed shows it,
     * and first frame or any frame hides it.
     */
    public UnitVideoView.RenderStateListener surfaceListener = new UnitVideoView.RenderStateListener() {
        @Override
        public void onFirstFrameStateChanged(boolean isRenderedState) {
            if (!isRenderedState) {
                showLoading();
            } else hideLoading();
        }

        @Override
        public void onFirstFrameRendered() {
            hideLoading();
        }

        @Override
        public void onFrame() {
            hideLoading();
        }

        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            if (frameSizeListener != null) frameSizeListener.onFrameSizeChanged(videoWidth, videoHeight, rotation);
        }

        @Override
        public void onSurfaceDestroy() {
            showLoading();
        }
    };

    public void hideLoading() {
        // The hidden check runs on the calling thread, which saves a UI-thread post per frame once
        // the overlay is gone. getContext must be an Activity, or the cast fails.
        if (preLoadView != null && !preLoadView.isHidden()) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.info("VideoContainerView", "hideLoading " + VideoContainerView.this.hashCode());
                    if (preLoadView != null)
                        preLoadView.pauseAndHide();
                }
            });
        }
    }

    public void init(@NonNull Context context) {
        debug = VersionHelper.isDebug();
        // The video view is added at index 0, so the overlay added afterwards draws above it.
        surfaceView = new UnitVideoView(getContext());
        surfaceView.setFocusable(false);
        surfaceView.setRendererEvents(surfaceListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(surfaceView, 0, params);
        setFocusable(false);

        preLoadView = new VideoPreLoadView(getContext());
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(preLoadView, loadingParams);
        setBackgroundColor(ContextCompat.getColor(context, R.color.tk_bg_video));
    }

    /**
     * updateVideo calls this only when the type differs from the previous one. It does nothing in
     * this class.
     */
    public void onVideoTypeChanged(VideoSession.VideoType videoType) {

    }

    public String getParentViewDesc() {
        // Gives "[null]" when detached, otherwise something like "[FrameLayout 12345]" with the
        // parent's class name and hash code.
        String parentDesc = "";
        ViewParent parent = getParent();
        if (parent == null) {
            parentDesc += "[";
            parentDesc += "null";
            parentDesc += "]";
            return parentDesc;

        }

        parentDesc += "[";
        parentDesc += parent.getClass().getSimpleName();
        parentDesc += " ";
        parentDesc += parent.hashCode();
        parentDesc += "]";
        return parentDesc;
    }


    public UnitVideoView getSurface() {
        return surfaceView;
    }

    public int getVid() {
        // Reads from the video view, not the fields here, and falls back to -100 or INVALID when
        // there is no video view.
        return surfaceView != null ? surfaceView.getVid() : -100;
    }

    public VideoSession.VideoType getVideoType() {
        return surfaceView != null ? surfaceView.getVideoType() : VideoSession.VideoType.INVALID;
    }

    public void release() {
        if (surfaceView != null) {
            surfaceView.release();
        }
        if (preLoadView != null) {
            preLoadView.stopLoading();
        }
        // Once the listener reference is cleared here, it is no longer reachable from this
        // container.
        surfaceListener = null;
        frameSizeListener = null;
    }

    public void showLoading() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (debug) {
                    Logger.info("VideoContainerView", "showLoading " + VideoContainerView.this.hashCode());
                }
                if (preLoadView != null)
                    preLoadView.resumeLoading();
            }
        });
    }

    public void setFrameSizeChangedEvent(FrameSizeListener frameSizeListenerr) {
        frameSizeListener = frameSizeListenerr;
    }

    /**
     * Stores the pair even when the video view is null, so a later refreshViews can reapply it.
     * The type, vid and cached first-frame state are updated under one render lock, so no frame is
     * drawn between the steps.
     */
    public void updateVideo(VideoSession.VideoType videoType, int vid) {
        VideoSession.VideoType previousType = this.videoType;
        this.videoType = videoType;
        this.vid = vid;
        if (surfaceView != null) {
            surfaceView.lockRender();
            surfaceView.updateTypeAndVid(videoType, vid);
            surfaceView.updateFirstFrameRendered();
            surfaceView.unlockRender();
        }
        if(previousType != videoType) {
            this.videoType = videoType;
            onVideoTypeChanged(videoType);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.info("VideoContainerView", "onSizeChanged newWidth:" + w + ", newHeight:" + h + ", oldW:" + oldw + ", oldH:" + oldh);
        // A zero width or height marks the size unusable. refreshViews still runs, but it only
        // logs in that case.
        if (w == 0 || h == 0) {
            sizeAvailable = false;
        } else {
            sizeAvailable = true;
            updateSurfaceSize();
        }
        refreshViews();
    }

    public final void updateSurfaceSize() {
        // The video view's size is taken from the container's current size.
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        if (surfaceWidth != 0 && surfaceHeight != 0)
            sizeRatio = 1f * (surfaceWidth) / (surfaceHeight);
        Logger.info("VideoContainerView", "updateSurfaceSize surfaceWidth:" + surfaceWidth + ", surfaceHeight:" + surfaceHeight + ", SizeRatio:" + sizeRatio);
    }
}
