/*
 * Displays video frames on a TextureView through an EglRenderer and acts as a VideoSink. Each
 * frame delivered to onFrame first goes through notifyFrame, which updates the shared frame state
 * and fires the listener callbacks, and is then handed to the renderer. The TextureView surface
 * callbacks attach and detach the renderer's EGL surface, and onMeasure sizes the view from the
 * last recorded frame size through layoutMeasure. frameLock guards the pause flag, first-frame
 * flag, frame size and listener, because frame callbacks and UI-thread measuring and teardown both
 * touch them. init is checked to run on the main thread and clears the frame state before
 * initialising the renderer.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.TextureView;

import app.log.Logger;

import java.util.concurrent.CountDownLatch;

import org.lanvilio.webrtc.DrawFrameParams;
import org.lanvilio.webrtc.EglBase;
import org.lanvilio.webrtc.EglRenderer;
import org.lanvilio.webrtc.RendererCommon;
import org.lanvilio.webrtc.ThreadUtils;
import org.lanvilio.webrtc.VideoFrame;
import org.lanvilio.webrtc.VideoSink;

/**
 * 支持多个视频流的 textureView
 */
public class YLTextureView extends TextureView implements TextureView.SurfaceTextureListener, VideoSink {

    /**
     * Built from getId() at construction time. The XML attribute constructor has already read any
     * android:id by then, while the Context-only constructor gets View.NO_ID. A later setId call
     * does not change this value.
     */
    public String viewId = "";
    public Object sourceId = "";
    /**
     * Recomputed as viewId-sourceId by updateLogTag whenever sourceId changes.
     */
    public String logTag = "YLTextureView";


    public RendererCommon.RendererEvents rendererEvents;
    public final RendererCommon.VideoLayoutMeasure layoutMeasure = new RendererCommon.VideoLayoutMeasure();
    public final EglRenderer renderer;

    // 暂停/继续渲染的逻辑
    public final Object frameLock = new Object();
    /**
     * Volatile so reads outside frameLock see current values; every write to these three fields
     * happens under frameLock.
     */
    public volatile boolean firstFrameRendered;
    public volatile int frameWidth;
    public volatile int frameHeight;

    // 记录是否暂停渲染
    public boolean renderingPaused = false;

    public YLTextureView(Context context) {
        super(context);
        this.viewId = getViewId();
        updateLogTag();

        // The renderer is named after viewId, so viewId must be computed before this line in both
        // constructors.
        this.renderer = new EglRenderer(viewId);
        this.setSurfaceTextureListener(this);
    }

    public YLTextureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.viewId = getViewId();
        updateLogTag();

