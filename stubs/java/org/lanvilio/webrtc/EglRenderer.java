// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import android.graphics.SurfaceTexture;

/**
 * Renders frames into a surface. This stand-in draws nothing: it keeps the renderer's state and
 * the size of the last frame that it would have drawn (while it has a surface and is not paused).
 */
public class EglRenderer implements VideoSink {
    private final String name;
    private final Object lock = new Object();
    private Object sourceId;
    private EglBase eglBase;
    private RendererCommon.GlDrawer drawer;
    private boolean hasSurface;
    private float fps = Float.POSITIVE_INFINITY;
    private boolean mirror;
    private float layoutAspectRatio;
    private DrawFrameParams lastFrameParams;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        synchronized (lock) {
            if (eglBase != null) {
                throw new IllegalStateException(name + "Already initialized");
            }
            this.eglBase = EglBase.create(sharedContext, configAttributes);
            this.drawer = drawer;
        }
    }

    public void release() {
        synchronized (lock) {
            if (eglBase == null) {
                return;
            }
            if (drawer != null) {
                drawer.release();
                drawer = null;
            }
            eglBase.release();
            eglBase = null;
            hasSurface = false;
            lastFrameParams = null;
        }
    }

    public void createEglSurface(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            hasSurface = eglBase != null && surfaceTexture != null;
        }
    }

    /**
     * The callback runs at once on the caller's thread; WebRTC's EglRenderer posts the surface
     * release to its render thread and runs the callback there.
     */
    public void releaseEglSurface(Runnable completionCallback) {
        synchronized (lock) {
            hasSurface = false;
        }
        completionCallback.run();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        synchronized (lock) {
            if (eglBase == null || !hasSurface || fps == 0) {
                return;
            }
            lastFrameParams = new DrawFrameParams(frame.getRotatedWidth(), frame.getRotatedHeight());
        }
    }

    public DrawFrameParams getLastFrameParams() {
        synchronized (lock) {
            return lastFrameParams;
        }
    }

    public void renderLastFrameParams(DrawFrameParams params) {
        synchronized (lock) {
            if (eglBase != null && hasSurface && params != null) {
                lastFrameParams = params;
            }
        }
    }

    public void clearImage() {
        synchronized (lock) {
            lastFrameParams = null;
        }
    }

    /**
     * Only an fps of exactly 0 stops onFrame from keeping frames; WebRTC's version also pauses on
     * negative values and drops frames down to a positive rate.
     */
    public void setFpsReduction(float fps) {
        synchronized (lock) {
            this.fps = fps;
        }
    }

    public void disableFpsReduction() {
        setFpsReduction(Float.POSITIVE_INFINITY);
    }

    public void pauseVideo() {
        setFpsReduction(0);
    }

    public void setMirror(boolean mirror) {
        synchronized (lock) {
            this.mirror = mirror;
        }
    }

    public void setLayoutAspectRatio(float layoutAspectRatio) {
        synchronized (lock) {
            this.layoutAspectRatio = layoutAspectRatio;
        }
    }

    public void setSourceId(Object sourceId) {
        synchronized (lock) {
            this.sourceId = sourceId;
        }
    }
}