        this.renderer = new EglRenderer(viewId);
        this.setSurfaceTextureListener(this);
    }


    public void clearImage() {
        this.renderer.clearImage();
    }

    /**
     * Clears the flag under frameLock so the next notifyFrame runs its callbacks again.
     * pauseRendering and setFpsReduction(0) set this same flag.
     */
    public void resumeRendering() {
        synchronized (this.frameLock) {
            this.renderingPaused = false;
        }

        this.renderer.disableFpsReduction();
    }

    /**
     * 初始化 textureView 监听
     * @param renderEGLContext
     * @param rendererEvents
     * @param configAttributes
     * @param drawer 渲染类
     */
    public void init(EglBase.Context renderEGLContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        // Resetting firstFrameRendered and the size means the next frame reports
        // onFirstFrameRendered and onFrameResolutionChanged again, even if it matches the earlier
        // size.
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = rendererEvents;
        synchronized(this.frameLock) {
            this.firstFrameRendered = false;
            this.frameWidth = 0;
            this.frameHeight = 0;
        }

        this.renderer.init(renderEGLContext, configAttributes, drawer);
    }

    public void pauseRendering() {
        synchronized(this.frameLock) {
            this.renderingPaused = true;
        }

        this.renderer.pauseVideo();
    }

    /**
     * Clearing rendererEvents under frameLock means a concurrent notifyFrame either finishes with
     * the old listener or sees null and skips the callbacks.
     */
    public void release() {
        this.renderer.release();
        synchronized (this.frameLock) {
            this.rendererEvents = null;
        }
    }

    public void renderLastFrame(DrawFrameParams lastFrame) {
        this.renderer.renderLastFrameParams(lastFrame);
    }

    @Nullable
    public DrawFrameParams getLastFrameParams() {
        return renderer.getLastFrameParams();
    }

    public String getViewId() {
        return "YLTextureView" + getId();
    }

    public void setScalingTypes(RendererCommon.ScalingType scalingTypeMatchOrientation, RendererCommon.ScalingType scalingTypeMismatchOrientation) {
        ThreadUtils.checkIsOnMainThread();
        this.layoutMeasure.setScalingType(scalingTypeMatchOrientation, scalingTypeMismatchOrientation);
        this.requestLayout();
    }

    public final void log(String msg) {
    }

    /**
     * notify event and first frame
     *
     * @param frameWidth
     * @param frameHeight
     * @param requestLayout
     */
    public void notifyFrame(int frameWidth, final int frameHeight, boolean requestLayout) {
        // All checks and updates run under frameLock so the size fields and listener stay
        // consistent with onMeasure and surface teardown. While paused it returns before any
        // callback or size update, but onFrame still passes the frame to the renderer afterwards.
        synchronized (this.frameLock) {
            if (this.renderingPaused) {
                Logger.e("YLTextureView", "isRenderingPaused !!!");
                return;
            }

            // 增加帧刷新回调
            if (this.rendererEvents != null) {
                this.rendererEvents.onFrame();
            } else {
                Logger.e("YLTextureView", "rendererEvents is null !!!");
            }

            // firstFrameRendered is only set once a listener exists, so the first-frame report is
            // retried on later frames until rendererEvents is set. notifyFrameSize always passes
            // true for requestLayout.
            if (requestLayout && !this.firstFrameRendered) {
                this.log("Reporting first rendered frame.");
                if (this.rendererEvents != null) {
                    this.rendererEvents.onFirstFrameRendered();
                    this.firstFrameRendered = true;
                }
            }

            // Example: a 640x480 stream switching to 1280x720 stores the new size and reports it
            // with rotation 0, because the sizes are already rotated. It then schedules a relayout
            // so onMeasure picks up the new aspect. Frames of the same size skip this block.
            if (this.frameWidth != frameWidth || this.frameHeight != frameHeight) {
                this.frameWidth = frameWidth;
                this.frameHeight = frameHeight;
                if (this.rendererEvents != null) {
                    this.rendererEvents.onFrameResolutionChanged(this.frameWidth, this.frameHeight, 0);
                }

                // Posted so the layout request runs on the view's UI thread, whichever thread
                // delivered the frame.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        YLTextureView.this.requestLayout();
                    }
                });
            }
        }
    }

    public final void notifyFrameSize(VideoFrame frame) {
        notifyFrame(frame.getRotatedWidth(), frame.getRotatedHeight(), true);
    }

    public void updateLogTag()  {
        logTag = viewId + "-" + sourceId;
    };

    @Override
    public void onFrame(VideoFrame frame) {
        // 通知视频尺寸变化、刷新及第一针回调
        this.notifyFrameSize(frame);

        // textureView 渲染
        this.renderer.onFrame(frame);
    }

    // 生命周期 与 logic 方法
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ThreadUtils.checkIsOnMainThread();
        // Gives the renderer the view's current width-to-height ratio; for example, 1080x1920
        // bounds give 0.5625.
        this.renderer.setLayoutAspectRatio((float)(right - left) / (float)(bottom - top));
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        ThreadUtils.checkIsOnMainThread();
        Point size;
        synchronized(this.frameLock) {
            // Read under frameLock so a concurrent notifyFrame cannot change the width without the
            // height. Before the first frame, both values are 0.
            size = this.layoutMeasure.measure(widthSpec, heightSpec, this.frameWidth, this.frameHeight);
        }
        this.setMeasuredDimension(size.x, size.y);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.log("onSurfaceTextureAvailable: " + texture + " size: " + width + "x" + height);
        ThreadUtils.checkIsOnMainThread();
        this.renderer.createEglSurface(texture);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        this.log("onSurfaceTextureDestroyed: " + texture);
        ThreadUtils.checkIsOnMainThread();
        // Blocks the UI thread until the renderer reports that its EGL surface is released, so the
        // SurfaceTexture is not freed while the renderer may still use it. Returning true then
        // tells TextureView to release the SurfaceTexture itself.
        final CountDownLatch completionLatch = new CountDownLatch(1);
        this.renderer.releaseEglSurface(new Runnable() {
            public void run() {
                completionLatch.countDown();
            }
        });
        ThreadUtils.awaitUninterruptibly(completionLatch);

        // Resets the frame state so a later surface reports the first frame and its size again.
        synchronized(this.frameLock) {
            this.firstFrameRendered = false;
            this.frameWidth = 0;
            this.frameHeight = 0;
            if (this.rendererEvents != null) {
                this.rendererEvents.onSurfaceDestroy();
            }
            return true;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.log("onSurfaceTextureSizeChanged: " + texture + " size: " + width + "x" + height);
        ThreadUtils.checkIsOnMainThread();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public void setFpsReduction(float fps) {
        synchronized(this.frameLock) {
            // A rate of 0 is treated as a pause, which stops notifyFrame's callbacks; any other
            // rate clears the pause.
            this.renderingPaused = fps == 0.0F;
        }

        this.renderer.setFpsReduction(fps);
    }

    public void setMirror(boolean mirror) {
        this.renderer.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation) {
        ThreadUtils.checkIsOnMainThread();
        this.layoutMeasure.setScalingType(scalingTypeMatchOrientation);
        this.requestLayout();
    }

    /**
     * Updates the log tag and forwards the same id to the renderer.
     */
    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
        updateLogTag();

        if(renderer != null){
            renderer.setSourceId(sourceId);
        }
    }
}
